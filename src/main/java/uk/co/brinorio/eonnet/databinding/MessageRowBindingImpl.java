/*
 * Fills a message row with the sender's username, the message text and a time label that
 * DateTimeUtils.calcLastMessageTime derives from sentOn. The constructor resolves the views,
 * clears their tags and schedules a first bind. setMessageDetails marks a dirty bit and requests a
 * rebind, and executeBindings takes the bits under lock, reads the model once and sets all three
 * texts. The card view is only located by id and is not updated here.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class MessageRowBindingImpl extends MessageRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is found by id into slot 4. Slots 0–3 hold the root and the three tagged text
        // views, matching the casts in the constructor.
        sViewsWithIds.put(R.id.chat_row_ChatsFragment, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public MessageRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find these views are cleared once they have been resolved.
        this.boundView0.setTag(null);
        this.messageDateTime.setTag(null);
        this.userMessage.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the row is filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything", and the 0x3 masks below react to it as well
                // as to the model bit.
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
        // 64 identifies messageDetails. Other ids return false.
        if (64 == variableId) {
            setMessageDetails((uk.co.brinorio.eonnet.chatmodule.model.MessageDetails) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDetails MessageDetails) {
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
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
            // The bits are copied and zeroed atomically, so a model change during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageDetailsMessage = null;
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;
        long messageDetailsSentOn = 0;
        java.lang.String messageDetailsUsername = null;
        java.lang.String calcLastMessageTimeMessageDetailsSentOnMessageDetailsMessageMessageDetailsUsername = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the message and username null and sentOn 0.
                if (messageDetails != null) {
                    // read messageDetails.message
                    messageDetailsMessage = messageDetails.getMessage();
                    // read messageDetails.sentOn
                    messageDetailsSentOn = messageDetails.getSentOn();
                    // read messageDetails.username
                    messageDetailsUsername = messageDetails.getUsername();
                }


                // read DateTimeUtils.calcLastMessageTime(messageDetails.sentOn)
                calcLastMessageTimeMessageDetailsSentOnMessageDetailsMessageMessageDetailsUsername = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcLastMessageTime(messageDetailsSentOn);
        }
        // All three texts are set together. With a null model, the time label still shows whatever
        // calcLastMessageTime returns for 0, while the message and name get null text.
        if ((dirtyFlags & 0x3L) != 0) {

                // API DateTimeUtils.calcLastMessageTime(messageDetails.sentOn)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDateTime, calcLastMessageTimeMessageDetailsSentOnMessageDetailsMessageMessageDetailsUsername);
                // API android.widget.TextView.setText(java.lang.CharSequence)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userMessage, messageDetailsMessage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, messageDetailsUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
