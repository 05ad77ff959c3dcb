/*
 * Keeps the views of a user channel screen in step with a UserChannelViewModel's LiveData fields
 * and sends eight click sources back to that view model. Bits in mDirtyFlags track what must be
 * refreshed: one for each of the ten observed LiveData fields, one for the view model itself and
 * one for a full invalidation. onFieldChange and the setters raise those bits. executeBindings
 * snapshots and clears them, recomputes only the values whose masks meet the snapshot, then writes
 * those values to views. Observers are re-registered whenever a field's block runs, so they follow
 * the current view model; clicks reach _internalCallbackOnClick by numeric id.
 */
package uk.co.brinorio.eonnet.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import uk.co.brinorio.eonnet.BR;
import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.helpers.PostTypes;
import uk.co.brinorio.eonnet.userchannel.model.ChannelInfo;
import uk.co.brinorio.eonnet.userchannel.util.ChannelCustomBindingKt;
import uk.co.brinorio.eonnet.userchannel.viewmodel.UserChannelViewModel;
import uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt;

/**
 * Implements the callback Listener so each OnClickListener built with a numeric source id calls
 * back into _internalCallbackOnClick with that id, letting one method serve all eight clickable
 * views.
 */
public class ActivityUserChannelBindingImpl extends ActivityUserChannelBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions, each pinned to a fixed slot from 22 to 30
        // in the array mapBindings fills; the private constructor reads those slots by the same
        // numbers, so a slot changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.appbar, 22);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.channelAppBar, 23);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.collapsingToolbar, 24);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.channelCoverProgressBar, 25);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.viewTopBar, 26);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.imgReloadData, 27);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.viewBottomBar, 28);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.rvPrimaryChannel, 29);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.rvChannelPosts, 30);
    }
    /**
     * Root RelativeLayout taken from slot 0 of the mapped array; it has no field in the parent
     * binding, so it is held here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * LinearLayout from slot 14 whose visibility follows the state check in executeBindings:
     * VISIBLE only when the state value is NODATA, otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each mCallback field wraps one click source id, and the number in its name is not that id:
     * mCallback37 carries id 1 (home icon) and mCallback44 carries id 8 (text post button); the
     * constructor holds the full pairing.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback43;
    @NonNull
    private final android.view.View.OnClickListener mCallback42;
    @NonNull
    private final android.view.View.OnClickListener mCallback44;
    @NonNull
    private final android.view.View.OnClickListener mCallback37;
    @NonNull
    private final android.view.View.OnClickListener mCallback40;
    @NonNull
    private final android.view.View.OnClickListener mCallback38;
    @NonNull
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks root and fills a 31-slot array, indices 0 to 30, which the private
     * constructor then casts by index into typed view fields.
     */
    public ActivityUserChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityUserChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of observable local fields, matching ids 0 to 9 in
        // onFieldChange; each cast must match the real view type at its slot, otherwise
        // construction fails with ClassCastException.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[22]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[26]
            );
        // Resets the tag of every bound view to null once it has been mapped, so the tags that
        // marked them for mapBindings no longer linger on the views.
        this.clChannelPostTypes.setTag(null);
        this.fbChannelPostTypeFilter.setTag(null);
        this.imgAddAudioPost.setTag(null);
        this.imgAddCategory.setTag(null);
        this.imgAddImagePost.setTag(null);
        this.imgAddTextPost.setTag(null);
        this.imgAddVideoPost.setTag(null);
        this.imgChannel.setTag(null);
        this.imgCloudIcon.setTag(null);
        this.imgEditChannelCover.setTag(null);
        this.imgEditChannelIcon.setTag(null);
        this.imgHomeIcon.setTag(null);
        // The two views without fields in the parent binding are cast here, after super has stored
        // the others, and reset the same way.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.nsvChannel.setTag(null);
        this.rvSubChannel.setTag(null);
        this.srlChannelPosts.setTag(null);
        this.txtChannelDesc.setTag(null);
        this.txtChannelName.setTag(null);
        this.txtChannelSubs.setTag(null);
        this.viewChannelCategories.setTag(null);
        this.viewPostFilter.setTag(null);
        // Links root to this binding object, which lets the library find the binding again from
        // its root view.
        setRootTag(root);
        // listeners
        mCallback39 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 3);
        // One listener per source id 1 to 8; they are only attached to views in executeBindings
        // under the full-invalidation bit 0x1000.
        mCallback43 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 7);
        mCallback42 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 6);
        mCallback44 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 8);
        mCallback37 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        mCallback40 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 4);
        mCallback38 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 2);
        mCallback41 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 5);
        // Schedules the first bind: invalidateAll replaces the all-ones initial value of
        // mDirtyFlags with just 0x1000, and every compute mask in executeBindings contains that
        // bit.
        invalidateAll();
    }

    /**
     * Requests a rebind of everything. Assigning 0x1000 rather than OR-ing is enough because every
     * compute and apply mask includes 0x1000, and that bit alone also attaches the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including the state before the first
            // executeBindings clears the flags; the read happens under the same lock the writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a bound variable by its id: 8 goes to setPostLoadState, 105 to setViewModel, each
     * through an unchecked cast that throws ClassCastException on a wrong type. Any other id
     * returns false so the caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setPostLoadState((uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE) variable);
        }
        else if (105 == variableId) {
            setViewModel((uk.co.brinorio.eonnet.userchannel.viewmodel.UserChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostLoadState(@Nullable uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE PostLoadState) {
        // Stores the value only: unlike setViewModel it raises no dirty bit, sends no notification
        // and requests no rebind.
        this.mPostLoadState = PostLoadState;
    }
    /**
     * Raises bit 0x800, which every field mask in executeBindings contains, so swapping the view
     * model recomputes all values and re-registers all ten LiveData observers against the new
     * instance.
     */
    @Override
    public void setViewModel(@Nullable uk.co.brinorio.eonnet.userchannel.viewmodel.UserChannelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Uses the same id 105 that setVariable routes here, then schedules the rebind that
        // applies bit 0x800.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * Called with the local field id a LiveData was registered under by
     * updateLiveDataRegistration. Ids 0 to 9 each map to one handler that sets bit 1 << id; for
     * example id 5, isRefreshing, sets 0x20. A true result asks for a rebind, and unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
            case 1 :
                return onChangeViewModelChannelPostTypeFilter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelChannelPostTypeImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelChannelPostTypeVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPostTypeFilterSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSubChannelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelChannelPostTypeAudio((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelChannelPostTypeText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelChannelInfo((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userchannel.model.ChannelInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, and only that id raises the bit and returns true. Every
     * handler below follows this pattern with its own bit, from 0x1 here up to 0x200.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both the visibility of clChannelPostTypes and viewPostFilter and the boolean
     * passed to isFilterVisible.
     */
    private boolean onChangeViewModelChannelPostTypeFilter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChannelPostTypeFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4, 0x8, 0x80 and 0x100 belong to the image, video, audio and text post-type fields;
     * each changes only its own button's background and tint.
     */
    private boolean onChangeViewModelChannelPostTypeImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChannelPostTypeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelPostTypeVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChannelPostTypeVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only switches the icon of fbChannelPostTypeFilter; it is separate from 0x2, which
     * shows or hides the filter panel.
     */
    private boolean onChangeViewModelIsPostTypeFilterSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPostTypeFilterSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only feeds swipeRefreshing on srlChannelPosts.
     */
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 changes four outputs at once: the nsvChannel background and top margin, and the
     * visibility of rvSubChannel and viewChannelCategories.
     */
    private boolean onChangeViewModelSubChannelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubChannelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelPostTypeAudio(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChannelPostTypeAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelPostTypeText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChannelPostTypeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the whole channel header: name, description, subscriber text, cover image,
     * both edit icons and the imgAddCategory icon.
     */
    private boolean onChangeViewModelChannelInfo(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userchannel.model.ChannelInfo> ViewModelChannelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost. The work then runs in two
        // phases: compute values for each block whose mask meets the snapshot, then apply them to
        // views under the same masks.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once for the whole pass. A null view model leaves every LiveData null,
        // which drops observers and makes each boolean false and each ChannelInfo property null.
        UserChannelViewModel viewModel = mViewModel;
        int viewModelStateVisibility = 0;
        boolean viewModelChannelPostTypeFilterValue = false;
        int viewModelChannelPostTypeFilterVisibility = 0;
        Drawable imgAddImagePostBackground = null;
        int imgAddImagePostTint = 0;
        Drawable imgAddVideoPostBackground = null;
        int imgAddVideoPostTint = 0;
        Drawable fbChannelPostTypeFilterDrawable = null;
        boolean viewModelIsRefreshingValue = false;
        Drawable nsvChannelBackground = null;
        float nsvChannelMarginTop = 0.0F;
        int subChannelVisibility = 0;
        Drawable imgAddAudioPostBackground = null;
        int imgAddAudioPostTint = 0;
        Drawable imgAddTextPostBackground = null;
        int imgAddTextPostTint = 0;
        ChannelInfo viewModelChannelInfoValue = null;
        boolean isMyChannel = false;
        int myChannelVisibility = 0;
        String channelName = null;
        String channelCoverImage = null;
        String channelDescription = null;
        String channelSubscribersText = null;
        Drawable subscribeDrawable = null;
        Drawable imgAddCategoryDrawable = null;

        // 0x1bff is bits 0 to 9 plus 0x800 and 0x1000. If none of them is set, every compute block
        // is skipped together.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Mask 0x1801 is full invalidation 0x1000 plus view model 0x800 plus the state field
            // 0x1. Every field block uses this shape with its own low bit, for example 0x1840 for
            // subChannelVisibility.
            if ((dirtyFlags & 0x1801L) != 0) {
                    MutableLiveData<POST_LOAD_STATE> viewModelState = null;

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Registering under id 0 routes later value changes of this LiveData to case 0
                    // of onFieldChange. Passing null drops any earlier registration under that id,
                    // so an old view model's LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelState);

                    // read viewModel.state.getValue() == POST_LOAD_STATE.NODATA
                    boolean stateNoData = (viewModelState != null ? viewModelState.getValue() : null) == POST_LOAD_STATE.NODATA;
                // stateNoData is true only when the view model, its state LiveData and the value
                // all exist and the value is NODATA. A null anywhere compares null with NODATA and
                // yields false, which hides mboundView14.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(stateNoData) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    viewModelStateVisibility = stateNoData ? View.VISIBLE : View.GONE;
            }
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
            // hides both clChannelPostTypes and viewPostFilter.
            if ((dirtyFlags & 0x1802L) != 0) {
                    MutableLiveData<Boolean> viewModelChannelPostTypeFilter = null;

                    if (viewModel != null) {
                        // read viewModel.channelPostTypeFilter
                        viewModelChannelPostTypeFilter = viewModel.getChannelPostTypeFilter();
                    }
                    // Each block registers under its own id 0 to 9, and those ids must match the
                    // cases in onFieldChange.
                    updateLiveDataRegistration(1, viewModelChannelPostTypeFilter);

                viewModelChannelPostTypeFilterValue = ViewDataBinding.safeUnbox(viewModelChannelPostTypeFilter != null ? viewModelChannelPostTypeFilter.getValue() : null);
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelChannelPostTypeFilterValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // read viewModel.channelPostTypeFilter.getValue() ? View.VISIBLE : View.GONE
                    viewModelChannelPostTypeFilterVisibility = viewModelChannelPostTypeFilterValue ? View.VISIBLE : View.GONE;
            }
            // A selected image type gives a colorBlue tint on circlebg; otherwise the tint is
            // white on circlebg2. The video, audio and text blocks below repeat the same pair of
            // choices for their own buttons.
            if ((dirtyFlags & 0x1804L) != 0) {
                    MutableLiveData<Boolean> viewModelChannelPostTypeImage = null;

                    if (viewModel != null) {
                        // read viewModel.channelPostTypeImage
                        viewModelChannelPostTypeImage = viewModel.getChannelPostTypeImage();
                    }
                    updateLiveDataRegistration(2, viewModelChannelPostTypeImage);

                // getColorFromResource resolves the colour through the view passed to it, so the
                // tint follows that view's context and theme.
                boolean viewModelChannelPostTypeImageValue = ViewDataBinding.safeUnbox(viewModelChannelPostTypeImage != null ? viewModelChannelPostTypeImage.getValue() : null);
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelChannelPostTypeImageValue) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read viewModel.channelPostTypeImage.getValue() ? @color/colorBlue : @color/white
                    imgAddImagePostTint = viewModelChannelPostTypeImageValue ? getColorFromResource(imgAddImagePost, R.color.colorBlue) : getColorFromResource(imgAddImagePost, R.color.white);
                    // read viewModel.channelPostTypeImage.getValue() ? @drawable/circlebg : @drawable/circlebg2
                    imgAddImagePostBackground = viewModelChannelPostTypeImageValue ? AppCompatResources.getDrawable(this.imgAddImagePost.getContext(), R.drawable.circlebg) : AppCompatResources.getDrawable(this.imgAddImagePost.getContext(), R.drawable.circlebg2);
            }
            // For example, a video value of true gives imgAddVideoPost circlebg with a colorBlue
            // tint, and a value of false or null gives circlebg2 with white.
            if ((dirtyFlags & 0x1808L) != 0) {
                    MutableLiveData<Boolean> viewModelChannelPostTypeVideo = null;

                    if (viewModel != null) {
                        // read viewModel.channelPostTypeVideo
                        viewModelChannelPostTypeVideo = viewModel.getChannelPostTypeVideo();
                    }
                    updateLiveDataRegistration(3, viewModelChannelPostTypeVideo);

                boolean viewModelChannelPostTypeVideoValue = ViewDataBinding.safeUnbox(viewModelChannelPostTypeVideo != null ? viewModelChannelPostTypeVideo.getValue() : null);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelChannelPostTypeVideoValue) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.channelPostTypeVideo.getValue() ? @drawable/circlebg : @drawable/circlebg2
                    imgAddVideoPostBackground = viewModelChannelPostTypeVideoValue ? AppCompatResources.getDrawable(this.imgAddVideoPost.getContext(), R.drawable.circlebg) : AppCompatResources.getDrawable(this.imgAddVideoPost.getContext(), R.drawable.circlebg2);
                    // read viewModel.channelPostTypeVideo.getValue() ? @color/colorBlue : @color/white
                    imgAddVideoPostTint = viewModelChannelPostTypeVideoValue ? getColorFromResource(imgAddVideoPost, R.color.colorBlue) : getColorFromResource(imgAddVideoPost, R.color.white);
            }
            // The floating button shows ic_post_filter_selected when the value is true and
            // ic_post_filter otherwise; a null value counts as false.
            if ((dirtyFlags & 0x1810L) != 0) {
                    MutableLiveData<Boolean> viewModelIsPostTypeFilterSelected = null;

                    if (viewModel != null) {
                        // read viewModel.isPostTypeFilterSelected
                        viewModelIsPostTypeFilterSelected = viewModel.isPostTypeFilterSelected();
                    }
                    updateLiveDataRegistration(4, viewModelIsPostTypeFilterSelected);

                boolean viewModelIsPostTypeFilterSelectedValue = ViewDataBinding.safeUnbox(viewModelIsPostTypeFilterSelected != null ? viewModelIsPostTypeFilterSelected.getValue() : null);
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelIsPostTypeFilterSelectedValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read viewModel.isPostTypeFilterSelected.getValue() ? @drawable/ic_post_filter_selected : @drawable/ic_post_filter
                    fbChannelPostTypeFilterDrawable = viewModelIsPostTypeFilterSelectedValue ? AppCompatResources.getDrawable(fbChannelPostTypeFilter.getContext(), R.drawable.ic_post_filter_selected) : AppCompatResources.getDrawable(fbChannelPostTypeFilter.getContext(), R.drawable.ic_post_filter);
            }
            // Only the unboxed boolean is kept here; it goes to swipeRefreshing in the apply
            // phase.
            if ((dirtyFlags & 0x1820L) != 0) {
                    MutableLiveData<Boolean> viewModelIsRefreshing = null;

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(5, viewModelIsRefreshing);

                viewModelIsRefreshingValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            }
            // A value of true gives margin_0, the channelPostBackground drawable and VISIBLE. A
            // value of false or null gives margin_16, top_rounded_corner_bg and GONE.
            if ((dirtyFlags & 0x1840L) != 0) {
                    MutableLiveData<Boolean> viewModelSubChannelVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.subChannelVisibility
                        viewModelSubChannelVisibility = viewModel.getSubChannelVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelSubChannelVisibility);

                // getDimension returns the dimension already converted to pixels as a float, which
                // is the form setLayoutMarginTop receives.
                boolean viewModelSubChannelVisibilityValue = ViewDataBinding.safeUnbox(viewModelSubChannelVisibility != null ? viewModelSubChannelVisibility.getValue() : null);
                if((dirtyFlags & 0x1840L) != 0) {
                    if(viewModelSubChannelVisibilityValue) {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    // read viewModel.subChannelVisibility.getValue() ? @dimen/margin_0 : @dimen/margin_16
                    nsvChannelMarginTop = nsvChannel.getResources().getDimension(viewModelSubChannelVisibilityValue ? R.dimen.margin_0 : R.dimen.margin_16);
                    // read viewModel.subChannelVisibility.getValue() ? View.VISIBLE : View.GONE
                    subChannelVisibility = viewModelSubChannelVisibilityValue ? View.VISIBLE : View.GONE;
                    // read viewModel.subChannelVisibility.getValue() ? @drawable/channelPostBackground : @drawable/top_rounded_corner_bg
                    nsvChannelBackground = viewModelSubChannelVisibilityValue ? AppCompatResources.getDrawable(nsvChannel.getContext(), R.drawable.channelPostBackground) : AppCompatResources.getDrawable(nsvChannel.getContext(), R.drawable.top_rounded_corner_bg);
            }
            // Here the drawable id is chosen first and looked up once; the outcome is the same
            // circlebg or circlebg2 choice as in the other post-type blocks.
            if ((dirtyFlags & 0x1880L) != 0) {
                    MutableLiveData<Boolean> viewModelChannelPostTypeAudio = null;

                    if (viewModel != null) {
                        // read viewModel.channelPostTypeAudio
                        viewModelChannelPostTypeAudio = viewModel.getChannelPostTypeAudio();
                    }
                    updateLiveDataRegistration(7, viewModelChannelPostTypeAudio);

                boolean viewModelChannelPostTypeAudioValue = ViewDataBinding.safeUnbox(viewModelChannelPostTypeAudio != null ? viewModelChannelPostTypeAudio.getValue() : null);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelChannelPostTypeAudioValue) {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }

                    // read viewModel.channelPostTypeAudio.getValue() ? @drawable/circlebg : @drawable/circlebg2
                    imgAddAudioPostBackground = AppCompatResources.getDrawable(this.imgAddAudioPost.getContext(), viewModelChannelPostTypeAudioValue ? R.drawable.circlebg : R.drawable.circlebg2);
                    // read viewModel.channelPostTypeAudio.getValue() ? @color/colorBlue : @color/white
                    imgAddAudioPostTint = viewModelChannelPostTypeAudioValue ? getColorFromResource(imgAddAudioPost, R.color.colorBlue) : getColorFromResource(imgAddAudioPost, R.color.white);
            }
            // The text post button follows the same colorBlue/circlebg versus white/circlebg2
            // rule, keyed on bit 0x100.
            if ((dirtyFlags & 0x1900L) != 0) {
                    MutableLiveData<Boolean> viewModelChannelPostTypeText = null;

                    if (viewModel != null) {
                        // read viewModel.channelPostTypeText
                        viewModelChannelPostTypeText = viewModel.getChannelPostTypeText();
                    }
                    updateLiveDataRegistration(8, viewModelChannelPostTypeText);

                boolean viewModelChannelPostTypeTextValue = ViewDataBinding.safeUnbox(viewModelChannelPostTypeText != null ? viewModelChannelPostTypeText.getValue() : null);
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelChannelPostTypeTextValue) {
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read viewModel.channelPostTypeText.getValue() ? @drawable/circlebg : @drawable/circlebg2
                    imgAddTextPostBackground = viewModelChannelPostTypeTextValue ? AppCompatResources.getDrawable(this.imgAddTextPost.getContext(), R.drawable.circlebg) : AppCompatResources.getDrawable(this.imgAddTextPost.getContext(), R.drawable.circlebg2);
                    // read viewModel.channelPostTypeText.getValue() ? @color/colorBlue : @color/white
                    imgAddTextPostTint = viewModelChannelPostTypeTextValue ? getColorFromResource(imgAddTextPost, R.color.colorBlue) : getColorFromResource(imgAddTextPost, R.color.white);
            }
            // channelSubscribers is local to this block because it is only needed to format the
            // subscriber text below.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    MutableLiveData<ChannelInfo> viewModelChannelInfo = null;
                    String channelSubscribers = null;

                    if (viewModel != null) {
                        // read viewModel.channelInfo
                        viewModelChannelInfo = viewModel.getChannelInfo();
                    }
                    updateLiveDataRegistration(9, viewModelChannelInfo);


                    // Null-guarded at each level: no view model, no LiveData or no value leaves
                    // name, cover, description and subscriber count null and isMyChannel false. In
                    // that case the subscriber string is formatted with a null argument.
                    if (viewModelChannelInfo != null) {
                        // read viewModel.channelInfo.getValue()
                        viewModelChannelInfoValue = viewModelChannelInfo.getValue();
                    }


                    if (viewModelChannelInfoValue != null) {
                        channelSubscribers = viewModelChannelInfoValue.getSubscribers();
                        // isMyChannel is declared outside this block because it is read again in
                        // the later imgAddCategory step.
                        isMyChannel = viewModelChannelInfoValue.isMyChannel();
                        channelName = viewModelChannelInfoValue.getName();
                        channelCoverImage = viewModelChannelInfoValue.getCoverImage();
                        channelDescription = viewModelChannelInfoValue.getDescription();
                    }

                    // The high bits OR-ed into the local copy in this method never reach
                    // mDirtyFlags. Of them, only 0x8000, set here when the channel is not the
                    // user's own, is tested later, and it gates the subscribe-drawable block.
                    if((dirtyFlags & 0x1a00L) != 0) {
                        if(isMyChannel) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                    // read viewModel.channelInfo.getValue().getSubscribers() + @string/channelSubscribers
                    channelSubscribersText = txtChannelSubs.getResources().getString(R.string.channelSubscribers, channelSubscribers);
                    // read viewModel.channelInfo.getValue().isMyChannel() ? View.VISIBLE : View.GONE
                    myChannelVisibility = isMyChannel ? View.VISIBLE : View.GONE;
            }
        }
        // the subscribe icon is only needed when the channel is not the user's own
        if ((dirtyFlags & 0x8000L) != 0) {
            // Worked case: for a loaded channel the user does not own and is subscribed to,
            // isMyChannel is false, 0x8000 gets set and subscribeDrawable becomes
            // ic_subscribed_channel. With no ChannelInfo value, isSubscribed stays false and
            // ic_subscribe_channel is used.
            boolean isSubscribed = false;

            if (viewModelChannelInfoValue != null) {
                // read viewModel.channelInfo.getValue().isSubscribed()
                isSubscribed = viewModelChannelInfoValue.isSubscribed();
            }

            if((dirtyFlags & 0x8000L) != 0) {
                if(isSubscribed) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }

                // read viewModel.channelInfo.getValue().isSubscribed() ? @drawable/ic_subscribed_channel : @drawable/ic_subscribe_channel
                subscribeDrawable = isSubscribed ? AppCompatResources.getDrawable(imgAddCategory.getContext(), R.drawable.ic_subscribed_channel) : AppCompatResources.getDrawable(imgAddCategory.getContext(), R.drawable.ic_subscribe_channel);
        }
        // This uses the same mask as the channel-info block, so it runs whenever that block did.
        // For the user's own channel subscribeDrawable stays null because the 0x8000 block was
        // skipped, but ic_channel_add is chosen, so the null is never applied.
        if ((dirtyFlags & 0x1a00L) != 0) {

                // read viewModel.channelInfo.getValue().isMyChannel() ? @drawable/ic_channel_add : subscribe icon
                imgAddCategoryDrawable = isMyChannel ? AppCompatResources.getDrawable(imgAddCategory.getContext(), R.drawable.ic_channel_add) : subscribeDrawable;
        }
        // Apply phase: each block repeats the mask of the compute block that filled its values, so
        // a view is written only when its inputs may have changed.
        if ((dirtyFlags & 0x1802L) != 0) {

            // Both the panel and viewPostFilter take the same visibility, and the panel also
            // receives the raw boolean through isFilterVisible.
            this.clChannelPostTypes.setVisibility(viewModelChannelPostTypeFilterVisibility);
            CustomBindingAdapterKt.isFilterVisible(this.clChannelPostTypes, viewModelChannelPostTypeFilterValue);
            this.viewPostFilter.setVisibility(viewModelChannelPostTypeFilterVisibility);
        }
        // Listeners are attached only on a full invalidation, which the constructor requests. A
        // later setViewModel does not reattach them, and none is needed because each callback
        // reads mViewModel when clicked.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.fbChannelPostTypeFilter.setOnClickListener(mCallback40);
            this.imgAddAudioPost.setOnClickListener(mCallback43);
            this.imgAddImagePost.setOnClickListener(mCallback42);
            this.imgAddTextPost.setOnClickListener(mCallback44);
            this.imgAddVideoPost.setOnClickListener(mCallback41);
            this.imgCloudIcon.setOnClickListener(mCallback38);
            this.imgHomeIcon.setOnClickListener(mCallback37);
            this.viewPostFilter.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // This writes the filter icon chosen by bit 0x10, whether or not the filter panel is
            // currently shown.
            ImageViewBindingAdapter.setImageDrawable(this.fbChannelPostTypeFilter, fbChannelPostTypeFilterDrawable);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            ViewBindingAdapter.setBackground(this.imgAddAudioPost, imgAddAudioPostBackground);
            // setImageTintList exists from API 21, so on older builds only the background changes
            // and the tint is left as it was.
            if (getBuildSdkInt() >= 21) {
                this.imgAddAudioPost.setImageTintList(Converters.convertColorToColorStateList(imgAddAudioPostTint));
            }
        }
        // All header views update together under 0x1a00, even when only one ChannelInfo property
        // changed.
        if ((dirtyFlags & 0x1a00L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgAddCategory, imgAddCategoryDrawable);
            // channelCoverImage is null when no ChannelInfo value is present, and it is passed to
            // loadImageFromInternet unchanged.
            CustomBindingAdapterKt.loadImageFromInternet(this.imgChannel, channelCoverImage);
            // The two edit icons share one visibility: VISIBLE only for the user's own channel.
            this.imgEditChannelCover.setVisibility(myChannelVisibility);
            this.imgEditChannelIcon.setVisibility(myChannelVisibility);
            TextViewBindingAdapter.setText(this.txtChannelDesc, channelDescription);
            TextViewBindingAdapter.setText(this.txtChannelName, channelName);
            TextViewBindingAdapter.setText(this.txtChannelSubs, channelSubscribersText);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // As with the audio button, the tint is applied only from API 21; the background
            // applies on every level.
            ViewBindingAdapter.setBackground(this.imgAddImagePost, imgAddImagePostBackground);
            if (getBuildSdkInt() >= 21) {
                this.imgAddImagePost.setImageTintList(Converters.convertColorToColorStateList(imgAddImagePostTint));
            }
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            ViewBindingAdapter.setBackground(this.imgAddTextPost, imgAddTextPostBackground);
            if (getBuildSdkInt() >= 21) {
                this.imgAddTextPost.setImageTintList(Converters.convertColorToColorStateList(imgAddTextPostTint));
            }
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            ViewBindingAdapter.setBackground(this.imgAddVideoPost, imgAddVideoPostBackground);
            if (getBuildSdkInt() >= 21) {
                this.imgAddVideoPost.setImageTintList(Converters.convertColorToColorStateList(imgAddVideoPostTint));
            }
        }
        // This is the only use of the state field: it toggles mboundView14 between VISIBLE for
        // NODATA and GONE for anything else.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView14.setVisibility(viewModelStateVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            ViewBindingAdapter.setBackground(this.nsvChannel, nsvChannelBackground);
            // nsvChannel receives its background before its top margin; both come from the same
            // subChannelVisibility value.
            ChannelCustomBindingKt.setLayoutMarginTop(this.nsvChannel, nsvChannelMarginTop);
            // rvSubChannel and viewChannelCategories always share one visibility.
            this.rvSubChannel.setVisibility(subChannelVisibility);
            this.viewChannelCategories.setVisibility(subChannelVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The boolean is false whenever the view model or its isRefreshing value is null.
            CustomBindingAdapterKt.swipeRefreshing(this.srlChannelPosts, viewModelIsRefreshingValue);
        }
    }
    /**
     * sourceId is the id each OnClickListener got in the constructor: 1 home icon, 2 cloud icon, 3
     * viewPostFilter, 4 fbChannelPostTypeFilter, 5 to 8 the video, image, audio and text post
     * buttons. Each case copies mViewModel to a local before the null check, so one read serves
     * both the check and the call. With no view model a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                UserChannelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The clicked view is passed through to the view model unchanged.
                    viewModel.navigateToHomeActivity(callbackArg_0);
                }
                break;
            }
            case 2: {
                UserChannelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigateToCloudActivity(callbackArg_0);
                }
                break;
            }
            // Sources 3 and 4 both call isFilterVisible, so tapping viewPostFilter or the floating
            // button has the same effect.
            case 3: {
                UserChannelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.isFilterVisible();
                }
                break;
            }
            case 4: {
                UserChannelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.isFilterVisible();
                }
                break;
            }
            // Each post-type button passes its own PostTypes constant: 5 is VIDEO, 6 IMAGE, 7
            // AUDIO and 8 TEXT. The tints follow only when the matching LiveData fields change and
            // trigger a rebind.
            case 5: {
                UserChannelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setPostType(PostTypes.VIDEO);
                }
                break;
            }
            case 6: {
                UserChannelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setPostType(PostTypes.IMAGE);
                }
                break;
            }
            case 7: {
                UserChannelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setPostType(PostTypes.AUDIO);
                }
                break;
            }
            case 8: {
                UserChannelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setPostType(PostTypes.TEXT);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
