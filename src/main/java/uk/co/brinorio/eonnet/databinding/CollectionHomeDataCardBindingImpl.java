/*
 * Keeps the collection header card in step with a CollectionDetailViewModel by observing three of
 * its LiveData values: the collection, whether the profile is the user's own, and the thumbnail.
 * Setting the model, or any change to those LiveData, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and recomputes only the
 * groups whose masks intersect them. The name and post count come from the collection, the
 * thumbnail goes to setCollectionImage, and the more-options icon shows only for the user's own
 * profile with a non-zero collection id.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class CollectionHomeDataCardBindingImpl extends CollectionHomeDataCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag: the CardView goes into slot 5 and
        // the back button into slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvCollection, 5);
        sViewsWithIds.put(R.id.imgBackButton, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CollectionHomeDataCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 7 slots: 0 to 4 are found through the
        // layout's binding tags, and 5 and 6 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CollectionHomeDataCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares observer slots 0 to 2, one for each LiveData handled in onFieldChange;
        // the array indices map the found views onto the typed fields.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags were needed only for the lookup above, so they are reset to null.
        this.imgCollection.setTag(null);
        this.imgCollectionMoreOptions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCollectionName.setTag(null);
        this.txtCollectionPostsCount.setTag(null);
        // setRootTag stores this binding on the root so later bind calls on that view can find it;
        // invalidateAll then forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and lies inside every group mask (0x19, 0x1b,
                // 0x1c), so the next pass recomputes all views; assigning rather than ORing also
                // replaces the initial all-ones value.
                mDirtyFlags = 0x10L;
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
        // 105 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (105 == variableId) {
            setViewModel((uk.co.brinorio.eonnet.userprofile.viewmodel.CollectionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.brinorio.eonnet.userprofile.viewmodel.CollectionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all three group masks, so a new model, or null, rereads the collection,
            // the profile flag and the thumbnail together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0
        // collection, 1 isMyProfile, 2 collectionThumbnail); returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCollection((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.Collection>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMyProfile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCollectionThumbnail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCollection(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.Collection> ViewModelCollection, int fieldId) {
        // Setting 0x1 reruns the name and post-count group (0x19) and also the more-options group
        // (0x1b), because that icon depends on the collection id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMyProfile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMyProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only in mask 0x1b, so a change to the profile flag touches just
                    // the more-options icon.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectionThumbnail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCollectionThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls only in mask 0x1c, so only the thumbnail image is redrawn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step; a change arriving during the pass
            // sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever the model, a LiveData or its value is null: null texts, a
        // post count of 0, a collection id of 0 and a profile flag of false.
        int imgCollectionMoreOptionsVisibility = 0;
        java.lang.String postCountString = null;
        java.lang.String viewModelCollectionThumbnailValue = null;
        uk.co.brinorio.eonnet.userprofile.viewmodel.CollectionDetailViewModel viewModel = mViewModel;
        int collectionIdEqualsZeroVisibility = 0;
        uk.co.brinorio.eonnet.userprofile.model.Collection viewModelCollectionValue = null;
        boolean viewModelIsMyProfileValue = false;
        boolean collectionIdEqualsZero = false;
        int viewModelCollectionValuePostCount = 0;
        java.lang.String viewModelCollectionValueCollectionName = null;
        long viewModelCollectionValueCollectionId = 0;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.Collection> viewModelCollection = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMyProfile = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCollectionThumbnail = null;

        // 0x1f covers bits 0 to 4, so any direct change enters here; bits 5 and above are set only
        // later, in the local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.collection
                        viewModelCollection = viewModel.getCollection();
                    }
                // Registering slot 0 on every pass moves the observer to whatever LiveData the
                // current model returns, or to none when the model is null.
                updateLiveDataRegistration(0, viewModelCollection);


                if (viewModelCollection != null) {
                    // read viewModel.collection.getValue()
                    viewModelCollectionValue = viewModelCollection.getValue();
                }
                if (viewModelCollectionValue != null) {
                    // read viewModel.collection.getValue().getCollectionName()
                    viewModelCollectionValueCollectionName = viewModelCollectionValue.getCollectionName();
                    // read viewModel.collection.getValue().getPostCount()
                    viewModelCollectionValuePostCount = viewModelCollectionValue.getPostCount();
                }


                    // read (@string/collectionPost) formatted with the post count
                    postCountString = txtCollectionPostsCount.getResources().getString(R.string.collectionPost, viewModelCollectionValuePostCount);
            }

            // 0x1b is bits 0, 1, 3 and 4, so a collection change also enters here and the
            // visibility is recomputed when the id changes, even if the flag did not.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMyProfile
                        viewModelIsMyProfile = viewModel.isMyProfile();
                    }
                updateLiveDataRegistration(1, viewModelIsMyProfile);


                // safeUnbox turns a null Boolean into false, so an unset flag hides the
                // more-options icon.
                if (viewModelIsMyProfile != null) {
                    // read viewModel.isMyProfile.getValue()
                    viewModelIsMyProfileValue = ViewDataBinding.safeUnbox(viewModelIsMyProfile.getValue());
                }


                // Records the result as bit 6 (true) or bit 5 (false) in the local copy only; bit
                // 6 then decides whether the collection id is read below.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelIsMyProfileValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectionThumbnail
                        viewModelCollectionThumbnail = viewModel.getCollectionThumbnail();
                    }
                updateLiveDataRegistration(2, viewModelCollectionThumbnail);


                if (viewModelCollectionThumbnail != null) {
                    // read viewModel.collectionThumbnail.getValue()
                    viewModelCollectionThumbnailValue = viewModelCollectionThumbnail.getValue();
                }
            }
        }
        // Runs only when the profile flag is true in this pass. For example, a flag-only change
        // (0x2) with the flag true still gets here and rereads the collection.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.collection
                    viewModelCollection = viewModel.getCollection();
                }
            // This registration is needed when only the profile flag changed, because the 0x19
            // block did not run in that case.
            updateLiveDataRegistration(0, viewModelCollection);


            if (viewModelCollection != null) {
                // read viewModel.collection.getValue()
                viewModelCollectionValue = viewModelCollection.getValue();
            }
            if (viewModelCollectionValue != null) {
                // read viewModel.collection.getValue().getCollectionId()
                viewModelCollectionValueCollectionId = viewModelCollectionValue.getCollectionId();
            }


        // A missing collection leaves the id at 0, so it counts as id zero and hides the icon.
        collectionIdEqualsZero = (viewModelCollectionValueCollectionId) == (0L);
        if((dirtyFlags & 0x40L) != 0) {
            if(collectionIdEqualsZero) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
            // read collectionIdEqualsZero ? View.GONE : View.VISIBLE
            collectionIdEqualsZeroVisibility = ((collectionIdEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Own profile with id 12 gives VISIBLE; own profile with id 0 gives GONE; another user's
        // profile gives GONE without the id being read.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read viewModel.isMyProfile.getValue() ? (collectionIdEqualsZero ? View.GONE : View.VISIBLE) : View.GONE
            imgCollectionMoreOptionsVisibility = ((viewModelIsMyProfileValue) ? (collectionIdEqualsZeroVisibility) : (android.view.View.GONE));
        }

        // The view setters run only for the groups that changed, so an unchanged thumbnail is not
        // reloaded when only the name updates.
        if ((dirtyFlags & 0x1b) != 0) {

            this.imgCollectionMoreOptions.setVisibility(imgCollectionMoreOptionsVisibility);
        }

        if ((dirtyFlags & 0x1c) != 0) {

            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setCollectionImage(this.imgCollection, viewModelCollectionThumbnailValue);
        }

        if ((dirtyFlags & 0x19) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCollectionName, viewModelCollectionValueCollectionName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCollectionPostsCount, postCountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.collection
        flag 1 (0x2L): viewModel.isMyProfile
        flag 2 (0x4L): viewModel.collectionThumbnail
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isMyProfile.getValue() is false
        flag 6 (0x40L): viewModel.isMyProfile.getValue() is true
        flag 7 (0x80L): collectionId is not 0
        flag 8 (0x100L): collectionId is 0
    flag mapping end*/
}
