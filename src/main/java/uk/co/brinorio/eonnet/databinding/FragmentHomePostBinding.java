/*
 * Holds typed references to the views of the fragment_home_post layout, plus two bindable
 * variables: a HomePostFragmentViewModel and a POST_LOAD_STATE. Instances come from the static
 * inflate methods, which inflate the layout, or from bind, which wraps a view already inflated
 * from it. Either way the constructor receives every view reference, and the final fields keep
 * them for the binding's life. A concrete subclass supplies the abstract setters for the two
 * variables, and the getters read them back.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yalantis.phoenix.PullToRefreshView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.helpers.VideoPlayerRecyclerView;
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel;

public abstract class FragmentHomePostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHomePostFragContainer;

  @NonNull
  public final ConstraintLayout clMenuOfAddPost;

  @NonNull
  public final FloatingActionButton fbPostCategoryFilter;

  @NonNull
  public final FloatingActionButton fbPostFilter;

  @NonNull
  public final FloatingActionButton fbScrollUp;

  /**
   * This is a nested binding for an included layout, not a plain view; its own fields reach the
   * views inside the include.
   */
  @NonNull
  public final AddPostCardBinding ilShimmerAddPostCard;

  @NonNull
  public final ImageView imgAddAudioPost;

  @NonNull
  public final ImageView imgAddImagePost;

  @NonNull
  public final ImageView imgAddTextPost;

  @NonNull
  public final ImageView imgAddVideoPost;

  @NonNull
  public final ImageView imgNoPosts;

  @NonNull
  public final View imgStoryUserImage;

  @NonNull
  public final LinearLayout llContainerStoryUserItem;

  @NonNull
  public final ProgressBar postLoader;

  @NonNull
  public final ShimmerFrameLayout postShimmerLayout;

  @NonNull
  public final PullToRefreshView pullToRefreshHomePostScreen;

  @NonNull
  public final RelativeLayout rlPostShimmerContainer;

  @NonNull
  public final RoundRectView rrvStoryRv;

  @NonNull
  public final RecyclerView rvStory;

  @NonNull
  public final VideoPlayerRecyclerView rvWallPost;

  @NonNull
  public final TextView txtNewPosts;

  @NonNull
  public final TextView txtStoryUserName;

  @NonNull
  public final View viewPostFilter;

  /**
   * Both variables are plain fields, so they stay null until assigned, and the getters below
   * return null before then.
   */
  @Bindable
  protected HomePostFragmentViewModel mHomePostViewModel;

  @Bindable
  protected POST_LOAD_STATE mPostLoadState;

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the root view and the
   * count of observed local fields. One argument per view follows, in field order. Neighbouring
   * parameters share types (two ConstraintLayouts, three FloatingActionButtons, five ImageViews),
   * so swapped arguments would still compile but would point fields at the wrong views.
   */
  protected FragmentHomePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHomePostFragContainer, ConstraintLayout clMenuOfAddPost,
      FloatingActionButton fbPostCategoryFilter, FloatingActionButton fbPostFilter,
      FloatingActionButton fbScrollUp, AddPostCardBinding ilShimmerAddPostCard,
      ImageView imgAddAudioPost, ImageView imgAddImagePost, ImageView imgAddTextPost,
      ImageView imgAddVideoPost, ImageView imgNoPosts, View imgStoryUserImage,
      LinearLayout llContainerStoryUserItem, ProgressBar postLoader,
      ShimmerFrameLayout postShimmerLayout, PullToRefreshView pullToRefreshHomePostScreen,
      RelativeLayout rlPostShimmerContainer, RoundRectView rrvStoryRv, RecyclerView rvStory,
      VideoPlayerRecyclerView rvWallPost, TextView txtNewPosts, TextView txtStoryUserName,
      View viewPostFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomePostFragContainer = clHomePostFragContainer;
    this.clMenuOfAddPost = clMenuOfAddPost;
    this.fbPostCategoryFilter = fbPostCategoryFilter;
    this.fbPostFilter = fbPostFilter;
    this.fbScrollUp = fbScrollUp;
    this.ilShimmerAddPostCard = ilShimmerAddPostCard;
    this.imgAddAudioPost = imgAddAudioPost;
    this.imgAddImagePost = imgAddImagePost;
    this.imgAddTextPost = imgAddTextPost;
    this.imgAddVideoPost = imgAddVideoPost;
    this.imgNoPosts = imgNoPosts;
    this.imgStoryUserImage = imgStoryUserImage;
    this.llContainerStoryUserItem = llContainerStoryUserItem;
    this.postLoader = postLoader;
    this.postShimmerLayout = postShimmerLayout;
    this.pullToRefreshHomePostScreen = pullToRefreshHomePostScreen;
    this.rlPostShimmerContainer = rlPostShimmerContainer;
    this.rrvStoryRv = rrvStoryRv;
    this.rvStory = rvStory;
    this.rvWallPost = rvWallPost;
    this.txtNewPosts = txtNewPosts;
    this.txtStoryUserName = txtStoryUserName;
    this.viewPostFilter = viewPostFilter;
  }

  /**
   * This is abstract, so the concrete binding decides how the value is stored and when the layout
   * refreshes; getHomePostViewModel only returns mHomePostViewModel.
   */
  public abstract void setHomePostViewModel(HomePostFragmentViewModel homePostViewModel);

  public HomePostFragmentViewModel getHomePostViewModel() {
    return mHomePostViewModel;
  }

  /**
   * This is abstract like setHomePostViewModel; getPostLoadState returns mPostLoadState as it was
   * last assigned.
   */
  public abstract void setPostLoadState(POST_LOAD_STATE postLoadState);

  public POST_LOAD_STATE getPostLoadState() {
    return mPostLoadState;
  }

  /**
   * Uses the default binding component from DataBindingUtil. As with LayoutInflater, attachToRoot
   * true adds the view to root, while false lets root only supply layout parameters.
   */
  @NonNull
  public static FragmentHomePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result always has the views of fragment_home_post.
    return ViewDataBinding.<FragmentHomePostBinding>inflateInternal(inflater, R.layout.fragment_home_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentHomePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePostBinding>inflateInternal(inflater, R.layout.fragment_home_post, null, false, component);
  }

  /**
   * Wraps an existing view using the default component; the view must come from
   * fragment_home_post, since that is the layout id bind passes on.
   */
  public static FragmentHomePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePostBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's binding
    // type.
    return (FragmentHomePostBinding)bind(component, view, R.layout.fragment_home_post);
  }
}
