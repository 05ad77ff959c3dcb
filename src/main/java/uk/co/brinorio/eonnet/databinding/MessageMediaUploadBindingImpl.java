/*
 * Binds an upload-in-progress media message to its row, showing a thumbnail, a duration label only
 * for videos, and a formatted send time. The constructor resolves the layout's views into a slot
 * array, passes the typed views to the parent, clears their tags and schedules a first bind.
 * setVariable and setMessageDetails store the model and set a dirty bit. executeBindings later
 * takes and clears those bits under the object's lock, reads the model once and pushes the derived
 * values to the views. Views listed in sViewsWithIds are only located by id here and receive no
 * bound values.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class MessageMediaUploadBindingImpl extends MessageMediaUploadBinding {

    /**
     * Null means mapBindings has no nested bound layouts to resolve in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 4–8 hold views found by id,
        // and slots 0–3 hold the root and the tagged views, so these numbers must match the casts
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvMessageContainer, 4);
        sViewsWithIds.put(R.id.pbChatFileUpload, 5);
        sViewsWithIds.put(R.id.imgCancelUpload, 6);
        sViewsWithIds.put(R.id.imgReUpload, 7);
        sViewsWithIds.put(R.id.imgMessageStatus, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * Duration label from slot 2. The parent class has no field for it, so this class keeps its
     * own reference.
     */
    @NonNull
    private final android.widget.TextView boundView2;

    public MessageMediaUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MessageMediaUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings found these views by their tags. Clearing them afterwards leaves no binding
        // markers on the views.
        this.imgThumb.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.txtMessagetime.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Forces a first pass even if no model is ever set, so a null model still yields default
        // values: an empty duration, the label's visibility decided by type 0, and a time computed
        // from type 0 and sentOn 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". executeBindings masks with 0x3, so this bit
                // and the model bit 0x1 both trigger the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with
            // before the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the variable id for messageDetails. Any other id returns false, so a caller can
        // tell that this layout has no such variable.
        if (64 == variableId) {
            setMessageDetails((uk.co.brinorio.eonnet.chatmodule.model.UploadMessageDetails) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.UploadMessageDetails MessageDetails) {
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it. The lock pairs
            // with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding's messageDetails property.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and zeroing them in one locked step means a setter call during this pass
        // sets a fresh bit and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageDetailsMediaLength = null;
        boolean messageDetailsTypeInt3 = false;
        java.lang.String messageDetailsSentOnCalcMessageDateTimeMessageDetailsTypeMessageDetailsSentOn = null;
        int messageDetailsTypeInt21 = 0;
        uk.co.brinorio.eonnet.chatmodule.model.UploadMessageDetails messageDetails = mMessageDetails;
        int messageTypeVIDEOOrdinal = 0;
        long messageDetailsSentOn = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the type stays 0, mediaLength stays null and sentOn stays 0,
                // and those defaults still flow into the calculations below.
                if (messageDetails != null) {
                    // read messageDetails.type
                    messageDetailsTypeInt21 = messageDetails.getType();
                    // read messageDetails.mediaLength
                    messageDetailsMediaLength = messageDetails.getMediaLength();
                    // read messageDetails.sentOn
                    messageDetailsSentOn = messageDetails.getSentOn();
                }


                // read messageDetails.type == MessageType.VIDEO.ordinal()
                messageDetailsTypeInt3 = (messageDetailsTypeInt21) == (uk.co.brinorio.eonnet.helpers.MessageType.VIDEO.ordinal());
                // read DateTimeUtils.calcMessageDateTime(messageDetails.type, messageDetails.sentOn)
                messageDetailsSentOnCalcMessageDateTimeMessageDetailsTypeMessageDetailsSentOn = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime((messageDetailsTypeInt21), messageDetailsSentOn);
            // Records in the local flags which branch of the video test was taken, as listed in
            // the flag mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(messageDetailsTypeInt3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (messageDetails.type == MessageType.VIDEO.ordinal()) ? View.VISIBLE : View.GONE
                messageTypeVIDEOOrdinal = ((messageDetailsTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All four view updates run together whenever the model changed or a full rebind was
        // asked. For example, a VIDEO-type model sets the duration text and makes the label
        // VISIBLE, while any other type leaves it GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // API BindingUtilsKt.loadLocalImage(android.widget.ImageView, uk.co.brinorio.eonnet.chatmodule.model.UploadMessageDetails)
                uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.loadLocalImage(this.imgThumb, messageDetails);
                // API BindingUtilsKt.setMessageDuration(android.widget.TextView, java.lang.String)
                uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setMessageDuration(this.boundView2, messageDetailsMediaLength);
                // the duration is only shown for videos
                this.boundView2.setVisibility(messageTypeVIDEOOrdinal);
                // API TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessagetime, messageDetailsSentOnCalcMessageDateTimeMessageDetailsTypeMessageDetailsSentOn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageDetails
        flag 1 (0x2L): null
        flag 2 (0x4L): messageDetails.type == MessageType.VIDEO.ordinal() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): messageDetails.type == MessageType.VIDEO.ordinal() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
