/*
 * Binds a call participant row to a ChatGroupMemberListRecord in both directions. executeBindings
 * writes the record's full name, avatar and checked state into the views, and an inverse listener
 * writes the checkbox state back into the record when the user toggles it. setContactDetails
 * stores the record, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, which
 * also attaches the inverse listener. Dirty flags are only read and written inside
 * synchronized(this).
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class CallParticipantLayoutBindingImpl extends CallParticipantLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;


    /**
     * Reads the checkbox and calls setChecked on whatever record is current at that moment; with
     * no record the toggle is dropped. For example, ticking the box makes isChecked() return true,
     * so contactDetails.setChecked(true) runs.
     */
    private InverseBindingListener addParticipentCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactDetails.checked
            //         is contactDetails.setChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = addParticipentCheckbox.isChecked();
            // localize variables for thread safety
            // contactDetails
            uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord contactDetails = mContactDetails;
            // contactDetails != null
            boolean contactDetailsJavaLangObjectNull = false;



            contactDetailsJavaLangObjectNull = (contactDetails) != (null);
            if (contactDetailsJavaLangObjectNull) {


                contactDetails.setChecked(((boolean) (callbackArg_0)));
            }
        }
    };
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the barrier, slot 4, is found by id. Slots 0 to 3 hold the root, the avatar, the
        // name and the checkbox.
        sViewsWithIds.put(R.id.barrier6, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CallParticipantLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots: root, avatar, name, checkbox and barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CallParticipantLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the record itself is not observed. Changes made inside it reach
        // the views only after setContactDetails or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.addParticipentCheckbox.setTag(null);
        this.callerAvtar.setTag(null);
        // The root is kept in a private field because the base class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so it drives both the value block and the
                // listener block in executeBindings.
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
        // Variable id 36 is the only one accepted; any other id returns false and nothing is
        // stored.
        if (36 == variableId) {
            setContactDetails((uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord ContactDetails) {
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
        java.lang.String contactDetailsFullName = null;
        java.lang.String contactDetailsAvatar = null;
        boolean contactDetailsChecked = false;
        uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord contactDetails = mContactDetails;

        // 0x3 means either a new record (0x1) or a full rebind (0x2). With a null record, the
        // checkbox is set to false, and the name and avatar adapters receive null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (contactDetails != null) {
                    // read contactDetails.fullName, avatar and checked
                    contactDetailsFullName = contactDetails.getFullName();
                    contactDetailsAvatar = contactDetails.getAvatar();
                    contactDetailsChecked = contactDetails.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.addParticipentCheckbox, contactDetailsChecked);
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.callerAvtar, contactDetailsAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, contactDetailsFullName);
        }
        // The listener is attached only on a full rebind, because it never changes. Passing null
        // as the plain listener leaves the inverse listener as the checkbox's only change hook.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.addParticipentCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, addParticipentCheckboxandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
