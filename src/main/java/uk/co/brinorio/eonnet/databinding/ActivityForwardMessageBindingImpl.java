/*
 * Implements the forward-message binding and routes back-arrow taps to the bound
 * ForwardMessageActivity. The constructor collects six views through mapBindings, creates one
 * click listener with source id 1 and calls invalidateAll. invalidateAll sets flag 0x4, which
 * makes the first executeBindings attach that listener. setClick marks only 0x2, so the listener
 * is attached once and reads mClick afresh on every tap.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ActivityForwardMessageBindingImpl extends ActivityForwardMessageBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 has no entry here; mapBindings finds the back arrow through its binding tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.maintoolbar, 2);
        sViewsWithIds.put(R.id.textToolbarHeading, 3);
        // addParticipentRecyclerView
        sViewsWithIds.put(2131361902, 4);
        sViewsWithIds.put(R.id.addparticipent_fab, 5);
    }
    // views
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public ActivityForwardMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root, 1 for the back arrow and 2 to 5 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForwardMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag that mapBindings used to locate this view.
        this.backArrow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the flag that executeBindings checks before installing the click
                // listener.
                mDirtyFlags = 0x4L;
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
        // Variable id 37 goes to the view model and 3 to the click handler; 3 is also the property
        // id notified in setClick.
        if (37 == variableId) {
            setContactfragment((uk.co.brinorio.eonnet.chatmodule.viewmodel.UserViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((uk.co.brinorio.eonnet.chatmodule.activities.ForwardMessageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactfragment(@Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.UserViewModel Contactfragment) {
        // Stored without marking a dirty flag, since no binding step reads it.
        this.mContactfragment = Contactfragment;
    }

    @Override
    public void setClick(@Nullable uk.co.brinorio.eonnet.chatmodule.activities.ForwardMessageActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // This flag schedules a rebind that leaves the views unchanged, because the listener
            // already reads mClick when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter running concurrently marks a
            // fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.chatmodule.activities.ForwardMessageActivity click = mClick;

        // True only after invalidateAll, so the listener is attached on the first bind and after
        // any full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backArrow.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        uk.co.brinorio.eonnet.chatmodule.activities.ForwardMessageActivity click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is copied to a local first, so it cannot turn null between this check and the
        // call; with no handler a tap does nothing, and sourceId is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
