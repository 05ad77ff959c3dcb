/*
 * Defines the typed holder for the contact list screen built from R.layout.fragment_contact: a
 * recycler view, a search card with its text, a constraint layout and a swipe refresh container.
 * Callers obtain it through the static inflate or bind factories, which hand the layout id to
 * ViewDataBinding, and then set a UserViewModel through the abstract setter that the concrete
 * subclass implements.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.viewmodel.UserViewModel;

public abstract class FragmentContactBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setContactfragment, and read back by getContactfragment as
   * stored, null included.
   */
  @Bindable
  protected UserViewModel mContactfragment;

  public final RecyclerView contactRecyclerview;

  public final CardView cvChatSearch;

  public final ConstraintLayout fragmentContact;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView txtSearch;

  /**
   * Stores each view once in a final field; _localFieldCount tells the base class how many
   * observed fields the subclass tracks.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contactRecyclerview, CardView cvChatSearch, ConstraintLayout fragmentContact,
      SwipeRefreshLayout swipeRefresh, TextView txtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactRecyclerview = contactRecyclerview;
    this.cvChatSearch = cvChatSearch;
    this.fragmentContact = fragmentContact;
    this.swipeRefresh = swipeRefresh;
    this.txtSearch = txtSearch;
  }

  /**
   * Abstract so the concrete binding can both store the model and schedule a refresh of the views
   * that depend on it.
   */
  public abstract void setContactfragment(@Nullable UserViewModel contactfragment);

  public UserViewModel getContactfragment() {
    return mContactfragment;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new tree is added to root
   * straight away.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path names R.layout.fragment_contact, so instances of this type are only built
    // for that layout.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  /**
   * Wraps an existing view from the same layout rather than inflating a new one, using the default
   * component.
   */
  @NonNull
  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view comes from R.layout.fragment_contact, since that id is
    // passed to the base bind.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
