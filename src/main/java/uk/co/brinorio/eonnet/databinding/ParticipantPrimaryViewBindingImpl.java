/*
 * Binds the participant primary layout. The static table gives each view that has an id a slot in
 * the array that mapBindings fills, and the private constructor casts those slots into the view
 * fields of ParticipantPrimaryViewBinding. The root FrameLayout takes slot 0 and becomes
 * participantBackground. The layout has no variables and no observable fields, so invalidateAll,
 * requestRebind and executeBindings only set and then clear a dirty flag without writing to any
 * view.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.twilio.video.VideoTextureView;

import uk.co.brinorio.eonnet.R;

public class ParticipantPrimaryViewBindingImpl extends ParticipantPrimaryViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 7. Slot 0 is kept for the root, which is why mapBindings is
        // asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected_layout, 1);
        sViewsWithIds.put(R.id.stub, 2);
        sViewsWithIds.put(R.id.selected_identity, 3);
        sViewsWithIds.put(R.id.video_layout, 4);
        sViewsWithIds.put(R.id.video, 5);
        sViewsWithIds.put(R.id.video_identity, 6);
        sViewsWithIds.put(R.id.imgAudioStatus, 7);
    }

    public ParticipantPrimaryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ParticipantPrimaryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. Slot 7 (imgAudioStatus) goes
        // first, so reordering the table or these casts would hand views to the wrong fields or
        // fail a cast. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.twilio.video.VideoTextureView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the root's tag, which mapBindings has already read. setRootTag then links the
        // root to this binding.
        this.participantBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 marks the whole binding dirty, and requestRebind schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a rebind only resets the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts as all ones. The field initializer runs right after super returns, so invalidateAll
     * in the constructor body replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
