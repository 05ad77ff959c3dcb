/*
 * Passes three variables (the call screen, its click listener and the room view model) from the
 * activity layout into three included layouts. Each setter stores its value, sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings takes and clears the bits under the lock,
 * then pushes each changed value into the includes that use it. It then runs their pending
 * bindings in the same pass. Invalidation, pending-binding checks and the lifecycle owner all pass
 * down to the three child bindings too.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.BR;
import uk.co.brinorio.eonnet.R;

/**
 * Hands the call screen, its click listener and the room view model down to the three
 * included layouts, which bind them.
 */
public class ActivityCallScreenBindingImpl extends ActivityCallScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0 and one per include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The includes sit under the root at index 0; content_room fills slot 3,
        // content_participant slot 2, audio_call_layout slot 1. The constructor's casts rely on
        // these slot numbers.
        sIncludes.setIncludes(0, 
            new String[] {"content_room", "content_participant", "audio_call_layout"},
            new int[] {3, 2, 1},
            new int[] {R.layout.content_room,
                R.layout.content_participant,
                R.layout.audio_call_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCallScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-entry array from the view tree: root FrameLayout, audio layout,
        // participant layout, room layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCallScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the includes are observed as fields 0, 1 and 2, the numbers
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (uk.co.brinorio.eonnet.databinding.AudioCallLayoutBinding) bindings[1]
            , (uk.co.brinorio.eonnet.databinding.ContentParticipantBinding) bindings[2]
            , (uk.co.brinorio.eonnet.databinding.ContentRoomBinding) bindings[3]
            );
        // Registers each include as contained in this binding.
        setContainedBinding(this.ilCallScreen);
        setContainedBinding(this.ilParticipants);
        setContainedBinding(this.room);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once the view has been mapped to its slot.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled from the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: only the all flag (bit 6) stays set. Every mask in
                // executeBindings includes 0x40, so all three variables are pushed; for example
                // 0x40 & 0x48 is nonzero.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so their own expressions re-run when executeBindingsOn
        // reaches them.
        ilCallScreen.invalidateAll();
        ilParticipants.invalidateAll();
        room.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if its own flags or any include's flags are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilCallScreen.hasPendingBindings()) {
            return true;
        }
        if (ilParticipants.hasPendingBindings()) {
            return true;
        }
        if (room.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged: 14 for the call screen,
        // 12 for the listener, 15 for the view model. Any other id returns false. A value of the
        // wrong type fails at the cast.
        if (14 == variableId) {
            setCallScreen((uk.co.brinorio.eonnet.chatmodule.videocall.activities.CallScreen) variable);
        }
        else if (12 == variableId) {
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

    public void setCallScreen(@Nullable uk.co.brinorio.eonnet.chatmodule.videocall.activities.CallScreen CallScreen) {
        this.mCallScreen = CallScreen;
        synchronized(this) {
            // Bit 3: only the call-screen mask (0x48) matches it in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setCallActionClickListener(@Nullable uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.CallActionClickListener CallActionClickListener) {
        this.mCallActionClickListener = CallActionClickListener;
        synchronized(this) {
            // Bit 4 matches the 0x50 mask, so a new listener reaches all three includes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setCallViewModel(@Nullable uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewModel CallViewModel) {
        this.mCallViewModel = CallViewModel;
        synchronized(this) {
            // Bit 5 matches the 0x60 mask.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so its own observers follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ilCallScreen.setLifecycleOwner(lifecycleOwner);
        ilParticipants.setLifecycleOwner(lifecycleOwner);
        room.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field number outside 0 to 2 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIlCallScreen((uk.co.brinorio.eonnet.databinding.AudioCallLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIlParticipants((uk.co.brinorio.eonnet.databinding.ContentParticipantBinding) object, fieldId);
            case 2 :
                return onChangeRoom((uk.co.brinorio.eonnet.databinding.ContentRoomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlCallScreen(uk.co.brinorio.eonnet.databinding.AudioCallLayoutBinding IlCallScreen, int fieldId) {
        // Only a whole-binding change (BR._all) of the include marks bit 0 and returns true; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlParticipants(uk.co.brinorio.eonnet.databinding.ContentParticipantBinding IlParticipants, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoom(uk.co.brinorio.eonnet.databinding.ContentRoomBinding Room, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.chatmodule.videocall.activities.CallScreen callScreen = mCallScreen;
        uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.CallActionClickListener callActionClickListener = mCallActionClickListener;
        uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewModel callViewModel = mCallViewModel;

        // Each variable goes down to the includes that declare it, when it or the all flag is set.
        if ((dirtyFlags & 0x48L) != 0) {
            this.ilCallScreen.setCallScreen(callScreen);
        }
        // After only setCallActionClickListener the flags are 0x10: 0x50 matches, while 0x48 and
        // 0x60 do not, so only the listener is pushed.
        if ((dirtyFlags & 0x50L) != 0) {
            this.ilCallScreen.setCallActionClickListener(callActionClickListener);
            this.ilParticipants.setCallActionClickListener(callActionClickListener);
            this.room.setCallActionClickListener(callActionClickListener);
        }
        // The view model goes to the audio layout and the room, not to the participant layout.
        if ((dirtyFlags & 0x60L) != 0) {
            this.ilCallScreen.setCallViewModel(callViewModel);
            this.room.setCallViewModel(callViewModel);
        }
        // The includes bind after their variables are set, so they show the new values in this
        // same pass.
        executeBindingsOn(ilCallScreen);
        executeBindingsOn(ilParticipants);
        executeBindingsOn(room);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilCallScreen
        flag 1 (0x2L): ilParticipants
        flag 2 (0x4L): room
        flag 3 (0x8L): callScreen
        flag 4 (0x10L): callActionClickListener
        flag 5 (0x20L): callViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
