/*
 * Binds a received location message layout to a ChatViewModel and a MessageDetails, writing the
 * date, sender name and map image into views and showing the sender heading only for group chats.
 * The constructor maps the layout's views into a six-slot array and then calls invalidateAll, so
 * the first executeBindings pass writes every view. The setters and onFieldChange only record
 * dirty bits under the object's lock and ask for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose bits are set. Bit 0x1 tracks the view model, 0x2 its
 * user data, 0x4 the message details and 0x8 a full invalidation.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class ReceiveLocationMessageBindingImpl extends ReceiveLocationMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The message container card is found by its id into slot 5, while the other bound views
        // fill slots 0 to 4 from their tags during mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvMessageContainer, 5);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public ReceiveLocationMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with room for six views and returns the array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReceiveLocationMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for the view model and slot 1 for
        // its user LiveData, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The tags used to locate the bound views are cleared once the views have been mapped.
        this.dateTextView.setTag(null);
        this.imgMapLoad.setTag(null);
        this.linearUserHeading.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Leaves only the full-invalidation bit 0x8 set, so the first pass runs every block,
        // including the one-time font size setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x8 alone satisfies both the 0xb and 0xc masks
            // in executeBindings, so every view is rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A remaining bit means a change was recorded that executeBindings has not consumed
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes by numeric id: 24 goes to setChatViewModel and 64 to setMessageDetails. Any other
        // id is ignored and reported as false, and an object of the wrong type for a matching id
        // fails its cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setChatViewModel((uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel) variable);
        } else if (64 == variableId) {
            setMessageDetails((uk.co.brinorio.eonnet.chatmodule.model.MessageDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatViewModel(@Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel ChatViewModel) {
        // Registering in observable slot 0 moves the observer from any previous view model to this
        // one, so its later property changes reach onFieldChange.
        updateRegistration(0, ChatViewModel);
        this.mChatViewModel = ChatViewModel;
        synchronized (this) {
            // Bit 0x1 lies inside the 0xb mask, so the next pass rereads the user LiveData and
            // recomputes the heading visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDetails MessageDetails) {
        // The details object is not observed, so changes inside the same MessageDetails show only
        // after this setter or invalidateAll sets bit 0x4 or 0x8.
        this.mMessageDetails = MessageDetails;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the observable slot that fired: 0 is the view model registered in the
        // setter, 1 is the user LiveData registered during executeBindings. Returning true asks
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeChatViewModel((uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel) object, fieldId);
            case 1:
                return onChangeChatViewModelUser((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChatViewModel(uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel ChatViewModel, int fieldId) {
        // Field ids 0 and 98 set bits that both lie in the 0xb mask, so either reruns the group
        // check; any other field id returns false and causes no rebind.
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
        // A new ChatUserInfo posted to the LiveData sets bit 0x2, which re-evaluates the group
        // check.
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
        // The flags are read and cleared together under the lock, so bits set by a setter during
        // this pass start another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one consistent pair
        // even if a setter replaces them meanwhile.
        uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel chatViewModel = mChatViewModel;
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;

        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo> chatViewModelUser = null;
        uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo chatViewModelUserValue = null;
        java.lang.Boolean chatViewModelUserIsGroup = null;
        boolean isGroupUser = false;
        int userHeadingVisibility = 0;
        java.lang.String messageDetailsMessage = null;
        long messageDetailsSentOn = 0;
        int messageDetailsType = 0;
        java.lang.String messageDetailsFullName = null;
        java.lang.String messageDateTime = null;

        // Runs when the view model, its user or a full invalidation changed (0x1 | 0x2 | 0x8 =
        // 0xb).
        if ((dirtyFlags & 0xbL) != 0) {


            // read chatViewModel.user
            if (chatViewModel != null) {
                chatViewModelUser = chatViewModel.getUser();
            }
            // Called even with null, so slot 1 always follows the current view model's user and
            // the observer on an old LiveData is dropped.
            updateLiveDataRegistration(1, chatViewModelUser);


            if (chatViewModelUser != null) {
                // read chatViewModel.user.getValue()
                chatViewModelUserValue = chatViewModelUser.getValue();
            }
            // Only an isGroup value equal to the boxed Integer 1 counts as a group; 0, null or any
            // other number gives false.
            if (chatViewModelUserValue != null) {
                // read chatViewModel.user.getValue().isGroup()
                chatViewModelUserIsGroup = Integer.valueOf(1).equals(chatViewModelUserValue.isGroup());
            }

            // A missing view model, LiveData or user leaves the Boolean null, which safeUnbox
            // turns into false. Example: isGroup() returning 1 gives VISIBLE, and 0 gives GONE.
            isGroupUser = androidx.databinding.ViewDataBinding.safeUnbox(chatViewModelUserIsGroup);

            if ((dirtyFlags & 0xbL) != 0) {
                if (isGroupUser) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // the sender heading is only shown in group chats
            userHeadingVisibility = isGroupUser ? android.view.View.VISIBLE : android.view.View.GONE;

        }
        // Runs when the message details changed or on a full invalidation (0x4 | 0x8 = 0xc).
        if ((dirtyFlags & 0xcL) != 0) {


            // With null details the locals keep their defaults, so calcMessageDateTime still runs
            // with type 0 and sentOn 0, and the views receive null text.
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

            // read uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetails.type, messageDetails.sentOn)
            messageDateTime = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsType, messageDetailsSentOn);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, messageDateTime);
            // The map loader receives the message text itself, or null when no details are set.
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.loadMapImage(this.imgMapLoad, messageDetailsMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, messageDetailsFullName);
        }
        // Uses the same 0xb mask as the computation above, so userHeadingVisibility is applied
        // only when it was freshly computed.
        if ((dirtyFlags & 0xbL) != 0) {

            this.linearUserHeading.setVisibility(userHeadingVisibility);
        }
        // Within this class only invalidateAll sets bit 0x8, so the font size is applied on the
        // first pass and on later full invalidations, never on ordinary variable changes.
        if ((dirtyFlags & 0x8L) != 0) {

            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setFontSize(this.userName, "");
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
