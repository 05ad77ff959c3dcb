/*
 * Holds the data binding for the activity_call_screen layout, whose contents are exposed as three
 * nested bindings for included layouts rather than as single views. It declares three bindable
 * variables: a CallScreen, a CallActionClickListener and a RoomViewModel. Each has an abstract
 * setter that a concrete subclass implements and a plain getter here. The inflate and bind entry
 * points fill in the default binding component when none is given and pass the layout id to
 * ViewDataBinding, which builds the binding.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.videocall.activities.CallScreen;
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.CallActionClickListener;
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewModel;

/**
 * Base class that framework uses to inject views using the given binding adapters.
 * It is not advised to extend this class directly. Instead, use other subclasses to configure
 * binding.
 */
public abstract class ActivityCallScreenBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, so its views and variables are reached through it
   * rather than through this class.
   */
  @NonNull
  public final AudioCallLayoutBinding ilCallScreen;

  @NonNull
  public final ContentParticipantBinding ilParticipants;

  @NonNull
  public final ContentRoomBinding room;

  /**
   * Each of the three variable fields holds the last value its setter stored and is null until
   * then.
   */
  @Bindable
  protected CallScreen mCallScreen;

  @Bindable
  protected CallActionClickListener mCallActionClickListener;

  @Bindable
  protected RoomViewModel mCallViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and the
   * included bindings must be passed in this order.
   */
  protected ActivityCallScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioCallLayoutBinding ilCallScreen, ContentParticipantBinding ilParticipants,
      ContentRoomBinding room) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilCallScreen = ilCallScreen;
    this.ilParticipants = ilParticipants;
    this.room = room;
  }

  /**
   * Abstract, so the subclass decides how storing the screen affects the bound views; the same
   * holds for the other two setters.
   */
  public abstract void setCallScreen(@Nullable CallScreen callScreen);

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

  @NonNull
  public static ActivityCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id selects the binding to build; the view is inflated with no parent and is not
    // attached.
    return ViewDataBinding.<ActivityCallScreenBinding>inflateInternal(inflater, R.layout.activity_call_screen, null, false, component);
  }

  @NonNull
  public static ActivityCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as above, but with a parent chosen by the caller; attachToRoot controls whether the
    // inflated view is added to it.
    return ViewDataBinding.<ActivityCallScreenBinding>inflateInternal(inflater, R.layout.activity_call_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCallScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from activity_call_screen; the cast narrows the
    // ViewDataBinding that bind returns.
    return (ActivityCallScreenBinding)bind(component, view, R.layout.activity_call_screen);
  }
}
