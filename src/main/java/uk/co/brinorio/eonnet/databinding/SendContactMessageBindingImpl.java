/*
 * Binds one sent contact-card message row. The message text of a MessageDetails holds a contact as
 * a name and a number, and it is split into two text views. The send time is formatted into a
 * third view and the seen status is drawn on a status image. The constructor finds the views
 * through mapBindings, and invalidateAll then queues the first full pass. Only setMessageDetails
 * marks a dirty bit (0x2) and queues a rebind; the click listener, delivered-status and date
 * setters only store their values. executeBindings later reads and clears the bits under the
 * object lock.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class SendContactMessageBindingImpl extends SendContactMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cvContainer, 5);
        sViewsWithIds.put(R.id.imgContactMessageThumb, 6);
        sViewsWithIds.put(R.id.viewSeparator, 7);
        sViewsWithIds.put(R.id.txtAddToContactButton, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SendContactMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the array to slots 0–8. mapBindings fills slots 0–4 from the layout's
        // binding tags and slots 5–8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SendContactMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the layout tag that mapBindings used to find this view, which leaves the tag free
        // once the views are mapped.
        this.imgMessageStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContactNo.setTag(null);
        this.txtContactUserName.setTag(null);
        this.txtMessagetime.setTag(null);
        // setRootTag links the root back to this binding so a later bind on the same view can find
        // it. invalidateAll must come last, once every view field is assigned, because it queues
        // the first pass that writes to them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits, including the all-ones start value,
            // are replaced by the single full-refresh bit 0x10.
            mDirtyFlags = 0x10L;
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
        // Checks the ids in turn. An id not listed leaves variableSet false, so the caller learns
        // this layout has no such variable. A known id with an object of the wrong type throws
        // ClassCastException at the cast.
        if (63 == variableId) {
            setMessageClickListener((uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener) variable);
        } 
        else if (64 == variableId) {
            setMessageDetails((uk.co.brinorio.eonnet.chatmodule.model.MessageDetails) variable);
        } 
        else if (61 == variableId) {
            setMesageStatus((uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredData) variable);
        } 
        else if (38 == variableId) {
            setDatemodel((uk.co.brinorio.eonnet.chatmodule.model.MessageDate) variable);
        } 
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageClickListener(@Nullable uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
    }

    @Override
    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDetails MessageDetails) {
        this.mMessageDetails = MessageDetails;
        // Sets the bit under the same lock that executeBindings uses to copy and clear the flags,
        // so a change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setMesageStatus(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredData MesageStatus) {
        this.mMesageStatus = MesageStatus;
    }

    @Override
    public void setDatemodel(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDate Datemodel) {
        this.mDatemodel = Datemodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor passed zero local observable fields, so no field
        // change can reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so the rest of the pass works on a
        // stable snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageDetailsSeenStatus = 0;
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;
        java.lang.String messageDetailsMessageTime = null;
        java.lang.String[] messageDetailsMessageParts = null;
        int messageDetailsType = 0;
        java.lang.String messageDetailsMessage = null;
        java.lang.String contactNo = null;
        java.lang.String contactUserName = null;
        long messageDetailsSentOn = 0;

        // Mask 0x12 matches a new MessageDetails (0x2) or a full refresh (0x10). With null details
        // the locals keep their defaults: seen status and type are 0, the time is computed from
        // type 0 and sentOn 0, and both contact fields stay null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (messageDetails != null) {
                    // read messageDetails.seenStatus
                    messageDetailsSeenStatus = messageDetails.getSeenStatus();
                    // read messageDetails.type
                    messageDetailsType = messageDetails.getType();
                    // read messageDetails.message
                    messageDetailsMessage = messageDetails.getMessage();
                    // read messageDetails.sentOn
                    messageDetailsSentOn = messageDetails.getSentOn();
                }


                if (messageDetailsMessage != null) {
                    // the contact message is stored as "name:number"
                    messageDetailsMessageParts = messageDetailsMessage.split(":");
                }
            // read DateTimeUtils.calcMessageDateTime(messageDetails.type, messageDetails.sentOn)
            messageDetailsMessageTime = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsType, messageDetailsSentOn);


            // Example: "Ann:0712" gives name "Ann" and number "0712". "Ann" or "Ann:" splits into
            // one part, because Java drops trailing empty strings, so getFromArray returns null
            // for index 1 and the number view is emptied. "A:B:C" keeps only "A" and "B".
            if (messageDetailsMessageParts != null) {
                // read messageDetails.message.split(":")[1]
                contactNo = getFromArray(messageDetailsMessageParts, 1);
                // read messageDetails.message.split(":")[0]
                contactUserName = getFromArray(messageDetailsMessageParts, 0);
            }
        }

        // Uses the same mask as the read step, so the views are written only on a pass that read
        // fresh values.
        if ((dirtyFlags & 0x12L) != 0) {

                uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.messageDeliveredStatus(this.imgMessageStatus, messageDetailsSeenStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContactNo, contactNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContactUserName, contactUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessagetime, messageDetailsMessageTime);
        }
    }
    // dirty flags: 0x2L messageDetails, 0x10L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
