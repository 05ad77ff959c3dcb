/*
 * Connects the close image of the participant layout to whichever CallActionClickListener is
 * current. The constructor maps four views, creates one click callback with source id 1 and calls
 * invalidateAll, so the first executeBindings sees bit 0x2 and puts that callback on the close
 * image. Setting a listener only stores it, sets bit 0x1 and asks for a rebind. The callback reads
 * the field when a click happens, and _internalCallbackOnClick passes the clicked view to
 * callActionClick, doing nothing while no listener is set.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ContentParticipantBindingImpl extends ContentParticipantBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and the thumbnail list are looked up by id into slots 2 and 3. The container
        // and close image fill slots 0 and 1, which is why only those two have their tags cleared.
        sViewsWithIds.put(R.id.tbCallParticipants, 2);
        sViewsWithIds.put(R.id.remote_video_thumbnails, 3);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback64;

    public ContentParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 container, 1 close image, 2 toolbar, 3 thumbnail RecyclerView, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.clParticipantsContainer.setTag(null);
        this.imgCloseParticipantContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that triggers the click listener setup, so without this
                // call the close image would never get its callback.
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
        // Only id 12, the id that setCallActionClickListener passes to notifyPropertyChanged, is
        // accepted; other ids return false.
        if (12 == variableId) {
            setCallActionClickListener((uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.CallActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallActionClickListener(@Nullable uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.CallActionClickListener CallActionClickListener) {
        this.mCallActionClickListener = CallActionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.CallActionClickListener callActionClickListener = mCallActionClickListener;
        // Only bit 0x2 from invalidateAll attaches the callback. A listener change alone (0x1)
        // skips it, because the callback looks the listener up at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgCloseParticipantContainer.setOnClickListener(mCallback64);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Because the field is read at click time, a listener set after binding is used at once,
        // and setting null turns clicks into no-ops. sourceId is not checked, since mCallback64 is
        // the only callback.
        uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.CallActionClickListener callActionClickListener = mCallActionClickListener;
        // callActionClickListener != null
        boolean callActionClickListenerJavaLangObjectNull = false;



        callActionClickListenerJavaLangObjectNull = (callActionClickListener) != (null);
        if (callActionClickListenerJavaLangObjectNull) {



            callActionClickListener.callActionClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callActionClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
