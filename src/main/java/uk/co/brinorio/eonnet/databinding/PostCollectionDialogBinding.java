/*
 * Connects the collection dialog layout to its views and to two bindable variables, a load state
 * and a view model. The abstract base holds one final field per view with an id, plus the two
 * variables. Its static inflate and bind methods all end in the layout-specific ViewDataBinding
 * helpers with R.layout.post_collection_dialog, so every binding they return is tied to that one
 * layout. Subclasses supply the setters, and those setters decide whether a change reaches the
 * views.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostCollectionViewModel;

/**
 * Callers reach the dialog's views through these public final fields, which are set once in the
 * constructor and never reassigned. They reach the two variables through the getters and the
 * abstract setters.
 */
public abstract class PostCollectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final AppCompatButton btDone;

  @NonNull
  public final AppCompatButton btnCollectionPrivacy;

  @NonNull
  public final ConstraintLayout clCreateCollection;

  @NonNull
  public final ConstraintLayout clSelectCollection;

  @NonNull
  public final ConstraintLayout clSuccessMessage;

  @NonNull
  public final TextInputLayout etChannelNameLayout;

  @NonNull
  public final TextInputEditText etCollectionName;

  @NonNull
  public final FrameLayout flCollectionItems;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgCollectionThumb;

  @NonNull
  public final ImageView imgCreateCollection;

  @NonNull
  public final LottieAnimationView lavSuccessMessage;

  @NonNull
  public final ProgressBar pbCollectionLoader;

  @NonNull
  public final RecyclerView rvCollections;

  @NonNull
  public final TextView txtAddToCollectionResponseTitle;

  @NonNull
  public final TextView txtAddToCollectionTitle;

  @NonNull
  public final TextView txtAddToCollectionTitle2;

  @NonNull
  public final TextView txtSuccessMessage;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDividerForMessage;

  /**
   * Holds the last value passed to setCollectionLoadState. Only that setter writes it, so the
   * getter returns null until it is called.
   */
  @Bindable
  protected POST_LOAD_STATE mCollectionLoadState;

  /**
   * Holds the last view model passed to setPostCollectionViewModel, or null if none has been set.
   * A subclass reads it when it rebinds, to find the data the views show.
   */
  @Bindable
  protected PostCollectionViewModel mPostCollectionViewModel;

  /**
   * Passes the binding component, root view and count of observed fields to ViewDataBinding, then
   * stores each view in order. A subclass must pass the views in exactly this parameter order, or
   * a field will hold the wrong widget.
   */
  protected PostCollectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCancel, AppCompatButton btDone, AppCompatButton btnCollectionPrivacy,
      ConstraintLayout clCreateCollection, ConstraintLayout clSelectCollection,
      ConstraintLayout clSuccessMessage, TextInputLayout etChannelNameLayout,
      TextInputEditText etCollectionName, FrameLayout flCollectionItems, ImageView imgBackArrow,
      ImageView imgCollectionThumb, ImageView imgCreateCollection,
      LottieAnimationView lavSuccessMessage, ProgressBar pbCollectionLoader,
      RecyclerView rvCollections, TextView txtAddToCollectionResponseTitle,
      TextView txtAddToCollectionTitle, TextView txtAddToCollectionTitle2,
      TextView txtSuccessMessage, View viewDivider, View viewDivider2, View viewDivider3,
      View viewDividerForMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btDone = btDone;
    this.btnCollectionPrivacy = btnCollectionPrivacy;
    this.clCreateCollection = clCreateCollection;
    this.clSelectCollection = clSelectCollection;
    this.clSuccessMessage = clSuccessMessage;
    this.etChannelNameLayout = etChannelNameLayout;
    this.etCollectionName = etCollectionName;
    this.flCollectionItems = flCollectionItems;
    this.imgBackArrow = imgBackArrow;
    this.imgCollectionThumb = imgCollectionThumb;
    this.imgCreateCollection = imgCreateCollection;
    this.lavSuccessMessage = lavSuccessMessage;
    this.pbCollectionLoader = pbCollectionLoader;
    this.rvCollections = rvCollections;
    this.txtAddToCollectionResponseTitle = txtAddToCollectionResponseTitle;
    this.txtAddToCollectionTitle = txtAddToCollectionTitle;
    this.txtAddToCollectionTitle2 = txtAddToCollectionTitle2;
    this.txtSuccessMessage = txtSuccessMessage;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDividerForMessage = viewDividerForMessage;
  }

  /**
   * Declared abstract so that each subclass decides whether setting the load state also marks the
   * binding dirty and schedules a rebind.
   */
  public abstract void setCollectionLoadState(@Nullable POST_LOAD_STATE collectionLoadState);

  @Nullable
  public POST_LOAD_STATE getCollectionLoadState() {
    return mCollectionLoadState;
  }

  public abstract void setPostCollectionViewModel(
      @Nullable PostCollectionViewModel postCollectionViewModel);

  @Nullable
  public PostCollectionViewModel getPostCollectionViewModel() {
    return mPostCollectionViewModel;
  }

  @NonNull
  public static PostCollectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostCollectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, so layout params can come from root while
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCollectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-aware inflate ends here. The generic argument fixes the return type as this
    // binding class, so no cast is needed at the call site.
    return ViewDataBinding.<PostCollectionDialogBinding>inflateInternal(inflater, R.layout.post_collection_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PostCollectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null parent and attachToRoot set to false, so the
    // returned root view is still detached.
    return ViewDataBinding.<PostCollectionDialogBinding>inflateInternal(inflater, R.layout.post_collection_dialog, null, false, component);
  }

  public static PostCollectionDialogBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, with the default component. The view is expected to
    // be the root of post_collection_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCollectionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that is looked up or created for
    // R.layout.post_collection_dialog being an instance of this class.
    return (PostCollectionDialogBinding)bind(component, view, R.layout.post_collection_dialog);
  }
}
