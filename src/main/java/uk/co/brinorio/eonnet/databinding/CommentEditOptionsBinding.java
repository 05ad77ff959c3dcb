/*
 * Gives typed access to the delete and edit text actions in the comment_edit_options layout. Every
 * inflate overload ends in inflateInternal with that layout id, and both bind overloads pass the
 * same id to the base bind. The overloads that take no component fill in DataBindingUtil's default
 * component. Subclasses hand the two views to the constructor, which only stores them.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public abstract class CommentEditOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDeleteComment;

  @NonNull
  public final TextView txtEditComment;

  protected CommentEditOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDeleteComment, TextView txtEditComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDeleteComment = txtDeleteComment;
    this.txtEditComment = txtEditComment;
  }

  @NonNull
  public static CommentEditOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentEditOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentEditOptionsBinding>inflateInternal(inflater, R.layout.comment_edit_options, root, attachToRoot, component);
  }

  @NonNull
  public static CommentEditOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentEditOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and the caller must place
    // it.
    return ViewDataBinding.<CommentEditOptionsBinding>inflateInternal(inflater, R.layout.comment_edit_options, null, false, component);
  }

  public static CommentEditOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentEditOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for comment_edit_options; a view from
    // another layout would not give this type.
    return (CommentEditOptionsBinding)bind(component, view, R.layout.comment_edit_options);
  }
}
