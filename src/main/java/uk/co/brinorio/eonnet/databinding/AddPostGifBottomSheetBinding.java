/*
 * Data-binding class for the add_post_gif_bottom_sheet layout, holding its search row, loading
 * spinner, GIF list and search field. The static inflate and bind overloads create a binding for
 * that layout or attach one to an existing view. The shorter overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads, which take the component explicitly.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.brinorio.eonnet.R;

public abstract class AddPostGifBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGifSearch;

  @NonNull
  public final ProgressBar pbGifListLoader;

  @NonNull
  public final RecyclerView rvGifs;

  @NonNull
  public final SearchView svSearchGif;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored as public final fields
   * so callers reach them without lookups.
   */
  protected AddPostGifBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGifSearch, ProgressBar pbGifListLoader, RecyclerView rvGifs,
      SearchView svSearchGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGifSearch = llGifSearch;
    this.pbGifListLoader = pbGifListLoader;
    this.rvGifs = rvGifs;
    this.svSearchGif = svSearchGif;
  }

  @NonNull
  public static AddPostGifBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddPostGifBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AddPostGifBottomSheetBinding>inflateInternal(inflater, R.layout.add_post_gif_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static AddPostGifBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddPostGifBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached and its layout parameters are
    // not resolved against a parent.
    return ViewDataBinding.<AddPostGifBottomSheetBinding>inflateInternal(inflater, R.layout.add_post_gif_bottom_sheet, null, false, component);
  }

  public static AddPostGifBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPostGifBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. bind returns the binding the
    // data-binding library resolves for that layout id.
    return (AddPostGifBottomSheetBinding)bind(component, view, R.layout.add_post_gif_bottom_sheet);
  }
}
