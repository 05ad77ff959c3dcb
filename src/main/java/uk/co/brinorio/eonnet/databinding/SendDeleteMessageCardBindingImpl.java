/*
 * Binds a deleted-message card. The date text comes from the message's type and send time, and a
 * second text view shows one of two string resources chosen by whether messageStatus equals 1.
 * setMessageDetails sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings refreshes both
 * texts when either bit is set, but applies setFontSize only when the full-refresh bit 0x2 is
 * present.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class SendDeleteMessageCardBindingImpl extends SendDeleteMessageCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the container has an id and no expression. It goes to slot 3, while the root, the
        // message text and the date text fill slots 0–2 from their binding tags.
        sViewsWithIds.put(R.id.clContainer, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SendDeleteMessageCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 gives slots 0–3: 0 is the root LinearLayout, 1 the delete-message text, 2
        // the date text and 3 the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SendDeleteMessageCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.dateTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The delete-message text view is kept privately here, because the base class exposes only
        // the container and the date view.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all earlier bits with the full-refresh bit, so the next pass rewrites both
            // texts and also applies the font size.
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
        // Accepts only the id that routes to setMessageDetails. Every other id returns false.
        if (64 == variableId) {
            setMessageDetails((uk.co.brinorio.eonnet.chatmodule.model.MessageDetails) variable);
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
            // Sets the bit under the lock that executeBindings uses, so an update made mid-pass is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageDetailsMessageStatus = 0;
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;
        java.lang.String messageDetailsDateTime = null;
        boolean messageDetailsMessageStatusEq1 = false;
        int messageDetailsType = 0;
        long messageDetailsSentOn = 0;
        java.lang.String deleteMessageText = null;

        // Mask 0x3 matches a new MessageDetails (0x1) or a full refresh (0x2). For example, status
        // 1 picks delete_message_content, while status 0 or 2, or null details, picks
        // delete_message_for_everyone_content.
        if ((dirtyFlags & 0x3L) != 0) {



                if (messageDetails != null) {
                    // read messageDetails.messageStatus
                    messageDetailsMessageStatus = messageDetails.getMessageStatus();
                    // read messageDetails.type
                    messageDetailsType = messageDetails.getType();
                    // read messageDetails.sentOn
                    messageDetailsSentOn = messageDetails.getSentOn();
                }


            // read (messageDetails.messageStatus) == (1)
            messageDetailsMessageStatusEq1 = (messageDetailsMessageStatus) == (1);
            // read DateTimeUtils.calcMessageDateTime(messageDetails.type, messageDetails.sentOn)
            messageDetailsDateTime = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsType, messageDetailsSentOn);
        if((dirtyFlags & 0x3L) != 0) {
            if(messageDetailsMessageStatusEq1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read (messageDetails.messageStatus) == (1) ? @string/delete_message_content : @string/delete_message_for_everyone_content
                deleteMessageText = ((messageDetailsMessageStatusEq1) ? (mboundView1.getResources().getString(R.string.delete_message_content)) : (mboundView1.getResources().getString(R.string.delete_message_for_everyone_content)));
        }

        // Writes both texts only on a pass that read fresh values from MessageDetails.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, messageDetailsDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deleteMessageText);
        }
        // Only the full-refresh bit reaches this call, so setting a new MessageDetails alone never
        // calls setFontSize again.
        if ((dirtyFlags & 0x2L) != 0) {

                uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setFontSize(this.mboundView1, "");
        }
    }
    // dirty flags: 0x1L messageDetails, 0x2L invalidate all, 0x4L/0x8L message status branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
