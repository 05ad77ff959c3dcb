/*
 * Holds typed references to the six views of the text-story layout and provides static factories
 * that either inflate R.layout.fragment_text_story or wrap a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * the overload that takes one. That overload hands the layout id to the ViewDataBinding base,
 * which returns the concrete subclass for this layout. The subclass fills the final view fields
 * through the protected constructor, and since no bindable variables are declared, callers work
 * with those fields directly.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uk.co.brinorio.eonnet.R;

public abstract class FragmentTextStoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTextStoryContainer;

  @NonNull
  public final EditText etCaptionBox;

  @NonNull
  public final FloatingActionButton fabUploadStory;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgColorPicker;

  @NonNull
  public final ImageView txtStyle;

  /**
   * Arguments are matched by position, so the subclass must pass the views in exactly this order;
   * _localFieldCount is the number of observable fields the base tracks, and the subclass passes
   * 0.
   */
  protected FragmentTextStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout clTextStoryContainer, @NonNull EditText etCaptionBox,
      @NonNull FloatingActionButton fabUploadStory, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgColorPicker, @NonNull ImageView txtStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTextStoryContainer = clTextStoryContainer;
    this.etCaptionBox = etCaptionBox;
    this.fabUploadStory = fabUploadStory;
    this.imgBackArrow = imgBackArrow;
    this.imgColorPicker = imgColorPicker;
    this.txtStyle = txtStyle;
  }

  @NonNull
  public static FragmentTextStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTextStoryBinding>inflateInternal(inflater, R.layout.fragment_text_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<FragmentTextStoryBinding>inflateInternal(inflater, R.layout.fragment_text_story, null, false, component);
  }

  public static FragmentTextStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id selects
    // which binding class is built for the view.
    return (FragmentTextStoryBinding)bind(component, view, R.layout.fragment_text_story);
  }
}
