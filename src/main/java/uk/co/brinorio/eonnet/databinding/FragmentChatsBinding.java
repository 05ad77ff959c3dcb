/*
 * Declares the views and bindable variables of the chats screen layout, including the binding of
 * the included loading layout, and the static factories that produce a binding for that layout.
 * The getters return the protected fields, while the setters are abstract, so a concrete subclass
 * decides what setting a variable triggers. Each inflate and bind overload ends in the
 * ViewDataBinding inflateInternal or bind call for R.layout.fragment_chats, and the forms without
 * a component fill in DataBindingUtil's default component.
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

import com.leinardi.android.speeddial.SpeedDialView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatListViewModel;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;

public abstract class FragmentChatsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatListRecyclerView;

  @NonNull
  public final SpeedDialView createGroupFab;

  @NonNull
  public final CardView cvChatSearch;

  @NonNull
  public final ConstraintLayout fragmentChat;

  /**
   * Holds the binding of the included loading layout rather than a plain view; its root view is
   * reached through getRoot.
   */
  @NonNull
  public final ViewLoadingLayoutBinding ilLoadingScreen;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtSearch;

  /**
   * Read back by the getters below; only the subclass setters write these fields.
   */
  @Bindable
  protected ChatListViewModel mChatListViewModel;

  @Bindable
  protected POST_LOAD_STATE mLoadState;

  /**
   * _localFieldCount goes to the base class to size the observer slots that the subclass uses for
   * its LiveData and the included binding.
   */
  protected FragmentChatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatListRecyclerView, SpeedDialView createGroupFab, CardView cvChatSearch,
      ConstraintLayout fragmentChat, ViewLoadingLayoutBinding ilLoadingScreen,
      SwipeRefreshLayout swipeRefresh, TextView txtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatListRecyclerView = chatListRecyclerView;
    this.createGroupFab = createGroupFab;
    this.cvChatSearch = cvChatSearch;
    this.fragmentChat = fragmentChat;
    this.ilLoadingScreen = ilLoadingScreen;
    this.swipeRefresh = swipeRefresh;
    this.txtSearch = txtSearch;
  }

  public abstract void setChatListViewModel(@Nullable ChatListViewModel chatListViewModel);

  @Nullable
  public ChatListViewModel getChatListViewModel() {
    return mChatListViewModel;
  }

  public abstract void setLoadState(@Nullable POST_LOAD_STATE loadState);

  @Nullable
  public POST_LOAD_STATE getLoadState() {
    return mLoadState;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatsBinding>inflateInternal(inflater, R.layout.fragment_chats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view is inflated detached and without a
    // parent's layout params.
    return ViewDataBinding.<FragmentChatsBinding>inflateInternal(inflater, R.layout.fragment_chats, null, false, component);
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for R.layout.fragment_chats, which is cast down to this
    // abstract type.
    return (FragmentChatsBinding)bind(component, view, R.layout.fragment_chats);
  }
}
