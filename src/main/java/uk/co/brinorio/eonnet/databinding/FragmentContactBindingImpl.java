/*
 * Ties the contact screen's swipe refresh indicator to the isRefreshing LiveData of a
 * UserViewModel. Setting the view model or a change in that LiveData sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings then re-reads the LiveData, re-registers its observer and
 * passes the unboxed value to the swipeRefreshing adapter.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.BR;
import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.viewmodel.UserViewModel;

public class FragmentContactBindingImpl extends FragmentContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts, so only the id table is needed for mapping.
        sIncludes = null;
        // Five slots are used: the root at 0 and the four views with ids at 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContact, 1);
        sViewsWithIds.put(R.id.cvChatSearch, 2);
        sViewsWithIds.put(R.id.txtSearch, 3);
        sViewsWithIds.put(R.id.contact_recyclerview, 4);
    }

    public FragmentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // One local field is observed, the isRefreshing LiveData handled as case 0 in
        // onFieldChange; the swipe refresh container is slot 0, the root view itself.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the mapping tag on the root container so its tag is free for other use.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 2 (0x4) is within the 0x7 mask in executeBindings, so this forces the next pass to
     * recompute the refresh state.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Only id 37 is accepted; other ids return false to tell the caller the variable belongs
        // elsewhere.
        if (37 == variableId) {
            setContactfragment((UserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 1 (0x2) makes the next pass read isRefreshing from the new model, or clear the state
     * when the model is null.
     */
    public void setContactfragment(@Nullable UserViewModel Contactfragment) {
        this.mContactfragment = Contactfragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContactfragmentIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all change sets flag 0; other field ids return false and leave the flags
     * untouched.
     */
    private boolean onChangeContactfragmentIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ContactfragmentIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and reset under the lock, so updates that arrive mid-pass are kept for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean contactfragmentIsRefreshingGetValue = null;
        uk.co.brinorio.eonnet.chatmodule.viewmodel.UserViewModel contactfragment = mContactfragment;
        boolean androidxDatabindingViewDataBindingSafeUnboxContactfragmentIsRefreshingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> contactfragmentIsRefreshing = null;

        // 0x7 covers every flag in this binding, so any dirty bit leads to a full recompute of the
        // one bound value.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                if (contactfragment != null) {
                    // read contactfragment.isRefreshing
                    contactfragmentIsRefreshing = contactfragment.isRefreshing();
                }
                // Moves observer slot 0 to the current LiveData, so a new view model's LiveData is
                // watched from now on.
                updateLiveDataRegistration(0, contactfragmentIsRefreshing);


                // With no model, no LiveData or no value, the Boolean stays null and safeUnbox
                // turns it into false.
                if (contactfragmentIsRefreshing != null) {
                    // read contactfragment.isRefreshing.getValue()
                    contactfragmentIsRefreshingGetValue = contactfragmentIsRefreshing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(contactfragment.isRefreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxContactfragmentIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(contactfragmentIsRefreshingGetValue);
            }
        }
        // The adapter gets the unboxed value, false when nothing is set, on every pass where any
        // flag was dirty.
        if ((dirtyFlags & 0x7L) != 0) {
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.swipeRefreshing(this.swipeRefresh, androidxDatabindingViewDataBindingSafeUnboxContactfragmentIsRefreshingGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactfragment.isRefreshing
        flag 1 (0x2L): contactfragment
        flag 2 (0x4L): null
    flag mapping end*/
}
