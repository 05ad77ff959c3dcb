/*
 * Pushes a MessageDetails into the full-screen photo view using two dirty bits: 0x1 for the
 * message variable and 0x2 for a full refresh. setMessage and invalidateAll set a bit and request
 * a rebind. The library later calls executeBindings, which reads and clears the bits under the
 * object lock. If either bit was set, it passes the current message to setMessageFullScreenImage.
 * The close icon and spinner are located but never bound here.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;
import uk.co.brinorio.eonnet.chatmodule.utils.BindingUtilsKt;

public class ImageMsgFullScreenBindingImpl extends ImageMsgFullScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 are filled by view id alone; the root (slot 0) and photo view (slot 1) are
        // found through their binding tags instead.
        sViewsWithIds.put(R.id.imgFullScreenDialogClose, 2);
        sViewsWithIds.put(R.id.pbImageLoader, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ImageMsgFullScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one per located view: root, photo view, close icon and spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageMsgFullScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so the message object itself is not observed; only the
        // setter triggers rebinding.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
            , (PhotoView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the binding tags used to locate these two views now that they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.pvImageFullScreen.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass calls setMessageFullScreenImage even if
        // setMessage is never called, passing null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces a pending 0x1 bit; that loses nothing
                // because 0x2 alone still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a change is waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the binding id of the message variable
        if (62 == variableId) {
            setMessage((MessageDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable MessageDetails Message) {
        // The field is stored before the bit is set. Example: after construction the flags are
        // 0x2, this makes them 0x3, and the next pass sees 0x3 & 0x3 != 0.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that binding id 62 (the message) changed.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the bits under the lock, so a setter running during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the bits are cleared, so a message set in between is bound now and bound
        // again on the next pass.
        MessageDetails message = mMessage;

        // 0x3 covers the message bit and the full-refresh bit; when neither is set, e.g. flags 0,
        // the photo view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtilsKt.setMessageFullScreenImage(this.pvImageFullScreen, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
