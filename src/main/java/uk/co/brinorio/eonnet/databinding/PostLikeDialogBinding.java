/*
 * Exposes the views of the post_like_dialog layout together with two bound variables, a
 * PostLikeViewModel and a POST_LOAD_STATE. All of the static inflate and bind methods resolve to
 * R.layout.post_like_dialog and return a concrete subclass such as PostLikeDialogBindingImpl. That
 * subclass's setters fill the protected fields that the getters here read back.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostLikeViewModel;

public abstract class PostLikeDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLikeHeading;

  @NonNull
  public final RelativeLayout displayCommentsLl;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayout llDivider;

  /**
   * Visible only while the view model's load state is LOADING; PostLikeDialogBindingImpl sets its
   * visibility on each rebind.
   */
  @NonNull
  public final ProgressBar pbPostLikedListLoader;

  /**
   * Despite its name, this FrameLayout is the layout's root: PostLikeDialogBindingImpl takes it
   * from bindings[0].
   */
  @NonNull
  public final FrameLayout postCommentBottomSheetDialog;

  @NonNull
  public final RecyclerView rvPostLikes;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtLikeTitle;

  /**
   * Its postLikesLoadState LiveData drives both the loader and the empty-list text in
   * PostLikeDialogBindingImpl.
   */
  @Bindable
  protected PostLikeViewModel mPostLikeViewModel;

  @Bindable
  protected POST_LOAD_STATE mLikesLoadState;

  /**
   * Only the nine views with ids get fields; the empty-list text view has none and is held
   * privately by PostLikeDialogBindingImpl.
   */
  protected PostLikeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLikeHeading, RelativeLayout displayCommentsLl, AppCompatImageView imgClose,
      LinearLayout llDivider, ProgressBar pbPostLikedListLoader,
      FrameLayout postCommentBottomSheetDialog, RecyclerView rvPostLikes, TextView txtLikeCount,
      TextView txtLikeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLikeHeading = cvLikeHeading;
    this.displayCommentsLl = displayCommentsLl;
    this.imgClose = imgClose;
    this.llDivider = llDivider;
    this.pbPostLikedListLoader = pbPostLikedListLoader;
    this.postCommentBottomSheetDialog = postCommentBottomSheetDialog;
    this.rvPostLikes = rvPostLikes;
    this.txtLikeCount = txtLikeCount;
    this.txtLikeTitle = txtLikeTitle;
  }

  public abstract void setPostLikeViewModel(@Nullable PostLikeViewModel postLikeViewModel);

  @Nullable
  public PostLikeViewModel getPostLikeViewModel() {
    return mPostLikeViewModel;
  }

  public abstract void setLikesLoadState(@Nullable POST_LOAD_STATE likesLoadState);

  @Nullable
  public POST_LOAD_STATE getLikesLoadState() {
    return mLikesLoadState;
  }

  /**
   * Inflates under the given parent with the default component; with attachToRoot false, the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static PostLikeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostLikeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.post_like_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PostLikeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parentless overloads pass a null parent and attachToRoot false, so the root takes its
   * layout parameters from whatever container it is later added to.
   */
  @NonNull
  @Deprecated
  public static PostLikeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.post_like_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from post_like_dialog, using the default component.
   */
  public static PostLikeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostLikeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostLikeDialogBinding)bind(component, view, R.layout.post_like_dialog);
  }
}
