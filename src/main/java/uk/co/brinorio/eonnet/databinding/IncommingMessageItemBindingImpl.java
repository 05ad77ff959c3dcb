/*
 * Concrete binding for the incoming message row. It keeps a bit set of pending changes. Setters
 * and observer callbacks only set bits and request a rebind. executeBindings later snapshots and
 * clears the bits, then recomputes just the outputs whose inputs changed: the date text, body and
 * sender name from the message, and the sender name's visibility from whether the view model's
 * current user is a group. The bits are 0x1 for the view model, 0x2 for its user LiveData, 0x4 for
 * the message and 0x8 for a full refresh.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;
import uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt;
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel;
import uk.co.brinorio.eonnet.utils.DateTimeUtils;

public class IncommingMessageItemBindingImpl extends IncommingMessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // clContainer has an ID but no expression, so it is mapped by ID to slot 4. Slots 0 to 3
        // hold the root, name, body and date views as cast in the constructor below.
        sViewsWithIds.put(R.id.clContainer, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public IncommingMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a five-slot array, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncommingMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the view model and 1 is its user LiveData. Their
        // change callbacks arrive in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags the layout used to mark bound views once the lookup is done.
        this.dateTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMessageReceived.setTag(null);
        this.txtMsgUserName.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first executeBindings runs every block,
        // including the font-size call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Earlier bits are safely dropped because 0x8 is part
                // of every block's mask (0xb, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-refresh bit alone, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // IDs 24 and 64 identify this layout's two variables. Any other ID returns false, so a
        // caller can tell the variable does not belong here.
        boolean variableSet = true;
        // 24: chatViewModel
        if (24 == variableId) {
            setChatViewModel((ChatViewModel) variable);
        }
        // 64: messageDetails
        else if (64 == variableId) {
            setMessageDetails((MessageDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatViewModel(@Nullable ChatViewModel ChatViewModel) {
        // Registering under local field 0 moves observation from any previous view model to this
        // one, so later property changes on it reach onFieldChange.
        updateRegistration(0, ChatViewModel);
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setMessageDetails(@Nullable MessageDetails MessageDetails) {
        // Unlike the view model, the message is not registered for observation. Edits inside the
        // same MessageDetails object only show once this setter is called again.
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change matters and a rebind should follow.
        // Unknown local fields return false.
        switch (localFieldId) {
            case 0 :
                return onChangeChatViewModel((ChatViewModel) object, fieldId);
            case 1 :
                return onChangeChatViewModelUser((MutableLiveData<ChatUserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatViewModel(ChatViewModel ChatViewModel, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            // Field ID 0 means every property may have changed, so the whole view model bit is
            // set.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 98: user
        else if (fieldId == 98) {
            // Field 98 marks only the user bit. Because 0x2 shares the 0xb mask with 0x1, it
            // re-runs the same visibility block.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatViewModelUser(MutableLiveData<ChatUserInfo> ChatViewModelUser, int fieldId) {
        // A new LiveData value arrives as field ID 0 and re-runs the visibility block.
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
        int chatViewModelTxtMsgUserNameVisibility = 0;
        String messageDetailsFullName = null;
        String messageDetailsDateTime = null;
        String messageDetailsMessage = null;
        int messageDetailsType = 0;

        boolean javaLangBooleanFalseAndroidXDatabindingViewDataBindingSafeUnboxChatViewModelUserValueIsGroup = false;
        synchronized(this) {
            // Snapshot and reset happen under the lock. A change arriving during the rest of this
            // method then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel chatViewModel = mChatViewModel;
        MessageDetails messageDetails = mMessageDetails;
        MutableLiveData<ChatUserInfo> chatViewModelUser = null;
        ChatUserInfo chatViewModelUserValue = null;
        long messageDetailsSentOn = 0;
        Boolean chatViewModelUserValueIsGroup = null;

        // Runs when the view model, its user LiveData or a full refresh is pending.
        if ((dirtyFlags & 0xbL) != 0) {



                if (chatViewModel != null) {
                    // read chatViewModel.user
                    chatViewModelUser = chatViewModel.getUser();
                }
                // Called even when chatViewModelUser is null, which drops any observer on a
                // previous LiveData. A non-null LiveData has its value changes delivered as local
                // field 1.
                updateLiveDataRegistration(1, chatViewModelUser);


                if (chatViewModelUser != null) {
                    // read chatViewModel.user.getValue()
                    chatViewModelUserValue = chatViewModelUser.getValue();
                }


                // Any null along view model, user and value leaves chatViewModelUserValueIsGroup
                // null, and safeUnbox turns that into false. Otherwise isGroup counts as true only
                // when it equals Integer 1. For example, 1 gives VISIBLE, while 0 or null gives
                // GONE.
                if (chatViewModelUserValue != null) {
                    // read chatViewModel.user.getValue().isGroup()
                    chatViewModelUserValueIsGroup = Integer.valueOf(1).equals(chatViewModelUserValue.isGroup());
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(chatViewModel.user.getValue().isGroup())
                javaLangBooleanFalseAndroidXDatabindingViewDataBindingSafeUnboxChatViewModelUserValueIsGroup = ViewDataBinding.safeUnbox(chatViewModelUserValueIsGroup);
            if((dirtyFlags & 0xbL) != 0) {
                if(javaLangBooleanFalseAndroidXDatabindingViewDataBindingSafeUnboxChatViewModelUserValueIsGroup) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(chatViewModel.user.getValue().isGroup()) ? View.VISIBLE : View.GONE
                chatViewModelTxtMsgUserNameVisibility = ((javaLangBooleanFalseAndroidXDatabindingViewDataBindingSafeUnboxChatViewModelUserValueIsGroup) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs when the message changed or on a full refresh. A null message leaves all three
        // strings null and still calls calcMessageDateTime, with type 0 and sentOn 0.
        if ((dirtyFlags & 0xcL) != 0) {



                if (messageDetails != null) {
                    // read messageDetails.type
                    messageDetailsType = messageDetails.getType();
                    // read messageDetails.fullName
                    messageDetailsFullName = messageDetails.getFullName();
                    // read messageDetails.message
                    messageDetailsMessage = messageDetails.getMessage();
                    // read messageDetails.sentOn
                    messageDetailsSentOn = messageDetails.getSentOn();
                }


                // read DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetails.type, messageDetails.sentOn)
                messageDetailsDateTime = DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsType, messageDetailsSentOn);
        }
        // Text comes from the locals computed above, so a null message sends null to all three
        // TextViews.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.dateTextView, messageDetailsDateTime);
            TextViewBindingAdapter.setText(this.textMessageReceived, messageDetailsMessage);
            TextViewBindingAdapter.setText(this.txtMsgUserName, messageDetailsFullName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Applied only on a full refresh, never when either variable changes later.
            BindingUtilsKt.setHeadingFontSize(this.txtMsgUserName, "");
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Uses the same 0xb mask that computed the visibility value, so the value is never
            // stale here.
            this.txtMsgUserName.setVisibility(chatViewModelTxtMsgUserNameVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
