/*
 * Declares the binding for a call participant row: a checkbox, an avatar, a user name and a layout
 * barrier, with the bound ChatGroupMemberListRecord held in mContactDetails. The setter is
 * abstract so that the concrete binding can store the record and schedule a rebind;
 * getContactDetails just returns the field. The static inflate and bind methods tie the binding to
 * R.layout.call_participant_layout. Overloads without a component use DataBindingUtil's default
 * component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord;

public abstract class CallParticipantLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox addParticipentCheckbox;

  @NonNull
  public final Barrier barrier6;

  @NonNull
  public final CircleImageView callerAvtar;

  @NonNull
  public final TextView txtUserName;

  @Bindable
  protected ChatGroupMemberListRecord mContactDetails;

  protected CallParticipantLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox addParticipentCheckbox, Barrier barrier6, CircleImageView callerAvtar,
      TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addParticipentCheckbox = addParticipentCheckbox;
    this.barrier6 = barrier6;
    this.callerAvtar = callerAvtar;
    this.txtUserName = txtUserName;
  }

  /**
   * Implementations store the record and request a rebind, so the checkbox, avatar and name follow
   * it. A null record is accepted: it unchecks the box and passes null to the name and avatar.
   */
  public abstract void setContactDetails(@Nullable ChatGroupMemberListRecord contactDetails);

  @Nullable
  public ChatGroupMemberListRecord getContactDetails() {
    // Returns the last record passed to setContactDetails, or null if none has been set.
    return mContactDetails;
  }

  @NonNull
  public static CallParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallParticipantLayoutBinding>inflateInternal(inflater, R.layout.call_participant_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CallParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container.
    return ViewDataBinding.<CallParticipantLayoutBinding>inflateInternal(inflater, R.layout.call_participant_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from call_participant_layout, using the default
   * component.
   */
  public static CallParticipantLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallParticipantLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallParticipantLayoutBinding)bind(component, view, R.layout.call_participant_layout);
  }
}
