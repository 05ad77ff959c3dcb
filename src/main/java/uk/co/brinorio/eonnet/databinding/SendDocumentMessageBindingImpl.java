/*
 * Binds one sent document message row. From a MessageDetails it sets the file-name text from the
 * message, a size text from mediaLength, the formatted send time and the seen-status image. Only
 * setMessageDetails marks a dirty bit (0x1) and queues a rebind; the status, click-listener and
 * date setters only store their values. invalidateAll sets bit 0x10, and executeBindings refreshes
 * every bound view when either bit is present.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class SendDocumentMessageBindingImpl extends SendDocumentMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Holds the views with an id but no expression: the card, thumbnail and separator fill
        // slots 5–7.
        sViewsWithIds.put(R.id.cvContainer, 5);
        sViewsWithIds.put(R.id.imgFileMessageThumb, 6);
        sViewsWithIds.put(R.id.viewSeparator, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SendDocumentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 gives slots 0–7. Slots 0–4 are the root, file name, size text, time text and
        // status image, found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SendDocumentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.imgMessageStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The size text view is kept privately here, because the base class does not expose it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtDocFileName.setTag(null);
        this.txtMessagetime.setTag(null);
        // setRootTag links the root to this binding. invalidateAll must follow the field
        // assignments, because the first pass writes to these views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits, including the all-ones start value, with the full-refresh
            // bit alone.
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
        // Routes each known id to its setter and returns false for any other id. A wrong-typed
        // object throws ClassCastException at the cast.
        if (64 == variableId) {
            setMessageDetails((uk.co.brinorio.eonnet.chatmodule.model.MessageDetails) variable);
        } 
        else if (61 == variableId) {
            setMesageStatus((uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredData) variable);
        } 
        else if (63 == variableId) {
            setMessageClickListener((uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener) variable);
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
    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDetails MessageDetails) {
        this.mMessageDetails = MessageDetails;
        // Sets the bit under the lock that executeBindings uses to snapshot and clear the flags,
        // so an update made mid-pass survives to the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setMesageStatus(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredData MesageStatus) {
        this.mMesageStatus = MesageStatus;
    }

    @Override
    public void setMessageClickListener(@Nullable uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
    }

    @Override
    public void setDatemodel(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDate Datemodel) {
        this.mDatemodel = Datemodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local observable fields were registered, so no field change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setter that runs after this sets
        // bits that queue a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageDetailsSeenStatus = 0;
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;
        java.lang.String messageDetailsTxtMessagetime = null;
        java.lang.String messageDetailsMediaLength = null;
        int messageDetailsType = 0;
        java.lang.String txtMessageFileName = null;
        long messageDetailsSentOn = 0;

        // Mask 0x11 matches a new MessageDetails (0x1) or a full refresh (0x10). With null details
        // the file name and size stay null, seen status and type stay 0, and the time is computed
        // from type 0 and sentOn 0.
        if ((dirtyFlags & 0x11L) != 0) {



                if (messageDetails != null) {
                    // read messageDetails.type
                    messageDetailsType = messageDetails.getType();
                    // read messageDetails.mediaLength
                    messageDetailsMediaLength = messageDetails.getMediaLength();
                    // read messageDetails.message
                    txtMessageFileName = messageDetails.getMessage();
                    // read messageDetails.sentOn
                    messageDetailsSentOn = messageDetails.getSentOn();
                    // read messageDetails.seenStatus
                    messageDetailsSeenStatus = messageDetails.getSeenStatus();
                }
            // read DateTimeUtils.calcMessageDateTime(messageDetails.type, messageDetails.sentOn)
            messageDetailsTxtMessagetime = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsType, messageDetailsSentOn);
        }

        // Uses the same mask, so every view is rewritten together and only on a pass that read
        // fresh values.
        if ((dirtyFlags & 0x11L) != 0) {

                uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.messageDeliveredStatus(this.imgMessageStatus, messageDetailsSeenStatus);
                uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setMessageFileSize(this.mboundView2, messageDetailsMediaLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDocFileName, txtMessageFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessagetime, messageDetailsTxtMessagetime);
        }
    }
    // dirty flags: 0x1L messageDetails, 0x10L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
