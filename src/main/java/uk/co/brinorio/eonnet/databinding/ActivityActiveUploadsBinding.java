/*
 * Declares the typed view handle for the active-uploads screen, holding its list, empty-state
 * container, loading animation and an included top-bar binding. It has no bindable variables, so
 * it only gives typed access to views after one of the static inflate or bind entry points has
 * built it from R.layout.activity_active_uploads through ViewDataBinding.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.brinorio.eonnet.R;

public abstract class ActivityActiveUploadsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LottieAnimationView loadingContent;

  @NonNull
  public final RecyclerView rvUploadingFiles;

  /**
   * A nested binding for the included top bar, so its own views are reached through this object
   * rather than as direct fields here.
   */
  @NonNull
  public final TopbarProfileLayoutBinding topBarActiveUploads;

  /**
   * Stores the views exactly as the subclass located them; no view is looked up in this class.
   */
  protected ActivityActiveUploadsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoData, LottieAnimationView loadingContent,
      RecyclerView rvUploadingFiles, TopbarProfileLayoutBinding topBarActiveUploads) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.loadingContent = loadingContent;
    this.rvUploadingFiles = rvUploadingFiles;
    this.topBarActiveUploads = topBarActiveUploads;
  }

  /**
   * Inflates detached, with no parent, using the default binding component.
   */
  @NonNull
  public static ActivityActiveUploadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveUploadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityActiveUploadsBinding>inflateInternal(inflater, R.layout.activity_active_uploads, null, false, component);
  }

  @NonNull
  public static ActivityActiveUploadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveUploadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveUploadsBinding>inflateInternal(inflater, R.layout.activity_active_uploads, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout; the base bind casts the result, so a view from
   * another layout cannot be used.
   */
  public static ActivityActiveUploadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveUploadsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityActiveUploadsBinding)bind(component, view, R.layout.activity_active_uploads);
  }
}
