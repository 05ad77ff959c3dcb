/*
 * Binds an upload-message row. The constructor maps the inflated layout's views into an array,
 * passes most of them to the UploadDocumentMessageBinding superclass, and keeps the root and one
 * text view for itself. setMessageDetails stores the model, marks it dirty and asks for a rebind.
 * executeBindings later reads the model and writes the file size, the message text and the
 * formatted time into three text views. mDirtyFlags is the state these steps share, and it is read
 * and cleared under the object's lock.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.utils.DateTimeUtils;

public class UploadDocumentMessageBindingImpl extends UploadDocumentMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are not listed here. They hold the root and the three text views whose tags
        // are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgFileMessageThumb, 4);
        sViewsWithIds.put(R.id.viewSeparator, 5);
        sViewsWithIds.put(R.id.imgMessageStatus, 6);
        sViewsWithIds.put(R.id.pbChatFileUpload, 7);
        sViewsWithIds.put(R.id.imgCancelUpload, 8);
        sViewsWithIds.put(R.id.imgReUpload, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UploadDocumentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 entries, one for each slot from 0 to 9 used by the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UploadDocumentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtDocFileName.setTag(null);
        this.txtMessagetime.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the views show the model even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag rather than ORing it. Bit 0x2 means rebind everything,
                // because executeBindings checks mask 0x3, which covers both this bit and the
                // model bit 0x1.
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
        // Only one variable id is accepted. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (64 == variableId) {
            setMessageDetails((uk.co.brinorio.eonnet.chatmodule.model.UploadMessageDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.UploadMessageDetails MessageDetails) {
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            // The OR keeps any pending full-rebind bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setter called during this
        // pass therefore sets a fresh bit and gets its own later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.chatmodule.model.UploadMessageDetails messageDetails = mMessageDetails;
        java.lang.String messageDetailsMediaLength = null;
        long messageDetailsSentOn = 0;
        int messageDetailsType = 0;
        java.lang.String calcMessageDateTimeMessageDetailsTypeMessageDetailsSentOn = null;
        java.lang.String messageDetailsMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the two strings stay null and sentOn and type stay 0. Those
                // defaults are still passed to calcMessageDateTime below.
                if (messageDetails != null) {
                    // read messageDetails.mediaLength
                    messageDetailsMediaLength = messageDetails.getMediaLength();
                    // read messageDetails.message
                    messageDetailsMessage = messageDetails.getMessage();
                    // read messageDetails.sentOn
                    messageDetailsSentOn = messageDetails.getSentOn();
                    // read messageDetails.type
                    messageDetailsType = messageDetails.getType();
                }


                // read DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetails.type, messageDetails.sentOn)
                calcMessageDateTimeMessageDetailsTypeMessageDetailsSentOn = DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsType, messageDetailsSentOn);
        }
        // Example: after setMessageDetails, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all
        // three views are rewritten. With flags of 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setMessageFileSize(this.mboundView2, messageDetailsMediaLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDocFileName, messageDetailsMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessagetime, calcMessageDateTimeMessageDetailsTypeMessageDetailsSentOn);
        }
    }
    /* flag mapping
        flag 0 (0x1L): messageDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
