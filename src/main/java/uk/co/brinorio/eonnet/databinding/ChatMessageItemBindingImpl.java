/*
 * Concrete binding for the chat message row, built around a dirty-flag bit mask that records what
 * must be redrawn. executeBindings reads MessageDetails to fill the user name, message text, date
 * text and delivery icon, and to set the visibility of linerParent. Setting MessageDetails ORs in
 * bit 0x2 and schedules a rebind, while invalidateAll sets 0x10, which is the only bit that also
 * applies the font-size adapters. The other three setters only store their value, so changing one
 * of them alone does not refresh any view. Flags are read and cleared under the object lock, so
 * each rebind works from one consistent set.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ChatMessageItemBindingImpl extends ChatMessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id rather than by binding tag, each mapped to its slot in the
        // bindings array: clContainer goes to slot 5 and linearUserHeading to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContainer, 5);
        sViewsWithIds.put(R.id.linearUserHeading, 6);
    }

    public ChatMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a seven-slot array. Slots 0 to 4 come from tagged views
        // (linerParent is slot 0) and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, so one observable can be tracked: the view model, as
        // local field 0. The array slots are passed to the parent constructor in the order of its
        // view parameters.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.dateTextView.setTag(null);
        this.imgMessageStatus.setTag(null);
        this.linerParent.setTag(null);
        this.textMessage.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled once before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed. 0x10 on its own satisfies both the 0x12
                // check and the 0x10 check in executeBindings, so a full invalidate redoes
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the binding variable id. An id not listed here returns false, which tells
        // the caller the variable does not belong to this layout.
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

    public void setChatViewModel(@Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel ChatViewModel) {
        // Stores the view model without marking any bit, so the views keep their current content
        // until some other change triggers a rebind.
        this.mChatViewModel = ChatViewModel;
    }
    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDetails MessageDetails) {
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            // Bit 0x2 is part of the 0x12 mask that executeBindings tests before it reads the
            // message fields.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers under the same id that setVariable maps to
        // setMessageDetails, then queues the rebind.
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
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChatViewModel((uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeChatViewModel(uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel ChatViewModel, int fieldId) {
        // A field id of 0 means the whole observable changed. The method sets bit 0x1 and returns
        // true so that the base class schedules a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step, so changes made during the
            // bind set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageDetailsGetFullName = null;
        java.lang.String messageDetailsGetMessage = null;
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;
        java.lang.String dateTimeUtilsINSTANCECalcMessageDateTimeMessageDetailsGetTypeMessageDetailsGetSentOn = null;
        int messageDetailsGetSeenStatus = 0;
        int linerParentVisibility = 0;
        int messageDetailsGetType = 0;
        long messageDetailsGetSentOn = 0L;
        boolean messageDetailsSeen = false;

        // Runs when the details changed (0x2) or on a full invalidate (0x10). With null details
        // the defaults stay in place: status 0, type 0, sentOn 0 and null texts, which are still
        // passed to the views below.
        if ((dirtyFlags & 0x12L) != 0) {



                if (messageDetails != null) {
                    // read messageDetails.seenStatus
                    messageDetailsGetSeenStatus = messageDetails.getSeenStatus();
                    // read messageDetails.type
                    messageDetailsGetType = messageDetails.getType();
                    // read messageDetails.fullName
                    messageDetailsGetFullName = messageDetails.getFullName();
                    // read messageDetails.message
                    messageDetailsGetMessage = messageDetails.getMessage();
                    // read messageDetails.sentOn
                    messageDetailsGetSentOn = messageDetails.getSentOn();
                }


                // read messageDetails.seenStatus == 3 (seen)
                messageDetailsSeen = (messageDetailsGetSeenStatus) == (3);


                // read DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetails.type, messageDetails.sentOn)
                dateTimeUtilsINSTANCECalcMessageDateTimeMessageDetailsGetTypeMessageDetailsGetSentOn = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(messageDetailsGetType, messageDetailsGetSentOn);
            // Records in the local copy which branch of the seen test was taken, 0x40 for seen and
            // 0x20 otherwise. mDirtyFlags itself is left untouched.
            if((dirtyFlags & 0x12L) != 0) {
                if(messageDetailsSeen) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read messageDetails.seenStatus == 3 ? View.GONE : View.VISIBLE
                linerParentVisibility = ((messageDetailsSeen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: seenStatus 3 makes messageDetailsSeen true, so linerParent becomes GONE. Any
        // other status, including 0 from null details, leaves it VISIBLE. The raw status also goes
        // to messageDeliveredStatus for the icon.
        if ((0x12L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, dateTimeUtilsINSTANCECalcMessageDateTimeMessageDetailsGetTypeMessageDetailsGetSentOn);
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.messageDeliveredStatus(this.imgMessageStatus, messageDetailsGetSeenStatus);
            this.linerParent.setVisibility(linerParentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessage, messageDetailsGetMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, messageDetailsGetFullName);
        }
        // Only a full invalidate applies the font-size adapters, so they run on the first bind but
        // not on each MessageDetails change.
        if ((dirtyFlags & 0x10L) != 0) {

            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setFontSize(this.textMessage, "");
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setHeadingFontSize(this.userName, "");
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
