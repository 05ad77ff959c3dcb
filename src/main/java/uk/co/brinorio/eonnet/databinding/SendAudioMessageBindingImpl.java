/*
 * Fills the sent-audio message row from a MessageDetails object and routes taps on the play button
 * to a MessageClickListener. The constructor maps ten views into a slot array, passes them to the
 * base class, creates one click callback and calls invalidateAll. The setters for the details and
 * the listener set dirty bits and schedule a rebind. executeBindings then reads the details once
 * and writes the file name, the duration, the time text and the seen status to the views. The date
 * model and the status variable are only stored. Dirty bits are read and cleared under the
 * object's lock.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDate;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredData;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;

public class SendAudioMessageBindingImpl extends SendAudioMessageBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 hold the views found by id, slots 1 to 5 hold the views the layout tagged
        // for expressions, and slot 0 holds the root. That makes ten slots in all for mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvContainer, 6);
        sViewsWithIds.put(R.id.cvMessageContainer, 7);
        sViewsWithIds.put(R.id.lavAudioLoader, 8);
        sViewsWithIds.put(R.id.seekBarAudioMessage, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the single click handler for the play button. The id 1 it is built with comes back
     * as sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public SendAudioMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SendAudioMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that the layout put on the views with expressions, leaving each
        // view's tag slot empty.
        this.imgAudioPlayButton.setTag(null);
        this.imgMessageStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAudioFileName.setTag(null);
        this.txtAudioLength.setTag(null);
        this.txtMessagetime.setTag(null);
        setRootTag(root);
        // The handler must exist before the first binding pass, because that pass attaches it to
        // the play button.
        mCallback107 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and matches both masks in executeBindings. As a
                // result, the first pass attaches the click handler and also writes every text and
                // status view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, and again after any setter that
            // raises a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id not handled here, so a caller can tell the variable is not part
        // of this layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 64: messageDetails, 61: mesageStatus, 63: messageClickListener, 38: datemodel
        if (64 == variableId) {
            setMessageDetails((MessageDetails) variable);
        }
        else if (61 == variableId) {
            setMesageStatus((MessageDeliveredData) variable);
        }
        else if (63 == variableId) {
            setMessageClickListener((MessageClickListener) variable);
        }
        else if (38 == variableId) {
            setDatemodel((MessageDate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageDetails(@Nullable MessageDetails MessageDetails) {
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x11 mask, so the next pass rewrites the text and status
            // views. It does not fall inside 0x10, so the click handler is not reattached.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property observers that variable 64 has changed.
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setDatemodel(@Nullable MessageDate Datemodel) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads this value.
        this.mDatemodel = Datemodel;
    }
    @Override
    public void setMesageStatus(@Nullable MessageDeliveredData MesageStatus) {
        // Only stored, like the date model; no view depends on it.
        this.mMesageStatus = MesageStatus;
    }
    @Override
    public void setMessageClickListener(@Nullable MessageClickListener MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
        synchronized(this) {
            // Bit 0x4 matches neither mask in executeBindings, so the pass writes nothing for it.
            // The new listener still takes effect, because the click callback reads the field when
            // the tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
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
            // The flags are copied and reset in one locked step. A setter that runs during the
            // pass therefore sets fresh bits, which cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when messageDetails is null: type, sentOn and seen status
        // are 0, and the strings are null.
        int messageDetailsType = 0;
        int messageDetailsSeenStatus = 0;
        java.lang.String messageDetailsMessage = null;
        uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener messageClickListener = mMessageClickListener;
        java.lang.String DateTimeUtilsCalcMessageDateTimeMessageDetailsTypeMessageDetailsSentOn = null;
        long messageDetailsSentOn = 0;
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;
        java.lang.String messageDetailsMediaLength = null;

        // Matches either the details bit or the catch-all bit. For example, after
        // setMessageDetails alone, 0x1 & 0x11 = 0x1, so the fields are read again.
        if ((dirtyFlags & 0x11L) != 0) {



                // With null details the defaults stay in place: calcMessageDateTime is still
                // called with (0, 0), and the text views get null.
                if (messageDetails != null) {
                    // read messageDetails.type
                    messageDetailsType = messageDetails.getType();
                    // read messageDetails.mediaLength
                    messageDetailsMediaLength = messageDetails.getMediaLength();
                    // read messageDetails.message
                    messageDetailsMessage = messageDetails.getMessage();
                    // read messageDetails.sentOn
                    messageDetailsSentOn = messageDetails.getSentOn();
                    // read messageDetails.seenStatus
                    messageDetailsSeenStatus = messageDetails.getSeenStatus();
                }


                // read uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetails.type, messageDetails.sentOn)
                DateTimeUtilsCalcMessageDateTimeMessageDetailsTypeMessageDetailsSentOn = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsType, messageDetailsSentOn);
        }
        // Only the catch-all bit reattaches the handler. The handler object never changes, so
        // attaching it once after invalidateAll is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imgAudioPlayButton.setOnClickListener(mCallback107);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The seen status and the media length pass through the app's binding adapters, while
            // the file name and the time string are set as plain text.
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.messageDeliveredStatus(this.imgMessageStatus, messageDetailsSeenStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAudioFileName, messageDetailsMessage);
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setMessageDuration(this.txtAudioLength, messageDetailsMediaLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessagetime, DateTimeUtilsCalcMessageDateTimeMessageDetailsTypeMessageDetailsSentOn);
        }
    }
    /**
     * Called by mCallback107 for the play button; sourceId is not checked because there is only
     * one callback. Both fields are read at tap time, so the current listener and details are
     * used, and null details are passed on unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // messageClickListener != null
        boolean messageClickListenerJavaLangObjectNull = false;
        // messageClickListener
        uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener messageClickListener = mMessageClickListener;
        // messageDetails
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;



        messageClickListenerJavaLangObjectNull = (messageClickListener) != (null);
        // With no listener set, the tap does nothing instead of throwing NullPointerException.
        if (messageClickListenerJavaLangObjectNull) {




            messageClickListener.onMessageAudioClick(callbackArg_0, messageDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageDetails
        flag 1 (0x2L): mesageStatus
        flag 2 (0x4L): messageClickListener
        flag 3 (0x8L): datemodel
        flag 4 (0x10L): null
    flag mapping end*/
}
