/*
 * Holds typed references to the views of the fragment_cloud_hot_storage layout, plus two bindable
 * variables: a HotStorageViewModel and a POST_LOAD_STATE. Callers get an instance only through the
 * static inflate or bind factories, which pass the layout resource and a binding component to
 * ViewDataBinding. The concrete subclass implements setViewModel and setLoadState and writes the
 * protected fields that the getters read. A fragment would normally inflate first, then set the
 * view model and load state so the layout's expressions have data to read.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.leinardi.android.speeddial.SpeedDialView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.HotStorageViewModel;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;

public abstract class FragmentCloudHotStorageBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it always points at the same
   * view instance inflated for this binding.
   */
  @NonNull
  public final CardView cvHotStorageSearch;

  @NonNull
  public final CardView cvStorageDec;

  @NonNull
  public final SpeedDialView fabHotCloudAdd;

  @NonNull
  public final SpeedDialOverlayLayout fabHotOverlay;

  @NonNull
  public final LottieAnimationView laAudio;

  @NonNull
  public final LottieAnimationView laImages;

  @NonNull
  public final LottieAnimationView laOthers;

  @NonNull
  public final LottieAnimationView laVideo;

  @NonNull
  public final ConstraintLayout pbStorage;

  @NonNull
  public final RecyclerView rvCloudHotFolders;

  @NonNull
  public final SwipeRefreshLayout srlHotStorage;

  @NonNull
  public final TextView txtActiveUploads;

  @NonNull
  public final TextView txtCategories;

  @NonNull
  public final TextView txtRecentFiles;

  @NonNull
  public final TextView txtTrash;

  @NonNull
  public final TextView txtVideoFolder;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Written by the subclass's setViewModel; stays null until that setter runs, so getViewModel
   * returns null before then.
   */
  @Bindable
  protected HotStorageViewModel mViewModel;

  @Bindable
  protected POST_LOAD_STATE mLoadState;

  protected FragmentCloudHotStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvHotStorageSearch, CardView cvStorageDec, SpeedDialView fabHotCloudAdd,
      SpeedDialOverlayLayout fabHotOverlay, LottieAnimationView laAudio, LottieAnimationView laImages,
      LottieAnimationView laOthers, LottieAnimationView laVideo, ConstraintLayout pbStorage,
      RecyclerView rvCloudHotFolders, SwipeRefreshLayout srlHotStorage, TextView txtActiveUploads,
      TextView txtCategories, TextView txtRecentFiles, TextView txtTrash, TextView txtVideoFolder, View viewFive,
      View viewFour, View viewOne, View viewThree, View viewTwo) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for change
    // listeners; it must be passed before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHotStorageSearch = cvHotStorageSearch;
    this.cvStorageDec = cvStorageDec;
    this.fabHotCloudAdd = fabHotCloudAdd;
    this.fabHotOverlay = fabHotOverlay;
    this.laAudio = laAudio;
    this.laImages = laImages;
    this.laOthers = laOthers;
    this.laVideo = laVideo;
    this.pbStorage = pbStorage;
    this.rvCloudHotFolders = rvCloudHotFolders;
    this.srlHotStorage = srlHotStorage;
    this.txtActiveUploads = txtActiveUploads;
    this.txtCategories = txtCategories;
    this.txtRecentFiles = txtRecentFiles;
    this.txtTrash = txtTrash;
    this.txtVideoFolder = txtVideoFolder;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Abstract because only the subclass knows which binding expressions depend on the view model
   * and must be marked dirty when it changes.
   */
  public abstract void setViewModel(@Nullable HotStorageViewModel viewModel);

  @Nullable
  public HotStorageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoadState(@Nullable POST_LOAD_STATE loadState);

  @Nullable
  public POST_LOAD_STATE getLoadState() {
    return mLoadState;
  }

  /**
   * Convenience overload that keeps the caller's root and attach choice but supplies the default
   * binding component.
   */
  @NonNull
  public static FragmentCloudHotStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudHotStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource; with attachToRoot true and a non-null root, the inflated
    // hierarchy is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentCloudHotStorageBinding>inflateInternal(inflater, R.layout.fragment_cloud_hot_storage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudHotStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudHotStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false for attachment, so the returned view has no parent and the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentCloudHotStorageBinding>inflateInternal(inflater, R.layout.fragment_cloud_hot_storage, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, for example a view created by a
   * fragment's own inflation.
   */
  @NonNull
  public static FragmentCloudHotStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudHotStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is looked up by this layout's resource id, so the cast matches only when
    // the view came from fragment_cloud_hot_storage.
    return (FragmentCloudHotStorageBinding)bind(component, view, R.layout.fragment_cloud_hot_storage);
  }
}
