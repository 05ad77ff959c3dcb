/*
 * Binds a MessageDetails object and its replied-to message to a sent reply row. setMessageDetails
 * stores the model, raises bit 0x2 and requests a rebind. executeBindings then reads the message
 * and its RepliedMessageInfo to fill the message text, time, delivery icon, replied user name and
 * replied text. The replied message's type chooses between two views: image and video replies show
 * a thumbnail in mboundView1 and hide the reply icon, and all others do the reverse. Setters and
 * executeBindings share mDirtyFlags under a lock on this, and invalidateAll sets bit 0x10, which
 * also reapplies the font size.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class SendReplyMessageBindingImpl extends SendReplyMessageBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8, 9 and 10 are filled by id lookup for cvContainer, imgContactMessageThumb and
     * viewSeparator, which the pass never writes to; slots 0 to 7 hold the views it does update.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cvContainer, 8);
        sViewsWithIds.put(R.id.imgContactMessageThumb, 9);
        sViewsWithIds.put(R.id.viewSeparator, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 holds the thumbnail image; it gets the replied message's thumbnail and is visible
     * only for image or video replies.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public SendReplyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 to 7 for the bound views, plus the three id-mapped slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SendReplyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        this.imgMessageStatus.setTag(null);
        this.imgReplyMessageIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtMessage.setTag(null);
        this.txtMessagetime.setTag(null);
        this.txtRepliedMessage.setTag(null);
        this.txtRepliedUserName.setTag(null);
        setRootTag(root);
        // The all-ones field initializer is replaced with 0x10, so the first pass fills every
        // bound view and sets the font size.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 passes both the 0x12 and the 0x10 masks in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // 63, 64, 61 and 38 are the only ids this layout accepts; any other id returns false.
        if (63 == variableId) {
            setMessageClickListener((uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener) variable);
        }
        else if (64 == variableId) {
            setMessageDetails((uk.co.brinorio.eonnet.chatmodule.model.MessageDetails) variable);
        }
        else if (61 == variableId) {
            setMesageStatus((uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredData) variable);
        }
        else if (38 == variableId) {
            setDatemodel((uk.co.brinorio.eonnet.chatmodule.model.MessageDate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageClickListener(@Nullable uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener MessageClickListener) {
        // Stores the reference only; no dirty bit is raised and no rebind is requested, as in
        // setMesageStatus and setDatemodel.
        this.mMessageClickListener = MessageClickListener;
    }
    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDetails MessageDetails) {
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            // Bit 0x2 passes the 0x12 mask but not 0x10, so the next pass refreshes the views
            // without touching the font size.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setMesageStatus(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredData MesageStatus) {
        this.mMesageStatus = MesageStatus;
    }
    public void setDatemodel(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDate Datemodel) {
        this.mDatemodel = Datemodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are read and cleared inside one lock, so a setter that runs during the pass raises
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // messageDetails
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;
        // messageDetails.type
        int messageDetailsType = 0;
        // messageDetails.sentOn
        long messageDetailsSentOn = 0;
        // messageDetails.repliedMessage
        uk.co.brinorio.eonnet.chatmodule.model.RepliedMessageInfo messageDetailsRepliedMessage = null;
        // /* DateTimeUtils.calcMessageDateTime( */messageDetails.type,messageDetails.sentOn )
        java.lang.String messageDetailsSentOnMessageDetailsTypeDateTimecalcMessageDateTimeStringClass = null;
        // messageDetails.seenStatus
        int messageDetailsSeenStatus = 0;
        // messageDetails.message
        java.lang.String messageDetailsMessage = null;
        // messageDetails.repliedMessage.thumbnail
        java.lang.String messageDetailsRepliedMessageThumbnail = null;
        // messageDetails.repliedMessage.messageType
        int messageDetailsRepliedMessageMessageType = 0;
        // messageDetails.repliedMessage.messageType == MessageType.IMAGE.ordinal()
        boolean messageDetailsRepliedMessageMessageTypeMessageTypeIMAGEOrdinal = false;
        // messageDetails.repliedMessage.messageType == MessageType.VIDEO.ordinal()
        boolean messageDetailsRepliedMessageMessageTypeMessageTypeVIDEOOrdinal = false;
        // the replied message is an image or a video
        boolean messageDetailsRepliedMessageImageOrVideo = false;
        // messageDetails.repliedMessage.message
        java.lang.String messageDetailsRepliedMessageMessage = null;
        // messageDetails.repliedMessage.username
        java.lang.String messageDetailsRepliedMessageUsername = null;
        int messageDetailsRepliedMessageUsernameMessage0TxtRepliedMessageGoneImgReplyMessageIconVisibilityVISIBLE = 0;
        int messageDetailsRepliedMessageUsernameMessage0MboundView1VisibleInVisibility8 = 0;

        // Runs for either 0x2 or 0x10; every model read and every derived value is computed inside
        // this block.
        if ((dirtyFlags & 0x12L) != 0) {

            // A null messageDetails leaves seenStatus, type and sentOn at 0, the message text
            // null, and repliedMessage null as well.
            if (messageDetails != null) {
                // read messageDetails.seenStatus
                messageDetailsSeenStatus = messageDetails.getSeenStatus();
                // read messageDetails.type
                messageDetailsType = messageDetails.getType();
                // read messageDetails.repliedMessage
                messageDetailsRepliedMessage = messageDetails.getRepliedMessage();
                // read messageDetails.message
                messageDetailsMessage = messageDetails.getMessage();
                // read messageDetails.sentOn
                messageDetailsSentOn = messageDetails.getSentOn();
            }

            // Checked on its own because a message can carry no replied message; messageType then
            // stays 0, so the image and video checks compare 0 with the enum ordinals.
            if (messageDetailsRepliedMessage != null) {
                // read messageDetails.repliedMessage.messageType
                messageDetailsRepliedMessageMessageType = messageDetailsRepliedMessage.getMessageType();
                // read messageDetails.repliedMessage.username
                messageDetailsRepliedMessageUsername = messageDetailsRepliedMessage.getUsername();
                // read messageDetails.repliedMessage.thumbnail
                messageDetailsRepliedMessageThumbnail = messageDetailsRepliedMessage.getThumbnail();
                // read messageDetails.repliedMessage.message
                messageDetailsRepliedMessageMessage = messageDetailsRepliedMessage.getMessage();
            }
            // read /* DateTimeUtils.calcMessageDateTime( */messageDetails.type,messageDetails.sentOn )
            messageDetailsSentOnMessageDetailsTypeDateTimecalcMessageDateTimeStringClass = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsType,messageDetailsSentOn);
            // read (messageDetails.repliedMessage.messageType) == (uk.co.brinorio.eonnet.helpers.MessageType.IMAGE.ordinal())
            messageDetailsRepliedMessageMessageTypeMessageTypeIMAGEOrdinal = (messageDetailsRepliedMessageMessageType) == (uk.co.brinorio.eonnet.helpers.MessageType.IMAGE.ordinal());
            // Bit 0x400 marks an image reply and 0x200 a non-image one; only 0x200 lets the VIDEO
            // comparison run, so that comparison is skipped once an image is found.
            if(messageDetailsRepliedMessageMessageTypeMessageTypeIMAGEOrdinal) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

        // the video check is only needed when the replied message is not an image
        if ((dirtyFlags & 0x200L) != 0) {
                // read messageDetails.repliedMessage.messageType == MessageType.VIDEO.ordinal()
                messageDetailsRepliedMessageMessageTypeMessageTypeVIDEOOrdinal = (messageDetailsRepliedMessageMessageType == uk.co.brinorio.eonnet.helpers.MessageType.VIDEO.ordinal());
        }

        // Example: an IMAGE reply makes imageOrVideo true without the video check; a VIDEO reply
        // gets true from the video comparison; any other type gets false twice, so the reply icon
        // stays visible.
        if ((dirtyFlags & 0x12L) != 0) {

                messageDetailsRepliedMessageImageOrVideo = ((messageDetailsRepliedMessageMessageTypeMessageTypeIMAGEOrdinal) ? (true) : (messageDetailsRepliedMessageMessageTypeMessageTypeVIDEOOrdinal));
                if(messageDetailsRepliedMessageImageOrVideo) {
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                }

                        // image and video replies show the thumbnail, all others the reply icon
                        messageDetailsRepliedMessageUsernameMessage0TxtRepliedMessageGoneImgReplyMessageIconVisibilityVISIBLE = ((messageDetailsRepliedMessageImageOrVideo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        messageDetailsRepliedMessageUsernameMessage0MboundView1VisibleInVisibility8 = ((messageDetailsRepliedMessageImageOrVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x12L) != 0) {

            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.messageDeliveredStatus(this.imgMessageStatus, messageDetailsSeenStatus);
            this.imgReplyMessageIcon.setVisibility(messageDetailsRepliedMessageUsernameMessage0TxtRepliedMessageGoneImgReplyMessageIconVisibilityVISIBLE);
            // loadImage receives the thumbnail even when the view is being hidden, including a
            // null thumbnail when repliedMessage is null.
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.loadImage(this.mboundView1, messageDetailsRepliedMessageThumbnail);
            this.mboundView1.setVisibility(messageDetailsRepliedMessageUsernameMessage0MboundView1VisibleInVisibility8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, messageDetailsMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessagetime, messageDetailsSentOnMessageDetailsTypeDateTimecalcMessageDateTimeStringClass);
            // setReplyMessageData receives both the replied text and its message type, unlike the
            // plain setText calls around it.
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setReplyMessageData(this.txtRepliedMessage, messageDetailsRepliedMessageMessage, messageDetailsRepliedMessageMessageType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRepliedUserName, messageDetailsRepliedMessageUsername);
        }
        // Reached only on passes that follow invalidateAll; a pass started by setMessageDetails
        // alone (0x2) skips it.
        if ((dirtyFlags & 0x10L) != 0) {

            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setFontSize(this.txtMessage, "");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): messageDetails
        flag 4 (0x10L): null
    flag mapping end*/
}
