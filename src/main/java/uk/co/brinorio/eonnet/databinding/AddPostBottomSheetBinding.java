/*
 * Declares the views of the add-post bottom sheet layout for the data binding library: a
 * container, a colour picker card with an arrow, a background colour list, a selected-view marker
 * and an options tab layout. The class is abstract; a concrete subclass supplies the update cycle,
 * while the static inflate and bind methods here hand the layout id to ViewDataBinding, which
 * builds that concrete instance. Overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated counterparts, so both routes behave the same for a caller.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import uk.co.brinorio.eonnet.R;

public abstract class AddPostBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addPostBottomSheet;

  @NonNull
  public final CardView cvColorPicker;

  @NonNull
  public final ImageView imgColorPickerArrow;

  @NonNull
  public final RelativeLayout rlColorPicker;

  @NonNull
  public final RecyclerView rvPostBackgroundColor;

  @NonNull
  public final View selectedView;

  @NonNull
  public final TabLayout tlAddPostOptions;

  /**
   * The subclass hands each view in already cast from its mapped array. _localFieldCount tells
   * ViewDataBinding how many observable fields to track; the subclass passes zero.
   */
  protected AddPostBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addPostBottomSheet, CardView cvColorPicker, ImageView imgColorPickerArrow,
      RelativeLayout rlColorPicker, RecyclerView rvPostBackgroundColor, View selectedView,
      TabLayout tlAddPostOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPostBottomSheet = addPostBottomSheet;
    this.cvColorPicker = cvColorPicker;
    this.imgColorPickerArrow = imgColorPickerArrow;
    this.rlColorPicker = rlColorPicker;
    this.rvPostBackgroundColor = rvPostBackgroundColor;
    this.selectedView = selectedView;
    this.tlAddPostOptions = tlAddPostOptions;
  }

  @NonNull
  public static AddPostBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPostBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library inflates the layout and creates the binding. With attachToRoot true
    // the view is added to root, so root must be non-null in that case.
    return ViewDataBinding.<AddPostBottomSheetBinding>inflateInternal(inflater, R.layout.add_post_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static AddPostBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPostBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<AddPostBottomSheetBinding>inflateInternal(inflater, R.layout.add_post_bottom_sheet, null, false, component);
  }

  public static AddPostBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPostBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being an inflated add_post_bottom_sheet layout, since the
    // library chooses the binding type from the layout id.
    return (AddPostBottomSheetBinding)bind(component, view, R.layout.add_post_bottom_sheet);
  }
}
