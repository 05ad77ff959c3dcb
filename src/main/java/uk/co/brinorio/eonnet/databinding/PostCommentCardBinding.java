/*
 * Connects the comment card layout to its views and to three bindable variables: a comment, a
 * parent comment id and a click listener. The abstract base exposes one final field per view and a
 * getter for each variable, and leaves the setters to the subclass. The static inflate and bind
 * overloads all resolve against R.layout.post_comment_card with the default or a given component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostCommentItemClickedListener;
import uk.co.brinorio.eonnet.socialmodule.post.model.PostComment;

/**
 * A binding is used through these view fields and the three variables. The fields are fixed in the
 * constructor, so a new layout means a new binding instance.
 */
public abstract class PostCommentCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPostCommentData;

  @NonNull
  public final ImageView imgCmtActions;

  @NonNull
  public final ImageView imgCmtReply;

  @NonNull
  public final CircleImageView imgCommentUserImage;

  @NonNull
  public final LinearLayout llSubCommentData;

  @NonNull
  public final RecyclerView rvSubCommentList;

  @NonNull
  public final TextView txtCmtReplyTitle;

  @NonNull
  public final TextView txtCmtTime;

  @NonNull
  public final TextView txtCmtUserName;

  @NonNull
  public final ReadMoreTextView txtCommentText;

  @NonNull
  public final TextView txtLoadMoreComment;

  @NonNull
  public final TextView txtReplyCount;

  /**
   * The comment whose data the subclass shows in the card. Null until setPostComment is called.
   */
  @Bindable
  protected PostComment mPostComment;

  /**
   * Boxed Long, so null is a possible value and means no parent id has been set.
   */
  @Bindable
  protected Long mParentCommentId;

  /**
   * Listener held for the card's click handling. The base class only stores it and returns it
   * through the getter.
   */
  @Bindable
  protected PostCommentItemClickedListener mPostCommentItemClickedListener;

  /**
   * Each view argument is stored in the same-named final field. Subclasses must keep this
   * parameter order when passing in their mapped views.
   */
  protected PostCommentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPostCommentData, ImageView imgCmtActions, ImageView imgCmtReply,
      CircleImageView imgCommentUserImage, LinearLayout llSubCommentData,
      RecyclerView rvSubCommentList, TextView txtCmtReplyTitle, TextView txtCmtTime,
      TextView txtCmtUserName, ReadMoreTextView txtCommentText, TextView txtLoadMoreComment,
      TextView txtReplyCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPostCommentData = clPostCommentData;
    this.imgCmtActions = imgCmtActions;
    this.imgCmtReply = imgCmtReply;
    this.imgCommentUserImage = imgCommentUserImage;
    this.llSubCommentData = llSubCommentData;
    this.rvSubCommentList = rvSubCommentList;
    this.txtCmtReplyTitle = txtCmtReplyTitle;
    this.txtCmtTime = txtCmtTime;
    this.txtCmtUserName = txtCmtUserName;
    this.txtCommentText = txtCommentText;
    this.txtLoadMoreComment = txtLoadMoreComment;
    this.txtReplyCount = txtReplyCount;
  }

  /**
   * Abstract so that the subclass decides which variables trigger a rebind when they are set.
   */
  public abstract void setPostComment(@Nullable PostComment postComment);

  @Nullable
  public PostComment getPostComment() {
    return mPostComment;
  }

  public abstract void setParentCommentId(@Nullable Long parentCommentId);

  @Nullable
  public Long getParentCommentId() {
    return mParentCommentId;
  }

  public abstract void setPostCommentItemClickedListener(
      @Nullable PostCommentItemClickedListener postCommentItemClickedListener);

  @Nullable
  public PostCommentItemClickedListener getPostCommentItemClickedListener() {
    return mPostCommentItemClickedListener;
  }

  @NonNull
  public static PostCommentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostCommentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCommentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates post_comment_card under the given parent, and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<PostCommentCardBinding>inflateInternal(inflater, R.layout.post_comment_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PostCommentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated root detached, because it passes a null parent and false.
    return ViewDataBinding.<PostCommentCardBinding>inflateInternal(inflater, R.layout.post_comment_card, null, false, component);
  }

  public static PostCommentCardBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated as the root of post_comment_card, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCommentCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostCommentCardBinding)bind(component, view, R.layout.post_comment_card);
  }
}
