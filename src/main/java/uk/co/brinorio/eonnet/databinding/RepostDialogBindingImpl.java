/*
 * Concrete binding for repost_dialog: it finds the dialog's views and the included repost_layout
 * binding. On rebind it fills the user image and name views through setLoggedInUserImage and
 * setLoggedInUserName and forwards the RepostInfo to the nested binding. Three dirty bits under
 * synchronized(this) drive this: 0x4 from invalidateAll, 0x2 from setRepostDetails and 0x1 from a
 * change reported by the nested binding. The nested binding is registered as contained, so
 * invalidation, lifecycle owner and pending-binding checks pass through to it, and executeBindings
 * always ends by running its bindings.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class RepostDialogBindingImpl extends RepostDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The include entry says the view in slot 1 holds a repost_layout
        // include, whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"repost_layout"},
            new int[] {4},
            new int[] {uk.co.brinorio.eonnet.R.layout.repost_layout});
        // Slots 5 to 9 come from view ids. Slots 0 to 3 are found by binding tags, which is why
        // the constructor clears tags on those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlRePostData, 5);
        sViewsWithIds.put(R.id.btnRepostPrivacy, 6);
        sViewsWithIds.put(R.id.imgCloseDialog, 7);
        sViewsWithIds.put(R.id.etRepost, 8);
        sViewsWithIds.put(R.id.btRepost, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public RepostDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RepostDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the nested repostLayout binding, the one case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.hendraanggrian.appcompat.widget.SocialEditText) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (uk.co.brinorio.eonnet.databinding.RepostLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.imgUserRepost.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers repostLayout as local field 0 so changes it reports arrive in onFieldChange.
        setContainedBinding(this.repostLayout);
        this.txtUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, the full-refresh bit; it matches both masks tested in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding as well, so its own views refresh when executeBindingsOn
        // runs.
        repostLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, since executeBindings will run it.
        if (repostLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 80, the same id setRepostDetails passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing, while a
        // non-RepostInfo value for id 80 throws ClassCastException.
        if (80 == variableId) {
            setRepostDetails((uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepostDetails(@Nullable uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo RepostDetails) {
        this.mRepostDetails = RepostDetails;
        synchronized(this) {
            // ORs so bits set earlier, such as 0x4 from invalidateAll, survive until the next
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both react to the same lifecycle.
        repostLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRepostLayout((uk.co.brinorio.eonnet.databinding.RepostLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRepostLayout(uk.co.brinorio.eonnet.databinding.RepostLayoutBinding RepostLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other id returns false, so that
        // notification triggers no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a value set during the rebind is picked up by the
        // next pass through bit 0x2.
        uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo rePostDetails = mRepostDetails;
        if ((dirtyFlags & 0x4L) != 0) {
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setLoggedInUserImage(this.imgUserRepost, "");
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setLoggedInUserName(this.txtUsername, "");
        }
        // The 0x6 mask matches bit 0x2 or 0x4. For example, after only setRepostDetails the flags
        // are 0x2: 0x2 & 0x4 is 0, so the user views are skipped, while 0x2 & 0x6 is 0x2, so the
        // info is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
            repostLayout.setRepostInfo(rePostDetails);
        }
        // Runs even when no bit here was set, so changes pending inside repostLayout are still
        // applied.
        executeBindingsOn(repostLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
