/*
 * Two-way binds messageEditText to the textMessage of a UserChatViewModel. setSendClick registers
 * the model as observable field 0, and the model's change notifications arrive through
 * onFieldChange as dirty bits. executeBindings copies textMessage into the EditText and, on a full
 * pass only, attaches a listener. That listener fires on edits and writes the current text back
 * through setTextMessage, which closes the loop.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ChatMessageBoxBindingImpl extends ChatMessageBoxBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recording, 2);
        sViewsWithIds.put(R.id.layoutContainer, 3);
        sViewsWithIds.put(R.id.layoutAttachment, 4);
        sViewsWithIds.put(R.id.layoutAttachmentOptions, 5);
        sViewsWithIds.put(R.id.msgtypingcard, 6);
        sViewsWithIds.put(R.id.layoutMessage, 7);
        sViewsWithIds.put(R.id.imageViewAudio, 8);
        sViewsWithIds.put(R.id.textSend, 9);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener messageEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to sendClick.textMessage
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageEditText);
            uk.co.brinorio.eonnet.chatmodule.viewmodel.UserChatViewModel viewModel = mSendClick;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // When no model is set, edits stay only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);


            if (viewModelJavaLangObjectNull) {



                viewModel.setTextMessage(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * The ten slots are: root at 0, the message field at 1, and the id-table views at 2 to 9.
     */
    public ChatMessageBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatMessageBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, index 0, which updateRegistration in
        // setSendClick uses.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            );
        this.messageEditText.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here and in the initial all-ones value; it drives both the text
                // write and the listener attachment.
                mDirtyFlags = 0x4L;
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
        // 86 is the same id this class notifies in setSendClick.
        if (86 == variableId) {
            setSendClick((uk.co.brinorio.eonnet.chatmodule.viewmodel.UserChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendClick(@Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.UserChatViewModel SendClick) {
        // Moves observation from any previous model to the new one, so later property changes of
        // this model reach onFieldChange with localFieldId 0.
        updateRegistration(0, SendClick);
        this.mSendClick = SendClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSendClick((uk.co.brinorio.eonnet.chatmodule.viewmodel.UserChatViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Per the flag mapping below, bit 0x1 is the whole model and 0x2 is sendClick.textMessage.
     * Returning true asks for a rebind, and any other fieldId returns false, so unrelated property
     * changes cause no rebind.
     */
    private boolean onChangeSendClick(uk.co.brinorio.eonnet.chatmodule.viewmodel.UserChatViewModel SendClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes one snapshot of the model so a concurrent setSendClick cannot change it halfway
        // through the pass.
        uk.co.brinorio.eonnet.chatmodule.viewmodel.UserChatViewModel sendClick = mSendClick;
        java.lang.String sendClickTextMessage = null;

        // 0x7 matches a new model, a textMessage change or a full invalidate. Example: if only
        // fieldId 97 fired, the flags are 0x2, and 0x2 & 0x7 is nonzero, so the text is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {



                if (sendClick != null) {
                    // read sendClick.textMessage
                    sendClickTextMessage = sendClick.getTextMessage();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model, null is passed here. Text that came from the listener returns
            // through this call as well, so the adapter sees its own current value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEditText, sendClickTextMessage);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is set, which happens on the first pass or after invalidateAll.
            // The three null callbacks mean that only the write-back listener is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendClick
        flag 1 (0x2L): sendClick.textMessage
        flag 2 (0x4L): null
    flag mapping end*/
}
