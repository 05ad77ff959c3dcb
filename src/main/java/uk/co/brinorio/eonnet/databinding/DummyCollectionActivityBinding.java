/*
 * Declares the typed data-binding class for the dummy_collection_activity layout, with eight view
 * fields and two bindable variables, a CollectionDetailViewModel and a POST_LOAD_STATE, whose
 * setters are abstract. The constructor passes the binding component, root and observable-source
 * count to ViewDataBinding and stores views already located by the subclass. The static inflate
 * and bind overloads all call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * same layout id. They use DataBindingUtil's default component unless a component is supplied.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.helpers.VideoPlayerRecyclerView;
import uk.co.brinorio.eonnet.userprofile.viewmodel.CollectionDetailViewModel;

public abstract class DummyCollectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCollection;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final NestedScrollView nsvCollection;

  @NonNull
  public final ShimmerFrameLayout postShimmerLayout;

  @NonNull
  public final VideoPlayerRecyclerView rvCollectionPost;

  @NonNull
  public final TextView txtCollectionName;

  @NonNull
  public final TextView txtCollectionPostsCount;

  /**
   * Read back by getCollectionPostsModel. The concrete setter decides whether assigning it
   * schedules a rebind.
   */
  @Bindable
  protected CollectionDetailViewModel mCollectionPostsModel;

  /**
   * Holds whatever the last setPostLoadState call left, or null if it was never called.
   */
  @Bindable
  protected POST_LOAD_STATE mPostLoadState;

  /**
   * _localFieldCount tells the base class how many observable sources it tracks, indexed from 0.
   */
  protected DummyCollectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCollection, ImageView imgBackButton, ImageView imgCollection,
      NestedScrollView nsvCollection, ShimmerFrameLayout postShimmerLayout,
      VideoPlayerRecyclerView rvCollectionPost, TextView txtCollectionName,
      TextView txtCollectionPostsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCollection = cvCollection;
    this.imgBackButton = imgBackButton;
    this.imgCollection = imgCollection;
    this.nsvCollection = nsvCollection;
    this.postShimmerLayout = postShimmerLayout;
    this.rvCollectionPost = rvCollectionPost;
    this.txtCollectionName = txtCollectionName;
    this.txtCollectionPostsCount = txtCollectionPostsCount;
  }

  public abstract void setCollectionPostsModel(@Nullable CollectionDetailViewModel collectionPostsModel);

  @Nullable
  public CollectionDetailViewModel getCollectionPostsModel() {
    return mCollectionPostsModel;
  }

  public abstract void setPostLoadState(@Nullable POST_LOAD_STATE postLoadState);

  @Nullable
  public POST_LOAD_STATE getPostLoadState() {
    return mPostLoadState;
  }

  @NonNull
  public static DummyCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DummyCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload passes R.layout.dummy_collection_activity, so all entry points yield a
    // binding for this one layout.
    return ViewDataBinding.<DummyCollectionActivityBinding>inflateInternal(inflater, R.layout.dummy_collection_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DummyCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DummyCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<DummyCollectionActivityBinding>inflateInternal(inflater, R.layout.dummy_collection_activity, null, false, component);
  }

  public static DummyCollectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DummyCollectionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one.
    return (DummyCollectionActivityBinding)bind(component, view, R.layout.dummy_collection_activity);
  }
}
