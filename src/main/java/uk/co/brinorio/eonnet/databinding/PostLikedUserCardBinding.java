/*
 * Gives typed access to the avatar image and name text of the post_liked_user_card layout and
 * holds the single PostLikedUserDetails it displays. The inflate and bind methods resolve to that
 * layout's concrete binding, PostLikedUserCardBindingImpl, whose setter stores the data and
 * rebinds the views from it.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikedUserDetails;

public abstract class PostLikedUserCardBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgUserImage;

  @NonNull
  public final TextView txtLikedUserName;

  /**
   * Null until setPostLikedUserData runs; the concrete binding then fills the avatar, the name and
   * a time text from it.
   */
  @Bindable
  protected PostLikedUserDetails mPostLikedUserData;

  /**
   * Only two views get fields; the time text view has no id and is held privately by
   * PostLikedUserCardBindingImpl.
   */
  protected PostLikedUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgUserImage, TextView txtLikedUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserImage = imgUserImage;
    this.txtLikedUserName = txtLikedUserName;
  }

  public abstract void setPostLikedUserData(@Nullable PostLikedUserDetails postLikedUserData);

  @Nullable
  public PostLikedUserDetails getPostLikedUserData() {
    return mPostLikedUserData;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * view to it later.
   */
  @NonNull
  public static PostLikedUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostLikedUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.post_liked_user_card, root, attachToRoot, component);
  }

  @NonNull
  public static PostLikedUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal with R.layout.post_liked_user_card; the parentless
   * form passes null and false.
   */
  @NonNull
  @Deprecated
  public static PostLikedUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.post_liked_user_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from post_liked_user_card, using the default component.
   */
  public static PostLikedUserCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostLikedUserCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostLikedUserCardBinding)bind(component, view, R.layout.post_liked_user_card);
  }
}
