/*
 * Defines the typed binding contract for the fragment_profile_collections layout: public
 * references to its two guidelines, the three collection lists with their headings, the
 * swipe-refresh container, and two bindable variables (a load state and a UserProfileViewModel).
 * Subclasses supply the setters and the actual binding work, while this class stores the variables
 * and offers the factory methods. Every inflate and bind overload passes this layout id to
 * ViewDataBinding's inflateInternal or bind. When the caller gives no component, DataBindingUtil's
 * default component is used.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel;

public abstract class FragmentProfileCollectionsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView rvExclusiveCollection;

  @NonNull
  public final RecyclerView rvOnlyMeCollection;

  @NonNull
  public final RecyclerView rvPublicCollection;

  @NonNull
  public final SwipeRefreshLayout srlCollections;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView txtExclusiveCollection;

  @NonNull
  public final TextView txtOnlyMeCollection;

  @NonNull
  public final TextView txtPublicCollection;

  /**
   * Backing field for the load-state variable; it is written through the subclass's setter and
   * read back by getLoadState.
   */
  @Bindable
  protected POST_LOAD_STATE mLoadState;

  /**
   * Backing field for the view model whose LiveData values the subclass observes to decide which
   * views are shown.
   */
  @Bindable
  protected UserProfileViewModel mViewModel;

  protected FragmentProfileCollectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline endGuideline, RecyclerView rvExclusiveCollection,
      RecyclerView rvOnlyMeCollection, RecyclerView rvPublicCollection,
      SwipeRefreshLayout srlCollections, Guideline startGuideline, TextView txtExclusiveCollection,
      TextView txtOnlyMeCollection, TextView txtPublicCollection) {
    // _localFieldCount tells the base class how many observable slots this binding will register
    // LiveData in.
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.rvExclusiveCollection = rvExclusiveCollection;
    this.rvOnlyMeCollection = rvOnlyMeCollection;
    this.rvPublicCollection = rvPublicCollection;
    this.srlCollections = srlCollections;
    this.startGuideline = startGuideline;
    this.txtExclusiveCollection = txtExclusiveCollection;
    this.txtOnlyMeCollection = txtOnlyMeCollection;
    this.txtPublicCollection = txtPublicCollection;
  }

  public abstract void setLoadState(@Nullable POST_LOAD_STATE loadState);

  @Nullable
  public POST_LOAD_STATE getLoadState() {
    return mLoadState;
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileCollectionsBinding>inflateInternal(inflater, R.layout.fragment_profile_collections, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as passing null and false to the four-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileCollectionsBinding>inflateInternal(inflater, R.layout.fragment_profile_collections, null, false, component);
  }

  public static FragmentProfileCollectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileCollectionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout id and returns a plain ViewDataBinding, hence the cast to
    // this type.
    return (FragmentProfileCollectionsBinding)bind(component, view, R.layout.fragment_profile_collections);
  }
}
