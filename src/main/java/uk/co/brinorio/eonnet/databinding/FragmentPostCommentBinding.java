/*
 * Declares the typed view holder for the post-comment layout. It keeps one final reference per
 * view with an id, the binding of the included comment-edit layout, and two bindable variables, a
 * view model and a load state. The concrete subclass fills these through the protected constructor
 * and implements the two abstract setters, which decide whether a change causes a rebind. Callers
 * get an instance through the static inflate and bind methods, which all end in the data binding
 * library with R.layout.fragment_post_comment and cast the result to this type.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hendraanggrian.appcompat.widget.SocialEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostCommentViewModel;

public abstract class FragmentPostCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommentBox;

  @NonNull
  public final ConstraintLayout clUserComments;

  @NonNull
  public final CardView cvCommentHeading;

  @NonNull
  public final RelativeLayout displayCommentsLl;

  @NonNull
  public final SocialEditText eTxtComment;

  /**
   * Holds the binding of an included layout rather than a plain view, so it has its own variables
   * and rebind cycle nested inside this one.
   */
  @NonNull
  public final CommentEditLayoutBinding ilCommentEditLayout;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgCommentSend;

  @NonNull
  public final CircleImageView imgUserImage;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final LinearLayout llDivider2;

  @NonNull
  public final LinearLayout llEmptyCommentsText;

  @NonNull
  public final FrameLayout postCommentBottomSheetDialog;

  @NonNull
  public final RelativeLayout rlOtherCommentsContainer;

  @NonNull
  public final RecyclerView rvPostComments;

  @NonNull
  public final RecyclerView rvUserComments;

  @NonNull
  public final ShimmerFrameLayout slPostComment;

  @NonNull
  public final SwipeRefreshLayout srlForOtherComments;

  @NonNull
  public final SwipeRefreshLayout srlForUserComments;

  @NonNull
  public final Switch swtMyComments;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtCommentTitle;

  @NonNull
  public final TextView txtMyCommentsTitle;

  /**
   * Read through the getter below but written only by the subclass setter, which also schedules
   * the rebind that refreshes the views depending on the view model.
   */
  @Bindable
  protected PostCommentViewModel mPostCommentViewModel;

  /**
   * Written only by the subclass setter; whether setting it leads to a rebind is decided there.
   */
  @Bindable
  protected POST_LOAD_STATE mPostCommentLoadState;

  /**
   * _localFieldCount is the number of observer slots the subclass watches for changes. Each view
   * argument is copied into the field of the same name, so callers must pass them in exactly this
   * order.
   */
  protected FragmentPostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCommentBox, ConstraintLayout clUserComments,
      CardView cvCommentHeading, RelativeLayout displayCommentsLl, SocialEditText eTxtComment,
      CommentEditLayoutBinding ilCommentEditLayout, AppCompatImageView imgClose,
      ImageView imgCommentSend, CircleImageView imgUserImage, LinearLayout llDivider,
      LinearLayout llDivider2, LinearLayout llEmptyCommentsText, FrameLayout postCommentBottomSheetDialog,
      RelativeLayout rlOtherCommentsContainer, RecyclerView rvPostComments,
      RecyclerView rvUserComments, ShimmerFrameLayout slPostComment,
      SwipeRefreshLayout srlForOtherComments, SwipeRefreshLayout srlForUserComments,
      Switch swtMyComments, TextView txtCommentCount, TextView txtCommentTitle,
      TextView txtMyCommentsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommentBox = clCommentBox;
    this.clUserComments = clUserComments;
    this.cvCommentHeading = cvCommentHeading;
    this.displayCommentsLl = displayCommentsLl;
    this.eTxtComment = eTxtComment;
    this.ilCommentEditLayout = ilCommentEditLayout;
    this.imgClose = imgClose;
    this.imgCommentSend = imgCommentSend;
    this.imgUserImage = imgUserImage;
    this.llDivider = llDivider;
    this.llDivider2 = llDivider2;
    this.llEmptyCommentsText = llEmptyCommentsText;
    this.postCommentBottomSheetDialog = postCommentBottomSheetDialog;
    this.rlOtherCommentsContainer = rlOtherCommentsContainer;
    this.rvPostComments = rvPostComments;
    this.rvUserComments = rvUserComments;
    this.slPostComment = slPostComment;
    this.srlForOtherComments = srlForOtherComments;
    this.srlForUserComments = srlForUserComments;
    this.swtMyComments = swtMyComments;
    this.txtCommentCount = txtCommentCount;
    this.txtCommentTitle = txtCommentTitle;
    this.txtMyCommentsTitle = txtMyCommentsTitle;
  }

  public abstract void setPostCommentViewModel(@Nullable PostCommentViewModel postCommentViewModel);

  @Nullable
  public PostCommentViewModel getPostCommentViewModel() {
    return mPostCommentViewModel;
  }

  public abstract void setPostCommentLoadState(@Nullable POST_LOAD_STATE postCommentLoadState);

  @Nullable
  public POST_LOAD_STATE getPostCommentLoadState() {
    return mPostCommentLoadState;
  }

  /**
   * Inflates with the default component held by DataBindingUtil. With attachToRoot false, root
   * only supplies layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostCommentBinding>inflateInternal(inflater, R.layout.fragment_post_comment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is attached somewhere.
   */
  @NonNull
  public static FragmentPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostCommentBinding>inflateInternal(inflater, R.layout.fragment_post_comment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentPostCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own component. The cast assumes the binding returned for this layout
   * id is of this type.
   */
  @Deprecated
  public static FragmentPostCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostCommentBinding)bind(component, view, R.layout.fragment_post_comment);
  }
}
