/*
 * Holds typed references to fourteen views of the content_room layout, from the call checkboxes
 * and action images to the participant video views, the thumbnail lists and the video container.
 * It also carries two bindable variables, a RoomViewModel and a CallActionClickListener. Their
 * setters are abstract and their getters read the protected fields. Instances come from the static
 * inflate and bind overloads, each of which resolves through the base class with the content_room
 * layout id and falls back to DataBindingUtil's default component when none is passed.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.CallActionClickListener;
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewModel;
import uk.co.brinorio.eonnet.chatmodule.videocall.views.ParticipantPrimaryView;

public abstract class ContentRoomBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCallAudio;

  @NonNull
  public final CheckBox cbCallVideo;

  @NonNull
  public final LinearLayout clOngoingCallOptions;

  @NonNull
  public final ImageView imgCallDecline;

  @NonNull
  public final ImageView imgCallSound;

  @NonNull
  public final ImageView imgCameraSwitch;

  @NonNull
  public final ImageView imgScreenShare;

  @NonNull
  public final ImageView imgVideoViewChange;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final ParticipantPrimaryView primaryVideo;

  @NonNull
  public final RecyclerView remoteVideoThumbnails;

  @NonNull
  public final RecyclerView rvRemoteViewThumbnail;

  @NonNull
  public final ParticipantPrimaryView tvLocalparticipants;

  @NonNull
  public final ConstraintLayout videoContainer;

  /**
   * This class never assigns either variable; both start null until a subclass setter stores a
   * value.
   */
  @Bindable
  protected RoomViewModel mCallViewModel;

  @Bindable
  protected CallActionClickListener mCallActionClickListener;

  /**
   * Views are taken in the same order as the fields, and a subclass must pass each one in its
   * matching position. The types alone don't tell apart the two LinearLayouts, the two
   * RecyclerViews, the two ParticipantPrimaryViews or the five ImageViews, so a swap would compile
   * but wire the wrong view.
   */
  protected ContentRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCallAudio, CheckBox cbCallVideo, LinearLayout clOngoingCallOptions,
      ImageView imgCallDecline, ImageView imgCallSound, ImageView imgCameraSwitch,
      ImageView imgScreenShare, ImageView imgVideoViewChange, LinearLayout linearMain,
      ParticipantPrimaryView primaryVideo, RecyclerView remoteVideoThumbnails,
      RecyclerView rvRemoteViewThumbnail, ParticipantPrimaryView tvLocalparticipants,
      ConstraintLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCallAudio = cbCallAudio;
    this.cbCallVideo = cbCallVideo;
    this.clOngoingCallOptions = clOngoingCallOptions;
    this.imgCallDecline = imgCallDecline;
    this.imgCallSound = imgCallSound;
    this.imgCameraSwitch = imgCameraSwitch;
    this.imgScreenShare = imgScreenShare;
    this.imgVideoViewChange = imgVideoViewChange;
    this.linearMain = linearMain;
    this.primaryVideo = primaryVideo;
    this.remoteVideoThumbnails = remoteVideoThumbnails;
    this.rvRemoteViewThumbnail = rvRemoteViewThumbnail;
    this.tvLocalparticipants = tvLocalparticipants;
    this.videoContainer = videoContainer;
  }

  /**
   * Abstract: how a new view model reaches the views, and whether it triggers a rebind, is left to
   * the subclass. Null is allowed.
   */
  public abstract void setCallViewModel(@Nullable RoomViewModel callViewModel);

  @Nullable
  public RoomViewModel getCallViewModel() {
    return mCallViewModel;
  }

  /**
   * Abstract in the same way as setCallViewModel; a null listener is allowed.
   */
  public abstract void setCallActionClickListener(@Nullable CallActionClickListener callActionClickListener);

  @Nullable
  public CallActionClickListener getCallActionClickListener() {
    return mCallActionClickListener;
  }

  @NonNull
  public static ContentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentRoomBinding>inflateInternal(inflater, R.layout.content_room, root, attachToRoot, component);
  }

  @NonNull
  public static ContentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ContentRoomBinding>inflateInternal(inflater, R.layout.content_room, null, false, component);
  }

  public static ContentRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for content_room; a view inflated from
    // another layout would not give this type.
    return (ContentRoomBinding)bind(component, view, R.layout.content_room);
  }
}
