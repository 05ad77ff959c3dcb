/*
 * Declares typed fields for the container, close image, thumbnail RecyclerView and toolbar of the
 * content_participant layout, and holds a bindable CallActionClickListener. The setter is
 * abstract, so a subclass decides how a new listener reaches the views; the getter only reads the
 * protected field. All inflate overloads go through inflateInternal with the content_participant
 * layout id. The bind overloads cast what the base bind returns for that id, and DataBindingUtil's
 * default component is used when none is given.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.CallActionClickListener;

public abstract class ContentParticipantBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParticipantsContainer;

  @NonNull
  public final ImageView imgCloseParticipantContainer;

  @NonNull
  public final RecyclerView remoteVideoThumbnails;

  @NonNull
  public final Toolbar tbCallParticipants;

  @Bindable
  protected CallActionClickListener mCallActionClickListener;

  protected ContentParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParticipantsContainer, ImageView imgCloseParticipantContainer,
      RecyclerView remoteVideoThumbnails, Toolbar tbCallParticipants) {
    // The view fields are final and set only here, so the views a binding refers to stay the same
    // for its lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.clParticipantsContainer = clParticipantsContainer;
    this.imgCloseParticipantContainer = imgCloseParticipantContainer;
    this.remoteVideoThumbnails = remoteVideoThumbnails;
    this.tbCallParticipants = tbCallParticipants;
  }

  /**
   * A null listener is accepted; what follows a change depends on the subclass.
   */
  public abstract void setCallActionClickListener(@Nullable CallActionClickListener callActionClickListener);

  @Nullable
  public CallActionClickListener getCallActionClickListener() {
    return mCallActionClickListener;
  }

  @NonNull
  public static ContentParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentParticipantBinding>inflateInternal(inflater, R.layout.content_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ContentParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must place the returned root view.
    return ViewDataBinding.<ContentParticipantBinding>inflateInternal(inflater, R.layout.content_participant, null, false, component);
  }

  public static ContentParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for content_participant.
    return (ContentParticipantBinding)bind(component, view, R.layout.content_participant);
  }
}
