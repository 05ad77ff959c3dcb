/*
 * Fills a storage summary card from one Storage object. Each per-category byte count becomes a
 * formatted capacity label, and the used total becomes the storage info text. Each category count
 * is also turned into a share of the used total by Utils.getProgress, and that share becomes the
 * layout weight of one segment view, so the five segments together form a stacked usage bar.
 * setStorage and invalidateAll only raise a bit in mDirtyFlags and request a rebind. The views are
 * written later in executeBindings, which reads and clears those bits under the same lock.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.cloudmodule.model.Storage;
import uk.co.brinorio.eonnet.utils.Utils;

/**
 * Registers no observable sub-fields (the local field count passed up is 0), so only replacing the
 * whole Storage object or invalidating everything starts a rebind.
 */
public class StorageCardLayoutBindingImpl extends StorageCardLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound value, and they take binding-array slots 12 through
        // 23. Slots 0 through 11 hold the card root and the views that receive values, so
        // mapBindings is asked for 24 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtStorageHeading, 12);
        sViewsWithIds.put(R.id.pbStorage2, 13);
        sViewsWithIds.put(R.id.pbStorage, 14);
        sViewsWithIds.put(R.id.clVideoFiles, 15);
        sViewsWithIds.put(R.id.clAudioFiles, 16);
        sViewsWithIds.put(R.id.txtAudioFiles, 17);
        sViewsWithIds.put(R.id.clImageFiles, 18);
        sViewsWithIds.put(R.id.txtImageFiles, 19);
        sViewsWithIds.put(R.id.clOtherFiles, 20);
        sViewsWithIds.put(R.id.txtOtherFiles, 21);
        sViewsWithIds.put(R.id.clTrashFiles, 22);
        sViewsWithIds.put(R.id.txtTrashFiles, 23);
    }

    /**
     * mapBindings walks the inflated view tree once and collects the views into a 24-slot array,
     * which the private constructor hands to the superclass by fixed index.
     */
    public StorageCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private StorageCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order here must match the slots filled by mapBindings and sViewsWithIds. For
        // example, slot 0 is the CardView root and slots 2 to 6 are the five bar segments.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Resets the tag of each bound view after mapping, so no binding marker stays on them.
        this.cvStorage.setTag(null);
        this.txtAudioFilesCapacity.setTag(null);
        this.txtImageFilesCapacity.setTag(null);
        this.txtOtherFilesCapacity.setTag(null);
        this.txtStorageInfo.setTag(null);
        this.txtTrashFilesCapacity.setTag(null);
        this.txtVideoFilesCapacity.setTag(null);
        this.viewFive.setTag(null);
        this.viewFour.setTag(null);
        this.viewOne.setTag(null);
        this.viewThree.setTag(null);
        this.viewTwo.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the card is filled once even before any Storage is
        // set, using zero for every count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them: 0x2 alone marks everything stale, and
        // it also clears the all-ones start value given at the field declaration.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x1 storage bit, means executeBindings has not yet consumed a
        // change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 91 is accepted, and the cast throws ClassCastException if the object is not
     * a Storage. Every other id returns false, so a caller can tell that the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setStorage((Storage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, then marks flag 0x1 under the lock, so the next executeBindings reads
     * the new object. Null is allowed and is bound as all-zero counts.
     */
    public void setStorage(@Nullable Storage Storage) {
        this.mStorage = Storage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(91) tells listeners of this binding that the storage property
        // changed. requestRebind schedules executeBindings instead of running it at once.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock. A setStorage arriving during a
        // bind therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long storageAudio = 0;
        long storageVideo = 0;
        long storageOther = 0;
        long storageUsed = 0;
        long storageImage = 0;
        long storageTrash = 0;
        java.lang.String storageAudioText = null;
        java.lang.String storageVideoText = null;
        java.lang.String storageOtherText = null;
        java.lang.String storageUsedText = null;
        java.lang.String storageImageText = null;
        java.lang.String storageTrashText = null;
        float audioWeight = 0f;
        float videoWeight = 0f;
        float otherWeight = 0f;
        float imageWeight = 0f;
        float trashWeight = 0f;

        // Read once into a local, so all six counts come from the same object even if setStorage
        // runs concurrently.
        Storage storage = mStorage;
        int txtTrashProgress = 0;
        int txtAudioProgress = 0;
        int txtImageProgress = 0;
        int txtOtherProgress = 0;
        int txtVideoProgress = 0;

        // The mask 0x3 covers both the storage bit and the invalidate-all bit. After setStorage
        // the flags are 0x1, and 0x1 & 0x3 = 0x1 is non-zero, so everything is recomputed. There
        // is no partial update: any change reformats every label and weight.
        if ((dirtyFlags & 0x3L) != 0) {

                // When storage is null the six counts stay 0 and are still passed to the
                // formatters below, so the card shows values for zero rather than keeping the old
                // text.
                if (storage != null) {
                    // read storage.audio
                    storageAudio = storage.getAudio();
                    // read storage.video
                    storageVideo = storage.getVideo();
                    // read storage.other
                    storageOther = storage.getOther();
                    // read storage.used
                    storageUsed = storage.getUsed();
                    // read storage.image
                    storageImage = storage.getImage();
                    // read storage.trash
                    storageTrash = storage.getTrash();
                }


                // read Utils.humanReadableByteCountSI(storage.audio)
                storageAudioText = Utils.humanReadableByteCountSI(storageAudio);
                // read Utils.humanReadableByteCountSI(storage.video)
                storageVideoText = Utils.humanReadableByteCountSI(storageVideo);
                // read Utils.humanReadableByteCountSI(storage.other)
                storageOtherText = Utils.humanReadableByteCountSI(storageOther);
                // read Utils.setStorageUsed(storage.used)
                storageUsedText = Utils.setStorageUsed(storageUsed);
                // read Utils.humanReadableByteCountSI(storage.image)
                storageImageText = Utils.humanReadableByteCountSI(storageImage);
                // read Utils.humanReadableByteCountSI(storage.trash)
                storageTrashText = Utils.humanReadableByteCountSI(storageTrash);
                // read Utils.getProgress(storage.used, storage.audio)
                txtAudioProgress = Utils.getProgress(storageUsed, storageAudio);
                // read Utils.getProgress(storage.used, storage.video)
                txtVideoProgress = Utils.getProgress(storageUsed, storageVideo);
                // read Utils.getProgress(storage.used, storage.other)
                txtOtherProgress = Utils.getProgress(storageUsed, storageOther);
                // read Utils.getProgress(storage.used, storage.image)
                txtImageProgress = Utils.getProgress(storageUsed, storageImage);
                // read Utils.getProgress(storage.used, storage.trash)
                txtTrashProgress = Utils.getProgress(storageUsed, storageTrash);

            // Each integer share is widened to a float for use as a layout weight. The boxing and
            // safeUnbox round trip cannot meet a null here, so it yields exactly the cast value; a
            // share of 25 becomes the weight 25.0f.
            audioWeight = ViewDataBinding.safeUnbox(java.lang.Float.valueOf((float) (txtAudioProgress)));
            otherWeight = ViewDataBinding.safeUnbox(java.lang.Float.valueOf((float) (txtOtherProgress)));
            videoWeight = ViewDataBinding.safeUnbox(java.lang.Float.valueOf((float) (txtVideoProgress)));
            imageWeight = ViewDataBinding.safeUnbox(java.lang.Float.valueOf((float) (txtImageProgress)));
            trashWeight = ViewDataBinding.safeUnbox(java.lang.Float.valueOf((float) (txtTrashProgress)));
        }
        // Uses the same mask as the computation block, so the views are written only on passes
        // where the values above were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAudioFilesCapacity, storageAudioText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtImageFilesCapacity, storageImageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOtherFilesCapacity, storageOtherText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStorageInfo, storageUsedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTrashFilesCapacity, storageTrashText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVideoFilesCapacity, storageVideoText);
            // The segment order is viewOne video, viewTwo other, viewThree audio, viewFour image,
            // viewFive trash. Swapping any weight pair here changes which segment shows which
            // category.
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setWeight(this.viewFive, trashWeight);
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setWeight(this.viewFour, imageWeight);
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setWeight(this.viewOne, videoWeight);
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setWeight(this.viewThree, audioWeight);
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setWeight(this.viewTwo, otherWeight);
        }
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storage
        flag 1 (0x2L): null
    flag mapping end*/
}
