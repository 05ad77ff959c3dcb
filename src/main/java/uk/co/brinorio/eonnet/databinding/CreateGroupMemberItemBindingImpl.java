/*
 * Fills the avatar and name views of a group-member list item from a ChatUserDetails.
 * setContactDetails stores the value, marks bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the dirty bits under the lock and pushes the full name and avatar into the
 * views. Bit 0x2 is the full refresh set by invalidateAll, which the constructor calls so the
 * first pass always runs.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails;

public class CreateGroupMemberItemBindingImpl extends CreateGroupMemberItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-mapped views, so all three views are found by
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CreateGroupMemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: the root at 0, the avatar at 1 and the name at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CreateGroupMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are watched.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.callerAvtar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which the 0x3 mask in executeBindings covers, so a full refresh
                // rereads both the name and the avatar.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is accepted; any other id returns false. A value that is not a
        // ChatUserDetails fails the cast.
        if (36 == variableId) {
            setContactDetails((ChatUserDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactDetails(@Nullable ChatUserDetails ContactDetails) {
        this.mContactDetails = ContactDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no watched fields no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a set that arrives mid-pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactDetailsFullName = null;
        ChatUserDetails contactDetails = mContactDetails;
        java.lang.String contactDetailsAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null contact leaves both strings null, and those nulls are still passed to
                    // the views below.
                    if (contactDetails != null) {
                        // read contactDetails.fullName
                        contactDetailsFullName = contactDetails.getFullName();
                        // read contactDetails.avatar
                        contactDetailsAvatar = contactDetails.getAvatar();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are rewritten whenever either bit is set. There is no separate bit per
            // field, so a new contact always refreshes both the avatar and the name.
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.callerAvtar, contactDetailsAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, contactDetailsFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
