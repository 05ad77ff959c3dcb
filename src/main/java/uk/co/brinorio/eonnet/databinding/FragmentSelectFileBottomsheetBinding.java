/*
 * Gives typed, final references to the thirteen views of the select-file bottom sheet layout: four
 * icons, four selector rows and five labels. A subclass passes those views to the protected
 * constructor. The static inflate overloads call ViewDataBinding.inflateInternal with this layout
 * id, while bind attaches to a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

/**
 * Abstract, so callers get an instance only through inflate or bind, which pick the concrete
 * binding for this layout.
 */
public abstract class FragmentSelectFileBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgOther;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout llAudioSelector;

  @NonNull
  public final LinearLayout llDocsSelector;

  @NonNull
  public final LinearLayout llImageSelector;

  @NonNull
  public final LinearLayout llVideoSelector;

  @NonNull
  public final TextView txtAudio;

  @NonNull
  public final TextView txtHead;

  @NonNull
  public final TextView txtImage;

  @NonNull
  public final TextView txtOther;

  @NonNull
  public final TextView txtVideo;

  /**
   * Each view is assigned once here and never changes, so callers can keep the field references
   * for the binding's lifetime.
   */
  protected FragmentSelectFileBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAudio, ImageView imgImage, ImageView imgOther,
      ImageView imgVideo, LinearLayout llAudioSelector, LinearLayout llDocsSelector,
      LinearLayout llImageSelector, LinearLayout llVideoSelector, TextView txtAudio, TextView txtHead,
      TextView txtImage, TextView txtOther, TextView txtVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAudio = imgAudio;
    this.imgImage = imgImage;
    this.imgOther = imgOther;
    this.imgVideo = imgVideo;
    this.llAudioSelector = llAudioSelector;
    this.llDocsSelector = llDocsSelector;
    this.llImageSelector = llImageSelector;
    this.llVideoSelector = llVideoSelector;
    this.txtAudio = txtAudio;
    this.txtHead = txtHead;
    this.txtImage = txtImage;
    this.txtOther = txtOther;
    this.txtVideo = txtVideo;
  }

  @NonNull
  public static FragmentSelectFileBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectFileBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectFileBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_select_file_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectFileBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and uses default layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectFileBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentSelectFileBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_select_file_bottomsheet, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, instead of inflating a second copy.
   */
  public static FragmentSelectFileBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSelectFileBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id so the library builds the binding for this layout before the result is
    // cast to this type.
    return (FragmentSelectFileBottomsheetBinding)bind(component, view, R.layout.fragment_select_file_bottomsheet);
  }
}
