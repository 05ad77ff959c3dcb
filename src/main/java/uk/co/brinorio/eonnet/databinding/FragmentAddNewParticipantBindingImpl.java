/*
 * Concrete binding for the add-participant screen: it finds five views by id, passes them to the
 * parent constructor and keeps the root ConstraintLayout. The contact-fragment view model can be
 * set directly or through setVariable with id 37. No view expression reads it, so executeBindings
 * only clears the pending flags.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class FragmentAddNewParticipantBindingImpl extends FragmentAddNewParticipantBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 to 5 are the views with ids, which matches the 6 slots
        // given to mapBindings.
        sViewsWithIds.put(R.id.add_participant_toolbar, 1);
        sViewsWithIds.put(R.id.title_add_participant, 2);
        sViewsWithIds.put(R.id.menu_search, 3);
        sViewsWithIds.put(R.id.add_new_participent_recyclerView, 4);
        sViewsWithIds.put(R.id.add_new_participent_fab, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public FragmentAddNewParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 for a full invalidation. setContactfragment sets no bit, so only
                // this bit marks work as pending after construction.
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
        // Id 37 is the variable id of the contact-fragment model. Other ids return false, so the
        // caller knows the value was not taken.
        if (37 == variableId) {
            setContactfragment((uk.co.brinorio.eonnet.chatmodule.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactfragment(@Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.UserViewModel Contactfragment) {
        // Stores the model without setting a flag or requesting a rebind, which matches
        // executeBindings reading no variables.
        this.mContactfragment = Contactfragment;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and it ends the pending state set by
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
