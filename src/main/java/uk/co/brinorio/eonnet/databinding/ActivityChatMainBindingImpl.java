/*
 * Binds the chat screen layout to its variables: a toolbar with back, avatar, name, online-status,
 * audio-call and video-call views, plus an included audio-record message box. Each setter stores
 * its value, sets its bit in mDirtyFlags, notifies its property id and requests a rebind.
 * executeBindings later takes a snapshot of the flags, clears them under the lock, and pushes only
 * the changed values into the views and the included binding. Click listeners are created once
 * with source ids 1 to 5 and all route through _internalCallbackOnClick to either the click
 * activity or the ChatViewModel.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class ActivityChatMainBindingImpl extends ActivityChatMainBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array is sized for the 15 binding slots. The view in slot 7 (chatBackground) hosts
        // an include of chat_audio_record_view, and that include's binding lands in slot 8, which
        // becomes ilChatMessageBox.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(7, 
            new String[] {"chat_audio_record_view"},
            new int[] {8},
            new int[] {R.layout.chat_audio_record_view});
        // These views have ids but no expressions. Mapping them to slots 9 to 14 lets mapBindings
        // place them in the array that the private constructor casts into the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.maintoolbar, 9);
        sViewsWithIds.put(R.id.base_layout, 10);
        sViewsWithIds.put(R.id.rootviewforchat, 11);
        sViewsWithIds.put(R.id.lottiBackgroundAnimation, 12);
        sViewsWithIds.put(R.id.chat_recycler_view, 13);
        sViewsWithIds.put(R.id.fabScrollDown, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * There is one listener per clickable view. The number given to each at construction is the
     * sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ActivityChatMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 15-element array. Each index must match the
        // cast at the same position in the private constructor, or a ClassCastException follows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityChatMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots: 0 chatViewModel, 1 sendmessage and 2
        // ilChatMessageBox. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (uk.co.brinorio.eonnet.databinding.ChatAudioRecordViewBinding) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        // Clearing the tags removes the markers that were used to find these views while mapping,
        // so the views can carry ordinary tags afterwards.
        this.backArrow.setTag(null);
        this.chatBackground.setTag(null);
        this.imgAudioCall.setTag(null);
        this.imgVideoCall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This links the included binding as a child of this one, so its changes and pending work
        // are tied to this binding.
        setContainedBinding(this.ilChatMessageBox);
        this.toolbarChatusername.setTag(null);
        this.toolbarOnlinestatus.setTag(null);
        this.toolbarUserimage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 3);
        mCallback47 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        mCallback50 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 4);
        mCallback48 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 2);
        mCallback51 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 5);
        // Starting fully invalid makes the first executeBindings apply every view and attach every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with the all bit 0x100. Every mask in
                // executeBindings includes 0x100, so one pass refreshes everything. The included
                // binding is invalidated too, because it keeps its own flags.
                mDirtyFlags = 0x100L;
        }
        ilChatMessageBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding has dirty bits or when the included binding still has
        // work of its own, so a caller waiting on both sees a single answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilChatMessageBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a property id to its typed setter. A value of the wrong type throws
        // ClassCastException. An unknown id returns false, so the caller knows the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (24 == variableId) {
            setChatViewModel((uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel) variable);
        }
        else if (87 == variableId) {
            setSendmessage((uk.co.brinorio.eonnet.chatmodule.viewmodel.UserChatViewModel) variable);
        }
        else if (104 == variableId) {
            setUserdata((uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo) variable);
        }
        else if (64 == variableId) {
            setMessageDetails((uk.co.brinorio.eonnet.chatmodule.model.MessageDetails) variable);
        }
        else if (101 == variableId) {
            setUserStatus((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setDummyString((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setClick((uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatViewModel(@Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel ChatViewModel) {
        // This moves the observer in slot 0 onto the new view model and drops the old one. Its
        // later property changes then come back through onFieldChange case 0.
        updateRegistration(0, ChatViewModel);
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSendmessage(@Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.UserChatViewModel Sendmessage) {
        // This setter only stores the reference: it sets no dirty bit and requests no rebind.
        this.mSendmessage = Sendmessage;
    }
    @Override
    public void setUserdata(@Nullable uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo Userdata) {
        this.mUserdata = Userdata;
        synchronized(this) {
            // Bit 0x8 is the one executeBindings tests before reading the full name and avatar
            // from userdata.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDetails MessageDetails) {
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setUserStatus(@Nullable java.lang.String UserStatus) {
        this.mUserStatus = UserStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setDummyString(@Nullable java.lang.String DummyString) {
        this.mDummyString = DummyString;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down so the included binding follows the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        ilChatMessageBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed; any other slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeChatViewModel((uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel) object, fieldId);
            case 1 :
                return onChangeSendmessage((uk.co.brinorio.eonnet.chatmodule.viewmodel.UserChatViewModel) object, fieldId);
            case 2 :
                return onChangeIlChatMessageBox((uk.co.brinorio.eonnet.databinding.ChatAudioRecordViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatViewModel(uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel ChatViewModel, int fieldId) {
        // fieldId 0 is the id for a whole-object change. A change to any single property id is not
        // treated as dirty here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendmessage(uk.co.brinorio.eonnet.chatmodule.viewmodel.UserChatViewModel Sendmessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlChatMessageBox(uk.co.brinorio.eonnet.databinding.ChatAudioRecordViewBinding IlChatMessageBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of losing them. The fields are read into
        // locals once so the whole pass uses a consistent set of values.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel chatViewModel = mChatViewModel;
        uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo userdata = mUserdata;
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;
        java.lang.String userStatus = mUserStatus;
        java.lang.String dummyString = mDummyString;
        uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity click = mClick;
        java.lang.String userdataFullName = null;
        java.lang.String userdataUserAvatar = null;

        // Mask 0x108 is the userdata bit 0x8 or the all bit 0x100. For example, after setUserdata
        // the flags are 0x8, and 0x8 & 0x108 = 0x8, so the name and avatar are reread. A null
        // userdata leaves both values null, and those nulls are still written to the views below.
        if ((dirtyFlags & 0x108L) != 0) {
                if (userdata != null) {
                    // read userdata.fullName
                    userdataFullName = userdata.getFullName();
                    // read userdata.userAvatar
                    userdataUserAvatar = userdata.getUserAvatar();
                }
        }
        // Listeners never change, so they are attached only on a full pass.
        if ((dirtyFlags & 0x100L) != 0) {
            this.backArrow.setOnClickListener(mCallback47);
            this.imgAudioCall.setOnClickListener(mCallback51);
            this.imgVideoCall.setOnClickListener(mCallback50);
            this.toolbarChatusername.setOnClickListener(mCallback49);
            this.toolbarUserimage.setOnClickListener(mCallback48);
        }
        // Each mask pairs one variable's bit with the all bit: 0x180 for click, 0x140 for
        // dummyString, 0x110 for messageDetails and 0x120 for userStatus.
        if ((dirtyFlags & 0x180L) != 0) {
            this.ilChatMessageBox.setChatActivity(click);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.ilChatMessageBox.setDummyString(dummyString);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.ilChatMessageBox.setMessageDetails(messageDetails);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarChatusername, userdataFullName);
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.toolbarUserimage, userdataUserAvatar);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarOnlinestatus, userStatus);
        }
        // The included binding is executed last, after its variables have been set above, so it
        // binds the new values in the same pass.
        executeBindingsOn(ilChatMessageBox);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // chatViewModel
        uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel chatViewModel = mChatViewModel;
        // chatViewModel != null
        boolean chatViewModelJavaLangObjectNull = false;
        // click
        uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity click = mClick;

        // The fields were copied to locals first, so a setter running concurrently cannot null
        // them between the check and the call. Source 1 (back arrow) calls click.onBackPressed.
        // Sources 2 (avatar) and 3 (name) open the profile. Source 4 (video) passes 1 to
        // navigateToCallScreen, and source 5 (audio) passes 0. A null target makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onBackPressed();
                }
                break;
            }
            case 3: {
                // chatViewModel != null
                chatViewModelJavaLangObjectNull = (chatViewModel) != (null);
                if (chatViewModelJavaLangObjectNull) {
                    chatViewModel.navigateToUserProfile(callbackArg_0);
                }
                break;
            }
            case 2: {
                // chatViewModel != null
                chatViewModelJavaLangObjectNull = (chatViewModel) != (null);
                if (chatViewModelJavaLangObjectNull) {
                    chatViewModel.navigateToUserProfile(callbackArg_0);
                }
                break;
            }
            case 4: {
                // chatViewModel != null
                chatViewModelJavaLangObjectNull = (chatViewModel) != (null);
                if (chatViewModelJavaLangObjectNull) {
                    chatViewModel.navigateToCallScreen(callbackArg_0, 1);
                }
                break;
            }
            case 5: {
                // chatViewModel != null
                chatViewModelJavaLangObjectNull = (chatViewModel) != (null);
                if (chatViewModelJavaLangObjectNull) {
                    chatViewModel.navigateToCallScreen(callbackArg_0, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatViewModel
        flag 1 (0x2L): sendmessage
        flag 2 (0x4L): ilChatMessageBox
        flag 3 (0x8L): userdata
        flag 4 (0x10L): messageDetails
        flag 5 (0x20L): userStatus
        flag 6 (0x40L): dummyString
        flag 7 (0x80L): click
        flag 8 (0x100L): all
      flag mapping end*/
}
