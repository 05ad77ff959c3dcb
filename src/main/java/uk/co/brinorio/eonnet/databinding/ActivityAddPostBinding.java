/*
 * Declares the typed view holder for the add-post screen layout. It has one final field per view
 * that has an id or a binding tag, and two bindable variables: a gallery-click listener and the
 * add-post view model. Instances come only from the static inflate and bind methods, which hand
 * R.layout.activity_add_post to ViewDataBinding. The concrete subclass ActivityAddPostBindingImpl
 * then fills the fields through the protected constructor. Both setters are abstract, so storing a
 * variable and scheduling any view refresh are left to that subclass; the getters here just return
 * the protected fields it writes.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.chahinem.pageindicator.PageIndicator;
import com.google.android.exoplayer2.ui.PlayerView;
import com.hendraanggrian.appcompat.widget.SocialEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.GalleryItemClickedListener;
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.AddPostViewModel;

/**
 * Abstract so callers depend only on the field set and the variable accessors, while view lookup
 * and expression evaluation sit in the implementation class.
 */
public abstract class ActivityAddPostBinding extends ViewDataBinding {

  /**
   * Binding of the included bottom-sheet layout, held as its own binding object rather than a
   * view, so its views are reached through it.
   */
  @NonNull
  public final AddPostBottomSheetBinding bottomSheetContainer;

  @NonNull
  public final TextView btPost;

  @NonNull
  public final Button btPostCategorySelect;

  @NonNull
  public final Button btPostChannelsSelect;

  @NonNull
  public final Button btPostClubsSelect;

  @NonNull
  public final Button btPostPrivacySelect;

  @NonNull
  public final ConstraintLayout clAddPostContainer;

  @NonNull
  public final SocialEditText etAddPost;

  @NonNull
  public final PlayerView exoPlayerAddPostPreview;

  @NonNull
  public final FrameLayout flController;

  @NonNull
  public final FrameLayout flGifViewContainer;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imgCloseCreatePost;

  @NonNull
  public final ImageView imgFontSelector;

  @NonNull
  public final ImageView imgGifViewAddPost;

  @NonNull
  public final ImageView imgPreviewPlayPause;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ImageView imgRemoveGif;

  @NonNull
  public final CircleImageView imgUserEditPost;

  @NonNull
  public final LinearLayout llAddPostInnerContainer;

  @NonNull
  public final ProgressBar pbPreviewLoader;

  @NonNull
  public final ProgressBar pbWordCount;

  @NonNull
  public final PageIndicator piImages;

  @NonNull
  public final RelativeLayout rlAddPostContainer;

  @NonNull
  public final RelativeLayout rlAddPostInitialData;

  @NonNull
  public final LinearLayout rlMultipleImagePreview;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Toolbar tbAddPost;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final ViewPager vpMultipleImagePreviewAddPost;

  /**
   * Listener variable, written only by the subclass setter and returned by
   * getGalleryItemClickedListener; null until set.
   */
  @Bindable
  protected GalleryItemClickedListener mGalleryItemClickedListener;

  /**
   * View model variable whose currentPostType value decides, in the implementation class, which
   * preview container is visible; null until set.
   */
  @Bindable
  protected AddPostViewModel mAddPostViewModel;

