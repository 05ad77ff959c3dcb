/*
 * Binds a received document message to its card layout: the sender name, file name, file size and
 * a formatted date, plus whether the sender name is shown. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits
 * and refreshes only the views tied to them. The chat view model is observed in local slot 0 and
 * its user LiveData in slot 1, so a change to either comes back through onFieldChange into the
 * same bits. Bits are 0x1 view model, 0x2 user, 0x8 message details and 0x10 full invalidation.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ReceiveDocumentMessageBindingImpl extends ReceiveDocumentMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, with their slot in the array mapBindings
     * returns: the thumbnail goes to slot 5 and the separator to slot 6, after the five tagged
     * views in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgFileMessageThumb, 5);
        sViewsWithIds.put(R.id.viewSeparator, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public ReceiveDocumentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the five tagged views and the two id-mapped ones listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReceiveDocumentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the chat view model and slot 1
        // its user LiveData. The casts pick each named view out of its slot.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.dateTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtDocFileName.setTag(null);
        this.txtMsgUserName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled once without any setter being
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is in both masks executeBindings tests (0x13 and
                // 0x18), so every view is refreshed. The field starts at -1L, so
                // hasPendingBindings is already true before this first runs.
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

    // variable ids: 24 chatViewModel, 63 messageClickListener, 64 messageDetails
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each numeric variable id to its typed setter; an unknown id returns false so the
        // caller can tell the variable does not belong to this layout, and an object of the wrong
        // type fails at the cast.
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
        // Moves the slot 0 observation to the new view model so its property changes reach
        // onFieldChange; bit 0x1 then re-reads the user and redoes the name visibility.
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
        // Bit 0x8 makes executeBindings re-read all message fields and reset the date, size, file
        // name and sender name, but not the name visibility.
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true tells the base class a rebind is needed.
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
        // Field id 0 means every property may have changed, so the view model bit is set; id 98 is
        // the user property, so only the user bit is set and its LiveData is looked up again.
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
        // A change of the user LiveData value arrives with field id 0 and marks the user bit.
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
        // Copying and clearing the bits under the lock means a change arriving while views are
        // being set marks fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String messageDetailsSize = null;
        boolean ChatViewModelUser = false;
        int messageDetailsType = 0;
        int ChatViewModelUserIsGroupViewGONEViewVISIBLE = 0;
        java.lang.String messageDetailsFullName = null;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo> chatViewModelUser = null;
        java.lang.Boolean chatViewModelUserIsGroup = null;
        long messageDetailsSentOn = 0;
        java.lang.String messageDetailsFileName = null;
        uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel chatViewModel = mChatViewModel;
        uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo chatViewModelUserValue = null;
        java.lang.String messageDetailsMessageCalcMessageDateTimeMessageDetailsTypeMessageDetailsSentOn = null;
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;

        // Mask 0x13 is the view model, user and full-invalidation bits. Example: a new user value
        // sets only 0x2, so this block runs, while 0x2 & 0x18 is 0 and the message block below is
        // skipped.
        if ((dirtyFlags & 0x13L) != 0) {



                if (chatViewModel != null) {
                    // read ChatViewModel.user
                    chatViewModelUser = chatViewModel.getUser();
                }
                // Re-registers slot 1 on each pass so a replaced LiveData or view model is
                // followed; with no view model, null is passed and nothing is observed there.
                updateLiveDataRegistration(1, chatViewModelUser);


                if (chatViewModelUser != null) {
                    // read ChatViewModel.user.getValue()
                    chatViewModelUserValue = chatViewModelUser.getValue();
                }


                // isGroup counts as true only when its result equals Integer 1; a null view model,
                // LiveData or value leaves the Boolean null, which safeUnbox turns into false, so
                // the name is GONE.
                if (chatViewModelUserValue != null) {
                    // read ChatViewModel.user.getValue().isGroup()
                    chatViewModelUserIsGroup = Integer.valueOf(1).equals(chatViewModelUserValue.isGroup());
                }


                // read safeUnbox(ChatViewModel.user.getValue().isGroup())
                ChatViewModelUser = androidx.databinding.ViewDataBinding.safeUnbox(chatViewModelUserIsGroup);
            if((dirtyFlags & 0x13L) != 0) {
                if(ChatViewModelUser) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(ChatViewModel.user.getValue().isGroup()) ? View.VISIBLE : View.GONE
                ChatViewModelUserIsGroupViewGONEViewVISIBLE = ((ChatViewModelUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With no message details the strings stay null and type and sentOn stay 0, and
                // those zeros are still passed to calcMessageDateTime.
                if (messageDetails != null) {
                    // read messageDetails.mediaLength
                    messageDetailsSize = messageDetails.getMediaLength();
                    // read messageDetails.type
                    messageDetailsType = messageDetails.getType();
                    // read messageDetails.fullName
                    messageDetailsFullName = messageDetails.getFullName();
                    // read messageDetails.message
                    messageDetailsFileName = messageDetails.getMessage();
                    // read messageDetails.sentOn
                    messageDetailsSentOn = messageDetails.getSentOn();
                }


                // read CalcMessageDateTime(messageDetails.type, messageDetails.sentOn)
                messageDetailsMessageCalcMessageDateTimeMessageDetailsTypeMessageDetailsSentOn = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsType, messageDetailsSentOn);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, messageDetailsMessageCalcMessageDateTimeMessageDetailsTypeMessageDetailsSentOn);
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setMessageFileSize(this.mboundView3, messageDetailsSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDocFileName, messageDetailsFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMsgUserName, messageDetailsFullName);
        }
        // Runs only on full invalidation, so the heading font size is applied once per
        // invalidateAll and not on each message change.
        if ((dirtyFlags & 0x10L) != 0) {

            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setHeadingFontSize(this.txtMsgUserName, "");
        }
        // Shares mask 0x13 with the block that computes the visibility, so the value set here was
        // always just computed on this pass.
        if ((dirtyFlags & 0x13L) != 0) {

            this.txtMsgUserName.setVisibility(ChatViewModelUserIsGroupViewGONEViewVISIBLE);
        }
    }
}
