/*
 * Binds a ChatUserDetails to a participant row in both directions. executeBindings copies the full
 * name, avatar and checked flag onto the views. A listener copies the checkbox state back into the
 * contact when it changes. setContactDetails sets the record bit and requests a rebind, while
 * invalidateAll sets the full-refresh bit, which is the only bit that installs that listener. The
 * dirty bits are taken and cleared under the object lock before any view is touched.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("all")
public class GroupParticipentItemBindingImpl extends GroupParticipentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is needed: the constructor clears tags on all four views, so all four are
     * located by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addParticipentCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads mContactDetails at the moment of the change, so the toggle is written into
        // whichever contact is bound then; with none bound it is dropped.
        @Override
        public void onChange() {
            // Writes the checkbox state back into contactDetails.checked
            boolean callbackArg_0 = addParticipentCheckbox.isChecked();
            // contactDetails != null
            boolean contactDetailsJavaLangObjectNull = false;
            // contactDetails
            uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails contactDetails = mContactDetails;

            contactDetailsJavaLangObjectNull = (contactDetails) != (null);
            if (contactDetailsJavaLangObjectNull) {
                // Only the model is written and no rebind is requested, so the checkbox keeps the
                // state the user gave it.
                contactDetails.setChecked(callbackArg_0);
            }
        }
    };

    public GroupParticipentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupParticipentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.addParticipentCheckbox.setTag(null);
        this.callerAvtar.setTag(null);
        this.parentRow.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        // The full refresh at construction both fills the views and installs the checkbox
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that installs the listener in executeBindings, so each
                // invalidateAll also reinstalls it.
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
        // 36 is the contactDetails variable id, the same id notifyPropertyChanged receives in the
        // setter; other ids return false.
        if (36 == variableId) {
            setContactDetails((uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails ContactDetails) {
        this.mContactDetails = ContactDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails contactDetails = mContactDetails;
        java.lang.String contactName = null;
        java.lang.String callerAvtarAndroidDrawableBlindAvatar = null;
        boolean contactDetailsChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null contact leaves the name and avatar null and the box unchecked.
                if (contactDetails != null) {
                    // read contactDetails.fullName
                    contactName = contactDetails.getFullName();
                    // read contactDetails.avatar
                    callerAvtarAndroidDrawableBlindAvatar = contactDetails.getAvatar();
                    // read contactDetails.checked()
                    contactDetailsChecked = contactDetails.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // On the first pass this runs before the listener below is installed, so the initial
            // value is not written back into the contact.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.addParticipentCheckbox, contactDetailsChecked);
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.callerAvtar, callerAvtarAndroidDrawableBlindAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, contactName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full refresh; a record change alone (bit 0x1) leaves the listener
            // that is already installed in place.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.addParticipentCheckbox, null, addParticipentCheckboxandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
