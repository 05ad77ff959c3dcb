/*
 * Implements the animation list binding, which has one action: tapping the back arrow calls
 * onBackPressed on the activity stored by setClick. The click listener is created once in the
 * constructor and attached on the first full pass. Because it reads mClick at the moment of the
 * tap, later setClick calls take effect without reattaching it. Nothing is observed, so
 * onFieldChange always returns false, and executeBindings acts only on the full-invalidation bit
 * 0x2.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ActivityAnimatedListBindingImpl extends ActivityAnimatedListBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slots 2 to 4 are found by id, while slots 0 and 1 (root
        // and back arrow) are found through binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maintoolbar, 2);
        sViewsWithIds.put(R.id.textToolbarHeading, 3);
        sViewsWithIds.put(R.id.gridViewAnimationList, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback111;

    public ActivityAnimatedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAnimatedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.GridView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.backArrow.setTag(null);
        // The root LinearLayout has no public field, so it is kept privately, and its tag is
        // cleared like the back arrow's.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first pass attaches mCallback111, which was created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setClick((uk.co.brinorio.eonnet.chatmodule.activities.AnimationListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable uk.co.brinorio.eonnet.chatmodule.activities.AnimationListActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the rebind requested here changes no
            // view; the new handler is picked up by the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.chatmodule.activities.AnimationListActivity click = mClick;
        // Only a full invalidation attaches the listener, and that one listener serves every later
        // value of click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backArrow.setOnClickListener(mCallback111);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        uk.co.brinorio.eonnet.chatmodule.activities.AnimationListActivity click = mClick;


        // A null click makes the tap do nothing; sourceId is not checked because mCallback111,
        // with id 1, is the only callback.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
