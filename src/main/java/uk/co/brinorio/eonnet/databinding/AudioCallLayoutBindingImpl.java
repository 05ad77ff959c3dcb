/*
 * Binds the audio call screen to a call action listener and a room view model. The constructor
 * locates the views, wraps three clickable views in numbered click callbacks and marks everything
 * dirty. Setters and LiveData change notifications OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, pushes the caller's name and
 * avatar into the views and, on a full rebind, attaches the click callbacks. Clicks come back
 * through _internalCallbackOnClick, which forwards each one to whatever listener is set at click
 * time.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class AudioCallLayoutBindingImpl extends AudioCallLayoutBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Maps views that have ids but no expressions to slots 7 to 13 of the bindings array. The
        // root and the other bound views fill slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blackTransparentView, 7);
        sViewsWithIds.put(R.id.callTransparentView, 8);
        sViewsWithIds.put(R.id.txtCallStatus, 9);
        sViewsWithIds.put(R.id.clReceivingCallOptions, 10);
        sViewsWithIds.put(R.id.txtCallAcceptTitle, 11);
        sViewsWithIds.put(R.id.txtCallDeclineTitle, 12);
        sViewsWithIds.put(R.id.gpCallUserView, 13);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    public AudioCallLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slots 0 to 6 for the bound views and slots 7 to 13
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AudioCallLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, index 0, which holds the
        // callerInfo LiveData registered in executeBindings. Each cast takes a view by its slot,
        // so these indexes must stay in step with sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the seven bound views, then setRootTag links the root view back to
        // this binding.
        this.ilCallScreen.setTag(null);
        this.imgCallDecline.setTag(null);
        this.imgCallUserImage.setTag(null);
        this.imgCallUserImage2.setTag(null);
        this.lavCallAccept.setTag(null);
        this.lavCallDecline.setTag(null);
        this.txtCallUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 3);
        mCallback104 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        mCallback105 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 2);
        // Marks the binding dirty, so the first executeBindings attaches the click listeners and
        // fills the caller views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 rather than ORing it in. Because the caller-info
                // mask is 0x15, this one bit also refreshes the name and avatar, not just the
                // click listeners.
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
        // Ids 12, 15 and 14 go to the three setters. Any other id returns false, which tells the
        // caller that this layout has no such variable.
        if (12 == variableId) {
            setCallActionClickListener((uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.CallActionClickListener) variable);
        }
        else if (15 == variableId) {
            setCallViewModel((uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewModel) variable);
        }
        else if (14 == variableId) {
            setCallScreen((uk.co.brinorio.eonnet.chatmodule.videocall.activities.CallScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallActionClickListener(@Nullable uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.CallActionClickListener CallActionClickListener) {
        this.mCallActionClickListener = CallActionClickListener;
        synchronized(this) {
            // Bit 0x2 lies outside both masks tested in executeBindings, so a new listener does
            // not redraw anything. It takes effect on the next click, because
            // _internalCallbackOnClick reads the field at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCallViewModel(@Nullable uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewModel CallViewModel) {
        this.mCallViewModel = CallViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0x15 mask, so the next executeBindings reads callerInfo from
            // the new view model and registers that LiveData instead of the old one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCallScreen(@Nullable uk.co.brinorio.eonnet.chatmodule.videocall.activities.CallScreen CallScreen) {
        // Only stores the screen. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mCallScreen = CallScreen;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the callerInfo LiveData registered through
        // updateLiveDataRegistration(0, ...). Changes from any other slot report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCallViewModelCallerInfo((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.chatmodule.videocall.model.CallerInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallViewModelCallerInfo(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.chatmodule.videocall.model.CallerInfo> CallViewModelCallerInfo, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags  |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock. A change that arrives while binding is
            // in progress sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.CallActionClickListener callActionClickListener = mCallActionClickListener;
        uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewModel callViewModel = mCallViewModel;
        java.lang.String callViewModelCallerInfoCallerName = null;
        java.lang.String callViewModelCallerInfoAvatar = null;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.chatmodule.videocall.model.CallerInfo> callViewModelCallerInfo = null;
        uk.co.brinorio.eonnet.chatmodule.videocall.model.CallerInfo callViewModelCallerInfoGetValue = null;

        // 0x15 covers a callerInfo update (0x1), a new view model (0x4) and a full rebind (0x10).
        // For example, a LiveData update sets 0x1; 0x1 & 0x15 is nonzero, so the name and avatar
        // are read again.
        if ((dirtyFlags & 0x15L) != 0) {

                if (callViewModel != null) {
                    // read callViewModel.callerInfo
                    callViewModelCallerInfo = callViewModel.getCallerInfo();
                }
                // Runs even when callViewModel is null, so slot 0 follows the current view model's
                // LiveData, or nothing.
                updateLiveDataRegistration(0, callViewModelCallerInfo);

                if (callViewModelCallerInfo != null) {
                    callViewModelCallerInfoGetValue = callViewModelCallerInfo.getValue();
                }

                // If the view model, the LiveData or its value is null, the name and avatar stay
                // null, and those nulls are still pushed into the views below.
                if (callViewModelCallerInfoGetValue != null) {
                    callViewModelCallerInfoCallerName = callViewModelCallerInfoGetValue.getCallerName();
                    callViewModelCallerInfoAvatar = callViewModelCallerInfoGetValue.getAvatar();
                }
        }
        // Click listeners are attached only on a full rebind (bit 0x10), because the three
        // callback objects are final and never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imgCallDecline.setOnClickListener(mCallback106);
            this.lavCallAccept.setOnClickListener(mCallback104);
            this.lavCallDecline.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // One avatar string feeds two image views, each through a different project adapter.
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.loadProfileBGImage(this.imgCallUserImage, callViewModelCallerInfoAvatar);
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.loadImage(this.imgCallUserImage2, callViewModelCallerInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCallUserName, callViewModelCallerInfoCallerName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callActionClickListener
        uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.CallActionClickListener callActionClickListener = mCallActionClickListener;
        boolean callActionClickListenerJavaLangObjectNull = false;
        // callActionClickListener != null
        callActionClickListenerJavaLangObjectNull = (callActionClickListener) != (null);



        // All three source ids pass the clicked view to the same callActionClick method, so the
        // listener has to tell accept from decline by the view it receives. When no listener is
        // set, a click does nothing.
        switch(sourceId) {
            case 3: {
                if (callActionClickListenerJavaLangObjectNull) {
                    callActionClickListener.callActionClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                if (callActionClickListenerJavaLangObjectNull) {
                    callActionClickListener.callActionClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (callActionClickListenerJavaLangObjectNull) {
                    callActionClickListener.callActionClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callViewModel.callerInfo
        flag 1 (0x2L): callActionClickListener
        flag 2 (0x4L): callViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
