/*
 * Concrete binding for the message options layout: it shows a file thumbnail and a filename taken
 * from MessageDetails, and wires five option texts to click handlers that forward to a single
 * listener. Setting the details ORs in bit 0x1 and setting the listener ORs in 0x2, and each
 * setter then requests a rebind. invalidateAll sets 0x4, the bit that attaches the click
 * listeners. The callbacks are created once in the constructor, each with its own source id, but
 * every case calls onMessageMoreOptionsClick with the clicked view. Because the listener is read
 * at click time, it can be set after the callbacks are attached.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.generated.callback.OnClickListener;

public class ChatMessageOptionsBindingImpl extends ChatMessageOptionsBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are found by id rather than by tag: flFilename goes to slot 8 and
        // startGuideline to slot 9.
        sViewsWithIds.put(R.id.flFilename, 8);
        sViewsWithIds.put(R.id.startGuideline, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Each callback field holds one fixed OnClickListener whose source id is given in the
     * constructor: mCallback52 is 1, 53 is 2, 54 is 3, 55 is 4 and 56 is 5.
     */
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;

    public ChatMessageOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 7 come from tagged views, with the root ConstraintLayout at slot 0, and
        // 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatMessageOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.imgFileThumb.setTag(null);
        // The root ConstraintLayout is kept privately because the abstract class exposes no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCopyMessage.setTag(null);
        this.txtDeleteMessage.setTag(null);
        this.txtDeleteMessageForEveryone.setTag(null);
        this.txtDownload.setTag(null);
        this.txtFilename.setTag(null);
        this.txtForwardMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 5);
        mCallback54 = new OnClickListener(this, 3);
        mCallback55 = new OnClickListener(this, 4);
        mCallback52 = new OnClickListener(this, 1);
        mCallback53 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes both the 0x5 data check and the 0x4 listener check in
                // executeBindings, so a full invalidate rebinds everything.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false, so the caller learns this layout has no such variable.
        if (64 == variableId) {
            setMessageDetails((uk.co.brinorio.eonnet.chatmodule.model.MessageDetails) variable);
        }
        else if (58 == variableId) {
            setListener((uk.co.brinorio.eonnet.chatmodule.interfaces.MessageMoreOptionsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDetails MessageDetails) {
        this.mMessageDetails = MessageDetails;
        synchronized(this) {
            // Bit 0x1 falls only in the 0x5 mask, so new details reapply the thumbnail and the
            // filename but do not reattach the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setListener(@Nullable uk.co.brinorio.eonnet.chatmodule.interfaces.MessageMoreOptionsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2. The listener needs no view update because
            // the click handlers read mListener when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so any change arriving during this pass sets new bits for
            // the next one.
            mDirtyFlags = 0;
        }
        // Both fields are copied into locals so the whole pass works from one consistent value of
        // each.
        uk.co.brinorio.eonnet.chatmodule.model.MessageDetails messageDetails = mMessageDetails;
        int messageDetailsType = 0;
        java.lang.String messageDetailsMessage = null;
        uk.co.brinorio.eonnet.chatmodule.interfaces.MessageMoreOptionsClickListener listener = mListener;

        // With null details the type stays 0 and the filename stays null, and these defaults are
        // still applied below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (messageDetails != null) {
                    // read messageDetails.type
                    messageDetailsType = messageDetails.getType();
                    // read messageDetails.message
                    messageDetailsMessage = messageDetails.getMessage();
                }
        }
        // Listeners are attached only on a full invalidate. The callback objects are final, so
        // there is nothing to reattach later.
        if ((dirtyFlags & 0x4L) != 0) {

                this.txtCopyMessage.setOnClickListener(mCallback56);
                this.txtDeleteMessage.setOnClickListener(mCallback53);
                this.txtDeleteMessageForEveryone.setOnClickListener(mCallback54);
                this.txtDownload.setOnClickListener(mCallback52);
                this.txtForwardMessage.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setFileMsgThumb chooses the thumbnail from the message type, and the message text
            // fills txtFilename.
            uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt.setFileMsgThumb(this.imgFileThumb, messageDetailsType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFilename, messageDetailsMessage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 is download,
        // 2 is delete, 3 is delete for everyone, 4 is forward and 5 is copy.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // listener
                uk.co.brinorio.eonnet.chatmodule.interfaces.MessageMoreOptionsClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // mListener is read once into a local, so the null check and the call both see the
                // same listener. A null listener makes the click do nothing.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // The listener receives the clicked view, not the source id, so it has to tell
                    // the options apart by the view itself.
                    listener.onMessageMoreOptionsClick(callbackArg_0);
                }
                break;
            }
            // The same null-guarded forward as case 5, here reached from
            // txtDeleteMessageForEveryone.
            case 3: {
                // localize variables for thread safety
                // listener
                uk.co.brinorio.eonnet.chatmodule.interfaces.MessageMoreOptionsClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onMessageMoreOptionsClick(callbackArg_0);
                }
                break;
            }
            // Reached from txtForwardMessage; it forwards to the listener in the same way.
            case 4: {
                // localize variables for thread safety
                // listener
                uk.co.brinorio.eonnet.chatmodule.interfaces.MessageMoreOptionsClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onMessageMoreOptionsClick(callbackArg_0);
                }
                break;
            }
            // Reached from txtDownload; it forwards to the listener in the same way.
            case 1: {
                // localize variables for thread safety
                // listener
                uk.co.brinorio.eonnet.chatmodule.interfaces.MessageMoreOptionsClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onMessageMoreOptionsClick(callbackArg_0);
                }
                break;
            }
            // Reached from txtDeleteMessage; it forwards to the listener in the same way.
            case 2: {
                // localize variables for thread safety
                // listener
                uk.co.brinorio.eonnet.chatmodule.interfaces.MessageMoreOptionsClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onMessageMoreOptionsClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
