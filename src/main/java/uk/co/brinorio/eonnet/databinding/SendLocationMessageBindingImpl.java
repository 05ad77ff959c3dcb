/*
 * Fills the send-location layout from a single MessageDetails model. Construction maps six view
 * slots, hands them to the base class and marks a full rebind. setMessageDetails stores the model,
 * ORs in 0x1 and schedules a rebind. executeBindings swaps the flags out under the instance lock,
 * reads type, message, sentOn and seenStatus, then feeds the message text to the map-image loader,
 * seenStatus to the status icon, and a formatted time to the text view. The date and status
 * setters only store their values, so they never cause a refresh.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class SendLocationMessageBindingImpl extends SendLocationMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Cards with ids but no bound expressions are placed in slots 4 and 5, after the root at
        // slot 0 and the bound views at slots 1 to 3.
        sViewsWithIds.put(R.id.cvContainer, 4);
        sViewsWithIds.put(R.id.cvMessageContainer, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SendLocationMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 gives room for slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SendLocationMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the bound views now that they are held in fields.
        this.imgMapLoad.setTag(null);
        this.imgMessageStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMessagetime.setTag(null);
        // Ties this binding to the root view so that a later bind on the same view returns it.
        setRootTag(root);
        // Marks bit 0x8 so the first pass writes all views even while every model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags is safe here, since 0x8 by itself satisfies the 0x9 check in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a fresh binding reports pending work until its
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 64, 61 and 38 go to the matching setters and any other id returns false; an object
        // of the wrong type makes the cast throw.
        if (64 == variableId) {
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
    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDetails MessageDetails) {
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses change id 64, the one setVariable maps to this setter, before scheduling the
        // rebind.
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setMesageStatus(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredData mesageStatus) {
        // Stores the value only: no dirty bit, no rebind, and no read in executeBindings.
        this.mMesageStatus = mesageStatus;
    }
    @Override
    public void setDatemodel(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDate datemodel) {
        this.mDatemodel = datemodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter that runs after the swap leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageDetailsMessage = null;
        java.lang.String dateDetailsDateAsStringOut = null;
        int messageDetailsType = 0;
        long messageDetailsSentOn = 0;
        int messageDetailsSeenStatus = 0;
        // Local snapshot, so all four values come from a single model object.
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;

        // Example: 0x8 after construction, or 0x1 after setMessageDetails; both give a non-zero
        // result against 0x9.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves a null message, type 0, sentOn 0 and seenStatus 0, and these
                // are still used below.
                if (messageDetails != null) {
                    // read messageDetails.type
                    messageDetailsType = messageDetails.getType();
                    // read messageDetails.message
                    messageDetailsMessage = messageDetails.getMessage();
                    // read messageDetails.sentOn
                    messageDetailsSentOn = messageDetails.getSentOn();
                    // read messageDetails.seenStatus
                    messageDetailsSeenStatus = messageDetails.getSeenStatus();
                }

            // Called even with no model, using the zero defaults for type and sentOn.
            dateDetailsDateAsStringOut = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsType, messageDetailsSentOn);
        }
        // The same mask as above, so view writes happen only in passes that just read values.
        if ((dirtyFlags & 0x9L) != 0) {

            // The message string, not a thumbnail, drives the map image; it is null when no model
            // is set.
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.loadMapImage(this.imgMapLoad, messageDetailsMessage);
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.messageDeliveredStatus(this.imgMessageStatus, messageDetailsSeenStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessagetime, dateDetailsDateAsStringOut);
        }
    }
    // bit 0x1: messageDetails changed, bit 0x8: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
