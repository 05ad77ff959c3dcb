/*
 * Keeps the cloud storage statistics screen in step with three LiveData values read from a
 * StatsViewModel: cold storage info, hot storage info and the overall storage info. Observers and
 * setters set bits in mDirtyFlags under the object lock and request a rebind; executeBindings then
 * takes and clears those bits and refreshes only the views whose masks match. Cold and hot storage
 * values go straight to the two nested storage card bindings, while the overall info is turned
 * into formatted sizes, a usage text and two progress values for the progress bar. The nested card
 * bindings share this binding's invalidation, pending-binding checks, lifecycle owner and
 * execution pass.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import uk.co.brinorio.eonnet.BR;
import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.cloudmodule.model.CloudStatsData;
import uk.co.brinorio.eonnet.cloudmodule.model.Storage;
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.StatsViewModel;
import uk.co.brinorio.eonnet.utils.Utils;

public class FragmentCloudStatsBindingImpl extends FragmentCloudStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots cover every view the layout exposes; the two included storage cards sit
        // inside the view at slot 1 and take slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The order of the arrays pairs slot 8 and slot 9 with the two storage_card_layout
        // includes; the constructor casts slot 9 to the cold card and slot 8 to the hot card.
        sIncludes.setIncludes(1, 
            new String[] {"storage_card_layout", "storage_card_layout"},
            new int[] {8, 9},
            new int[] {R.layout.storage_card_layout, R.layout.storage_card_layout});
        // Views that have an id but no binding expression are placed by id into slots 10 to 19, so
        // the constructor can pick them out of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvCurrentStorage, 10);
        sViewsWithIds.put(R.id.txtCurrentStorage, 11);
        sViewsWithIds.put(R.id.clTotalStorage, 12);
        sViewsWithIds.put(R.id.txtTotalStorageType, 13);
        sViewsWithIds.put(R.id.cl_usedStorage, 14);
        sViewsWithIds.put(R.id.txtUsedStorage, 15);
        sViewsWithIds.put(R.id.cl_hotStorage, 16);
        sViewsWithIds.put(R.id.txtHotStorageType, 17);
        sViewsWithIds.put(R.id.cl_coldStorage, 18);
        sViewsWithIds.put(R.id.txtColdStorageType, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the root view and fills a 20-entry array using the include and id tables,
     * and the private constructor then unpacks that array.
     */
    public FragmentCloudStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 5 matches the five observed fields handled in onFieldChange, cases
     * 0 to 4.
     */
    private FragmentCloudStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (uk.co.brinorio.eonnet.databinding.StorageCardLayoutBinding) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (uk.co.brinorio.eonnet.databinding.StorageCardLayoutBinding) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registering the two nested card bindings links them to this binding so their rebinds are
        // run by this one.
        setContainedBinding(this.cvColdStorage);
        setContainedBinding(this.cvHotStorage);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that were used to find these views during mapping, leaving the views'
        // own tag free for other use.
        this.mboundView0.setTag(null);
        this.pbCurrentStorage.setTag(null);
        this.relativeLayout.setTag(null);
        this.txtColdStorageCapacity.setTag(null);
        this.txtCurrentStorageInfo.setTag(null);
        this.txtHotStorageCapacity.setTag(null);
        this.txtUsedStorageCapacity.setTag(null);
        this.txttotalStorageCapacity.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first pass sees a complete binding.
        invalidateAll();
    }

    /**
     * Only flag 6 (0x40) is set, yet it is part of every mask in executeBindings (0x61, 0x64,
     * 0x70), so the next pass recomputes every view and card.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The nested cards are invalidated too, because their own pending state is separate from
        // mDirtyFlags.
        cvHotStorage.invalidateAll();
        cvColdStorage.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either nested card still has dirty state, checked in
     * that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cvHotStorage.hasPendingBindings()) {
            return true;
        }
        if (cvColdStorage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 89 is accepted; any other id returns false so the caller learns the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setStatsViewModel((uk.co.brinorio.eonnet.cloudmodule.viewmodels.StatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 5 (0x20) is in all three group masks, so a new view model, or null, refreshes every
     * LiveData registration and view on the next pass.
     */
    public void setStatsViewModel(@Nullable uk.co.brinorio.eonnet.cloudmodule.viewmodels.StatsViewModel StatsViewModel) {
        this.mStatsViewModel = StatsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies with the same id 89 that setVariable matches, so listeners for that property
        // hear about the change.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    /**
     * The nested cards get the same owner so that any LiveData they observe follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cvHotStorage.setLifecycleOwner(lifecycleOwner);
        cvColdStorage.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The localFieldId values match the slots passed to updateLiveDataRegistration (0, 2 and 4)
     * and the two nested cards (1 and 3); an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatsViewModelColdStorageInfo((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.Storage>) object, fieldId);
            case 1 :
                return onChangeCvColdStorage((uk.co.brinorio.eonnet.databinding.StorageCardLayoutBinding) object, fieldId);
            case 2 :
                return onChangeStatsViewModelHotStorageInfo((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.Storage>) object, fieldId);
            case 3 :
                return onChangeCvHotStorage((uk.co.brinorio.eonnet.databinding.StorageCardLayoutBinding) object, fieldId);
            case 4 :
                return onChangeStatsViewModelStorageInfo((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.CloudStatsData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets flag 0; any other fieldId returns false and leaves
     * the flags alone.
     */
    private boolean onChangeStatsViewModelColdStorageInfo(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.Storage> StatsViewModelColdStorageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) appears only in the outer 0x7f mask, so a card change starts a pass without
     * recomputing any of this binding's own views.
     */
    private boolean onChangeCvColdStorage(uk.co.brinorio.eonnet.databinding.StorageCardLayoutBinding CvColdStorage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsViewModelHotStorageInfo(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.Storage> StatsViewModelHotStorageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvHotStorage(uk.co.brinorio.eonnet.databinding.StorageCardLayoutBinding CvHotStorage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 (0x10) falls only in mask 0x70, so a new overall storage value refreshes the progress
     * bar and size texts but not the two cards.
     */
    private boolean onChangeStatsViewModelStorageInfo(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.CloudStatsData> StatsViewModelStorageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so the whole pass works from one view model, even if
        // the setter runs meanwhile.
        StatsViewModel statsViewModel = mStatsViewModel;
        MutableLiveData<Storage> statsViewModelColdStorageInfo = null;
        MutableLiveData<Storage> statsViewModelHotStorageInfo = null;
        MutableLiveData<CloudStatsData> statsViewModelStorageInfo = null;
        Storage statsViewModelColdStorageInfoGetValue = null;
        Storage statsViewModelHotStorageInfoGetValue = null;
        CloudStatsData statsViewModelStorageInfoGetValue = null;
        long statsViewModelStorageInfoTotal = 0;
        long statsViewModelStorageInfoUsedStorage = 0;
        Storage statsViewModelStorageInfoColdStorage = null;
        Storage statsViewModelStorageInfoHotStorage = null;
        long coldStorageUsed = 0;
        long hotStorageUsed = 0;
        String totalStorageCapacity = null;
        String usedStorageCapacity = null;
        String usageInfo = null;
        String coldStorageCapacity = null;
        String hotStorageCapacity = null;
        int hotStorageProgress = 0;
        int usedStorageProgress = 0;

        // 0x7f covers flags 0 to 6; for example, a cold storage change sets 0x1, which passes 0x61
        // but not 0x64 or 0x70, so only the cold card is updated.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (statsViewModel != null) {
                        // read statsViewModel.coldStorageInfo
                        statsViewModelColdStorageInfo = statsViewModel.getColdStorageInfo();
                    }
                    // Points observer slot 0 at the LiveData just read, so a view model swap moves
                    // the observation to the new LiveData.
                    updateLiveDataRegistration(0, statsViewModelColdStorageInfo);

                    if (statsViewModelColdStorageInfo != null) {
                        // read statsViewModel.coldStorageInfo.getValue()
                        statsViewModelColdStorageInfoGetValue = statsViewModelColdStorageInfo.getValue();
                    }
                }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (statsViewModel != null) {
                        // read statsViewModel.hotStorageInfo
                        statsViewModelHotStorageInfo = statsViewModel.getHotStorageInfo();
                    }
                    updateLiveDataRegistration(2, statsViewModelHotStorageInfo);

                    if (statsViewModelHotStorageInfo != null) {
                        // read statsViewModel.hotStorageInfo.getValue()
                        statsViewModelHotStorageInfoGetValue = statsViewModelHotStorageInfo.getValue();
                    }
                }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (statsViewModel != null) {
                        // read statsViewModel.storageInfo
                        statsViewModelStorageInfo = statsViewModel.getStorageInfo();
                    }
                    updateLiveDataRegistration(4, statsViewModelStorageInfo);

                    if (statsViewModelStorageInfo != null) {
                        // read statsViewModel.storageInfo.getValue()
                        statsViewModelStorageInfoGetValue = statsViewModelStorageInfo.getValue();
                    }

                    // With no view model or no value, total, used, cold and hot values stay at
                    // their defaults of 0 and null, and the Utils calls below receive zeros.
                    if (statsViewModelStorageInfoGetValue != null) {
                        statsViewModelStorageInfoTotal = statsViewModelStorageInfoGetValue.getTotal();
                        statsViewModelStorageInfoUsedStorage = statsViewModelStorageInfoGetValue.getUsedStorage();
                        statsViewModelStorageInfoColdStorage = statsViewModelStorageInfoGetValue.getColdStorage();
                        statsViewModelStorageInfoHotStorage = statsViewModelStorageInfoGetValue.getHotStorage();
                    }

                    // Total and used sizes are formatted here even when they are 0, so the text
                    // views always get a string from Utils.
                    totalStorageCapacity = Utils.humanReadableByteCountSI(statsViewModelStorageInfoTotal);
                    usedStorageCapacity = Utils.humanReadableByteCountSI(statsViewModelStorageInfoUsedStorage);
                    usageInfo = Utils.getUsageInfo(statsViewModelStorageInfoTotal, statsViewModelStorageInfoUsedStorage);

                    if (statsViewModelStorageInfoColdStorage != null) {
                        coldStorageUsed = statsViewModelStorageInfoColdStorage.getUsed();
                    }

                    if (statsViewModelStorageInfoHotStorage != null) {
                        hotStorageUsed = statsViewModelStorageInfoHotStorage.getUsed();
                    }

                    coldStorageCapacity = Utils.humanReadableByteCountSI(coldStorageUsed);
                    // The primary progress measures hot storage alone against the total, while the
                    // secondary value below adds cold storage to it.
                    hotStorageProgress = Utils.getProgress(statsViewModelStorageInfoTotal, hotStorageUsed);
                    hotStorageCapacity = Utils.humanReadableByteCountSI(hotStorageUsed);
                    // secondary progress covers hot and cold storage together
                    usedStorageProgress = Utils.getProgress(statsViewModelStorageInfoTotal, hotStorageUsed + coldStorageUsed);
                }
        }
        // The same mask that decided whether cold info was read now decides whether the card is
        // told, so the card can receive null when no value exists.
        if ((dirtyFlags & 0x61L) != 0) {
            this.cvColdStorage.setStorage(statsViewModelColdStorageInfoGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.cvHotStorage.setStorage(statsViewModelHotStorageInfoGetValue);
        }
        // All five texts and both progress values come from the overall storage info and are
        // written together under mask 0x70.
        if ((dirtyFlags & 0x70L) != 0) {
            this.pbCurrentStorage.setProgress(hotStorageProgress);
            this.pbCurrentStorage.setSecondaryProgress(usedStorageProgress);
            TextViewBindingAdapter.setText(this.txtColdStorageCapacity, coldStorageCapacity);
            TextViewBindingAdapter.setText(this.txtCurrentStorageInfo, usageInfo);
            TextViewBindingAdapter.setText(this.txtHotStorageCapacity, hotStorageCapacity);
            TextViewBindingAdapter.setText(this.txtUsedStorageCapacity, usedStorageCapacity);
            TextViewBindingAdapter.setText(this.txttotalStorageCapacity, totalStorageCapacity);
        }
        // Nested cards run their own pending work after this binding has handed them new storage
        // values in this pass.
        executeBindingsOn(cvHotStorage);
        executeBindingsOn(cvColdStorage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statsViewModel.coldStorageInfo
        flag 1 (0x2L): cvColdStorage
        flag 2 (0x4L): statsViewModel.hotStorageInfo
        flag 3 (0x8L): cvHotStorage
        flag 4 (0x10L): statsViewModel.storageInfo
        flag 5 (0x20L): statsViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
