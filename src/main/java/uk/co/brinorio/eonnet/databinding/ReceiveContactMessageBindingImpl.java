/*
 * Binds a received contact-card message row: it fills the sender name, contact name, contact
 * number and date from a MessageDetails, and shows the sender name only when the chat view model's
 * current user is a group. Setters and observer callbacks record each change as a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock and runs only the blocks whose masks they hit. The view model is observed in local
 * field slot 0 and its user LiveData in slot 1, so a change to either comes back through
 * onFieldChange as a new dirty bit.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ReceiveContactMessageBindingImpl extends ReceiveContactMessageBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id go into binding slots 5 to 7. Slots 0 to 4 are filled by
        // mapBindings from the layout's binding tags, which makes up the 8 slots the public
        // constructor asks for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgContactMessageThumb, 5);
        sViewsWithIds.put(R.id.viewSeparator, 6);
        sViewsWithIds.put(R.id.txtAddToContactButton, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ReceiveContactMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root's views into an 8-entry array and hands it to the private constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReceiveContactMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for the view model and slot 1 for its
        // user LiveData. The array slots are passed in the order the base constructor declares its
        // views: 4 date, 5 thumbnail, 7 add button, 3 number, 2 contact name, 1 sender name, 6
        // separator.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Resets the tag on each view that is written during binding and on the root CardView,
        // which is kept only here as mboundView0. setRootTag then attaches this binding to the
        // root.
        this.dateTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContactNo.setTag(null);
        this.txtContactUserName.setTag(null);
        this.txtMsgUserName.setTag(null);
        setRootTag(root);
        // Starts with a full bind. Without it, the heading font size, which is applied only under
        // bit 0x10, would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x10. That bit lies inside both masks executeBindings tests (0x13
        // and 0x18), so the next pass recomputes every view and also applies the heading font size
        // that only 0x10 triggers.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 24 chatViewModel, 63 messageClickListener, 64 messageDetails
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 24 is the view model, 63 the click listener and 64 the
        // message details. Any other id returns false and changes nothing. A value of the wrong
        // class for a known id fails its cast with ClassCastException.
        boolean variableSet = true;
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

    public void setChatViewModel(@Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel ChatViewModel) {
        // Registers the new view model as observable slot 0 before storing it, so its later
        // property notifications reach onFieldChange. Bit 0x1 lies in mask 0x13, so the
        // group-visibility read reruns.
        updateRegistration(0, ChatViewModel);
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setMessageClickListener(@Nullable uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
    }
    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDetails MessageDetails) {
        // Bit 0x8 falls in mask 0x18 but not in 0x13, so new details update the date, contact
        // name, number and sender name but leave sender-name visibility unchanged. Example: clean
        // flags become 0x8; 0x8 & 0x18 = 0x8 runs the text block, while 0x8 & 0x13 = 0 skips
        // visibility.
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from slot 0 (the view model) or slot 1 (the user LiveData) to its
        // handler. A true result tells the base class a rebind is needed; any other slot reports
        // no change.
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
        // Field id 0 means all properties changed and marks the whole view model dirty (0x1). Id
        // 98 marks only the user property (0x2). Other ids are ignored. Both bits fall in mask
        // 0x13, so either one reruns the group check.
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
        // A new LiveData value arrives as field id 0 and is treated as a changed user, setting
        // 0x2.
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
        // Reads and clears the flags together under the lock. A change made while the views are
        // being updated therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel chatViewModel = mChatViewModel;
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;
        // local variables
        java.lang.String messageDetailsMessage = null;
        java.lang.String[] messageDetailsMessageSplit = null;
        long messageDetailsSentOn = 0;
        int messageDetailsType = 0;
        java.lang.String messageDetailsDateTime = null;
        java.lang.String contactNumber = null;
        java.lang.String contactNumberTrim = null;
        java.lang.String contactUserName = null;
        int androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup0 = 0;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo> chatViewModelUseras = null;
        uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo chatViewModelUserGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup= false;
        int chatViewModelUserGetValueIsGroupViewVISIBLEViewGONE = 0;
        java.lang.Integer chatViewModelUserGetValueIsGroup = null;
        java.lang.String messageDetailsFullName = null;
        // Mask 0x13 covers the view model (0x1), its user (0x2) and full invalidation (0x10).
        if ((dirtyFlags & 0x13L) != 0) {



                // Each link of the chain from view model to user to value to isGroup is
                // null-checked, so any missing link leaves the Integer null.
                if (chatViewModel != null) {
                    // read chatViewModel.user
                    chatViewModelUseras = chatViewModel.getUser();
                }
                // Points observer slot 1 on every pass at whatever LiveData the current view model
                // returns. A replaced view model therefore moves observation to its own user, and
                // value changes arrive through onChangeChatViewModelUser.
                updateLiveDataRegistration(1, chatViewModelUseras);


                if (chatViewModelUseras != null) {
                    // read chatViewModel.user.getValue()
                    chatViewModelUserGetValue = chatViewModelUseras.getValue();
                }


                if (chatViewModelUserGetValue != null) {
                    // read chatViewModel.user.getValue().isGroup()
                    chatViewModelUserGetValueIsGroup = chatViewModelUserGetValue.isGroup();
                }


                // read ViewDataBinding.safeUnbox(chatViewModel.user.getValue().isGroup())
                androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup0 = ViewDataBinding.safeUnbox(chatViewModelUserGetValueIsGroup);


                // read ViewDataBinding.safeUnbox(chatViewModel.user.getValue().isGroup()) == 1
                androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup = (androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup0) == (1);
            // safeUnbox above turns a null isGroup into 0. So isGroup 1 gives VISIBLE, while 0,
            // any other number or a missing user gives GONE. The branch bits 0x40 (group) and 0x20
            // (not group) are ORed into the local copy only, not into mDirtyFlags.
            if((dirtyFlags & 0x13L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read ViewDataBinding.safeUnbox(chatViewModel.user.getValue().isGroup()) == 1 ? View.VISIBLE : View.GONE
                chatViewModelUserGetValueIsGroupViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxChatViewModelUserGetValueIsGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 covers new message details (0x8) and full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {



                // With null details the defaults stay: message null, type 0, sentOn 0 and fullName
                // null. calcMessageDateTime is still called with 0 and 0.
                if (messageDetails != null) {
                    // read messageDetails.message
                    messageDetailsMessage = messageDetails.getMessage();
                    // read messageDetails.type
                    messageDetailsType = messageDetails.getType();
                    // read messageDetails.fullName
                    messageDetailsFullName = messageDetails.getFullName();
                    // read messageDetails.sentOn
                    messageDetailsSentOn = messageDetails.getSentOn();
                }


                // read (messageDetails.message) != null ? (messageDetails.message).split(":") : null
                messageDetailsMessageSplit = ((messageDetailsMessage) != null ? (messageDetailsMessage).split(":") : null);


                // read DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetails.type, messageDetails.sentOn)
                messageDetailsDateTime = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsType, messageDetailsSentOn);


                // The message carries the contact as colon-separated name and number, and
                // getFromArray returns null for an index past the end. Example: "Home: 555 "
                // splits into ["Home", " 555 "], giving the name "Home" and, after trim, the
                // number "555". "Home" with no colon gives a null number. "A:1:2" uses only "A"
                // and "1".
                if (messageDetailsMessageSplit != null) {
                    // read getFromArray(messageDetails.message.split(":"), 1)
                    contactNumber = getFromArray(messageDetailsMessageSplit, 1);
                    // read getFromArray(messageDetails.message.split(":"), 0)
                    contactUserName = getFromArray(messageDetailsMessageSplit, 0);
                }


                // read getFromArray(messageDetails.message.split(":"), 1).trim()
                contactNumberTrim = (contactNumber) != null ? (contactNumber).trim() : null;
        }
        // Texts are written only when 0x8 or 0x10 is set, so a view-model change alone never
        // rewrites them.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, messageDetailsDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContactNo, contactNumberTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContactUserName, contactUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMsgUserName, messageDetailsFullName);
        }
        // Applied only on full invalidation (the constructor or invalidateAll), never on a
        // variable or observer change.
        if ((dirtyFlags & 0x10L) != 0) {

            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setHeadingFontSize(this.txtMsgUserName, "");
        }
        // Sender-name visibility follows the group check whenever the view model, its user or the
        // full-invalidation bit changed.
        if ((dirtyFlags & 0x13L) != 0) {

            this.txtMsgUserName.setVisibility(chatViewModelUserGetValueIsGroupViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: chatViewModel
        0x2L: chatViewModel.user
        0x8L: messageDetails
        0x10L: null
        0x20L: chatViewModel.user.getValue().isGroup() ? View.VISIBLE : View.GONE
        0x40L: chatViewModel.user.getValue().isGroup() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
