/*
 * Defines the typed handle for the collection_layout layout: a card, its image and two text views,
 * plus a bindable Collection model whose setter a subclass implements. Every inflate and bind
 * factory resolves to ViewDataBinding's inflateInternal or bind with that layout id. The overloads
 * without a component argument supply DataBindingUtil's default component.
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
import uk.co.brinorio.eonnet.userprofile.model.Collection;

public abstract class CollectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCollection;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final TextView txtCollectionName;

  @NonNull
  public final TextView txtCollectionPostsCount;

  /**
   * getCollection returns this field, and only a subclass's setCollection writes it, so it is null
   * until that call.
   */
  @Bindable
  protected Collection mCollection;

  /**
   * The views arrive already resolved by the subclass and are stored unchanged.
   */
  protected CollectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCollection, ImageView imgCollection, TextView txtCollectionName,
      TextView txtCollectionPostsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCollection = cvCollection;
    this.imgCollection = imgCollection;
    this.txtCollectionName = txtCollectionName;
    this.txtCollectionPostsCount = txtCollectionPostsCount;
  }

  /**
   * Implementations store the model so that getCollection sees it, and schedule a rebind; null is
   * accepted.
   */
  public abstract void setCollection(@Nullable Collection collection);

  @Nullable
  public Collection getCollection() {
    return mCollection;
  }

  @NonNull
  public static CollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CollectionLayoutBinding>inflateInternal(inflater, R.layout.collection_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the result is detached and the caller must place it.
    return ViewDataBinding.<CollectionLayoutBinding>inflateInternal(inflater, R.layout.collection_layout, null, false, bindingComponent);
  }

  @NonNull
  public static CollectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CollectionLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if view was inflated from collection_layout.
    return (CollectionLayoutBinding)bind(bindingComponent, view, R.layout.collection_layout);
  }
}
