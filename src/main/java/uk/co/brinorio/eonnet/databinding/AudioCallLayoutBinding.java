/*
 * Data-binding class for the audio_call_layout screen, holding its views and three bindable
 * variables: a CallScreen, a CallActionClickListener and a RoomViewModel. The views include the
 * accept and decline animations, the caller images and the name and status text. The setters for
 * the variables are abstract, so applying them to the layout is left to a subclass, while the
 * getters here return the stored fields. The static inflate and bind methods create a binding for
 * the layout or attach one to an existing view, defaulting to DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.videocall.activities.CallScreen;
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.CallActionClickListener;
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewModel;

/**
 * Abstract, so callers get instances only through inflate or bind, which return the concrete
 * binding for audio_call_layout.
 */
public abstract class AudioCallLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View blackTransparentView;

  @NonNull
  public final View callTransparentView;

  @NonNull
  public final ConstraintLayout clReceivingCallOptions;

  @NonNull
  public final Group gpCallUserView;

  @NonNull
  public final ConstraintLayout ilCallScreen;

  @NonNull
  public final ImageView imgCallDecline;

  @NonNull
  public final ImageView imgCallUserImage;

  @NonNull
  public final CircleImageView imgCallUserImage2;

  @NonNull
  public final LottieAnimationView lavCallAccept;

  @NonNull
  public final LottieAnimationView lavCallDecline;

  @NonNull
  public final TextView txtCallAcceptTitle;

  @NonNull
  public final TextView txtCallDeclineTitle;

  @NonNull
  public final TextView txtCallStatus;

  @NonNull
  public final TextView txtCallUserName;

  @Bindable
  protected CallScreen mCallScreen;

  @Bindable
  protected CallActionClickListener mCallActionClickListener;

  @Bindable
  protected RoomViewModel mCallViewModel;

  /**
   * Stores the fourteen views as given and passes _localFieldCount unchanged to ViewDataBinding.
   */
  protected AudioCallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blackTransparentView, View callTransparentView, ConstraintLayout clReceivingCallOptions,
      Group gpCallUserView, ConstraintLayout ilCallScreen, ImageView imgCallDecline,
      ImageView imgCallUserImage, CircleImageView imgCallUserImage2,
      LottieAnimationView lavCallAccept, LottieAnimationView lavCallDecline,
      TextView txtCallAcceptTitle, TextView txtCallDeclineTitle, TextView txtCallStatus,
      TextView txtCallUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackTransparentView = blackTransparentView;
    this.callTransparentView = callTransparentView;
    this.clReceivingCallOptions = clReceivingCallOptions;
    this.gpCallUserView = gpCallUserView;
    this.ilCallScreen = ilCallScreen;
    this.imgCallDecline = imgCallDecline;
    this.imgCallUserImage = imgCallUserImage;
    this.imgCallUserImage2 = imgCallUserImage2;
    this.lavCallAccept = lavCallAccept;
    this.lavCallDecline = lavCallDecline;
    this.txtCallAcceptTitle = txtCallAcceptTitle;
    this.txtCallDeclineTitle = txtCallDeclineTitle;
    this.txtCallStatus = txtCallStatus;
    this.txtCallUserName = txtCallUserName;
  }

  /**
   * Storing the value and updating the views is left to the concrete binding for this layout.
   */
  public abstract void setCallScreen(@Nullable CallScreen callScreen);

  /**
   * Returns whatever the subclass setter last stored, with no copy and no rebind.
   */
  @Nullable
  public CallScreen getCallScreen() {
    return mCallScreen;
  }

  public abstract void setCallActionClickListener(
      @Nullable CallActionClickListener callActionClickListener);

  @Nullable
  public CallActionClickListener getCallActionClickListener() {
    return mCallActionClickListener;
  }

  public abstract void setCallViewModel(@Nullable RoomViewModel callViewModel);

  @Nullable
  public RoomViewModel getCallViewModel() {
    return mCallViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app installed one.
   */
  @NonNull
  public static AudioCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates audio_call_layout and returns its binding. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<AudioCallLayoutBinding>inflateInternal(inflater, R.layout.audio_call_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AudioCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<AudioCallLayoutBinding>inflateInternal(inflater, R.layout.audio_call_layout, null, false, component);
  }

  public static AudioCallLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioCallLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an audio_call_layout inflation. bind returns the
    // binding associated with that layout id.
    return (AudioCallLayoutBinding)bind(component, view, R.layout.audio_call_layout);
  }
}
