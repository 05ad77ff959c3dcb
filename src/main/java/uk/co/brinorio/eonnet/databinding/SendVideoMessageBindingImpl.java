/*
 * Binds a sent video message row. It looks up the row's views once and keeps the MessageDetails
 * passed in. On each rebind it copies the thumbnail, media length, seen status and a time text
 * (computed from type and send time) into four views. Setters and invalidateAll record pending
 * work as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object's lock, and pushes values only when bit 0x1 (new details) or 0x10 (full
 * invalidation) is set. Only setMessageDetails sets a bit, so the other three variables never
 * change what is shown.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDate;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredData;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;
import uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt;
import uk.co.brinorio.eonnet.utils.DateTimeUtils;

public class SendVideoMessageBindingImpl extends SendVideoMessageBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots in the bindings array. Slots 5 to 7
     * are found by id, and the remaining slots 0 to 4 are the root and the four bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new MessageDetails and 0x10 a full invalidation. Starting at -1 (all bits
     * set) counts as pending until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvContainer, 5);
        sViewsWithIds.put(R.id.cvMessageContainer, 6);
        sViewsWithIds.put(R.id.imgVideoPlayButton, 7);
    }

    public SendVideoMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // Eight slots cover the root at 0, the four bound views at 1 to 4 and the three id-only
        // views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SendVideoMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order, so reordering a
        // cast here changes which field receives which view.
        super(bindingComponent, root, 0, (CardView) bindings[5], (CardView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[1], (TextView) bindings[3]);
        // Each bound view's tag is cleared once the view has been mapped, and the root's tag is
        // cleared before setRootTag stores this binding on the root.
        this.imgMessageStatus.setTag(null);
        this.imgVideoPreview.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtMessagetime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all four views even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them in. 0x10 alone passes the 0x11 test in
        // executeBindings, so every view is rebound.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. It returns false only after
        // executeBindings has zeroed the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids as generated in the BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the four handled below make it return false and store nothing.
        boolean variableSet = true;
        if (64 == variableId) {
            setMessageDetails((MessageDetails) variable);
        } else if (61 == variableId) {
            setMesageStatus((MessageDeliveredData) variable);
        } else if (63 == variableId) {
            setMessageClickListener((MessageClickListener) variable);
        } else if (38 == variableId) {
            setDatemodel((MessageDate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The only setter that sets a dirty bit, notifies property listeners and requests a rebind.
     * The value is stored before the bit is set, so the next executeBindings reads the new
     * details; null is accepted.
     */
    @Override
    public void setMessageDetails(@Nullable MessageDetails MessageDetails) {
        this.mMessageDetails = MessageDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind, and executeBindings
     * never reads it.
     */
    @Override
    public void setMesageStatus(@Nullable MessageDeliveredData MesageStatus) {
        this.mMesageStatus = MesageStatus;
    }

    /**
     * Stored only, like setMesageStatus, and never read while binding.
     */
    @Override
    public void setMessageClickListener(@Nullable MessageClickListener MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
    }

    /**
     * Stored only, and never read while binding.
     */
    @Override
    public void setDatemodel(@Nullable MessageDate Datemodel) {
        this.mDatemodel = Datemodel;
    }

    /**
     * No observable fields are tracked (the superclass was given a local field count of 0), so
     * field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so a setter that runs during binding sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageDetails messageDetails = mMessageDetails;
        String messageMedia = null;
        int messageType = 0;
        String videoDuration = null;
        int seenStatus = 0;
        long sentOn = 0;
        String messagetime = null;

        // Mask 0x11 covers both the details bit and the invalidate bit. For example,
        // setMessageDetails leaves 0x1, and 0x1 & 0x11 = 0x1, so values are recomputed; after
        // invalidateAll, 0x10 & 0x11 = 0x10 does the same.
        if ((dirtyFlags & 0x11L) != 0) {
            // With null details every value keeps its default: null thumbnail, duration and time
            // text, and 0 for type, send time and seen status.
            if (messageDetails != null) {
                messageMedia = messageDetails.getThumbnail();
                messageType = messageDetails.getType();
                videoDuration = messageDetails.getMediaLength();
                sentOn = messageDetails.getSentOn();
                seenStatus = messageDetails.getSeenStatus();
            }
            // Runs even when details are null, so calcMessageDateTime then receives type 0 and
            // time 0.
            messagetime = DateTimeUtils.INSTANCE.calcMessageDateTime(messageType, sentOn);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Null thumbnail and duration pass unchanged to the binding helpers, and a null time
            // text passes unchanged to setText.
            BindingUtilsKt.messageDeliveredStatus(this.imgMessageStatus, seenStatus);
            BindingUtilsKt.loadImage(this.imgVideoPreview, messageMedia);
            BindingUtilsKt.setMessageDuration(this.mboundView2, videoDuration);
            TextViewBindingAdapter.setText(this.txtMessagetime, messagetime);
        }
    }
}
