/*
 * Gives typed access to the nine views of the activity_search_chat layout, so callers reach them
 * as fields instead of looking each one up by ID. The static inflate methods build the view tree
 * from that layout, and the bind methods attach to a tree that is already inflated. Both go
 * through the data binding library, which creates the binding object and passes the views it finds
 * to the constructor below. The fields are final and set once, so a binding stays tied to the tree
 * it was made for.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.brinorio.eonnet.R;

/**
 * Binding for the chat search screen: the search field, the empty state and the user and
 * message result lists.
 */
public abstract class ActivitySearchChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintNoData;

  @NonNull
  public final CardView cvSearchMessages;

  @NonNull
  public final LottieAnimationView imgNoRecords;

  @NonNull
  public final LinearLayout linearDisplayData;

  @NonNull
  public final RecyclerView rvMessagesSearchItemList;

  @NonNull
  public final RecyclerView rvUsersSearchItemList;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TextView textNoRecordFound;

  @NonNull
  public final TextView txtSearchUserTitle;

  /**
   * Receives the views already found in the tree. _localFieldCount is the number of observable
   * fields the binding watches, and the base class sizes its listener storage from it.
   */
  protected ActivitySearchChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintNoData, CardView cvSearchMessages,
      LottieAnimationView imgNoRecords, LinearLayout linearDisplayData,
      RecyclerView rvMessagesSearchItemList, RecyclerView rvUsersSearchItemList,
      SearchView svSearch, TextView textNoRecordFound, TextView txtSearchUserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintNoData = constraintNoData;
    this.cvSearchMessages = cvSearchMessages;
    this.imgNoRecords = imgNoRecords;
    this.linearDisplayData = linearDisplayData;
    this.rvMessagesSearchItemList = rvMessagesSearchItemList;
    this.rvUsersSearchItemList = rvUsersSearchItemList;
    this.svSearch = svSearch;
    this.textNoRecordFound = textNoRecordFound;
    this.txtSearchUserTitle = txtSearchUserTitle;
  }

  /**
   * Inflates into root's context. With attachToRoot false, root only supplies layout parameters
   * and the returned view is not added to it.
   */
  @NonNull
  public static ActivitySearchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The plain overloads pass DataBindingUtil's default
   * component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchChatBinding>inflateInternal(inflater, R.layout.activity_search_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root, for
   * example with setContentView.
   */
  @NonNull
  public static ActivitySearchChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchChatBinding>inflateInternal(inflater, R.layout.activity_search_chat, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_search_chat. The view must be the root of
   * that layout.
   */
  @NonNull
  public static ActivitySearchChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the library picks the binding class from the layout ID passed here.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchChatBinding)bind(component, view, R.layout.activity_search_chat);
  }
}
