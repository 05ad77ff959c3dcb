/*
 * Gives typed access to the views of the fragment_create_group layout and holds one observable
 * model, a GroupEditTable, that a subclass binds to the group-name field. Callers get an instance
 * through the static inflate or bind methods. These hand the layout id to the data-binding library
 * and return the binding it builds for that layout. The subclass fills the view fields through the
 * protected constructor and implements setEditableData. The view fields are final and set once, so
 * each binding stays tied to the tree it was created for.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.utils.GroupEditTable;

public abstract class FragmentCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar creatGroupToolbar;

  @NonNull
  public final CircleImageView createGroupImg;

  @NonNull
  public final CardView cvChatSearch;

  @NonNull
  public final EditText etvGroupName;

  @NonNull
  public final FloatingActionButton fabCreateGroup;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final RecyclerView rvFrgmentCreateGroup;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvParticipant;

  @NonNull
  public final View view2;

  /**
   * The subclass writes this in setEditableData, which also schedules a rebind; assigning it
   * without that call would leave the views showing the old value.
   */
  @Bindable
  protected GroupEditTable mEditableData;

  /**
   * The field count and the views are supplied by the subclass, and each view is stored exactly as
   * passed, in parameter order.
   */
  protected FragmentCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar creatGroupToolbar, CircleImageView createGroupImg, CardView cvChatSearch,
      EditText etvGroupName, FloatingActionButton fabCreateGroup, ImageView imgBackButton,
      RecyclerView rvFrgmentCreateGroup, TextView tvCount, TextView tvParticipant, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creatGroupToolbar = creatGroupToolbar;
    this.createGroupImg = createGroupImg;
    this.cvChatSearch = cvChatSearch;
    this.etvGroupName = etvGroupName;
    this.fabCreateGroup = fabCreateGroup;
    this.imgBackButton = imgBackButton;
    this.rvFrgmentCreateGroup = rvFrgmentCreateGroup;
    this.tvCount = tvCount;
    this.tvParticipant = tvParticipant;
    this.view2 = view2;
  }

  /**
   * Null is allowed; the bound text is then cleared instead of being read from a model.
   */
  public abstract void setEditableData(@Nullable GroupEditTable editableData);

  @Nullable
  public GroupEditTable getEditableData() {
    return mEditableData;
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; the four-argument form takes a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unless attachToRoot is true, root only supplies layout parameters and the new tree is
    // returned detached.
    return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the result carries no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, null, false, component);
  }

  public static FragmentCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library associates with this view and layout id, cast to this type.
    return (FragmentCreateGroupBinding)bind(component, view, R.layout.fragment_create_group);
  }
}
