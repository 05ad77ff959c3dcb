/*
 * Fills the send-image layout from a single MessageDetails model. The constructor maps the
 * inflated tree into a six-slot array, passes the views to the base class and requests a full
 * rebind. setMessageDetails stores the model, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings later takes and clears the flags under the instance lock, reads thumbnail, type,
 * sentOn and seenStatus, and pushes them into the image, the status icon and the time text. The
 * date and status variables are stored, but they are never marked dirty or read, so only
 * MessageDetails changes what is shown.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class SendImageMessageBindingImpl extends SendImageMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two cards have ids but no bound expressions, so they get slots 4 and 5; slot 0 holds
        // the root and slots 1 to 3 hold the three bound views.
        sViewsWithIds.put(R.id.cvContainer, 4);
        sViewsWithIds.put(R.id.cvMessageContainer, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SendImageMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array so that it covers the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SendImageMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each bound view once it has been resolved into a field.
        this.imgMapLoad.setTag(null);
        this.imgMessageStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMessagetime.setTag(null);
        // Records this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Sets the 0x8 bit, so the first executeBindings fills every view even before any model
        // has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because 0x8 on its own already passes the 0x9
                // test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 64, 61 and 38 go to the three setters, and any other id returns false. A value of
        // the wrong type fails at the cast.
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
        // Fires change id 64, the same id that setVariable routes here, and then schedules
        // executeBindings.
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setMesageStatus(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredData mesageStatus) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mMesageStatus = mesageStatus;
    }
    @Override
    public void setDatemodel(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDate datemodel) {
        this.mDatemodel = datemodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing inside the lock means a setter that runs after the swap sets
        // its bit on the fresh zero and starts another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageDetailsGetThumbnail = null;
        java.lang.String dateDetailsDateAsStringOut = null;
        int messageDetailsType = 0;
        long messageDetailsSentOn = 0;
        int messageDetailsSeenStatus = 0;
        // Read once into a local, so every value in this pass comes from the same model even if
        // the field is reassigned meanwhile.
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;

        // Example: just after construction the flags are 0x8, and 0x8 & 0x9 = 0x8; after
        // setMessageDetails they include 0x1. Both cases enter this block.
        if ((dirtyFlags & 0x9L) != 0) {



                // With no model, the defaults stay in place (null thumbnail, type 0, sentOn 0,
                // seenStatus 0) and are still passed on below.
                if (messageDetails != null) {
                    // read messageDetails.thumbnail
                    messageDetailsGetThumbnail = messageDetails.getThumbnail();
                    // read messageDetails.type
                    messageDetailsType = messageDetails.getType();
                    // read messageDetails.sentOn
                    messageDetailsSentOn = messageDetails.getSentOn();
                    // read messageDetails.seenStatus
                    messageDetailsSeenStatus = messageDetails.getSeenStatus();
                }

            // Runs even when the model is null, in which case it is given type 0 and sentOn 0.
            dateDetailsDateAsStringOut = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsType, messageDetailsSentOn);
        }
        // Uses the same mask as the read above, so the views are written exactly when fresh values
        // were just computed.
        if ((dirtyFlags & 0x9L) != 0) {

            // When no model is set, loadImage receives a null thumbnail.
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.loadImage(this.imgMapLoad, messageDetailsGetThumbnail);
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.messageDeliveredStatus(this.imgMessageStatus, messageDetailsSeenStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessagetime, dateDetailsDateAsStringOut);
        }
    }
    // bit 0x1: messageDetails changed, bit 0x8: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
