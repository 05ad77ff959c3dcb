/*
 * Binds a MessageDetails to the reply preview. It loads the thumbnail string into the thumbnail
 * view and sets the reply text from the message and its type. It then shows either the thumbnail,
 * for image, video or location messages, or the type icon for every other type. The setters mark
 * dirty bits and request a rebind, and executeBindings takes the bits under lock and decides
 * visibility through a chain of type tests. Each test in the chain runs only when the earlier ones
 * were false.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class MessageReplyLayoutBindingImpl extends MessageReplyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 hold the thumbnail frame and the close button, which are found by id only
        // and never updated here.
        sViewsWithIds.put(R.id.rrvMessageThumbnail, 4);
        sViewsWithIds.put(R.id.imgCloseReply, 5);
    }

    public MessageReplyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageReplyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, which doubles as the reply container field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[0]
            , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // These views were found through their binding tags, which are cleared once they have been
        // resolved.
        this.imgReplyMessageIcon.setTag(null);
        this.imgReplyMessageThumb.setTag(null);
        this.rrvMessageReplyContainer.setTag(null);
        this.txtReplyMessageData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind. The 0x3 masks in executeBindings treat it the
                // same as a model change.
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
        // 64 is the messageDetails variable id. Any other id is rejected with false.
        if (64 == variableId) {
            setMessageDetails((uk.co.brinorio.eonnet.chatmodule.model.MessageDetails) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDetails MessageDetails) {
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            // The bit is set under lock before the rebind request so the next pass sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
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
            // The flags are copied and cleared in one locked step, so changes made during the pass
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageDetailsThumbnail = null;
        boolean messageDetailsTypeInt2 = false;
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;
        int imgReplyMessageIconViewAndroidViewGONEMessageDetailsTypeInt31 = 0;
        boolean messageDetailsTypeInt31 = false;
        int imgReplyMessageThumbViewAndroidViewGONEMessageDetailsTypeInt31 = 0;
        java.lang.String messageDetailsMessage = null;
        int messageDetailsType = 0;
        boolean messageDetailsTypeInt21 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves type 0 and a null thumbnail and message, which are still
                // passed to the views below.
                if (messageDetails != null) {
                    // read messageDetails.thumbnail
                    messageDetailsThumbnail = messageDetails.getThumbnail();
                    // read messageDetails.type
                    messageDetailsType = messageDetails.getType();
                    // read messageDetails.message
                    messageDetailsMessage = messageDetails.getMessage();
                }


                // read messageDetails.type == MessageType.IMAGE.ordinal()
                messageDetailsTypeInt2 = (messageDetailsType) == (uk.co.brinorio.eonnet.helpers.MessageType.IMAGE.ordinal());
            // Bit 0x4 means "not IMAGE". It gates the VIDEO test that follows.
            if((dirtyFlags & 0x3L) != 0) {
                if(messageDetailsTypeInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Runs only when the type is not IMAGE. Otherwise the video flag stays false, which is
        // harmless because the combined result is already true.
        if ((dirtyFlags & 0x4L) != 0) {

                // read messageDetails.type == MessageType.VIDEO.ordinal()
                messageDetailsTypeInt21 = (messageDetailsType) == (uk.co.brinorio.eonnet.helpers.MessageType.VIDEO.ordinal());
        }

        boolean messageDetailsTypeInt2MessageDetailsTypeInt3 = false;
        if ((dirtyFlags & 0x3L) != 0) {

            // This ternary works as a short-circuit OR: image or video.
            messageDetailsTypeInt2MessageDetailsTypeInt3 = messageDetailsTypeInt2 ? messageDetailsTypeInt2 : messageDetailsTypeInt21;
            if((dirtyFlags & 0x3L) != 0) {
                if(messageDetailsTypeInt2MessageDetailsTypeInt3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Bit 0x40 is set only when the type is neither IMAGE nor VIDEO, so the LOCATION test runs
        // only then.
        if ((dirtyFlags & 0x40L) != 0) {

                // read messageDetails.type == MessageType.LOCATION.ordinal()
                messageDetailsTypeInt31 = (messageDetailsType) == (uk.co.brinorio.eonnet.helpers.MessageType.LOCATION.ordinal());
        }

        boolean messageDetailsTypeInt2MessageDetailsTypeInt31 = false;
        if ((dirtyFlags & 0x3L) != 0) {

            // Completes image or video or location. For a LOCATION message, the image test fails
            // (0x4), the video test fails (0x40), the location test succeeds, and the result is
            // true.
            messageDetailsTypeInt2MessageDetailsTypeInt31 = messageDetailsTypeInt2MessageDetailsTypeInt3 ? messageDetailsTypeInt2MessageDetailsTypeInt3 : messageDetailsTypeInt31;
            if((dirtyFlags & 0x3L) != 0) {
                // Marks the outcome of the full test as bits 0x20/0x200 or 0x10/0x100, as listed
                // in the flag mapping.
                if(messageDetailsTypeInt2MessageDetailsTypeInt31) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read (image or video or location) ? View.GONE : View.VISIBLE
                imgReplyMessageIconViewAndroidViewGONEMessageDetailsTypeInt31 = ((messageDetailsTypeInt2MessageDetailsTypeInt31) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (image or video or location) ? View.VISIBLE : View.GONE
                imgReplyMessageThumbViewAndroidViewGONEMessageDetailsTypeInt31 = ((messageDetailsTypeInt2MessageDetailsTypeInt31) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Uses the values computed above. For the LOCATION example, the icon becomes GONE and the
        // thumbnail VISIBLE, while for a type outside the three the reverse happens.
        if ((dirtyFlags & 0x3L) != 0) {

                // the icon is shown only when there is no thumbnail to show
                this.imgReplyMessageIcon.setVisibility(imgReplyMessageIconViewAndroidViewGONEMessageDetailsTypeInt31);

                // API BindingUtilsKt.loadImage(android.widget.ImageView, java.lang.String)
                uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.loadImage(this.imgReplyMessageThumb, messageDetailsThumbnail);
                // loadImage runs before this line whatever the visibility, even with a null
                // thumbnail, and exactly one of the icon and the thumbnail ends up visible.
                this.imgReplyMessageThumb.setVisibility(imgReplyMessageThumbViewAndroidViewGONEMessageDetailsTypeInt31);

                // API BindingUtilsKt.setReplyMessageData(android.widget.TextView, java.lang.String, int)
                uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setReplyMessageData(this.txtReplyMessageData, messageDetailsMessage, messageDetailsType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageDetails
        flag 1 (0x2L): null
        flag 2 (0x4L): messageDetails.type == MessageType.IMAGE.ordinal() is false
        flag 3 (0x8L): messageDetails.type == MessageType.IMAGE.ordinal() is true
        flags 4, 8 (0x10L, 0x100L): image, video or location is false
        flags 5, 9 (0x20L, 0x200L): image, video or location is true
        flag 6 (0x40L): image or video is false
        flag 7 (0x80L): image or video is true
    flag mapping end*/
}
