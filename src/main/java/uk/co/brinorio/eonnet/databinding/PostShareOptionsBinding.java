/*
 * Gives typed access to the two text options of the post share layout, the external share entry
 * and the repost entry. Static factories inflate post_share_options or wrap an already inflated
 * tree. All factories route through ViewDataBinding with the default binding component unless a
 * component is passed. No variables are declared, so callers attach behaviour to the text views
 * themselves.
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

public abstract class PostShareOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtExternalShare;

  @NonNull
  public final TextView txtRepostOption;

  /**
   * Stores the two views a subclass has already found in the inflated tree.
   */
  protected PostShareOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtExternalShare, TextView txtRepostOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtExternalShare = txtExternalShare;
    this.txtRepostOption = txtRepostOption;
  }

  @NonNull
  public static PostShareOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostShareOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostShareOptionsBinding>inflateInternal(inflater, R.layout.post_share_options, root, attachToRoot, component);
  }

  @NonNull
  public static PostShareOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostShareOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment, so the caller must add the root itself.
    return ViewDataBinding.<PostShareOptionsBinding>inflateInternal(inflater, R.layout.post_share_options, null, false, component);
  }

  public static PostShareOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostShareOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from post_share_options for this cast to hold.
    return (PostShareOptionsBinding)bind(component, view, R.layout.post_share_options);
  }
}