  /**
   * Takes the binding component, the root view and how many observed fields the subclass tracks,
   * then one already-located view per field; the views are assigned by position, so their order
   * must match this parameter list exactly.
   */
  protected ActivityAddPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddPostBottomSheetBinding bottomSheetContainer, TextView btPost, Button btPostCategorySelect,
      Button btPostChannelsSelect, Button btPostClubsSelect, Button btPostPrivacySelect,
      ConstraintLayout clAddPostContainer, SocialEditText etAddPost,
      PlayerView exoPlayerAddPostPreview, FrameLayout flController, FrameLayout flGifViewContainer,
      HorizontalScrollView horizontalScrollView, ImageView imgCloseCreatePost,
      ImageView imgFontSelector, ImageView imgGifViewAddPost, ImageView imgPreviewPlayPause,
      ImageView imgRemove, ImageView imgRemoveGif, CircleImageView imgUserEditPost,
      LinearLayout llAddPostInnerContainer, ProgressBar pbPreviewLoader, ProgressBar pbWordCount,
      PageIndicator piImages, RelativeLayout rlAddPostContainer,
      RelativeLayout rlAddPostInitialData, LinearLayout rlMultipleImagePreview,
      ScrollView scrollView2, Toolbar tbAddPost, TextView txtTitle, TextView txtUsername,
      ViewPager vpMultipleImagePreviewAddPost) {
    // The superclass keeps the root and sizes its observer slots from _localFieldCount; the
    // implementation passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.btPost = btPost;
    this.btPostCategorySelect = btPostCategorySelect;
    this.btPostChannelsSelect = btPostChannelsSelect;
    this.btPostClubsSelect = btPostClubsSelect;
    this.btPostPrivacySelect = btPostPrivacySelect;
    this.clAddPostContainer = clAddPostContainer;
    this.etAddPost = etAddPost;
    this.exoPlayerAddPostPreview = exoPlayerAddPostPreview;
    this.flController = flController;
    this.flGifViewContainer = flGifViewContainer;
    this.horizontalScrollView = horizontalScrollView;
    this.imgCloseCreatePost = imgCloseCreatePost;
    this.imgFontSelector = imgFontSelector;
    this.imgGifViewAddPost = imgGifViewAddPost;
    this.imgPreviewPlayPause = imgPreviewPlayPause;
    this.imgRemove = imgRemove;
    this.imgRemoveGif = imgRemoveGif;
    this.imgUserEditPost = imgUserEditPost;
    this.llAddPostInnerContainer = llAddPostInnerContainer;
    this.pbPreviewLoader = pbPreviewLoader;
    this.pbWordCount = pbWordCount;
    this.piImages = piImages;
    this.rlAddPostContainer = rlAddPostContainer;
    this.rlAddPostInitialData = rlAddPostInitialData;
    this.rlMultipleImagePreview = rlMultipleImagePreview;
    this.scrollView2 = scrollView2;
    this.tbAddPost = tbAddPost;
    this.txtTitle = txtTitle;
    this.txtUsername = txtUsername;
    this.vpMultipleImagePreviewAddPost = vpMultipleImagePreviewAddPost;
  }

  /**
   * Abstract, so whether setting the listener triggers a rebind is up to the implementation.
   */
  public abstract void setGalleryItemClickedListener(
      @Nullable GalleryItemClickedListener galleryItemClickedListener);

  @Nullable
  public GalleryItemClickedListener getGalleryItemClickedListener() {
    return mGalleryItemClickedListener;
  }

  public abstract void setAddPostViewModel(@Nullable AddPostViewModel addPostViewModel);

  @Nullable
  public AddPostViewModel getAddPostViewModel() {
    return mAddPostViewModel;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the app-wide
   * default binding component is used.
   */
  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false; inflateInternal inflates the layout and builds
    // the binding for it.
    return ViewDataBinding.<ActivityAddPostBinding>inflateInternal(inflater, R.layout.activity_add_post, null, false, component);
  }

  /**
   * Use this overload inside a container so the root takes the parent's layout params;
   * attachToRoot decides whether it is also added to root.
   */
  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPostBinding>inflateInternal(inflater, R.layout.activity_add_post, root, attachToRoot, component);
  }

  /**
   * Wraps an already-inflated view, which is expected to be the root inflated from
   * activity_add_post, since the lookup is keyed by that layout id.
   */
  @NonNull
  public static ActivityAddPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // R.layout.activity_add_post.
    return (ActivityAddPostBinding)bind(component, view, R.layout.activity_add_post);
  }
}
