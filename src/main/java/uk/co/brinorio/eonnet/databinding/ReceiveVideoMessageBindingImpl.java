/*
 * Binds a received-video chat message layout. It fills the preview image, duration text, sender
 * name and time from a MessageDetails, and shows the sender name only when the chat view model's
 * current user reports a group. Setters and observer callbacks record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the views whose inputs changed. The view model and its user LiveData are observed
 * in slots 0 and 1, so a change in either recomputes the name visibility without any setter call.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ReceiveVideoMessageBindingImpl extends ReceiveVideoMessageBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5 and 6 in the bindings
        // array, and slots 0 to 4 are filled from the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvMessageContainer, 5);
        sViewsWithIds.put(R.id.imgVideoPlayButton, 6);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ReceiveVideoMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 7-element array indexed by slot. The
        // private constructor picks views out of it by those indices, so the count and slot
        // numbers must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReceiveVideoMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the view model and slot 1 for its
        // user LiveData.
        super(bindingComponent, root, 2
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the lookup tags that mapBindings used to find these views.
        this.imgVideoPreview.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtMsgUserName.setTag(null);
        this.txtReceiveMessageTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit. It lies inside both masks 0x13 and 0x18, so every view
            // group is rebound, and it alone triggers the heading font size step.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps numeric variable ids to the matching setter. An unknown id changes nothing and
        // returns false, so the caller knows the variable is not part of this layout.
        if (24 == variableId) {
            setChatViewModel((uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel) variable);
        } else if (63 == variableId) {
            setMessageClickListener((uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener) variable);
        } else if (64 == variableId) {
            setMessageDetails((uk.co.brinorio.eonnet.chatmodule.model.MessageDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatViewModel(@Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel ChatViewModel) {
        // Moves the slot 0 observer from any previous view model to the new one, and a null clears
        // it, so later property changes arrive in onFieldChange.
        updateRegistration(0, ChatViewModel);
        this.mChatViewModel = ChatViewModel;
        synchronized (this) {
            // Bit 0x1 is in mask 0x13, so the next pass re-reads the user and recomputes the name
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setMessageClickListener(@Nullable uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener MessageClickListener) {
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mMessageClickListener = MessageClickListener;
    }

    @Override
    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDetails MessageDetails) {
        this.mMessageDetails = MessageDetails;
        synchronized (this) {
            // Bit 0x8 is in mask 0x18 only, so a new MessageDetails refreshes the preview,
            // duration, name text and time but leaves the name visibility as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registrations in setChatViewModel (0) and executeBindings
        // (1). Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeChatViewModel((uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel) object, fieldId);
            case 1:
                return onChangeChatViewModelUser((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChatViewModel(uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel ChatViewModel, int fieldId) {
        // Field id 0 means the whole view model changed and is treated like setting it again. Id
        // 98 sets bit 0x2, which also lies in mask 0x13 and so recomputes visibility. Any other
        // property is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 98) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChatViewModelUser(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo> ChatViewModelUser, int fieldId) {
        // The LiveData reports its new value with field id 0, and that value only affects the
        // group check, so bit 0x2 is enough.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while binding runs
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel chatViewModel = mChatViewModel;
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;

        boolean chatViewModelUserIsGroup = false;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo> chatViewModelUser = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserIsGroup = null;
        java.lang.String messageDetailsMediaLength = null;
        int chatViewModelUserIsGroupViewGONEViewVISIBLE = 0;
        uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo chatViewModelUserValue = null;
        java.lang.String messageDetailsFullName = null;
        java.lang.String messageDetailsThumbnail = null;
        long messageDetailsSentOn = 0;
        java.lang.Integer chatViewModelUserIsGroup2 = null;
        int messageDetailsType = 0;
        java.lang.String algorithmDateTimeUtilscalculateMessageDateTimemessageDetailsTypemessageDetailsSentOn = null;

        // Runs when the view model is set (0x1), the user changes (0x2) or a full refresh is
        // pending (0x10).
        if ((dirtyFlags & 0x13L) != 0) {


            if (chatViewModel != null) {
                // read chatViewModel.user
                chatViewModelUser = chatViewModel.getUser();
            }
            // Re-registers slot 1 on every pass so the observer follows whichever LiveData the
            // current view model returns. A null clears it.
            updateLiveDataRegistration(1, chatViewModelUser);


            if (chatViewModelUser != null) {
                // read chatViewModel.user.getValue()
                chatViewModelUserValue = chatViewModelUser.getValue();
            }


            // A null anywhere in the chain leaves the Integer null, and safeUnbox turns null into
            // 0. A missing view model, user or isGroup value therefore counts as not a group.
            // Example: isGroup 1 gives VISIBLE, while 0 or null gives GONE.
            if (chatViewModelUserValue != null) {
                // read chatViewModel.user.getValue().isGroup()
                chatViewModelUserIsGroup2 = chatViewModelUserValue.isGroup();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(chatViewModel.user.getValue().isGroup())
            androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserIsGroup = androidx.databinding.ViewDataBinding.safeUnbox(chatViewModelUserIsGroup2);


            // read (androidx.databinding.ViewDataBinding.safeUnbox(chatViewModel.user.getValue().isGroup()) == 1)
            chatViewModelUserIsGroup = (androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserIsGroup == 1);
            // Records the branch taken in bits 0x40 or 0x20 of the local copy only, and nothing
            // later in this method reads them.
            if ((dirtyFlags & 0x13L) != 0) {
                if (chatViewModelUserIsGroup) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read chatViewModel.user.getValue().isGroup() == 1 ? View.VISIBLE : View.GONE
            chatViewModelUserIsGroupViewGONEViewVISIBLE = ((chatViewModelUserIsGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a new MessageDetails (0x8) or a full refresh. With null details the strings
        // stay null and type and sentOn stay 0, and those defaults are still passed to
        // calcMessageDateTime.
        if ((dirtyFlags & 0x18L) != 0) {


            if (messageDetails != null) {
                // read messageDetails.mediaLength
                messageDetailsMediaLength = messageDetails.getMediaLength();
                // read messageDetails.thumbnail
                messageDetailsThumbnail = messageDetails.getThumbnail();
                // read messageDetails.type
                messageDetailsType = messageDetails.getType();
                // read messageDetails.fullName
                messageDetailsFullName = messageDetails.getFullName();
                // read messageDetails.sentOn
                messageDetailsSentOn = messageDetails.getSentOn();
            }


            // read uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetails.type, messageDetails.sentOn)
            algorithmDateTimeUtilscalculateMessageDateTimemessageDetailsTypemessageDetailsSentOn = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsType, messageDetailsSentOn);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.loadImage(this.imgVideoPreview, messageDetailsThumbnail);
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setMessageDuration(this.mboundView3, messageDetailsMediaLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMsgUserName, messageDetailsFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReceiveMessageTime, algorithmDateTimeUtilscalculateMessageDateTimemessageDetailsTypemessageDetailsSentOn);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh, which means the first bind and each invalidateAll, and
            // always with an empty string argument.
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setHeadingFontSize(this.txtMsgUserName, "");
        }
        // Example: setChatViewModel alone leaves dirty 0x1, which skips the 0x18 block above but
        // reaches this one.
        if ((dirtyFlags & 0x13L) != 0) {

            this.txtMsgUserName.setVisibility(chatViewModelUserIsGroupViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
