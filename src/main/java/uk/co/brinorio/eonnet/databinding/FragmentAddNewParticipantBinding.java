/*
 * Declares the view holder for the add-participant screen: a toolbar with a title and search view,
 * a recycler list and a floating action button. It also holds one bindable variable, a
 * UserViewModel. Callers create an instance through the static inflate or bind methods, then pass
 * the view model to setContactfragment, which the concrete subclass implements. getContactfragment
 * returns whatever value was last stored.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.viewmodel.UserViewModel;

public abstract class FragmentAddNewParticipantBinding extends ViewDataBinding {
  public final FloatingActionButton addNewParticipentFab;

  public final RecyclerView addNewParticipentRecyclerView;

  public final Toolbar addParticipantToolbar;

  public final SearchView menuSearch;

  public final TextView titleAddParticipant;

  @Bindable
  protected UserViewModel mContactfragment;

  protected FragmentAddNewParticipantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addNewParticipentFab,
      RecyclerView addNewParticipentRecyclerView, Toolbar addParticipantToolbar,
      SearchView menuSearch, TextView titleAddParticipant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewParticipentFab = addNewParticipentFab;
    this.addNewParticipentRecyclerView = addNewParticipentRecyclerView;
    this.addParticipantToolbar = addParticipantToolbar;
    this.menuSearch = menuSearch;
    this.titleAddParticipant = titleAddParticipant;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model also schedules a rebind.
   */
  public abstract void setContactfragment(@Nullable UserViewModel contactfragment);

  @Nullable
  public UserViewModel getContactfragment() {
    return mContactfragment;
  }

  /**
   * Uses the default component from DataBindingUtil, and attaches to root only when attachToRoot
   * is true.
   */
  public static FragmentAddNewParticipantBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewParticipantBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAddNewParticipantBinding>inflateInternal(inflater, R.layout.fragment_add_new_participant, root, attachToRoot, component);
  }

  /**
   * Creates an instance with no parent, for callers that add the view to a container themselves.
   */
  public static FragmentAddNewParticipantBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewParticipantBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentAddNewParticipantBinding>inflateInternal(inflater, R.layout.fragment_add_new_participant, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_add_new_participant, using the default
   * component.
   */
  public static FragmentAddNewParticipantBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewParticipantBinding bind(View view, Object component) {
    return (FragmentAddNewParticipantBinding)bind(component, view, R.layout.fragment_add_new_participant);
  }
}
