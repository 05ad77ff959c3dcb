/*
 * Concrete binding for a received audio message row. On each rebind it writes the file name,
 * duration, time and sender name from the message, and it shows the sender name only when the chat
 * user reports isGroup() equal to 1. Setters and observer callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those flags under the lock, then updates only
 * the views whose bits are set. The play button forwards clicks through a callback with source id
 * 1 to onMessageAudioClick, passing the current message.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ReceiveAudioMessageBindingImpl extends ReceiveAudioMessageBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are not written by executeBindings and take slots 6 to 8, after the
        // root in slot 0 and the five bound views in slots 1 to 5.
        sViewsWithIds.put(R.id.cvMessageContainer, 6);
        sViewsWithIds.put(R.id.lavAudioLoader, 7);
        sViewsWithIds.put(R.id.seekBarAudioMessage, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ReceiveAudioMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReceiveAudioMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: id 0 is the chat view model and id 1 its user LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Bound views have their tags cleared once mapped; the click callback created below is
        // attached only in the first full rebind.
        this.imgAudioPlayButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAudioFileName.setTag(null);
        this.txtAudioLength.setTag(null);
        this.txtMessageTime.setTag(null);
        this.txtMsgUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and each executeBindings mask (0x13, 0x18 and
                // 0x10) includes it, so the next pass rewrites every bound view.
                mDirtyFlags = 0x10L;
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
        // Ids 24, 63 and 64 select the chat view model, the click listener and the message; any
        // other id changes nothing and returns false.
        if (24 == variableId) {
            setChatViewModel((uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel) variable);
        }
        else if (63 == variableId) {
            setMessageClickListener((uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener) variable);
        }
        else if (64 == variableId) {
            setMessageDetails((uk.co.brinorio.eonnet.chatmodule.model.MessageDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatViewModel(@Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel ChatViewModel) {
        // updateRegistration moves observation of local field 0 to the new view model, so its
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ChatViewModel);
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            // Bit 0x1 is in mask 0x13, so the next pass re-reads the user chain from the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setMessageClickListener(@Nullable uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener messageClickListener) {
        // Bit 0x4 is not in any executeBindings mask; the click callback reads
        // mMessageClickListener at click time, so a new listener applies without a rebind.
        this.mMessageClickListener = messageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDetails MessageDetails) {
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            // Bit 0x8 is in mask 0x18, so the next pass rewrites the four message texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind; unknown local ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeChatViewModel((uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel) object, fieldId);
            case 1 :
                return onChangeChatViewModelUser((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatViewModel(uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel ChatViewModel, int fieldId) {
        // fieldId 0 means the whole object changed; fieldId 98 sets the same bit 0x2 as a change
        // to the user LiveData, so only the visibility is refreshed.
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
        // A new value in the user LiveData arrives as fieldId 0 and reruns the visibility block.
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
        synchronized(this) {
            // Copying and clearing in one locked step means a setter called during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup = null;
        uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel chatViewModel = mChatViewModel;
        uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo chatViewModelUserGetValue = null;
        uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener messageClickListener = mMessageClickListener;
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;
        int androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup1 = 0;
        java.lang.String messageDetailsMediaLength = null;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo> chatViewModelUser = null;
        int androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup2 = 0;
        java.lang.String dateTimeUtilsINSTANCECalcMessageDateTimeMessageDetailsGetTypeMessageDetailsGetSentOn = null;
        java.lang.String messageDetailsGetFullName = null;
        java.lang.String messageDetailsGetMessage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroupBoolean = false;
        int messageDetailsGetType = 0;
        long messageDetailsGetSentOn = 0;

        // Example: a new user value sets 0x2, and 0x2 & 0x13 is nonzero, so the chain view model →
        // user → value → isGroup is read again, while 0x2 & 0x18 is 0 and the message texts stay
        // untouched.
        if ((dirtyFlags & 0x13L) != 0) {



                if (chatViewModel != null) {
                    // read chatViewModel.user
                    chatViewModelUser = chatViewModel.getUser();
                }
            // Registering the current user LiveData as local field 1 routes its later updates to
            // onChangeChatViewModelUser.
            updateLiveDataRegistration(1, chatViewModelUser);


                if (chatViewModelUser != null) {
                    // read chatViewModel.user.getValue()
                    chatViewModelUserGetValue = chatViewModelUser.getValue();
                }


                // A null at any link leaves the Integer null; safeUnbox turns that into 0, so the
                // sender name is GONE unless isGroup() is exactly 1.
                if (chatViewModelUserGetValue != null) {
                    // read chatViewModel.user.getValue().isGroup()
                    androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup = chatViewModelUserGetValue.isGroup();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(chatViewModel.user.getValue().isGroup())
                androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup);
                // read androidx.databinding.ViewDataBinding.safeUnbox(chatViewModel.user.getValue().isGroup()) == 1
                androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroupBoolean = (androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup1) == (1);
            if((dirtyFlags & 0x13L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroupBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(chatViewModel.user.getValue().isGroup()) == 1 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup2 = ((androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroupBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null message every value keeps its default (null strings, type 0, sentOn
                // 0), and calcMessageDateTime is still called with those zeros.
                if (messageDetails != null) {
                    // read messageDetails.mediaLength
                    messageDetailsMediaLength = messageDetails.getMediaLength();
                    // read messageDetails.type
                    messageDetailsGetType = messageDetails.getType();
                    // read messageDetails.fullName
                    messageDetailsGetFullName = messageDetails.getFullName();
                    // read messageDetails.message
                    messageDetailsGetMessage = messageDetails.getMessage();
                    // read messageDetails.sentOn
                    messageDetailsGetSentOn = messageDetails.getSentOn();
                }


                // read uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetails.type, messageDetails.sentOn)
                dateTimeUtilsINSTANCECalcMessageDateTimeMessageDetailsGetTypeMessageDetailsGetSentOn = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsGetType, messageDetailsGetSentOn);
        }
        // Runs only on a full refresh: it attaches the shared click callback and applies
        // setHeadingFontSize to the sender name view.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imgAudioPlayButton.setOnClickListener(mCallback18);
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setHeadingFontSize(this.txtMsgUserName, "");
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAudioFileName, messageDetailsGetMessage);
            // setMessageDuration receives the media length string as stored on the message.
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setMessageDuration(this.txtAudioLength, messageDetailsMediaLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessageTime, dateTimeUtilsINSTANCECalcMessageDateTimeMessageDetailsGetTypeMessageDetailsGetSentOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMsgUserName, messageDetailsGetFullName);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // GONE removes the sender name from the layout so it takes no space, rather than
            // leaving a blank gap.
            this.txtMsgUserName.setVisibility(androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both fields are read at click time, so the latest listener and message are used even
        // before a rebind; with no listener the click does nothing, and a null message is passed
        // on as is.
        uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener messageClickListener = mMessageClickListener;
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;
        if (messageClickListener != null) {
            messageClickListener.onMessageAudioClick(callbackArg_0, messageDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
