/*
 * Keeps the bio edit screen's three section switches and its save button in step with a
 * UserBioSettingsViewModel. Construction maps the layout's views into a 20-slot array, hands them
 * to the base constructor and requests a first full bind. setViewModel and changes to the model's
 * four LiveData fields each set a bit in mDirtyFlags. executeBindings later takes and clears those
 * bits, re-reads only the parts whose bits are set, re-registers the LiveData observers and
 * updates the matching views. Every read and write of mDirtyFlags is synchronized on the binding,
 * so a bit set while a bind runs is not lost.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ActivityBioEditBindingImpl extends ActivityBioEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 19 of the bindings array are views found by id. Slot 0 (the root) and slots 1
        // to 4, which hold the four views the bind writes to, are found by tag instead, which is
        // why only those have setTag(null) called below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBioBackButton, 5);
        sViewsWithIds.put(R.id.txt_appName, 6);
        sViewsWithIds.put(R.id.txtBioEditHead, 7);
        sViewsWithIds.put(R.id.txtWork, 8);
        sViewsWithIds.put(R.id.imgAddWork, 9);
        sViewsWithIds.put(R.id.cvWork, 10);
        sViewsWithIds.put(R.id.rvWork, 11);
        sViewsWithIds.put(R.id.txtEducation, 12);
        sViewsWithIds.put(R.id.imgAddEdu, 13);
        sViewsWithIds.put(R.id.cvEducation, 14);
        sViewsWithIds.put(R.id.rvEducation, 15);
        sViewsWithIds.put(R.id.txtHobbies, 16);
        sViewsWithIds.put(R.id.imgAddHobbies, 17);
        sViewsWithIds.put(R.id.cvHobbies, 18);
        sViewsWithIds.put(R.id.rvHobbies, 19);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityBioEditBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array: index 0 is the root, 1 to 4 are the tagged views
        // and 5 to 19 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBioEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, matching local field ids 0 to 3 used by
        // onFieldChange and updateLiveDataRegistration. Each cast takes a view from its slot, e.g.
        // bindings[1] is txtBioSaveButton and bindings[2] is workSwitch, in the base constructor's
        // parameter order.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Switch) bindings[2]
            );
        // The tags were only needed to locate these views while mapping, so they are cleared
        // afterwards.
        this.eduSwitch.setTag(null);
        this.hobbiesSwitch.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBioSaveButton.setTag(null);
        this.workSwitch.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views get set
        // even before a view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone passes every mask check in executeBindings
                // (0x3f, 0x31, 0x32, 0x34, 0x38), so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 105 is the same variable id that setViewModel reports through notifyPropertyChanged. Any
        // other id is refused with false, and the argument is ignored.
        if (105 == variableId) {
            setViewModel((uk.co.brinorio.eonnet.userprofile.viewmodel.UserBioSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.brinorio.eonnet.userprofile.viewmodel.UserBioSettingsViewModel ViewModel) {
        // The field is written before the flag is raised, so the bind that requestRebind schedules
        // sees the new model. Bit 0x10 is part of all four block masks, so, e.g., a model whose
        // LiveData fields are null turns off every switch and hides the save button.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateLiveDataRegistration. Returning true
        // tells the base class that a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSaveButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHobbies((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.Bio>) object, fieldId);
            case 2 :
                return onChangeViewModelWork((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.Bio>) object, fieldId);
            case 3 :
                return onChangeViewModelEdu((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.Bio>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSaveButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSaveButton, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Any other id is reported as no change
        // and leaves the flags untouched; the other three handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHobbies(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.Bio> ViewModelHobbies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the hobbies bit is set, so the next bind re-reads hobbies and updates
                    // hobbiesSwitch alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWork(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.Bio> ViewModelWork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEdu(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.Bio> ViewModelEdu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means that a change arriving
            // during this bind sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false, so a missing model, LiveData or value leaves the
        // matching switch unchecked and the save button GONE.
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.Bio> viewModelWork = null;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.Bio> viewModelHobbies = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSaveButton = null;
        uk.co.brinorio.eonnet.userprofile.viewmodel.UserBioSettingsViewModel viewModel = mViewModel;
        int viewModelShowSaveButtonViewVISIBLEViewGONE = 0;
        boolean viewModelWorkGetVisibility = false;
        boolean viewModelEduGetVisibility = false;
        boolean viewModelHobbiesGetVisibility = false;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.Bio> viewModelEdu = null;
        java.lang.Boolean viewModelShowSaveButtonGetValue = null;
        uk.co.brinorio.eonnet.userprofile.model.Bio viewModelWorkGetValue = null;
        uk.co.brinorio.eonnet.userprofile.model.Bio viewModelEduGetValue = null;
        uk.co.brinorio.eonnet.userprofile.model.Bio viewModelHobbiesGetValue = null;

        // 0x3f covers flags 0 to 5, and if none of them is set there is nothing to re-read.
        // Example: after only edu changes, dirtyFlags is 0x8, so only the 0x38 block below and the
        // eduSwitch update run.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSaveButton
                        viewModelShowSaveButton = viewModel.getShowSaveButton();
                    }
                    // This is called even with null, so an observer left on a previously
                    // registered LiveData is replaced when the model or the field changes.
                    updateLiveDataRegistration(0, viewModelShowSaveButton);


                    if (viewModelShowSaveButton != null) {
                        // read viewModel.showSaveButton.getValue()
                        viewModelShowSaveButtonGetValue = viewModelShowSaveButton.getValue();
                    }


                    // read android.view.View.VISIBLE : android.view.View.GONE
                if((dirtyFlags & 0x31L) != 0) {
                     if(ViewDataBinding.safeUnbox(viewModelShowSaveButtonGetValue)) {
                            dirtyFlags |= 0x80L;
                     } else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // safeUnbox turns a null Boolean into false, so the button is VISIBLE only when
                // the value is true.
                if (!ViewDataBinding.safeUnbox(viewModelShowSaveButtonGetValue)) {
                    viewModelShowSaveButtonViewVISIBLEViewGONE = android.view.View.GONE;
            } else {
                    viewModelShowSaveButtonViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hobbies
                        viewModelHobbies = viewModel.getHobbies();
                    }
                    updateLiveDataRegistration(1, viewModelHobbies);


                    if (viewModelHobbies != null) {
                        // read viewModel.hobbies.getValue()
                        viewModelHobbiesGetValue = viewModelHobbies.getValue();
                    }


                    // The switch mirrors the Bio's getVisibility result; a null Bio leaves it
                    // false. The work and edu blocks below follow the same pattern.
                    if (viewModelHobbiesGetValue != null) {
                        // read viewModel.hobbies.getValue().getVisibility()
                        viewModelHobbiesGetVisibility = viewModelHobbiesGetValue.getVisibility();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.work
                        viewModelWork = viewModel.getWork();
                    }
                    updateLiveDataRegistration(2, viewModelWork);


                    if (viewModelWork != null) {
                        // read viewModel.work.getValue()
                        viewModelWorkGetValue = viewModelWork.getValue();
                    }


                    if (viewModelWorkGetValue != null) {
                        // read viewModel.work.getValue().getVisibility()
                        viewModelWorkGetVisibility = viewModelWorkGetValue.getVisibility();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edu
                        viewModelEdu = viewModel.getEdu();
                    }
                    updateLiveDataRegistration(3, viewModelEdu);


                    if (viewModelEdu != null) {
                        // read viewModel.edu.getValue()
                        viewModelEduGetValue = viewModelEdu.getValue();
                    }


                    if (viewModelEduGetValue != null) {
                        // read viewModel.edu.getValue().getVisibility()
                        viewModelEduGetVisibility = viewModelEduGetValue.getVisibility();
                    }
            }
        }
        // The view updates use the same masks as the reads above, so a view is written only when
        // its source was re-read in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.eduSwitch, viewModelEduGetVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hobbiesSwitch, viewModelHobbiesGetVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.txtBioSaveButton.setVisibility(viewModelShowSaveButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.workSwitch, viewModelWorkGetVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSaveButton
        flag 1 (0x2L): viewModel.hobbies
        flag 2 (0x4L): viewModel.work
        flag 3 (0x8L): viewModel.edu
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings
        flag 6 (0x40L): viewModel.showSaveButton.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 7 (0x80L): viewModel.showSaveButton.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
