/*
 * Defines the typed handle for the collection_home_data_card layout: six view references plus a
 * bindable CollectionDetailViewModel slot whose setter a concrete subclass supplies. Every static
 * inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with that one layout
 * id, so each instance refers to the same layout. The overloads without a component argument only
 * add DataBindingUtil's default binding component before delegating.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.userprofile.viewmodel.CollectionDetailViewModel;

public abstract class CollectionHomeDataCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCollection;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgCollectionMoreOptions;

  @NonNull
  public final TextView txtCollectionName;

  @NonNull
  public final TextView txtCollectionPostsCount;

  /**
   * getViewModel returns this field, and only a subclass's setViewModel writes it, so it is null
   * until that call.
   */
  @Bindable
  protected CollectionDetailViewModel mViewModel;

  /**
   * The view arguments arrive already resolved and are stored as they are; _localFieldCount tells
   * the base class how many observable slots to track.
   */
  protected CollectionHomeDataCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCollection, ImageView imgBackButton, ImageView imgCollection,
      ImageView imgCollectionMoreOptions, TextView txtCollectionName,
      TextView txtCollectionPostsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCollection = cvCollection;
    this.imgBackButton = imgBackButton;
    this.imgCollection = imgCollection;
    this.imgCollectionMoreOptions = imgCollectionMoreOptions;
    this.txtCollectionName = txtCollectionName;
    this.txtCollectionPostsCount = txtCollectionPostsCount;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel then returns, and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CollectionDetailViewModel viewModel);

  @Nullable
  public CollectionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CollectionHomeDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CollectionHomeDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflation and binding happen in one step, so the returned object already wraps the layout's
    // root view.
    return ViewDataBinding.<CollectionHomeDataCardBinding>inflateInternal(inflater, R.layout.collection_home_data_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CollectionHomeDataCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CollectionHomeDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false leave the root detached; the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<CollectionHomeDataCardBinding>inflateInternal(inflater, R.layout.collection_home_data_card, null, false, bindingComponent);
  }

  @NonNull
  public static CollectionHomeDataCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CollectionHomeDataCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of a collection_home_data_card layout.
    return (CollectionHomeDataCardBinding)bind(bindingComponent, view, R.layout.collection_home_data_card);
  }
}
