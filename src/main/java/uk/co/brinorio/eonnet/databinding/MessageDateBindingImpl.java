/*
 * Shows a date text for a chat MessageDate in the one TextView of the message_date layout.
 * setDatemodel stores the model, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits and reads msgType and time from the model. It passes
 * them to DateTimeUtils.calcMessageDateTime and puts the returned string on the TextView.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MessageDateBindingImpl extends MessageDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MessageDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two bound views: index 0 is the ConstraintLayout root and index 1 is the
        // TextView that receives the date text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MessageDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view has its tag cleared. The root is then tagged with this binding and a
        // full bind is scheduled.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces the all-ones start value after construction. 0x2 passes the
                // 0x3 checks just as a model change does.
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
        // Only id 38 is accepted, the same id setDatemodel reports. Other ids return false.
        if (38 == variableId) {
            setDatemodel((uk.co.brinorio.eonnet.chatmodule.model.MessageDate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDatemodel(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDate Datemodel) {
        this.mDatemodel = Datemodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Clearing under the lock means a model set during this pass triggers another pass.
            mDirtyFlags = 0;
        }
        int datemodelMsgType = 0;
        java.lang.String datemodelMessageDate = null;
        // The model is read once into a local, so the pass works on one object.
        uk.co.brinorio.eonnet.chatmodule.model.MessageDate datemodel = mDatemodel;
        long datemodelTime = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves msgType and time at 0, and those zeros are still passed to
                // calcMessageDateTime.
                if (datemodel != null) {
                    // read datemodel.msgType
                    datemodelMsgType = datemodel.getMsgType();
                    // read datemodel.time
                    datemodelTime = datemodel.getTime();
                }


                // read DateTimeUtils.INSTANCE.calcMessageDateTime(datemodel.msgType, datemodel.time)
                datemodelMessageDate = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcMessageDateTime(datemodelMsgType, datemodelTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, datemodelMessageDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): datemodel
        flag 1 (0x2L): null
    flag mapping end*/
}
