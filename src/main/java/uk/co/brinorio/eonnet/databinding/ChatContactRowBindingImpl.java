/*
 * Fills a contact row from a ChatUserDetails. The constructor takes the root ConstraintLayout and
 * the three bound views from a 4-slot bindings array. setUsercontact sets a dirty bit and
 * schedules a rebind. executeBindings then reads the contact's full name, username and avatar and
 * writes them to the name text, status text and circular image in one step.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChatContactRowBindingImpl extends ChatContactRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included and every view the class keeps is bound, so no id table is needed;
        // mapBindings finds all four views by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatContactRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are: root at 0, avatar at 1, name at 2 and status at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatContactRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to locate the views during mapping are cleared here.
        this.ContactcircleImageView.setTag(null);
        this.contactName.setTag(null);
        this.contactStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, so the first pass writes all three views even if setUsercontact
        // is never called.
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
        // 103 is the same id this class notifies in setUsercontact.
        if (103 == variableId) {
            setUsercontact((uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsercontact(@Nullable uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails Usercontact) {
        this.mUsercontact = Usercontact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls before the next frame lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside a ChatUserDetails object do not refresh the
        // row; only a new setUsercontact call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails usercontact = mUsercontact;
        java.lang.String usercontactFullName = null;
        java.lang.String usercontactAvatar = null;
        java.lang.String usercontactUsername = null;

        // 0x3 covers both the variable bit and the initial full-bind bit, so either one triggers
        // the reads and the writes below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null contact all three strings stay null, and they are still passed to
                // the view setters below.
                if (usercontact != null) {
                    // read usercontact.fullName
                    usercontactFullName = usercontact.getFullName();
                    // read usercontact.username
                    usercontactUsername = usercontact.getUsername();
                    // read usercontact.avatar
                    usercontactAvatar = usercontact.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: for a contact with full name A, username B and avatar C, contactName gets
            // A, contactStatus gets B, and the image loader gets C.
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.ContactcircleImageView, usercontactAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, usercontactFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactStatus, usercontactUsername);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Usercontact
        flag 1 (0x2L): null
    flag mapping end*/
}
