/*
 * Fills an image message card: the sender name, a formatted date, a thumbnail loaded into the
 * image view, and the name's visibility, which depends on whether the current chat is a group.
 * Setters and observed changes only set bits in mDirtyFlags and request a rebind; executeBindings
 * then takes and clears the bits and updates just the views tied to them. The view model is
 * observed in local slot 0 and its user LiveData in slot 1, both feeding onFieldChange. Bits are
 * 0x1 view model, 0x2 user, 0x4 message details and 0x8 full invalidation.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ReceiveImageMessageBindingImpl extends ReceiveImageMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the card container is found by id, landing in slot 4 after the four tagged views in
     * slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvMessageContainer, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public ReceiveImageMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four tagged views plus the id-mapped container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReceiveImageMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, the view model and its user LiveData; the casts take each
        // named view from its slot, the container from slot 4.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dateTextView.setTag(null);
        this.imgMapLoad.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMsgUserName.setTag(null);
        setRootTag(root);
        // Fills every view once at creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both executeBindings masks, 0xb and 0xc, so a full invalidation
                // refreshes everything; assigning drops any narrower bits set earlier.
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
        // Returns false for an id this layout does not declare; an object of the wrong type fails
        // at the cast.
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
        // Moves the slot 0 observation to the new view model so later property changes arrive in
        // onFieldChange.
        updateRegistration(0, ChatViewModel);
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDetails MessageDetails) {
        // Bit 0x4 refreshes the date, thumbnail and name text but not the name visibility.
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Field id 0 marks the whole view model; id 98, the user property, marks only the user bit
        // so the LiveData is looked up again.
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
            // Copying and resetting under the lock lets changes made during binding set fresh bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String messageDetailsFullName = null;
        boolean ChatViewModelUser = false;
        int messageDetailsType = 0;
        int ChatViewModelUserIsGroupViewGONEViewVISIBLE = 0;
        java.lang.String messageDetailsThumbnail = null;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo> chatViewModelUser = null;
        java.lang.Boolean chatViewModelUserIsGroup = null;
        long messageDetailsSentOn = 0;
        uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel chatViewModel = mChatViewModel;
        uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo chatViewModelUserValue = null;
        java.lang.String messageDetailsMessageCalcMessageDateTimeMessageDetailsTypeMessageDetailsSentOn = null;
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;

        // Mask 0xb covers the view model, user and full-invalidation bits. Example:
        // setMessageDetails sets only 0x4, and 0x4 & 0xb is 0, so the group check and visibility
        // are skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (chatViewModel != null) {
                    // read ChatViewModel.user
                    chatViewModelUser = chatViewModel.getUser();
                }
                // Registering on each pass keeps slot 1 on the current LiveData; with no view
                // model, null is passed and nothing is observed there.
                updateLiveDataRegistration(1, chatViewModelUser);


                if (chatViewModelUser != null) {
                    // read ChatViewModel.user.getValue()
                    chatViewModelUserValue = chatViewModelUser.getValue();
                }


                // Only a result equal to Integer 1 counts as a group; any null step leaves the
                // Boolean null and safeUnbox yields false, hiding the name.
                if (chatViewModelUserValue != null) {
                    // read ChatViewModel.user.getValue().isGroup()
                    chatViewModelUserIsGroup = Integer.valueOf(1).equals(chatViewModelUserValue.isGroup());
                }


                // read safeUnbox(ChatViewModel.user.getValue().isGroup())
                ChatViewModelUser = androidx.databinding.ViewDataBinding.safeUnbox(chatViewModelUserIsGroup);
            if((dirtyFlags & 0xbL) != 0) {
                if(ChatViewModelUser) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(ChatViewModel.user.getValue().isGroup()) ? View.VISIBLE : View.GONE
                ChatViewModelUserIsGroupViewGONEViewVISIBLE = ((ChatViewModelUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null message leaves the name text and thumbnail null and passes type 0 and
                // sentOn 0 to calcMessageDateTime.
                if (messageDetails != null) {
                    // read messageDetails.fullName
                    messageDetailsFullName = messageDetails.getFullName();
                    // read messageDetails.thumbnail
                    messageDetailsThumbnail = messageDetails.getThumbnail();
                    // read messageDetails.type
                    messageDetailsType = messageDetails.getType();
                    // read messageDetails.sentOn
                    messageDetailsSentOn = messageDetails.getSentOn();
                }


                // read CalcMessageDateTime(messageDetails.type, messageDetails.sentOn)
                messageDetailsMessageCalcMessageDateTimeMessageDetailsTypeMessageDetailsSentOn = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsType, messageDetailsSentOn);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, messageDetailsMessageCalcMessageDateTimeMessageDetailsTypeMessageDetailsSentOn);
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.loadImage(this.imgMapLoad, messageDetailsThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMsgUserName, messageDetailsFullName);
        }
        // The heading font size is applied only on full invalidation, not on each message change.
        if ((dirtyFlags & 0x8L) != 0) {

            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setHeadingFontSize(this.txtMsgUserName, "");
        }
        // Same mask as the computing block, so the visibility is set only on a pass that just
        // computed it.
        if ((dirtyFlags & 0xbL) != 0) {

            this.txtMsgUserName.setVisibility(ChatViewModelUserIsGroupViewGONEViewVISIBLE);
        }
    }
}
