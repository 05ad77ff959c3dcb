/*
 * Holds typed references to the views of one participant tile in a grid, a bindable participant
 * count, and static factories for R.layout.grid_participent_view. The thirteen view fields cover
 * the root participantBackground, two inner ConstraintLayouts, a VideoTextureView from
 * com.twilio.video, identity labels and icon ImageViews. Callers set the count through the
 * abstract setParticipantCount, which the subclass implements to schedule a rebind that resizes
 * the root. Factories without a component argument forward to the component-taking overloads,
 * which let the ViewDataBinding base build the concrete subclass for the layout.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.twilio.video.VideoTextureView;

import uk.co.brinorio.eonnet.R;

public abstract class GridParticipentViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioToggle;

  @NonNull
  public final ImageView networkQuality;

  @NonNull
  public final ConstraintLayout participantBackground;

  /**
   * Typed only as View, so callers get no widget-specific methods; view5 is typed the same way.
   */
  @NonNull
  public final View participantTrackSwitchOffBackground;

  @NonNull
  public final ImageView participantTrackSwitchOffIcon;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final TextView selectedIdentity;

  @NonNull
  public final ConstraintLayout selectedLayout;

  @NonNull
  public final ImageView stub;

  /**
   * The video surface from com.twilio.video, the only view here that comes from neither the
   * platform nor androidx.
   */
  @NonNull
  public final VideoTextureView video;

  @NonNull
  public final TextView videoIdentity;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final View view5;

  /**
   * A boxed Integer, so it can be null; the subclass unboxes null to 0 before use.
   */
  @Bindable
  protected Integer mParticipantCount;

  /**
   * Views go in this exact order, because the subclass passes them by position from its slot
   * array.
   */
  protected GridParticipentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageView audioToggle, @NonNull ImageView networkQuality,
      @NonNull ConstraintLayout participantBackground,
      @NonNull View participantTrackSwitchOffBackground,
      @NonNull ImageView participantTrackSwitchOffIcon, @NonNull ImageView pin,
      @NonNull TextView selectedIdentity, @NonNull ConstraintLayout selectedLayout,
      @NonNull ImageView stub, @NonNull VideoTextureView video, @NonNull TextView videoIdentity,
      @NonNull ConstraintLayout videoLayout, @NonNull View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioToggle = audioToggle;
    this.networkQuality = networkQuality;
    this.participantBackground = participantBackground;
    this.participantTrackSwitchOffBackground = participantTrackSwitchOffBackground;
    this.participantTrackSwitchOffIcon = participantTrackSwitchOffIcon;
    this.pin = pin;
    this.selectedIdentity = selectedIdentity;
    this.selectedLayout = selectedLayout;
    this.stub = stub;
    this.video = video;
    this.videoIdentity = videoIdentity;
    this.videoLayout = videoLayout;
    this.view5 = view5;
  }

  /**
   * Implemented by the subclass, which stores the value, flags it dirty and requests a rebind.
   */
  public abstract void setParticipantCount(@Nullable Integer participantCount);

  @Nullable
  public Integer getParticipantCount() {
    return mParticipantCount;
  }

  @NonNull
  public static GridParticipentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridParticipentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding subclass registered for this layout id.
    return ViewDataBinding.<GridParticipentViewBinding>inflateInternal(inflater, R.layout.grid_participent_view, root, attachToRoot, component);
  }

  @NonNull
  public static GridParticipentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridParticipentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<GridParticipentViewBinding>inflateInternal(inflater, R.layout.grid_participent_view, null, false, component);
  }

  public static GridParticipentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridParticipentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (GridParticipentViewBinding)bind(component, view, R.layout.grid_participent_view);
  }
}
