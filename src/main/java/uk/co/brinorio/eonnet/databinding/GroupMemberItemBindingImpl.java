/*
 * Puts a ChatGroupMemberListRecord onto a group member row. The full name goes into the name text,
 * the avatar string is loaded as a circular image, and the admin label shows only for role 1.
 * Setting the record ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock, and it updates the views only when the record bit
 * or the full-refresh bit is set. The constructor maps the inflated hierarchy into an indexed
 * array, clears view tags and calls invalidateAll, so the first pass always runs.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

@SuppressWarnings("all")
public class GroupMemberItemBindingImpl extends GroupMemberItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at indexes 4 to 6 have ids but no bound expressions. Their slots in the bindings array
     * are fixed here, and the constructor reads them back at the same indexes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bt_chat, 4);
        sViewsWithIds.put(R.id.bt_profile, 5);
        sViewsWithIds.put(R.id.barrier6, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GroupMemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, indexes 0 to 6, matching the highest index cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GroupMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to locate these views, now that they are mapped.
        this.contactName.setTag(null);
        this.ivGroupMember.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdmin.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first executeBindings fills every view even if no record is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh bit, and it alone satisfies the
                // 0x3 mask checked in executeBindings.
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
        // 65 is the id of the modelChatMemberList variable, the same id the setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (65 == variableId) {
            setModelChatMemberList((uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelChatMemberList(@Nullable uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord ModelChatMemberList) {
        this.mModelChatMemberList = ModelChatMemberList;
        // The lock keeps this update from racing executeBindings, which reads and clears
        // mDirtyFlags under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change at once, while the views update later on
        // the scheduled rebind.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so a bit set while binding runs
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord modelChatMemberList = mModelChatMemberList;
        java.lang.String contactProfName = null;
        int adminVISIBLEViewGONE = 0;
        java.lang.String contactProfAvtar = null;

        // 0x3 covers both the record bit and the full-refresh bit; either one means every view
        // value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                int role = 0;

                // With a null record, role stays 0 and both strings stay null, so the name is
                // cleared, the image loader gets null and the admin label is hidden.
                if (modelChatMemberList != null) {
                    // read modelChatMemberList.avatar
                    contactProfName = modelChatMemberList.getAvatar();
                    role = modelChatMemberList.getRole();
                    contactProfAvtar = modelChatMemberList.getFullName();
                }
                // role 1 marks a group admin
                boolean isAdminJavaLangObjectNullBoolean = role==1;
                // The 0x4 and 0x8 bits record which branch of the visibility choice was taken.
                // They are set only on the local copy and are not read again in this method.
                if((dirtyFlags & 0x3L) != 0) {
                    if(isAdminJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Example: role 1 gives View.VISIBLE; role 0, role 2 or a null record gives
                // View.GONE.
                adminVISIBLEViewGONE = ((isAdminJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, contactProfAvtar);
            // Passes the avatar string to the app's circular-image loader for the round member
            // picture.
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.ivGroupMember, contactProfName);
            this.tvAdmin.setVisibility(adminVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelChatMemberList
        flag 1 (0x2L): null
        flag 2 (0x4L): role != 1 ? View.GONE
        flag 3 (0x8L): role == 1 ? View.VISIBLE
    flag mapping end*/
}
