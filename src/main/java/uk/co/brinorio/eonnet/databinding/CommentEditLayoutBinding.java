/*
 * Defines the typed handle for the comment_edit_layout layout, exposing its container and close
 * icon plus a bindable PostComment that a subclass sets. The static inflate and bind factories all
 * reach ViewDataBinding's inflateInternal or bind with that layout id. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.post.model.PostComment;

public abstract class CommentEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommentEditContainer;

  @NonNull
  public final ImageView imgCloseEditComment;

  /**
   * getComment reads this field, so an implementation of setComment must store the value here for
   * it to be returned; until then it is null.
   */
  @Bindable
  protected PostComment mComment;

  /**
   * _localFieldCount is forwarded to the base class as the number of observed slots, and the two
   * views are stored unchanged.
   */
  protected CommentEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCommentEditContainer, ImageView imgCloseEditComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommentEditContainer = clCommentEditContainer;
    this.imgCloseEditComment = imgCloseEditComment;
  }

  /**
   * null is permitted by the annotation, so getComment may return null even after this is called.
   */
  public abstract void setComment(@Nullable PostComment comment);

  @Nullable
  public PostComment getComment() {
    return mComment;
  }

  @NonNull
  public static CommentEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommentEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CommentEditLayoutBinding>inflateInternal(inflater, R.layout.comment_edit_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommentEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommentEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false yields a root with no parent, which the caller must attach.
    return ViewDataBinding.<CommentEditLayoutBinding>inflateInternal(inflater, R.layout.comment_edit_layout, null, false, bindingComponent);
  }

  @NonNull
  public static CommentEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommentEditLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of a comment_edit_layout hierarchy.
    return (CommentEditLayoutBinding)bind(bindingComponent, view, R.layout.comment_edit_layout);
  }
}
