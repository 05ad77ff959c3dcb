/*
 * Gives typed access to the following layout. The list and the profile top bar's nested binding
 * are final fields set once by the constructor, and a bindable field keeps the view model that a
 * subclass's setter stores. Each inflate and bind overload goes through the data-binding library,
 * which picks the concrete binding by R.layout.activity_following. Overloads without a component
 * use the library's default one.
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
import uk.co.brinorio.eonnet.userprofile.viewmodel.FollowingViewModel;

/**
 * Binding for the following list: the titled top bar, the list and the view model.
 */
public abstract class ActivityFollowingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFollowingLIst;

  @NonNull
  public final TopbarProfileLayoutBinding topBarFollowList;

  @Bindable
  protected FollowingViewModel mViewModel;

  protected ActivityFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFollowingLIst, TopbarProfileLayoutBinding topBarFollowList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFollowingLIst = rvFollowingLIst;
    this.topBarFollowList = topBarFollowList;
  }

  /**
   * What setting the model does is left to subclasses; getViewModel returns the field as it
   * stands, which is null until a model is stored.
   */
  public abstract void setViewModel(@Nullable FollowingViewModel viewModel);

  @Nullable
  public FollowingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect.
    return ViewDataBinding.<ActivityFollowingBinding>inflateInternal(inflater, R.layout.activity_following, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root to a hierarchy.
    return ViewDataBinding.<ActivityFollowingBinding>inflateInternal(inflater, R.layout.activity_following, null, false, component);
  }

  @NonNull
  public static ActivityFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_following.
    return (ActivityFollowingBinding)bind(component, view, R.layout.activity_following);
  }
}
