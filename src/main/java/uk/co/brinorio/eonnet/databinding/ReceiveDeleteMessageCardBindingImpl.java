/*
 * Fills a received deleted-message card: the date and sender name come from MessageDetails, and
 * the sender name is shown only when the view model's current user is a group. On a full bind, the
 * message and name views also get their font sizes. Setters and observer callbacks record changes
 * as bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the instance lock and runs only the blocks whose masks they hit. The view model is observed in
 * slot 0 and its user LiveData in slot 1.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ReceiveDeleteMessageCardBindingImpl extends ReceiveDeleteMessageCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // clContainer is found by id into slot 4. Slots 0 to 3 come from the layout's binding
        // tags, making up the 5 slots the public constructor asks mapBindings for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReceiveDeleteMessageCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReceiveDeleteMessageCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 supplies clContainer, 3 the date, 2 the message text and 1 the sender name. Two
        // local fields are reserved, for the view model and its user LiveData.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Resets tags on the root and on each view that is written during binding; clContainer is
        // not among them.
        this.dateTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMessageReceived.setTag(null);
        this.txtMsgUserName.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so the font sizes, set only under bit 0x8, are applied at least
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both tested masks, 0xb (0x1|0x2|0x8) and 0xc (0x4|0x8), and is the
                // only bit for the font-size block. It therefore stands for rebinding everything.
                mDirtyFlags = 0x8L;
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

    // variable ids: 24 chatViewModel, 64 messageDetails
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only ids 24 (view model) and 64 (message details); any other id returns false
        // and changes nothing.
        boolean variableSet = true;
        if (24 == variableId) {
            setChatViewModel((uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel) variable);
        }
        else if (64 == variableId) {
            setMessageDetails((uk.co.brinorio.eonnet.chatmodule.model.MessageDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatViewModel(@Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel ChatViewModel) {
        // Observing the view model in slot 0 lets its property changes set bits through
        // onFieldChange. Bit 0x1 is in mask 0xb, so the group check reruns.
        updateRegistration(0, ChatViewModel);
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDetails MessageDetails) {
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            // Message details use bit 0x4, which is in mask 0xc only. Example: 0x4 & 0xc = 0x4
            // updates the date and sender name, while 0x4 & 0xb = 0 leaves visibility alone, and
            // font sizes need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 the user LiveData registered in executeBindings. A
        // true result asks for a rebind; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChatViewModel((uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel) object, fieldId);
            case 1 :
                return onChangeChatViewModelUser((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo>) object, fieldId);
        }
        return false;
    }
    // field ids: 0 all properties, 98 user
    private boolean onChangeChatViewModel(uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel ChatViewModel, int fieldId) {
        // Id 0 (all properties) marks 0x1 and id 98 (user) marks 0x2; both fall in mask 0xb.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatViewModelUser(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo> ChatViewModelUser, int fieldId) {
        // A new LiveData value arrives as field id 0 and marks the user bit 0x2.
        if (fieldId == 0) {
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
        // Reading and resetting happen together under the lock, so bits set during this pass wait
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel chatViewModel = mChatViewModel;
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;
        // local variables
        java.lang.String messageDetailsFullName = null;
        long messageDetailsSentOn = 0;
        int messageDetailsType = 0;
        java.lang.String messageDetailsDateTime = null;
        int chatUserInfoIsGroupViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup0 = 0;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo> chatViewModelUseras = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup= false;
        uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo chatViewModelUserGetValue = null;
        java.lang.Integer chatViewModelUserGetValueIsGroup1 = null;
        // A null anywhere in the view model, user LiveData, value chain leaves isGroup null, and
        // safeUnbox turns that into 0, giving GONE. Only isGroup equal to 1 gives VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {



                if (chatViewModel != null) {
                    // read chatViewModel.user
                    chatViewModelUseras = chatViewModel.getUser();
                }
                // Slot 1 is pointed on each pass at the LiveData the current view model returns,
                // so replacing the view model moves observation to its user.
                updateLiveDataRegistration(1, chatViewModelUseras);


                if (chatViewModelUseras != null) {
                    // read chatViewModel.user.getValue()
                    chatViewModelUserGetValue = chatViewModelUseras.getValue();
                }


                if (chatViewModelUserGetValue != null) {
                    // read chatViewModel.user.getValue().isGroup()
                    chatViewModelUserGetValueIsGroup1 = chatViewModelUserGetValue.isGroup();
                }


                // read ViewDataBinding.safeUnbox(chatViewModel.user.getValue().isGroup())
                androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup0 = androidx.databinding.ViewDataBinding.safeUnbox(chatViewModelUserGetValueIsGroup1);


                // read ViewDataBinding.safeUnbox(chatViewModel.user.getValue().isGroup()) == 1
                androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup = (androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup0) == (1);
            // The branch bits 0x20 (group) and 0x10 (not group) go into the local copy only.
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read ViewDataBinding.safeUnbox(chatViewModel.user.getValue().isGroup()) == 1 ? View.VISIBLE : View.GONE
                chatUserInfoIsGroupViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With null details, type and sentOn stay 0 and the name stays null, yet
        // calcMessageDateTime still runs with 0 and 0. No message text is read here.
        if ((dirtyFlags & 0xcL) != 0) {



                if (messageDetails != null) {
                    // read messageDetails.type
                    messageDetailsType = messageDetails.getType();
                    // read messageDetails.fullName
                    messageDetailsFullName = messageDetails.getFullName();
                    // read messageDetails.sentOn
                    messageDetailsSentOn = messageDetails.getSentOn();
                }


                // read DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetails.type, messageDetails.sentOn)
                messageDetailsDateTime = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsType, messageDetailsSentOn);
        }
        // Texts are written only for 0x4 or 0x8, so a view-model change never rewrites them.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, messageDetailsDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMsgUserName, messageDetailsFullName);
        }
        // Font sizes are set only on full invalidation, never on a variable or observer change.
        if ((dirtyFlags & 0x8L) != 0) {

            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setFontSize(this.textMessageReceived, "");
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setHeadingFontSize(this.txtMsgUserName, "");
        }
        // Sender-name visibility is reapplied whenever the view model, user or full-invalidation
        // bit is set.
        if ((dirtyFlags & 0xbL) != 0) {

            this.txtMsgUserName.setVisibility(chatUserInfoIsGroupViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: chatViewModel
        0x2L: chatViewModel.user
        0x4L: messageDetails
        0x8L: null
        0x10L: chatViewModel.user.getValue().isGroup() ? View.VISIBLE : View.GONE
        0x20L: chatViewModel.user.getValue().isGroup() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
