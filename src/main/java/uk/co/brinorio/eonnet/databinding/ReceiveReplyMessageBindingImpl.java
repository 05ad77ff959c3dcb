/*
 * Binds the received reply-message layout. The message text, time and sender name come from
 * MessageDetails, and the quoted reply's user, text and thumbnail come from its
 * RepliedMessageInfo. Setters and onFieldChange record dirty bits under the lock and request a
 * rebind, and executeBindings consumes the bits and rewrites only the affected views. Bit 0x1 is
 * the view model, 0x2 its user data, 0x8 the message details and 0x10 a full invalidation; 0x800
 * is a per-pass bit marking a reply that is not an image. For image and video replies a thumbnail
 * replaces the reply icon, and the sender name shows only in group chats.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class ReceiveReplyMessageBindingImpl extends ReceiveReplyMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The contact thumbnail frame and separator are found by id into slots 8 and 9; the other
        // bound views fill slots 0 to 7 from their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgContactMessageThumb, 8);
        sViewsWithIds.put(R.id.viewSeparator, 9);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;
    /**
     * The thumbnail view (slot 2) has no field in the base class, so only this class writes to it.
     */
    @NonNull
    private final android.widget.ImageView thumbnailView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReceiveReplyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed because 9 is the highest index mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ReceiveReplyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 for the view model and slot 1 for its user LiveData.
        super(bindingComponent, root, 2
                , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[9]
        );
        // The tags used to locate views during mapping are cleared afterwards.
        this.imgReplyMessageIcon.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.thumbnailView = (android.widget.ImageView) bindings[2];
        this.thumbnailView.setTag(null);
        this.txtMessage.setTag(null);
        this.txtMessageTime.setTag(null);
        this.txtMsgUserName.setTag(null);
        this.txtReplyMessage.setTag(null);
        this.txtReplyUserName.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set, so the first pass runs every block, including the one-time
        // font setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside both the 0x13 and 0x18 masks, so a full invalidation recomputes and
            // rewrites everything.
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
        // Ids 24, 63 and 64 route to the three setters; any other id returns false.
        boolean variableSet = true;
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
        // Registering in slot 0 moves the observer from any earlier view model to this one.
        updateRegistration(0, ChatViewModel);
        this.mChatViewModel = ChatViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setMessageClickListener(@Nullable uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
    }

    @Override
    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDetails MessageDetails) {
        // The details object is not observed, so changes inside the same MessageDetails show only
        // after this setter or invalidateAll sets bit 0x8 or 0x10.
        this.mMessageDetails = MessageDetails;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 events come from the view model and slot 1 events from the user LiveData;
        // returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeChatViewModel((uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel) object, fieldId);
            case 1:
                return onChangeChatViewModelUser((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChatViewModel(uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel ChatViewModel, int fieldId) {
        // Both bits set here lie in the 0x13 mask, so either event reruns the group check; other
        // field ids return false.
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
        // A new value posted to the user LiveData sets bit 0x2 and reruns the group check.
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
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so bits set by a concurrent
        // setter start another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel chatViewModel = mChatViewModel;
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo> chatViewModelUser = null;
        uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo chatViewModelUserValue = null;
        java.lang.Boolean chatViewModelUserIsGroup = null;
        int msgType = 0;
        uk.co.brinorio.eonnet.chatmodule.model.RepliedMessageInfo messageDetailsRepliedMessage = null;
        java.lang.String messageDetailsMessage = null;
        boolean isGroupUser = false;
        int msgUserNameVisibility = 0;
        long messageDetailsSentOn = 0;
        int messageDetailsType = 0;
        boolean isImageReply = false;
        java.lang.String messageDetailsFullName = null;
        java.lang.String messageDetailsRepliedMessageMessage = null;
        java.lang.String messageDateTime = null;
        boolean isVideoReply = false;
        java.lang.String messageDetailsRepliedMessageUsername = null;
        java.lang.String messageDetailsRepliedMessageThumbnail = null;

        // Runs for view model, user or full-invalidation changes (0x1 | 0x2 | 0x10 = 0x13).
        if ((dirtyFlags & 0x13L) != 0) {
            // read chatViewModel.user
            if (chatViewModel != null) {
                chatViewModelUser = chatViewModel.getUser();
            }
            // Registering even a null LiveData keeps slot 1 tied to the current view model's user
            // and drops the observer on an old one.
            updateLiveDataRegistration(1, chatViewModelUser);

            if (chatViewModelUser != null) {
                // read chatViewModel.user.getValue()
                chatViewModelUserValue = chatViewModelUser.getValue();
            }
            // Only an isGroup value equal to the boxed Integer 1 counts as a group.
            if (chatViewModelUserValue != null) {
                // read chatViewModel.user.getValue().isGroup()
                chatViewModelUserIsGroup = Integer.valueOf(1).equals(chatViewModelUserValue.isGroup());
            }
            // A null anywhere along view model, LiveData and user gives false, so the name is
            // GONE. Example: isGroup 1 gives VISIBLE, and 0 gives GONE.
            isGroupUser = androidx.databinding.ViewDataBinding.safeUnbox(chatViewModelUserIsGroup);

            if ((dirtyFlags & 0x13L) != 0) {
                if (isGroupUser) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // the sender name is only shown in group chats
            msgUserNameVisibility = isGroupUser ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs when the message details changed or on a full invalidation (0x8 | 0x10 = 0x18).
        if ((dirtyFlags & 0x18L) != 0) {

            // Null details leave null strings, type 0, sentOn 0 and no replied message.
            if (messageDetails != null) {
                // read messageDetails.type
                messageDetailsType = messageDetails.getType();
                // read messageDetails.fullName
                messageDetailsFullName = messageDetails.getFullName();
                // read messageDetails.repliedMessage
                messageDetailsRepliedMessage = messageDetails.getRepliedMessage();
                // read messageDetails.message
                messageDetailsMessage = messageDetails.getMessage();
                // read messageDetails.sentOn
                messageDetailsSentOn = messageDetails.getSentOn();
            }


            // Without a replied message msgType stays 0, so the image and video checks compare 0
            // with those constants' ordinals.
            if (messageDetailsRepliedMessage != null) {
                // read messageDetails.repliedMessage.messageType
                msgType = messageDetailsRepliedMessage.getMessageType();
                // read messageDetails.repliedMessage.thumbnail
                messageDetailsRepliedMessageThumbnail = messageDetailsRepliedMessage.getThumbnail();
                // read messageDetails.repliedMessage.message
                messageDetailsRepliedMessageMessage = messageDetailsRepliedMessage.getMessage();
                // read messageDetails.repliedMessage.username
                messageDetailsRepliedMessageUsername = messageDetailsRepliedMessage.getUsername();
            }


            // read uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetails.type, messageDetails.sentOn)
            messageDateTime = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsType, messageDetailsSentOn);

            // read msgType == MessageType.IMAGE.ordinal()
            isImageReply = (msgType) == (uk.co.brinorio.eonnet.helpers.MessageType.IMAGE.ordinal());
            // Bit 0x800 marks a reply that is not an image; the video check below runs only when
            // it is set.
            if ((dirtyFlags & 0x18L) != 0) {
                if (isImageReply) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // read msgType == MessageType.VIDEO.ordinal(), only needed when the reply is not an image
        if (((dirtyFlags & 0x800L) != 0) && (msgType) == (uk.co.brinorio.eonnet.helpers.MessageType.VIDEO.ordinal())) {
            isVideoReply = true;
        }
        // These defaults reach the views only when the 0x18 block runs, because the view writes
        // below use the same mask.
        int replyMessageIconVisibility = 0;
        boolean showReplyThumbnail = false;
        int replyThumbnailVisibility = 0;

        // Example: a VIDEO reply is not IMAGE, so 0x800 was set, isVideoReply is true, the
        // thumbnail shows and the icon hides. A reply of any other non-image type leaves both
        // checks false, so the icon shows and the thumbnail hides.
        if ((dirtyFlags & 0x18L) != 0) {

            // read (msgType == MessageType.IMAGE.ordinal()) || (msgType == MessageType.VIDEO.ordinal())
            showReplyThumbnail = (isImageReply) || (isVideoReply);

            if ((dirtyFlags & 0x18L) != 0) {
                if (showReplyThumbnail) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }

            // the thumbnail replaces the reply icon for image and video replies
            replyThumbnailVisibility = showReplyThumbnail ? android.view.View.VISIBLE : android.view.View.GONE;
            // The two visibilities are always opposite, so exactly one of the reply icon and the
            // thumbnail is shown.
            replyMessageIconVisibility = showReplyThumbnail ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All message and reply views are rewritten together whenever the details change or
            // everything is invalidated.
            this.imgReplyMessageIcon.setVisibility(replyMessageIconVisibility);
            // loadImage receives null when there is no replied message or it has no thumbnail.
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.loadImage(this.thumbnailView, messageDetailsRepliedMessageThumbnail);
            this.thumbnailView.setVisibility(replyThumbnailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, messageDetailsMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessageTime, messageDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMsgUserName, messageDetailsFullName);
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setReplyMessageData(this.txtReplyMessage, messageDetailsRepliedMessageMessage, msgType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReplyUserName, messageDetailsRepliedMessageUsername);
        }
        // Within this class only invalidateAll sets bit 0x10, so the font sizes are applied on the
        // first pass and on later full invalidations only.
        if ((dirtyFlags & 0x10L) != 0) {

            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setFontSize(this.txtMessage, "");
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setHeadingFontSize(this.txtMsgUserName, "");
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Applied under the same 0x13 mask as its computation, so a details-only change leaves
            // the sender name's visibility untouched.
            this.txtMsgUserName.setVisibility(msgUserNameVisibility);
        }
    }
}
