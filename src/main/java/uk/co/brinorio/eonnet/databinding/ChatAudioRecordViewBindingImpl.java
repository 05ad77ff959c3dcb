/*
 * Binds the chat audio-recording layout by filling a 30-slot bindings array from the view tree,
 * casting those slots into the superclass's view fields, and tracking changed variables as
 * dirty-flag bits so that executeBindings only pushes stale values. Slot 3 holds an included
 * message-reply binding nested in the layout at slot 1. Invalidation, pending-binding checks, the
 * lifecycle owner and execution are all forwarded to that included binding. Only messageDetails
 * and dummyString reach any view; the chat activity is stored but never shown.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ChatAudioRecordViewBindingImpl extends ChatAudioRecordViewBinding {

    /**
     * Records one include: the layout in bindings slot 1 contains a message_reply_layout whose
     * binding is stored in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the bindings array size, the same count passed to mapBindings; slots 0 to 29 are
        // all used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"message_reply_layout"},
            new int[] {3},
            new int[] {R.layout.message_reply_layout});
        // Views that have an id but no binding expression get fixed slots 4 to 29; slots 0, 1 and
        // 2 are the root, the reply container and the message field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recording, 4);
        sViewsWithIds.put(R.id.layoutContainer, 5);
        sViewsWithIds.put(R.id.layoutAttachment, 6);
        sViewsWithIds.put(R.id.layoutAttachmentOptions, 7);
        sViewsWithIds.put(R.id.edit_text_card, 8);
        sViewsWithIds.put(R.id.emoji_chat, 9);
        sViewsWithIds.put(R.id.imgAttachment, 10);
        sViewsWithIds.put(R.id.imageViewCamera, 11);
        sViewsWithIds.put(R.id.layoutSlideCancel, 12);
        sViewsWithIds.put(R.id.textViewSlide, 13);
        sViewsWithIds.put(R.id.layoutEffect1, 14);
        sViewsWithIds.put(R.id.layoutEffect2, 15);
        sViewsWithIds.put(R.id.imageViewMic, 16);
        sViewsWithIds.put(R.id.layoutDustin, 17);
        sViewsWithIds.put(R.id.dustin_cover, 18);
        sViewsWithIds.put(R.id.dustin, 19);
        sViewsWithIds.put(R.id.textViewTime, 20);
        sViewsWithIds.put(R.id.layoutLock, 21);
        sViewsWithIds.put(R.id.imageViewLock, 22);
        sViewsWithIds.put(R.id.imageViewLockArrow, 23);
        sViewsWithIds.put(R.id.imageViewAudio, 24);
        sViewsWithIds.put(R.id.imageAudio, 25);
        sViewsWithIds.put(R.id.imageViewStop, 26);
        sViewsWithIds.put(R.id.imageStop, 27);
        sViewsWithIds.put(R.id.imageViewSend, 28);
        sViewsWithIds.put(R.id.imageSend, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final uk.co.brinorio.eonnet.databinding.MessageReplyLayoutBinding mboundView11;

    public ChatAudioRecordViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 30-slot array using sIncludes and
        // sViewsWithIds, and the private constructor below consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ChatAudioRecordViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered. Every index here must match a
        // slot number in the static block; for example bindings[19] is R.id.dustin and bindings[8]
        // is edit_text_card.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (com.vanniktech.emoji.EmojiEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The tags that let mapBindings locate the bound views are cleared once mapping is done.
        this.mboundView1.setTag(null);
        this.mboundView11 = (uk.co.brinorio.eonnet.databinding.MessageReplyLayoutBinding) bindings[3];
        // Links the included binding to this one as its parent, so the two are handled together.
        setContainedBinding(this.mboundView11);
        this.messageEditText.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it.
        setRootTag(root);
        // Starts with a full bind, so the reply layout and the message field are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks used in executeBindings (0xa and 0xc), so one pass
                // refreshes both the reply binding and the edit text.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the three handled below returns false, which tells the caller that
        // this variable does not belong to this layout.
        boolean variableSet = true;
        if (19 == variableId) {
            setChatActivity((uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity) variable);
        }
        else if (64 == variableId) {
            setMessageDetails((uk.co.brinorio.eonnet.chatmodule.model.MessageDetails) variable);
        }
        else if (40 == variableId) {
            setDummyString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatActivity(@Nullable uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity ChatActivity) {
        // Unlike the other two setters, this one sets no dirty bit and requests no rebind; flag 0
        // in the mapping below is never set in this class.
        this.mChatActivity = ChatActivity;
    }
    @Override
    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDetails MessageDetails) {
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            // Bit 0x2 only matches the 0xa mask in executeBindings, so only the reply binding is
            // refreshed.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setDummyString(@Nullable String DummyString) {
        this.mDummyString = DummyString;
        synchronized(this) {
            // Bit 0x4 only matches the 0xc mask, so a new string rewrites the edit text and leaves
            // the reply binding alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding works with the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the setters use, so a bit set during this
        // pass survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so that the whole pass uses one snapshot.
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;
        java.lang.String dummyString = mDummyString;

        // 0xa is 0x2 | 0x8, so this is true after setMessageDetails or invalidateAll. Example: if
        // only setDummyString ran, the flags are 0x4, and 0x4 & 0xa is 0, so the reply binding is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            mboundView11.setMessageDetails(messageDetails);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEditText, dummyString);
        }
        // Runs the included binding's pending work now, after its variable was set above, so the
        // new message appears in the same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatActivity
        flag 1 (0x2L): messageDetails
        flag 2 (0x4L): dummyString
        flag 3 (0x8L): null
    flag mapping end*/
}
