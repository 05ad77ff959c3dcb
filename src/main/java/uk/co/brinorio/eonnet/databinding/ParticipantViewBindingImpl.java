/*
 * Concrete binding for participant_view. mapBindings fills a 13-slot array from the id table. Slot
 * 0 is the root CardView, kept in mboundView0, and slots 1 to 12 go to ParticipantViewBinding's
 * constructor in its parameter order. The only variable, participantCount, arrives through
 * setVariable or setParticipantCount and is only stored. executeBindings writes nothing to the
 * views, so the invalidateAll, requestRebind and executeBindings cycle just sets and clears
 * mDirtyFlags.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.twilio.video.VideoTextureView;

import uk.co.brinorio.eonnet.R;

public class ParticipantViewBindingImpl extends ParticipantViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fills slots 1 to 12. For example, audio_toggle is slot 10, which the constructor passes
        // as the first view argument, audioToggle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.participant_background, 1);
        sViewsWithIds.put(R.id.video_layout, 2);
        sViewsWithIds.put(R.id.video, 3);
        sViewsWithIds.put(R.id.participant_track_switch_off_background, 4);
        sViewsWithIds.put(R.id.participant_track_switch_off_icon, 5);
        sViewsWithIds.put(R.id.video_identity, 6);
        sViewsWithIds.put(R.id.selected_layout, 7);
        sViewsWithIds.put(R.id.stub, 8);
        sViewsWithIds.put(R.id.selected_identity, 9);
        sViewsWithIds.put(R.id.audio_toggle, 10);
        sViewsWithIds.put(R.id.pin, 11);
        sViewsWithIds.put(R.id.network_quality, 12);
    }
    /**
     * The root card is held only here, because the base class has no CardView field.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ParticipantViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 13 slots: the root plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ParticipantViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.twilio.video.VideoTextureView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the root's tag after mapBindings has read it, then setRootTag links the root to
        // this binding.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which executeBindings clears along with every other bit.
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
        // Returns true only when the id is taken, so callers can tell an unknown variable from one
        // that was set. A non-Integer value for participantCount throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // 68 is the generated binding id of participantCount
        if (68 == variableId) {
            setParticipantCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipantCount(@Nullable Integer ParticipantCount) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and
        // getParticipantCount returns it unchanged.
        this.mParticipantCount = ParticipantCount;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads participantCount, so a rebind only clears the flags and leaves
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll call runs after this initializer and
     * sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
