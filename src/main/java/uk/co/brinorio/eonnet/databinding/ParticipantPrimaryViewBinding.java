/*
 * Declares a data-binding object for the participant_primary_view layout that exposes eight views.
 * These are two constraint layouts, a frame layout, two image views, a plain text view, a Material
 * text view and a Twilio VideoTextureView. No bindable variables are declared here. Instances come
 * from the static factories: overloads without a component supply DataBindingUtil's default
 * component and delegate to the Object-typed variants, which inflate through
 * ViewDataBinding.inflateInternal or bind an existing view by layout id.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.twilio.video.VideoTextureView;

import uk.co.brinorio.eonnet.R;

public abstract class ParticipantPrimaryViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAudioStatus;

  @NonNull
  public final FrameLayout participantBackground;

  @NonNull
  public final TextView selectedIdentity;

  @NonNull
  public final ConstraintLayout selectedLayout;

  @NonNull
  public final ImageView stub;

  @NonNull
  public final VideoTextureView video;

  @NonNull
  public final MaterialTextView videoIdentity;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * Each view is stored in a final field in the order given. Subclasses must pass the views in
   * exactly this order, because neighbouring parameters share types, such as the two ImageViews
   * and the two ConstraintLayouts, and a swap would still compile.
   */
  protected ParticipantPrimaryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAudioStatus, FrameLayout participantBackground,
      TextView selectedIdentity, ConstraintLayout selectedLayout, ImageView stub,
      VideoTextureView video, MaterialTextView videoIdentity, ConstraintLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAudioStatus = imgAudioStatus;
    this.participantBackground = participantBackground;
    this.selectedIdentity = selectedIdentity;
    this.selectedLayout = selectedLayout;
    this.stub = stub;
    this.video = video;
    this.videoIdentity = videoIdentity;
    this.videoLayout = videoLayout;
  }

  @NonNull
  public static ParticipantPrimaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ParticipantPrimaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParticipantPrimaryViewBinding>inflateInternal(inflater, R.layout.participant_primary_view, root, attachToRoot, component);
  }

  @NonNull
  public static ParticipantPrimaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ParticipantPrimaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ParticipantPrimaryViewBinding>inflateInternal(inflater, R.layout.participant_primary_view, null, false, component);
  }

  public static ParticipantPrimaryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ParticipantPrimaryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from participant_primary_view.
    return (ParticipantPrimaryViewBinding)bind(component, view, R.layout.participant_primary_view);
  }
}
