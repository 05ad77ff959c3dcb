/*
 * Fills the report card's reason text from a ReportReasonResponseData. setReportReason stores the
 * value, sets bit 0x1 and requests a rebind, and executeBindings then copies the reason string
 * into txtReportReason. Nothing is observed, so only setter calls and invalidateAll cause updates.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ReportCardBindingImpl extends ReportCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imgSelectIcon is found by id, at slot 2. The card (slot 0) and the reason text
        // (slot 1) are found by their tags.
        sViewsWithIds.put(R.id.imgSelectIcon, 2);
    }

    public ReportCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReportCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so the root view itself is cvReportCard.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.cvReportCard.setTag(null);
        this.txtReportReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, and together with 0x1 it forms the mask 0x3 that
            // executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and are left for other bindings to handle.
        if (79 == variableId) {
            setReportReason((uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReportReason(@Nullable uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData reportReason) {
        this.mReportReason = reportReason;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together, so a setter call made during binding schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData reportReason = mReportReason;

        java.lang.String reportReasonReason = null;

        // Either bit of 0x3 re-reads the reason. A null item leaves the string null, so the text
        // view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {


            if (reportReason != null) {
                // read reportReason.reason
                reportReasonReason = reportReason.getReason();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReportReason, reportReasonReason);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no field change ever requests a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
