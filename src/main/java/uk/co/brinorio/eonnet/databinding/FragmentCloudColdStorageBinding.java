/*
 * Declares the views and bindable variables of the cold-storage cloud screen layout, along with
 * the static factories that inflate or bind R.layout.fragment_cloud_cold_storage. The constructor
 * stores each view that a subclass hands it in a final field, so the references stay fixed for the
 * life of the binding. mViewModel and mLoadState are read through plain getters, while their
 * setters are abstract, which leaves it to the concrete subclass to decide what a change triggers.
 * The factory overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which call ViewDataBinding.inflateInternal or bind.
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
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.ColdStorageViewModel;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;

public abstract class FragmentCloudColdStorageBinding extends ViewDataBinding {
  /**
   * The public view fields are final and marked NonNull, and are assigned once in the constructor.
   */
  @NonNull
  public final CardView cvHotStorageSearch;

  @NonNull
  public final CardView cvStorageDec;

  @NonNull
  public final SpeedDialView fabColdCloudAdd;

  @NonNull
  public final SpeedDialOverlayLayout fabColdOverlay;

  /**
   * Plain view references; this class sets no animation or content on them.
   */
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
  public final RecyclerView rvCloudColdFolders;

  @NonNull
  public final SwipeRefreshLayout srlColdStorage;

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

  /**
   * These fields use the base View type, so only View methods are available on them without a
   * cast.
   */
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
   * Both bindable fields are protected so the subclass setters can write them; outside code reads
   * them through the getters.
   */
  @Bindable
  protected ColdStorageViewModel mViewModel;

  @Bindable
  protected POST_LOAD_STATE mLoadState;

  /**
   * _localFieldCount goes to the base class, which sizes its observer slots from it; each view
   * argument is stored in the field with the same name.
   */
  protected FragmentCloudColdStorageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvHotStorageSearch, CardView cvStorageDec,
      SpeedDialView fabColdCloudAdd, SpeedDialOverlayLayout fabColdOverlay,
      LottieAnimationView laAudio, LottieAnimationView laImages, LottieAnimationView laOthers,
      LottieAnimationView laVideo, ConstraintLayout pbStorage, RecyclerView rvCloudColdFolders,
      SwipeRefreshLayout srlColdStorage, TextView txtActiveUploads, TextView txtCategories,
      TextView txtRecentFiles, TextView txtTrash, TextView txtVideoFolder, View viewFive,
      View viewFour, View viewOne, View viewThree, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHotStorageSearch = cvHotStorageSearch;
    this.cvStorageDec = cvStorageDec;
    this.fabColdCloudAdd = fabColdCloudAdd;
    this.fabColdOverlay = fabColdOverlay;
    this.laAudio = laAudio;
    this.laImages = laImages;
    this.laOthers = laOthers;
    this.laVideo = laVideo;
    this.pbStorage = pbStorage;
    this.rvCloudColdFolders = rvCloudColdFolders;
    this.srlColdStorage = srlColdStorage;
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
   * A subclass implements this to store the view model and, where its bindings need it, schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ColdStorageViewModel viewModel);

  @Nullable
  public ColdStorageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoadState(@Nullable POST_LOAD_STATE loadState);

  @Nullable
  public POST_LOAD_STATE getLoadState() {
    return mLoadState;
  }

  @NonNull
  public static FragmentCloudColdStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form behaves like the four-argument one using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudColdStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudColdStorageBinding>inflateInternal(inflater, R.layout.fragment_cloud_cold_storage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudColdStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudColdStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached and without a parent's
    // layout params; the caller then adds it to a hierarchy.
    return ViewDataBinding.<FragmentCloudColdStorageBinding>inflateInternal(inflater, R.layout.fragment_cloud_cold_storage, null, false, component);
  }

  @NonNull
  public static FragmentCloudColdStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudColdStorageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for this layout id, which is cast down to this abstract
    // type.
    return (FragmentCloudColdStorageBinding)bind(component, view, R.layout.fragment_cloud_cold_storage);
  }
}
