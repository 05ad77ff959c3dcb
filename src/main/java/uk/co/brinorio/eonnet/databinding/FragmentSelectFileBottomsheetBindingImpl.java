/*
 * Wires the select-file bottom sheet layout to its binding. A static table gives each identified
 * view a slot. The constructor collects the views from those slots and hands them to the parent
 * binding. A single dirty-flag word records whether a rebind is due. The layout declares no
 * variables and no observed fields, so a rebind only clears that flag.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class FragmentSelectFileBottomsheetBindingImpl extends FragmentSelectFileBottomsheetBinding {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // 13 ids fill slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgImage, 3);
        sViewsWithIds.put(R.id.txtHead, 1);
        sViewsWithIds.put(R.id.imgOther, 12);
        sViewsWithIds.put(R.id.imgAudio, 9);
        sViewsWithIds.put(R.id.imgVideo, 6);
        sViewsWithIds.put(R.id.llImageSelector, 2);
        sViewsWithIds.put(R.id.llVideoSelector, 5);
        sViewsWithIds.put(R.id.llAudioSelector, 8);
        sViewsWithIds.put(R.id.llDocsSelector, 11);
        sViewsWithIds.put(R.id.txtImage, 4);
        sViewsWithIds.put(R.id.txtOther, 13);
        sViewsWithIds.put(R.id.txtAudio, 10);
        sViewsWithIds.put(R.id.txtVideo, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSelectFileBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at index 0 plus the 13 mapped slots. The filled array
        // goes straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSelectFileBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each argument is cast from the slot that
        // sViewsWithIds gave its id; for example, imgAudio sits at 9 and txtHead at 1. Changing a
        // slot in one place but not the other gives a ClassCastException or hands over the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag and then tags the root with this binding, so the view can later be
        // matched back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run right after super returns, so mDirtyFlags is all ones at this
        // point. This call sets it to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. The lock keeps this write from racing the read in
                // hasPendingBindings.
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
        // Nothing is stored, and true comes back for any id and object.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    protected void executeBindings() {
        // With no variables to push into views, this only marks the binding clean.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
