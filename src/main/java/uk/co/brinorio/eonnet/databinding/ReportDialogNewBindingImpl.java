/*
 * Concrete binding for report_dialog_new: it locates the layout's views, hands them to the parent
 * constructor and, on a rebind after invalidation, sets the user image view through
 * setLoggedInUserImage. Its only state is one dirty flag word guarded by synchronized(this).
 * invalidateAll sets bit 0x1, executeBindings copies and clears the word, and hasPendingBindings
 * reports whether it is nonzero. The constructor calls invalidateAll, so the first executeBindings
 * after creation always applies the image.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ReportDialogNewBindingImpl extends ReportDialogNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root CardView and
        // imgUser, are not listed because they are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout3, 2);
        sViewsWithIds.put(R.id.txtReportTitle, 3);
        sViewsWithIds.put(R.id.rvReportReasonList, 4);
        sViewsWithIds.put(R.id.llDialogButtons, 5);
        sViewsWithIds.put(R.id.btCancel, 6);
        sViewsWithIds.put(R.id.btSendReport, 7);
        sViewsWithIds.put(R.id.pbReportLoader, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ReportDialogNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 covers slots 0 to 8, one per view the private constructor casts; for
        // example, slot 8 receives pbReportLoader through the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReportDialogNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes nothing, so onFieldChange is never given a
        // field to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that let mapBindings find the tag-located views, leaving them free for
        // other use.
        this.imgUser.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with the one bit
                // executeBindings tests.
                mDirtyFlags = 0x1L;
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
        // The binding has no bindable fields, so nothing is stored, and every id is reported as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a call to invalidateAll during the rebind sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setLoggedInUserImage(imgUser, "");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
