/*
 * Concrete binding for the post preview layout: it locates the nine views of the tree, hands eight
 * of them to the parent constructor and keeps the root card for itself. The layout binds no
 * variables, so the dirty-flag state only records that a rebind was requested. Executing bindings
 * simply clears that state.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class PostPreviewLayoutBindingImpl extends PostPreviewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is left for the root
        // card, so ids start at 1, and the array size of nine passed in the public constructor
        // covers indices 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.postuserdetails, 1);
        sViewsWithIds.put(R.id.imtPostUser, 2);
        sViewsWithIds.put(R.id.txtPostUsername, 3);
        sViewsWithIds.put(R.id.framelayout, 4);
        sViewsWithIds.put(R.id.videopreviewplayer, 5);
        sViewsWithIds.put(R.id.postimageview, 6);
        sViewsWithIds.put(R.id.postpreviewtextbox, 7);
        sViewsWithIds.put(R.id.pbVideoPost, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PostPreviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PostPreviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots by index, so changing a slot number in the id map means changing
        // the matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag the layout placed on the root card before setRootTag records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * No variables exist, so nothing is stored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
