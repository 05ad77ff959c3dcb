/*
 * Binds one call log entry into a row: the avatar image, the caller name, a time text from
 * DateTimeUtils and an icon chosen by call type. Setting the entry sets bit 0x1 of mDirtyFlags and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock, and when either bit is set it reads the entry and writes the four bound views.
 * The views in slots 5 and 6 are found by id only and are never written here.
 */
package uk.co.brinorio.eonnet.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.CallLogDetails;
import uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt;
import uk.co.brinorio.eonnet.utils.DateTimeUtils;

public class CallsRowBindingImpl extends CallsRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 and 6 of the bindings array are views that carry an id but no binding
        // expression; the root (slot 0) and slots 1 to 4 are located by mapBindings through their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.misscallArrow, 5);
        sViewsWithIds.put(R.id.barrier6, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CallsRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: root 0, bound views 1 to 4, and id-only views 5
        // and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CallsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (Barrier) bindings[6]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            );
        // Removes the lookup tags from the bound views once they have been located.
        this.audioCallImage.setTag(null);
        this.callerAvtar.setTag(null);
        this.callerName.setTag(null);
        this.contactCallDateTime.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a new row is filled even before any entry is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2, the full-refresh bit, which executeBindings
                // accepts through its 0x3 mask.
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
        // 13 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (13 == variableId) {
            setCallLogDetails((CallLogDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallLogDetails(@Nullable CallLogDetails CallLogDetails) {
        this.mCallLogDetails = CallLogDetails;
        synchronized(this) {
            // Uses OR so a pending full-refresh bit is kept; it runs under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Because the flags are copied and cleared atomically, a setter that runs during this
            // bind leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String callLogDetailsLastMessageTime = null;
        String callLogDetailsAvatar = null;
        String callLogDetailsFullName = null;
        CallLogDetails callLogDetails = mCallLogDetails;
        long callLogDetailsCreatedOn = 0;
        int callLogDetailsCallType = 0;
        boolean callLogDetailsCallTypeAudio = false;
        Drawable callTypeDrawable = null;

        // 0x3 covers both triggers: 0x1 for a new entry and 0x2 for a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entry the defaults stay in place: createdOn 0 still goes to
                // calcLastMessageTime, callType 0 picks the audio icon, and avatar and name stay
                // null.
                if (callLogDetails != null) {
                    // read callLogDetails.avatar
                    callLogDetailsAvatar = callLogDetails.getAvatar();
                    // read callLogDetails.createdOn
                    callLogDetailsCreatedOn = callLogDetails.getCreatedOn();
                    // read callLogDetails.callType
                    callLogDetailsCallType = callLogDetails.getCallType();
                    // read callLogDetails.fullName
                    callLogDetailsFullName = callLogDetails.getFullName();
                }
                // read DateTimeUtils.calcLastMessageTime(callLogDetails.createdOn)
                callLogDetailsLastMessageTime = DateTimeUtils.INSTANCE.calcLastMessageTime(callLogDetailsCreatedOn);
                // read callLogDetails.callType == 0
                callLogDetailsCallTypeAudio = (callLogDetailsCallType == 0);
            // Records the chosen branch in the local copy only; for example callType 0 sets 0x8
            // and callType 2 sets 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(callLogDetailsCallTypeAudio) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // call type 0 shows the call icon, any other the video call icon
                callTypeDrawable = callLogDetailsCallTypeAudio ? AppCompatResources.getDrawable(audioCallImage.getContext(), R.drawable.ic_call) : AppCompatResources.getDrawable(audioCallImage.getContext(), R.drawable.ic_callvideo);
        }
        // Writes all four bound views in a single pass; misscallArrow and barrier6 are left as the
        // layout defines them.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.audioCallImage, callTypeDrawable);
            BindingUtilsKt.loadCircularImage(this.callerAvtar, callLogDetailsAvatar);
            TextViewBindingAdapter.setText(this.callerName, callLogDetailsFullName);
            TextViewBindingAdapter.setText(this.contactCallDateTime, callLogDetailsLastMessageTime);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
