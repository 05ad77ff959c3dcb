/*
 * Turns one UploadMessageDetails into the audio upload row's status animation, file name, duration
 * and timestamp. The constructor collects the layout's views into a ten-slot array and keeps typed
 * references to them. It then calls invalidateAll so the first pass binds every view.
 * setMessageDetails and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock on this, reads the model, and
 * writes to the views when either bit was set.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class UploadAudioMessageBindingImpl extends UploadAudioMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id land in slots 5 to 9 of the bindings array. Slots 0 to 4 hold the
        // root and the four views whose content executeBindings sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvMessageContainer, 5);
        sViewsWithIds.put(R.id.seekBarAudioMessage, 6);
        sViewsWithIds.put(R.id.pbChatFileUpload, 7);
        sViewsWithIds.put(R.id.imgCancelUpload, 8);
        sViewsWithIds.put(R.id.imgReUpload, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UploadAudioMessageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, one slot per mapped view, indices 0 through 9, matching the
        // highest slot 9 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UploadAudioMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields is why onFieldChange below can always return false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the five views reached through slots 0 to 4 once their references are
        // held.
        this.imgMessageStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAudioFileName.setTag(null);
        this.txtAudioLength.setTag(null);
        this.txtMessagetime.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x2 replaces the all-ones starting value. Because
                // executeBindings masks with 0x3, this bit alone still forces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the id this binding uses for messageDetails, the same value passed to
        // notifyPropertyChanged below. Any other id returns false so the caller knows the variable
        // was not accepted.
        if (64 == variableId) {
            setMessageDetails((uk.co.brinorio.eonnet.chatmodule.model.UploadMessageDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.UploadMessageDetails MessageDetails) {
        // The field is written before taking the lock. The flag set under the lock makes the next
        // executeBindings pick up this value.
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        // Only schedules executeBindings, so several setter calls before the pass result in one
        // update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a setter running during this pass sets a fresh bit
        // and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when messageDetails is null: type, sent time and seen status 0, strings
        // null.
        int messageDetailsType = 0;
        java.lang.String messageDetailsMediaLength = null;
        java.lang.String messageDetailsMessage = null;
        long messageDetailsSentOn = 0;
        uk.co.brinorio.eonnet.chatmodule.model.UploadMessageDetails messageDetails = mMessageDetails;
        java.lang.String messageDetailsDateTime = null;
        int messageDetailsSeenStatus = 0;

        // Example: after setMessageDetails the flags are 0x1, and 0x1 & 0x3 is 1, so the model is
        // read. After invalidateAll they are 0x2, also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips these reads, but calcMessageDateTime below still runs, with
                // type 0 and sent time 0.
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


                // read DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetails.type, messageDetails.sentOn)
                messageDetailsDateTime = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsType, messageDetailsSentOn);
        }
        // Same mask as the read step, so views change exactly when values were recomputed. A null
        // model writes null texts and seen status 0.
        if ((dirtyFlags & 0x3L) != 0) {

            // The status animation and duration go through app adapter methods in BindingUtilsKt;
            // the file name and time use the standard TextView setText adapter.
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.messageDeliveredStatus(this.imgMessageStatus, messageDetailsSeenStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAudioFileName, messageDetailsMessage);
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setMessageDuration(this.txtAudioLength, messageDetailsMediaLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessagetime, messageDetailsDateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
