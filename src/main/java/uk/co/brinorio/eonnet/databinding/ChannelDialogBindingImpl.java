/*
 * Implements the channel dialog binding: the root RelativeLayout sits in slot 0, and the close
 * icon and channel container are found by id in slots 1 and 2. The two setters only store their
 * values, with no dirty bit and no rebind request. As a result, the only work of invalidateAll and
 * executeBindings is setting and clearing mDirtyFlags. setVariable routes id 1 to the load state
 * and id 11 to the view model.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.AddPostViewModel;

public class ChannelDialogBindingImpl extends ChannelDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both views are found by id alone, since neither carries a binding expression.
        sViewsWithIds.put(R.id.imgCloseChannelDialog, 1);
        sViewsWithIds.put(R.id.flAddPostChannel, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ChannelDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: the root in slot 0 and the two id-only views in
        // slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChannelDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a pending bit and requests a bind even though executeBindings only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it leaves hasPendingBindings true until the next
                // executeBindings.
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
        // Only ids 1 and 11 are accepted; any other id returns false so the caller knows nothing
        // was applied.
        if (1 == variableId) {
            setChannelLoadState((POST_LOAD_STATE) variable);
        }
        else if (11 == variableId) {
            setAddPostViewModel((AddPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannelLoadState(@Nullable POST_LOAD_STATE ChannelLoadState) {
        // Stores the value only; no flag is set and no rebind is requested, so no view changes.
        this.mChannelLoadState = ChannelLoadState;
    }
    @Override
    public void setAddPostViewModel(@Nullable AddPostViewModel AddPostViewModel) {
        // Stores the view model only, with the same lack of any flag or rebind as the load state
        // setter.
        this.mAddPostViewModel = AddPostViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing in this layout is bound, so only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
