/*
 * Declares the data-binding base for the forward-message screen: five non-null view references
 * plus two bindable variables, a ForwardMessageActivity and a UserViewModel. A concrete subclass
 * supplies the setters and the view array. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with the activity_forward_message layout. The
 * non-deprecated overloads only add the default component from DataBindingUtil before delegating.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.activities.ForwardMessageActivity;
import uk.co.brinorio.eonnet.chatmodule.viewmodel.UserViewModel;

public abstract class ActivityForwardMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addParticipentRecyclerView;

  @NonNull
  public final FloatingActionButton addparticipentFab;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Toolbar maintoolbar;

  @NonNull
  public final TextView textToolbarHeading;

  /**
   * Written by the subclass's setClick and read back by getClick and by the click callback.
   */
  @Bindable
  protected ForwardMessageActivity mClick;

  @Bindable
  protected UserViewModel mContactfragment;

  protected ActivityForwardMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addParticipentRecyclerView, FloatingActionButton addparticipentFab,
      ImageView backArrow, Toolbar maintoolbar, TextView textToolbarHeading) {
    // The local field count tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.addParticipentRecyclerView = addParticipentRecyclerView;
    this.addparticipentFab = addparticipentFab;
    this.backArrow = backArrow;
    this.maintoolbar = maintoolbar;
    this.textToolbarHeading = textToolbarHeading;
  }

  public abstract void setClick(@Nullable ForwardMessageActivity Click);

  @Nullable
  public ForwardMessageActivity getClick() {
    // Null until a setter stores a value.
    return mClick;
  }

  public abstract void setContactfragment(@Nullable UserViewModel Contactfragment);

  @Nullable
  public UserViewModel getContactfragment() {
    return mContactfragment;
  }

  @NonNull
  public static ActivityForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityForwardMessageBinding>inflateInternal(inflater, R.layout.activity_forward_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForwardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view is detached and gets no parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityForwardMessageBinding>inflateInternal(inflater, R.layout.activity_forward_message, null, false, component);
  }

  public static ActivityForwardMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForwardMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created; the result is cast to this base type.
    return (ActivityForwardMessageBinding)bind(component, view, R.layout.activity_forward_message);
  }
}
