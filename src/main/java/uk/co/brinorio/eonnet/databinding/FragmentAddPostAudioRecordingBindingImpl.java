/*
 * Concrete binding that has no data of its own and forwards each stage of the binding cycle to the
 * included recorder binding. mapBindings builds the child from the include table, and the
 * constructor registers it as a contained binding. After that, invalidation, pending checks, the
 * lifecycle owner and each executed pass are passed on to audioRecodingContainer, so the parent
 * and the child stay in step.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

/**
 * Record tab of the audio picker. The recorder panel is the included audio_recording_layout;
 * AddPostAudioRecording shows it for audio posts and drives its buttons by id.
 */
public class FragmentAddPostAudioRecordingBindingImpl extends FragmentAddPostAudioRecordingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the FrameLayout root and 1 is the include; setIncludes(0, ...) states
        // that the include sits inside view 0 and lands in slot 1 as an
        // AudioRecordingLayoutBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"audio_recording_layout"},
            new int[] {1},
            new int[] {R.layout.audio_recording_layout});
        // No view is reached only by id, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAddPostAudioRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 2 matches the two slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAddPostAudioRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (uk.co.brinorio.eonnet.databinding.AudioRecordingLayoutBinding) bindings[1]
            );
        // Registering the child makes this binding its container, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.audioRecodingContainer);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Without this call, a full invalidation of the parent would leave the child's bound
        // values as they were.
        audioRecodingContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller that waits on
        // hasPendingBindings waits for both bindings.
        if (audioRecodingContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Any LiveData that the recorder layout observes needs the same owner, or its updates
        // would not reach the child.
        audioRecodingContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in this same pass instead of on a later frame.
        executeBindingsOn(audioRecodingContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
