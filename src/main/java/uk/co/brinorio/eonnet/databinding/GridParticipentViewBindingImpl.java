/*
 * Binds the participant count to the tile. setParticipantCount, or setVariable with id 68, stores
 * the value, sets dirty bit 0x1 and requests a rebind. executeBindings then passes the unboxed
 * count, with the root layout, to setVideoSize in the chat module's binding utilities. The
 * constructor first has mapBindings gather thirteen views into slots and casts them into the
 * parent's fields. Then invalidateAll sets bit 0x2 so the first pass runs before any count is set.
 * Flags are copied and cleared under synchronized(this).
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class GridParticipentViewBindingImpl extends GridParticipentViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve ids plus the root at slot 0 give the 13 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_layout, 1);
        sViewsWithIds.put(R.id.video, 2);
        sViewsWithIds.put(R.id.participant_track_switch_off_background, 3);
        sViewsWithIds.put(R.id.participant_track_switch_off_icon, 4);
        sViewsWithIds.put(R.id.video_identity, 5);
        sViewsWithIds.put(R.id.selected_layout, 6);
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.stub, 8);
        sViewsWithIds.put(R.id.selected_identity, 9);
        sViewsWithIds.put(R.id.audio_toggle, 10);
        sViewsWithIds.put(R.id.pin, 11);
        sViewsWithIds.put(R.id.network_quality, 12);
    }

    public GridParticipentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GridParticipentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from the map and order from the parent constructor: audioToggle is the
        // first argument but slot 10, and videoLayout is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.twilio.video.VideoTextureView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.participantBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit; under the 0x3 mask it alone reaches setVideoSize,
                // which is then passed 0 while no count is set.
                mDirtyFlags = 0x2L;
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
        // 68 is the same id sent to notifyPropertyChanged for the count; other ids return false
        // without changing anything.
        if (68 == variableId) {
            // A non-Integer value makes the cast throw; null is stored and later becomes 0.
            setParticipantCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipantCount(@Nullable java.lang.Integer ParticipantCount) {
        this.mParticipantCount = ParticipantCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and then clear under the lock, so a count set during this pass flags the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer participantCount = mParticipantCount;
        int participantCountUnboxParticipantCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox maps null to 0, so setParticipantCount(null) ends as
                // setVideoSize(participantBackground, 0), while a count of 4 passes 4.
                participantCountUnboxParticipantCount = androidx.databinding.ViewDataBinding.safeUnbox(participantCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setVideoSize(this.participantBackground, participantCountUnboxParticipantCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
