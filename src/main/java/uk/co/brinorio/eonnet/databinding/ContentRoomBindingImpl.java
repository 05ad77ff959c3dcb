/*
 * Binds a video-call room layout to a RoomViewModel and a CallActionClickListener. It turns four
 * LiveData<Boolean> values (isGroupCall, actionHide, isCameraOn, isGridView) into the visibility
 * of the call controls and the thumbnail lists. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and recomputes only the visibilities whose inputs changed. Six click listeners are
 * built once in the constructor, and each tap goes through _internalCallbackOnClick to the single
 * CallActionClickListener, which is read at click time.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

/**
 * Implementing the click Listener interface lets each per-view OnClickListener object hand its
 * click back here, tagged with a source id from 1 to 6.
 */
public class ContentRoomBindingImpl extends ContentRoomBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for the four views that are located by id.
     * Their slots 10 to 13 follow the tagged views in slots 0 to 9, which gives the 14 slots
     * passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.primary_video, 10);
        sViewsWithIds.put(R.id.tvLocalparticipants, 11);
        sViewsWithIds.put(R.id.clOngoingCallOptions, 12);
        sViewsWithIds.put(R.id.cbCallAudio, 13);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the inflated root and fills a 14-slot array of views, placing slots 10 to
     * 13 through sViewsWithIds. It then hands the array to the private constructor.
     */
    public ContentRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContentRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData sources this binding watches, matching localFieldId 0 to
        // 3 in onFieldChange. The casts fix which array slot becomes which view field, so the slot
        // order must agree with the layout.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (uk.co.brinorio.eonnet.chatmodule.videocall.views.ParticipantPrimaryView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (uk.co.brinorio.eonnet.chatmodule.videocall.views.ParticipantPrimaryView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag that each of these views carried when mapBindings placed it. The four
        // views found by id in slots 10 to 13 are not touched.
        this.cbCallVideo.setTag(null);
        this.imgCallDecline.setTag(null);
        this.imgCallSound.setTag(null);
        this.imgCameraSwitch.setTag(null);
        this.imgScreenShare.setTag(null);
        this.imgVideoViewChange.setTag(null);
        this.linearMain.setTag(null);
        this.remoteVideoThumbnails.setTag(null);
        this.rvRemoteViewThumbnail.setTag(null);
        this.videoContainer.setTag(null);
        // Links the root view back to this binding so the binding can be recovered from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback11 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 4);
        // Each listener carries a fixed source id, and executeBindings pairs them with views: 1
        // camera switch, 2 call sound, 3 view change, 4 video checkbox, 5 screen share, 6 decline.
        mCallback12 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 5);
        mCallback9 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 2);
        mCallback13 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 6);
        mCallback8 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        mCallback10 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 3);
        // The listener fields must exist before this call, because the first executeBindings it
        // schedules attaches them under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is still waiting for executeBindings, including the listener
        // bit 0x10.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 12 or 15, so the caller can tell that this layout has no
     * such variable. A value of the wrong type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setCallActionClickListener((uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.CallActionClickListener) variable);
        }
        else if (15 == variableId) {
            setCallViewModel((uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x10 and asks for a rebind, but no visibility depends on that bit. The listener is
     * fetched again on every click in _internalCallbackOnClick, so a new listener takes effect on
     * the next tap.
     */
    public void setCallActionClickListener(@Nullable uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.CallActionClickListener CallActionClickListener) {
        this.mCallActionClickListener = CallActionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every visibility mask, so the next pass rereads all four LiveData values and
     * moves the observers from the old model's LiveData to the new one's. A null model skips every
     * read, and each Boolean then unboxes to false.
     */
    public void setCallViewModel(@Nullable uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewModel CallViewModel) {
        this.mCallViewModel = CallViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCallViewModelIsGroupCall((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCallViewModelActionHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCallViewModelIsCameraOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCallViewModelIsGridView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers acts only on fieldId 0 and sets the bit of its own LiveData (0x1,
     * 0x2, 0x4 or 0x8). Any other fieldId is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeCallViewModelIsGroupCall(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallViewModelIsGroupCall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelActionHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallViewModelActionHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelIsCameraOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallViewModelIsCameraOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelIsGridView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallViewModelIsGridView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.CallActionClickListener callActionClickListener = mCallActionClickListener;
        // The int defaults equal View.VISIBLE. They are harmless only because each view write
        // below is guarded by the same mask that computes its value.
        boolean callViewModelActionHideGetValue = false;
        int callViewModelActionHideCallViewModelIsGroupCallViewGONEViewVISIBLE = 0;
        int callViewModelActionHideCallViewModelIsCameraOnViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> callViewModelIsCameraOn = null;
        boolean callViewModelIsCameraOnCallViewModelActionHideBooleanTrueBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> callViewModelIsGroupCall = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> callViewModelActionHide = null;
        java.lang.Boolean callViewModelIsCameraOnGetValue = null;
        boolean callViewModelIsGridViewGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> callViewModelIsGridView = null;
        int callViewModelIsGridViewViewVISIBLEViewGONE = 0;
        int callViewModelIsGridViewGetValueCallViewModelIsGroupCallViewGONEViewVISIBLE = 0;
        uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewModel callViewModel = mCallViewModel;
        boolean callViewModelIsGridViewGetValueBoolean = false;
        boolean callViewModelIsGroupCallGetValue = false;
        java.lang.Boolean callViewModelIsGroupCallGetValue0 = null;
        java.lang.Boolean callViewModelIsGridViewGetValue0 = null;
        boolean callViewModelActionHideBooleanTrue = false;
        java.lang.Boolean callViewModelActionHideGetValue0 = null;
        boolean callViewModelIsCameraOnGetValueCallViewModelActionHideBooleanTrue = false;
        int callViewModelIsGroupCallViewVISIBLEViewGONE = 0;

        // 0x6f is the union of the four visibility masks 0x69, 0x62, 0x66 and 0x68. When none of
        // those bits is set, only the listener step can run.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x69 covers isGroupCall, isGridView, the model and a full refresh, because the
            // remote thumbnail row depends on both booleans. For example, a change to isGroupCall
            // alone gives flags 0x1, which enters here but not the 0x68 block.
            if ((dirtyFlags & 0x69L) != 0) {
                        if (callViewModel != null) {
                            // read callViewModel.isGroupCall
                            callViewModelIsGroupCall = callViewModel.isGroupCall();
                        }
                        // Registering slot 0 even when the LiveData is null drops any observer
                        // still held from a previous model.
                        updateLiveDataRegistration(0, callViewModelIsGroupCall);


                        if (callViewModelIsGroupCall != null) {
                            // read callViewModel.isGroupCall.getValue()
                            callViewModelIsGroupCallGetValue0 = callViewModelIsGroupCall.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(callViewModel.isGroupCall.getValue())
                        callViewModelIsGroupCallGetValue = androidx.databinding.ViewDataBinding.safeUnbox(callViewModelIsGroupCallGetValue0);
                // Records the branch taken: 0x10000 for a group call, 0x8000 otherwise. A null
                // LiveData value unboxes to false, so it sets 0x8000. Later steps test 0x10000 to
                // decide whether isGridView must be read for the thumbnail rule.
                if((dirtyFlags & 0x69L) != 0) {
                    if(callViewModelIsGroupCallGetValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

            // actionHide alone drives this value. When hidden, call sound and linearMain get GONE;
            // otherwise they get VISIBLE. Bits 0x1000 and 0x800 record which case applied.
            if ((dirtyFlags & 0x62L) != 0) {


                        if (callViewModel != null) {
                            // read callViewModel.actionHide
                            callViewModelActionHide = callViewModel.getActionHide();
                        }
                        updateLiveDataRegistration(1, callViewModelActionHide);


                        if (callViewModelActionHide != null) {
                            // read callViewModel.actionHide.getValue()
                            callViewModelActionHideGetValue0 = callViewModelActionHide.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(callViewModel.actionHide.getValue())
                        callViewModelActionHideGetValue = androidx.databinding.ViewDataBinding.safeUnbox(callViewModelActionHideGetValue0);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(callViewModel.actionHide.getValue()) ? View.GONE : View.VISIBLE
                        callViewModelActionHideCallViewModelIsGroupCallViewGONEViewVISIBLE = ((callViewModelActionHideGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x62L) != 0) {
                    if(callViewModelActionHideGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            // 0x66 includes actionHide as well as isCameraOn, because the camera switch shows only
            // when the camera is on and actions are not hidden. Only isCameraOn is read here. Bit
            // 0x400 marks camera on, so that actionHide is fetched below.
            if ((dirtyFlags & 0x66L) != 0) {


                        if (callViewModel != null) {
                            // read callViewModel.isCameraOn
                            callViewModelIsCameraOn = callViewModel.isCameraOn();
                        }
                        updateLiveDataRegistration(2, callViewModelIsCameraOn);


                        if (callViewModelIsCameraOn != null) {
                            // read callViewModel.isCameraOn.getValue()
                            callViewModelIsCameraOnGetValue = callViewModelIsCameraOn.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(callViewModel.isCameraOn.getValue())
                        callViewModelIsCameraOnGetValueCallViewModelActionHideBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(callViewModelIsCameraOnGetValue);
                if((dirtyFlags & 0x66L) != 0) {
                    if(callViewModelIsCameraOnGetValueCallViewModelActionHideBooleanTrue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            // Grid view true makes rvRemoteViewThumbnail VISIBLE, and false makes it GONE.
            if ((dirtyFlags & 0x68L) != 0) {


                        if (callViewModel != null) {
                            // read callViewModel.isGridView
                            callViewModelIsGridView = callViewModel.isGridView();
                        }
                        updateLiveDataRegistration(3, callViewModelIsGridView);


                        if (callViewModelIsGridView != null) {
                            // read callViewModel.isGridView.getValue()
                            callViewModelIsGridViewGetValue0 = callViewModelIsGridView.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(callViewModel.isGridView.getValue())
                        callViewModelIsGridViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(callViewModelIsGridViewGetValue0);
                if((dirtyFlags & 0x68L) != 0) {
                    if(callViewModelIsGridViewGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // When a group call was seen above, this records which grid branch the remote
                // thumbnail rule will take.
                if((dirtyFlags & 0x10000L) != 0) {
                    if(callViewModelIsGridViewGetValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(callViewModel.isGridView.getValue()) ? View.VISIBLE : View.GONE
                        callViewModelIsGridViewViewVISIBLEViewGONE = ((callViewModelIsGridViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only when the camera is on. actionHide must be read here because the 0x62 block is
        // skipped when only camera state changed: flags 0x4 pass 0x66 but not 0x62. Without this
        // read, actionHide would stay false and the switch would show even while actions are
        // hidden.
        if ((dirtyFlags & 0x400L) != 0) {



                    if (callViewModel != null) {
                        // read callViewModel.actionHide
                        callViewModelActionHide = callViewModel.getActionHide();
                    }
                    updateLiveDataRegistration(1, callViewModelActionHide);


                    if (callViewModelActionHide != null) {
                        // read callViewModel.actionHide.getValue()
                        callViewModelActionHideGetValue0 = callViewModelActionHide.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(callViewModel.actionHide.getValue())
                    callViewModelActionHideGetValue = androidx.databinding.ViewDataBinding.safeUnbox(callViewModelActionHideGetValue0);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(callViewModel.actionHide.getValue())
                    callViewModelActionHideBooleanTrue = !callViewModelActionHideGetValue;
        }
        // Runs only for a group call. isGridView is read here because a change to isGroupCall
        // alone (flags 0x1) passes 0x69 but not 0x68, which leaves the grid value unread.
        if ((dirtyFlags & 0x10000L) != 0) {



                    if (callViewModel != null) {
                        // read callViewModel.isGridView
                        callViewModelIsGridView = callViewModel.isGridView();
                    }
                    updateLiveDataRegistration(3, callViewModelIsGridView);


                    if (callViewModelIsGridView != null) {
                        // read callViewModel.isGridView.getValue()
                        callViewModelIsGridViewGetValue0 = callViewModelIsGridView.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(callViewModel.isGridView.getValue())
                    callViewModelIsGridViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(callViewModelIsGridViewGetValue0);
            // Repeats the branch recording of the 0x68 block so the bits agree with the value just
            // read.
            if((dirtyFlags & 0x68L) != 0) {
                if(callViewModelIsGridViewGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if(callViewModelIsGridViewGetValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000L;
                }
            }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(callViewModel.isGridView.getValue()) ? View.GONE : View.VISIBLE
                    callViewModelIsGridViewGetValueBoolean = callViewModelIsGridViewGetValue;
                    // Remote thumbnails take the opposite of the grid setting in a group call:
                    // grid true gives GONE, and grid false gives VISIBLE.
                    callViewModelIsGridViewGetValueCallViewModelIsGroupCallViewGONEViewVISIBLE = ((callViewModelIsGridViewGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // read isCameraOn.getValue() ? !actionHide.getValue() : false
            callViewModelIsCameraOnCallViewModelActionHideBooleanTrueBooleanFalse = ((callViewModelIsCameraOnGetValueCallViewModelActionHideBooleanTrue) ? (callViewModelActionHideBooleanTrue) : (false));
            if((dirtyFlags & 0x66L) != 0) {
                if(callViewModelIsCameraOnCallViewModelActionHideBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // read (isCameraOn.getValue() ? !actionHide.getValue() : false) ? View.VISIBLE : View.GONE
            callViewModelActionHideCallViewModelIsCameraOnViewVISIBLEViewGONE = ((callViewModelIsCameraOnCallViewModelActionHideBooleanTrueBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // remoteVideoThumbnails is VISIBLE only in a group call that is not in grid view. A
            // group call in grid view gives GONE, and a non-group call gives GONE without reading
            // the grid value.
            callViewModelIsGroupCallViewVISIBLEViewGONE = ((callViewModelIsGroupCallGetValue) ? (callViewModelIsGridViewGetValueCallViewModelIsGroupCallViewGONEViewVISIBLE) : (android.view.View.GONE));
        }

        // Listeners are attached only on a full refresh, which the constructor triggers. Later
        // value changes do not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cbCallVideo.setOnClickListener(mCallback11);
            this.imgCallDecline.setOnClickListener(mCallback13);
            this.imgCallSound.setOnClickListener(mCallback9);
            this.imgCameraSwitch.setOnClickListener(mCallback8);
            this.imgScreenShare.setOnClickListener(mCallback12);
            this.imgVideoViewChange.setOnClickListener(mCallback10);
        }
        // Each view write runs only under the mask that computed its value. Views whose inputs did
        // not change keep their current visibility.
        if ((dirtyFlags & 0x62L) != 0) {

            this.imgCallSound.setVisibility(callViewModelActionHideCallViewModelIsGroupCallViewGONEViewVISIBLE);
            this.linearMain.setVisibility(callViewModelActionHideCallViewModelIsGroupCallViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            this.imgCameraSwitch.setVisibility(callViewModelActionHideCallViewModelIsCameraOnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            this.remoteVideoThumbnails.setVisibility(callViewModelIsGroupCallViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.rvRemoteViewThumbnail.setVisibility(callViewModelIsGridViewViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reading the field once means a setter running at the same moment cannot null it between
        // the check and the call.
        uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.CallActionClickListener callActionClickListener = mCallActionClickListener;
        // localize variables for thread safety
        boolean callActionClickListenerJavaLangObjectNull = false;



        switch(sourceId) {
            case 4: {
                // callActionClickListener != null
                callActionClickListenerJavaLangObjectNull = (callActionClickListener) != (null);
                // callActionClickListener != null ? callActionClickListener.callActionClick(view) : null
                if (callActionClickListenerJavaLangObjectNull) {{
                        callActionClickListener.callActionClick(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                // callActionClickListener != null
                callActionClickListenerJavaLangObjectNull = (callActionClickListener) != (null);
                // callActionClickListener != null ? callActionClickListener.callActionClick(view) : null
                if (callActionClickListenerJavaLangObjectNull) {{
                        callActionClickListener.callActionClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // callActionClickListener != null
                callActionClickListenerJavaLangObjectNull = (callActionClickListener) != (null);
                // callActionClickListener != null ? callActionClickListener.callActionClick(view) : null
                if (callActionClickListenerJavaLangObjectNull) {{
                        callActionClickListener.callActionClick(callbackArg_0);
                    }
                }
                break;
            }
            case 6: {
                // callActionClickListener != null
                callActionClickListenerJavaLangObjectNull = (callActionClickListener) != (null);
                // callActionClickListener != null ? callActionClickListener.callActionClick(view) : null
                if (callActionClickListenerJavaLangObjectNull) {{
                        callActionClickListener.callActionClick(callbackArg_0);
                    }
                }
                break;
            }
            case 1: {
                // callActionClickListener != null
                callActionClickListenerJavaLangObjectNull = (callActionClickListener) != (null);
                // callActionClickListener != null ? callActionClickListener.callActionClick(view) : null
                if (callActionClickListenerJavaLangObjectNull) {{
                        callActionClickListener.callActionClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // callActionClickListener != null
                callActionClickListenerJavaLangObjectNull = (callActionClickListener) != (null);
                // callActionClickListener != null ? callActionClickListener.callActionClick(view) : null
                if (callActionClickListenerJavaLangObjectNull) {{
                        callActionClickListener.callActionClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callViewModel.isGroupCall
        flag 1 (0x2L): callViewModel.actionHide
        flag 2 (0x4L): callViewModel.isCameraOn
        flag 3 (0x8L): callViewModel.isGridView
        flag 4 (0x10L): callActionClickListener
        flag 5 (0x20L): callViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): callViewModel.isGridView.getValue() is false
        flag 8 (0x100L): callViewModel.isGridView.getValue() is true
        flag 9 (0x200L): callViewModel.isCameraOn.getValue() is false
        flag 10 (0x400L): callViewModel.isCameraOn.getValue() is true
        flag 11 (0x800L): callViewModel.actionHide.getValue() is false
        flag 12 (0x1000L): callViewModel.actionHide.getValue() is true
        flag 13 (0x2000L): group call and callViewModel.isGridView.getValue() is false
        flag 14 (0x4000L): group call and callViewModel.isGridView.getValue() is true
        flag 15 (0x8000L): callViewModel.isGroupCall.getValue() is false
        flag 16 (0x10000L): callViewModel.isGroupCall.getValue() is true
        flag 17 (0x20000L): camera switch hidden
        flag 18 (0x40000L): camera switch shown
    flag mapping end*/
}
