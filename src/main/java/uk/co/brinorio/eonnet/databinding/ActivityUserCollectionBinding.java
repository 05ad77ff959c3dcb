/*
 * Abstract base binding for the user collection layout. It holds a toolbar ConstraintLayout with
 * two ImageViews and a title, a shimmer layout, a VideoPlayerRecyclerView and a swipe refresh
 * layout as final fields. It also declares two bindable variables, a CollectionDetailViewModel and
 * a POST_LOAD_STATE, with abstract setters and plain getters. The static inflate and bind
 * overloads resolve R.layout.activity_user_collection through ViewDataBinding.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.helpers.VideoPlayerRecyclerView;
import uk.co.brinorio.eonnet.userprofile.viewmodel.CollectionDetailViewModel;

public abstract class ActivityUserCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbarCollection;

  @NonNull
  public final ImageView imgToolbarBackButton;

  @NonNull
  public final ImageView imgToolbarCollectionMoreOptions;

  @NonNull
  public final ShimmerFrameLayout postShimmerLayout;

  /**
   * Typed as the app's VideoPlayerRecyclerView rather than a plain RecyclerView, so callers reach
   * it through that type without a cast.
   */
  @NonNull
  public final VideoPlayerRecyclerView rvCollectionPost;

  @NonNull
  public final SwipeRefreshLayout srlCollectionPosts;

  @NonNull
  public final TextView toolbarCollectionName;

  @Bindable
  protected CollectionDetailViewModel mViewModel;

  @Bindable
  protected POST_LOAD_STATE mPostLoadState;

  /**
   * Seven views in alphabetical order. The two ImageViews share a type, so swapping them compiles
   * but assigns the back button and the more-options icon to the wrong fields.
   */
  protected ActivityUserCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clToolbarCollection, ImageView imgToolbarBackButton,
      ImageView imgToolbarCollectionMoreOptions, ShimmerFrameLayout postShimmerLayout,
      VideoPlayerRecyclerView rvCollectionPost, SwipeRefreshLayout srlCollectionPosts,
      TextView toolbarCollectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbarCollection = clToolbarCollection;
    this.imgToolbarBackButton = imgToolbarBackButton;
    this.imgToolbarCollectionMoreOptions = imgToolbarCollectionMoreOptions;
    this.postShimmerLayout = postShimmerLayout;
    this.rvCollectionPost = rvCollectionPost;
    this.srlCollectionPosts = srlCollectionPosts;
    this.toolbarCollectionName = toolbarCollectionName;
  }

  /**
   * Abstract setter. The getter below returns whatever value mViewModel holds, with no side
   * effect.
   */
  public abstract void setViewModel(@Nullable CollectionDetailViewModel viewModel);

  @Nullable
  public CollectionDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same pattern for the post load state: an abstract setter, and a getter that reads
   * mPostLoadState directly.
   */
  public abstract void setPostLoadState(@Nullable POST_LOAD_STATE postLoadState);

  @Nullable
  public POST_LOAD_STATE getPostLoadState() {
    return mPostLoadState;
  }

  @NonNull
  public static ActivityUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCollectionBinding>inflateInternal(inflater, R.layout.activity_user_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must place the root view.
    return ViewDataBinding.<ActivityUserCollectionBinding>inflateInternal(inflater, R.layout.activity_user_collection, null, false, component);
  }

  public static ActivityUserCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for view, so it expects a view from the collection layout.
    return (ActivityUserCollectionBinding)bind(component, view, R.layout.activity_user_collection);
  }
}
