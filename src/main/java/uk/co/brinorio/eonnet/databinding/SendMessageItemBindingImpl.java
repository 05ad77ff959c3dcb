/*
 * Binds a MessageDetails object to a sent-message row. setMessageDetails stores the model, raises
 * dirty bit 0x2 and requests a rebind. executeBindings later reads type, message, seenStatus and
 * sentOn to fill the date text, message text and delivery-status icon, and to set the row's
 * visibility. Setters and executeBindings share mDirtyFlags under a lock on this, and each pass
 * takes a snapshot of the bits and clears them. invalidateAll, called from the constructor, sets
 * bit 0x10, which also reapplies the font size; the other setters only store a reference, and the
 * change callback only raises bit 0x1.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class SendMessageItemBindingImpl extends SendMessageItemBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views found by id; clContainer lands in slot 4, the slot
     * handed to the base constructor as the LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills an array of 5 slots, 0 to 3 for the bound
     * views and 4 for clContainer via sViewsWithIds; the private constructor then picks each view
     * out by slot.
     */
    public SendMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SendMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the one observable slot that onFieldChange handles as id 0;
        // the casts expect TextViews at slots 1 and 2, an ImageView at 3 and LinearLayouts at 0
        // and 4, or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.dateTextView.setTag(null);
        this.imgMessageStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sentMessage.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns it
        // instead of mapping again.
        setRootTag(root);
        // The all-ones field initializer has already run by now, and invalidateAll overwrites it
        // with 0x10 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits raised earlier are dropped; 0x10 alone still
                // passes both the 0x12 mask and the 0x10 mask, so every view is refreshed and the
                // font size is reapplied.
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
        // Unmatched ids fall through to false, telling the caller this layout has no such
        // variable; 64 is also the id setMessageDetails reports through notifyPropertyChanged.
        if (24 == variableId) {
            setChatViewModel((uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel) variable);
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

    /**
     * Stores the reference only; no dirty bit is raised and no rebind is requested, the same as
     * setMesageStatus and setDatemodel.
     */
    public void setChatViewModel(@Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel ChatViewModel) {
        this.mChatViewModel = ChatViewModel;
    }
    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDetails MessageDetails) {
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            // Bit 0x2 passes the 0x12 mask but not the 0x10 mask, so the next pass refreshes the
            // four views but skips the font size.
            mDirtyFlags |= 0x2L;
        }
        // Observers hear about id 64 before the rebind is scheduled; repeated requestRebind calls
        // collapse into one pending pass.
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
        // Only local field id 0 is handled; any other id returns false, so the base class
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChatViewModel((uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatViewModel(uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel ChatViewModel, int fieldId) {
        // field id 0 means that all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the clear happen inside one lock, so a setter that runs during the pass
        // raises its bits for a fresh pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // messageDetails
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;
        int messageDetailsSeenStatus = 0;
        int messageDetailsType = 0;
        long messageDetailsSentOn = 0;
        boolean messageDetailsSeenStatus3isReadJava = false;
        java.lang.String messageDetailsMessage = null;
        java.lang.String messageDetailsSentOnMessageDetailsTypeDateTimecalcMessageDateTimeStringClass = null;
        int messageDetailsSeenStatus3messageStatusInVisibility8messageStatusInVisibility0MboundView0Animated = 0;

            // Example: after invalidateAll the bits are 0x10, and 0x10 & 0x12 = 0x10, so this
            // block runs; after only setMessageDetails they are 0x2, and 0x2 & 0x12 = 0x2, so it
            // runs too.
            if ((dirtyFlags & 0x12L) != 0) {

                // With a null messageDetails the defaults stay: seenStatus 0 keeps the row
                // visible, the message text is null, and calcMessageDateTime is still called with
                // type 0 and sentOn 0.
                if (messageDetails != null) {
                    // read messageDetails.type
                    messageDetailsType = messageDetails.getType();
                    // read messageDetails.message
                    messageDetailsMessage = messageDetails.getMessage();
                    // read messageDetails.seenStatus
                    messageDetailsSeenStatus = messageDetails.getSeenStatus();
                    // read messageDetails.sentOn
                    messageDetailsSentOn = messageDetails.getSentOn();
                }
                // read (messageDetails.seenStatus) == (3)
                messageDetailsSeenStatus3isReadJava = (messageDetailsSeenStatus) == (3);
                // read /* DateTimeUtils.calcMessageDateTime( */messageDetails.type,messageDetails.sentOn )
                messageDetailsSentOnMessageDetailsTypeDateTimecalcMessageDateTimeStringClass = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsType,messageDetailsSentOn);
                if((dirtyFlags & 0x12L) != 0) {
                    if(messageDetailsSeenStatus3isReadJava) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read (messageDetails.seenStatus) == (3) ? View.GONE : View.VISIBLE
                        messageDetailsSeenStatus3messageStatusInVisibility8messageStatusInVisibility0MboundView0Animated = ((messageDetailsSeenStatus3isReadJava) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, messageDetailsSentOnMessageDetailsTypeDateTimecalcMessageDateTimeStringClass);
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.messageDeliveredStatus(this.imgMessageStatus, messageDetailsSeenStatus);
            // A seenStatus of exactly 3 hides the whole row with GONE; any other value, including
            // the default 0, shows it.
            this.mboundView0.setVisibility(messageDetailsSeenStatus3messageStatusInVisibility8messageStatusInVisibility0MboundView0Animated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentMessage, messageDetailsMessage);
        }
        // Only passes that follow invalidateAll reach this; a pass started by setMessageDetails
        // alone (0x2) skips it.
        if ((dirtyFlags & 0x10L) != 0) {

            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setFontSize(this.sentMessage, "");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatViewModel
        flag 1 (0x2L): messageDetails
        flag 4 (0x10L): null
    flag mapping end*/
}
