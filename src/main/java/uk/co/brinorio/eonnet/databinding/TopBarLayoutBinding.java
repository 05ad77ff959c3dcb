/*
 * Declares the data binding handle for top_bar_layout, exposing the back button, logo,
 * subscription image and a CircleImageView profile image as final fields set once by the
 * constructor. Instances come from ViewDataBinding's inflateInternal and bind helpers given
 * R.layout.top_bar_layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that call those helpers.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;

public abstract class TopBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgSubscription;

  @NonNull
  public final ImageView imglogo;

  /**
   * A subclass locates the four views and passes them in; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected TopBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackButton, CircleImageView imgProfile, ImageView imgSubscription,
      ImageView imglogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackButton = imgBackButton;
    this.imgProfile = imgProfile;
    this.imgSubscription = imgSubscription;
    this.imglogo = imglogo;
  }

  /**
   * With attachToRoot true, inflateInternal adds the new views to root, and root must then be
   * non-null.
   */
  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBarLayoutBinding>inflateInternal(inflater, R.layout.top_bar_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is left detached and the caller must add it to a hierarchy.
   */
  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopBarLayoutBinding>inflateInternal(inflater, R.layout.top_bar_layout, null, false, component);
  }

  public static TopBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding, which is narrowed here by a cast.
    return (TopBarLayoutBinding)bind(component, view, R.layout.top_bar_layout);
  }
}
