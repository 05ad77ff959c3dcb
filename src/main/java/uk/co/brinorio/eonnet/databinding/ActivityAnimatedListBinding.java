/*
 * Declares the typed view holder for the animation list screen: four final view fields and one
 * bindable variable holding the AnimationListActivity that handles clicks. The static inflate and
 * bind methods hand R.layout.activity_animated_list to ViewDataBinding.
 * ActivityAnimatedListBindingImpl then fills the fields through the protected constructor and
 * implements setClick.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.activities.AnimationListActivity;

public abstract class ActivityAnimatedListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final GridView gridViewAnimationList;

  @NonNull
  public final Toolbar maintoolbar;

  @NonNull
  public final TextView textToolbarHeading;

  /**
   * Click handler variable, read by the implementation only when the back arrow is tapped, so it
   * may be set after binding; null until set.
   */
  @Bindable
  protected AnimationListActivity mClick;

  protected ActivityAnimatedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, GridView gridViewAnimationList, Toolbar maintoolbar,
      TextView textToolbarHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.gridViewAnimationList = gridViewAnimationList;
    this.maintoolbar = maintoolbar;
    this.textToolbarHeading = textToolbarHeading;
  }

  public abstract void setClick(@Nullable AnimationListActivity click);

  @Nullable
  public AnimationListActivity getClick() {
    return mClick;
  }

  /**
   * Inflates with no parent and the default binding component.
   */
  @NonNull
  public static ActivityAnimatedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnimatedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnimatedListBinding>inflateInternal(inflater, R.layout.activity_animated_list, null, false, component);
  }

  /**
   * Gives the root the parent's layout params; attachToRoot decides whether it is also added to
   * root.
   */
  @NonNull
  public static ActivityAnimatedListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnimatedListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnimatedListBinding>inflateInternal(inflater, R.layout.activity_animated_list, root, attachToRoot, component);
  }

  /**
   * The view should be the root inflated from activity_animated_list, whose layout id keys the
   * lookup.
   */
  @NonNull
  public static ActivityAnimatedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnimatedListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnimatedListBinding)bind(component, view, R.layout.activity_animated_list);
  }
}
