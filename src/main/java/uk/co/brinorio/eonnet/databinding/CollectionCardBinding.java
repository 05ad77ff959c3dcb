/*
 * Declares the collection card's view fields and its single bindable CollectionDetails variable,
 * and routes every inflate and bind overload through ViewDataBinding for the collection_card
 * layout. Callers obtain an instance from one of these factories, then call setCollectionDetails.
 * The subclass that implements the setter refreshes the views, and getCollectionDetails returns
 * the last value set.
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
import uk.co.brinorio.eonnet.socialmodule.post.model.CollectionDetails;

public abstract class CollectionCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvProfilePost;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final TextView txtCollectionName;

  @NonNull
  public final TextView txtCollectionPrivacy;

  /**
   * Null until setCollectionDetails is first called.
   */
  @Bindable
  protected CollectionDetails mCollectionDetails;

  /**
   * View references arrive already located and stay fixed for the binding's lifetime.
   */
  protected CollectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvProfilePost, ImageView postImage, TextView txtCollectionName,
      TextView txtCollectionPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProfilePost = cvProfilePost;
    this.postImage = postImage;
    this.txtCollectionName = txtCollectionName;
    this.txtCollectionPrivacy = txtCollectionPrivacy;
  }

  public abstract void setCollectionDetails(@Nullable CollectionDetails collectionDetails);

  @Nullable
  public CollectionDetails getCollectionDetails() {
    return mCollectionDetails;
  }

  @NonNull
  public static CollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectionCardBinding>inflateInternal(inflater, R.layout.collection_card, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<CollectionCardBinding>inflateInternal(inflater, R.layout.collection_card, null, false, component);
  }

  public static CollectionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view; the result is cast to this
    // type.
    return (CollectionCardBinding)bind(component, view, R.layout.collection_card);
  }
}
