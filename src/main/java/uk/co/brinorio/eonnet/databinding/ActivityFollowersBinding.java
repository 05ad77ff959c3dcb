/*
 * Gives typed access to the followers layout. The constructor stores the list and the profile top
 * bar's nested binding in final fields, and a bindable field holds the view model for subclasses
 * to set. Every inflate and bind overload ends in the data-binding library, which picks the
 * concrete binding by R.layout.activity_followers. The overloads without a component pass the
 * library's default component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.userprofile.viewmodel.FollowersViewModel;

/**
 * Binding for the followers list: the titled top bar, the list and the view model.
 */
public abstract class ActivityFollowersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFollowersLIst;

  @NonNull
  public final TopbarProfileLayoutBinding topBarFollowList;

  @Bindable
  protected FollowersViewModel mViewModel;

  protected ActivityFollowersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFollowersLIst, TopbarProfileLayoutBinding topBarFollowList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFollowersLIst = rvFollowersLIst;
    this.topBarFollowList = topBarFollowList;
  }

  /**
   * Subclasses define what setting the model does; getViewModel just returns the field, which is
   * null until one is stored.
   */
  public abstract void setViewModel(@Nullable FollowersViewModel viewModel);

  @Nullable
  public FollowersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has effect when root is non-null.
    return ViewDataBinding.<ActivityFollowersBinding>inflateInternal(inflater, R.layout.activity_followers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityFollowersBinding>inflateInternal(inflater, R.layout.activity_followers, null, false, component);
  }

  @NonNull
  public static ActivityFollowersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_followers.
    return (ActivityFollowersBinding)bind(component, view, R.layout.activity_followers);
  }
}
