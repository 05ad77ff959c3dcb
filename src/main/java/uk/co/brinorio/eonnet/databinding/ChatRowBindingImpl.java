/*
 * Fills the chat row views from a ChatListDetails model. setChatList stores the model, sets a
 * dirty bit and asks for a rebind, and executeBindings later reads the model's getters and writes
 * text, visibility, icons and the avatar to the views. The dirty bits in mDirtyFlags are shared by
 * the setters and the binding pass, and every access to them synchronizes on this. The constructor
 * maps the layout's views into an array, hands the named ones to the superclass and calls
 * invalidateAll, so the first pass always runs.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.ChatListDetails;
import uk.co.brinorio.eonnet.helpers.MessageType;

public class ChatRowBindingImpl extends ChatRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_row_ChatsFragment, 9);
        sViewsWithIds.put(R.id.ilMessageData, 10);
    }
    /**
     * The root view and two ImageViews with no public field. Slot 5 is shown when the chat is
     * muted and slot 6 when it is pinned.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * Allocates 11 slots, indices 0 to 10, which covers the highest index the private constructor
     * reads.
     */
    public ChatRowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChatRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are watched. The array index decides
        // which view lands in which public field; for example, slot 7 becomes chatCount and slot 1
        // becomes userAvatar.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the binding tag each view carried so that mapBindings could find it, which leaves
        // the tag free for other uses.
        this.chatCount.setTag(null);
        this.imgLastMessageIcon.setTag(null);
        this.lastChatDateTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.userAvatar.setTag(null);
        this.userEmail.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings even before setChatList is called. With no model, every
        // value read falls back to its default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation and bit 0x1 marks a chatList change.
            // executeBindings tests 0x3, so either bit triggers the full rebind.
            mDirtyFlags = 0x2L;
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
        // 23 is the variable id this binding uses for chatList, the same id that setChatList
        // notifies. Any other id is reported as not set.
        if (23 == variableId) {
            setChatList((ChatListDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatList(@Nullable ChatListDetails ChatList) {
        this.mChatList = ChatList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then schedules the rebind so the next pass sees the dirty
        // bit set above.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int chatListPinChat = 0;
        java.lang.String chatListMessage = null;
        int chatCountVisibility = 0;
        java.lang.String chatListAvatar = null;
        java.lang.Integer chatListMuteChat = null;
        int chatListType = 0;
        int chatListPinChatInt1ViewVISIBLEViewGONE = 0;
        boolean chatListUnreadCountsInt0BooleanTrueBooleanFalse = false;
        int chatListMuteChatInt1ViewVISIBLEViewGONE = 0;
        boolean ChatListDetailsPinChat = false;
        java.lang.String chatListFullName = null;
        java.lang.Integer chatListPinChat1 = null;
        int chatListUnreadCounts = 0;
        long chatListSentOn = 0;
        boolean chatListTypeMessageTypeTEXTOrdinal = false;
        boolean ChatListDetailsMuteChat = false;
        int chatListMuteChat1 = 0;
        java.lang.String dateTimeUtilsInstanceCalcLastMessageTimeChatListSentOn = null;
        int imgLastMessageIconInt5ViewGONEViewVISIBLE = 0;
        java.lang.String chatListUnreadCountsIntAsString = null;
        int imgLastMessageIconInt5 = 0;

        // Reads the field once so the whole pass works from one model, even if setChatList runs at
        // the same time.
        ChatListDetails chatList = mChatList;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the locals keep their defaults: zero counts, sent time and type,
            // null strings, and null boxed pin and mute values.
            if (chatList != null) {
                // read chatList.message
                chatListMessage = chatList.getMessage();
                // read chatList.pinChat
                chatListPinChat1 = chatList.getPinChat();
                // read chatList.unreadCounts
                chatListUnreadCounts = chatList.getUnreadCounts();
                // read chatList.sentOn
                chatListSentOn = chatList.getSentOn();
                // read chatList.avatar
                chatListAvatar = chatList.getAvatar();
                // read chatList.type
                chatListType = chatList.getType();
                // read chatList.fullName
                chatListFullName = chatList.getFullName();
                // read chatList.muteChat
                chatListMuteChat = chatList.getMuteChat();
            }


            // read ChatList.pinChat
            chatListPinChat = androidx.databinding.ViewDataBinding.safeUnbox(chatListPinChat1);
            // read String.valueOf(chatList.unreadCounts)
            chatListUnreadCountsIntAsString = java.lang.String.valueOf(chatListUnreadCounts);
            // read chatList.unreadCounts > 0
            chatListUnreadCountsInt0BooleanTrueBooleanFalse = (chatListUnreadCounts) > (0);
            // read (chatList.type) == (MessageType.TEXT.ordinal())
            chatListTypeMessageTypeTEXTOrdinal = (chatListType) == (MessageType.TEXT.ordinal());
            // read DateTimeUtils.INSTANCE.calcLastMessageTime(chatList.sentOn)
            dateTimeUtilsInstanceCalcLastMessageTimeChatListSentOn = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcLastMessageTime(chatListSentOn);
            // read ChatList.muteChat
            chatListMuteChat1 = androidx.databinding.ViewDataBinding.safeUnbox(chatListMuteChat);
            // safeUnbox above turned a null pinChat or muteChat into 0. The bits ORed into the
            // local dirtyFlags only record which branch each test took. Only 0x40 (the type is not
            // TEXT) is read later, and this local copy is never written back to mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (chatListUnreadCountsInt0BooleanTrueBooleanFalse) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (chatListTypeMessageTypeTEXTOrdinal) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read (ChatList.pinChat) == (1)
            ChatListDetailsPinChat = (chatListPinChat) == (1);
            // read chatList.unreadCounts > 0 ? View.VISIBLE : View.GONE
            chatCountVisibility = chatListUnreadCountsInt0BooleanTrueBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
            // read (ChatList.muteChat) == (1)
            ChatListDetailsMuteChat = (chatListMuteChat1) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (ChatListDetailsPinChat) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (ChatListDetailsMuteChat) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read (ChatList.muteChat) == (1) ? View.VISIBLE : View.GONE
            chatListMuteChatInt1ViewVISIBLEViewGONE = ChatListDetailsMuteChat ? android.view.View.VISIBLE : android.view.View.GONE;
            // read (ChatList.pinChat) == (1) ? View.VISIBLE : View.GONE
            chatListPinChatInt1ViewVISIBLEViewGONE = ChatListDetailsPinChat ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The NOTIFICATION comparison runs only when the type is not TEXT. A NOTIFICATION row sets
        // the icon flag to 1 here; any other non-TEXT type leaves it at 0.
        if ((dirtyFlags & 0x40L) != 0) {

            // read (chatList.type) == (MessageType.NOTIFICATION.ordinal())
            imgLastMessageIconInt5 = ((chatListType) == (MessageType.NOTIFICATION.ordinal())) ? 1 : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TEXT rows set the flag directly, so the flag is 1 for TEXT or NOTIFICATION and the
            // last-message icon becomes GONE. Every other type shows the icon.
            if (chatListTypeMessageTypeTEXTOrdinal) {
                imgLastMessageIconInt5 = 1;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (imgLastMessageIconInt5 != 0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // read (chatList.type is TEXT or NOTIFICATION) ? View.GONE : View.VISIBLE
            imgLastMessageIconInt5ViewGONEViewVISIBLE = imgLastMessageIconInt5 != 0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All view writes happen in this one block, and only when bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, unreadCounts 3 gives the text "3" and a VISIBLE badge. A count of 0
            // still sets the text "0", but the badge is GONE.
            TextViewBindingAdapter.setText(this.chatCount, chatListUnreadCountsIntAsString);
            this.chatCount.setVisibility(chatCountVisibility);
            // The icon image comes from the message type through setMessageThumb, while its
            // visibility is the value chosen above.
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setMessageThumb(this.imgLastMessageIcon, chatListType);
            this.imgLastMessageIcon.setVisibility(imgLastMessageIconInt5ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.lastChatDateTime, dateTimeUtilsInstanceCalcLastMessageTimeChatListSentOn);
            // muteChat 1 shows slot 5, while muteChat 0 or null hides it. Slot 6 follows pinChat
            // the same way.
            this.mboundView5.setVisibility(chatListMuteChatInt1ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(chatListPinChatInt1ViewVISIBLEViewGONE);
            // The avatar string goes to loadCircularImage and is null when there is no model.
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.userAvatar, chatListAvatar);
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setReplyMessageData(this.userEmail, chatListMessage, chatListType);
            TextViewBindingAdapter.setText(this.userName, chatListFullName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
