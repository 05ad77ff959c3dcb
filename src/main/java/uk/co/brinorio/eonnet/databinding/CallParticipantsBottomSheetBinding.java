/*
 * Holds typed references to the five views of the call participants bottom sheet layout and
 * obtains them through the data binding library. The inflate overloads that take no component pass
 * the library's default component on to their deprecated counterparts, which hand the layout id to
 * ViewDataBinding.inflateInternal. bind follows the same route for a view that is already
 * inflated. The constructor only stores the views it receives, so a subclass must resolve them
 * from the layout first.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.brinorio.eonnet.R;

public abstract class CallParticipantsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAudioCall;

  @NonNull
  public final ImageView imgVideoCall;

  @NonNull
  public final RecyclerView rvGroupUsersList;

  @NonNull
  public final TextView txtSelectUsersTitle;

  @NonNull
  public final TextView txtSelectedUsersCount;

  /**
   * A subclass calls this with the views already resolved; _bindingComponent, _root and
   * _localFieldCount are passed to ViewDataBinding unchanged.
   */
  protected CallParticipantsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAudioCall, ImageView imgVideoCall,
      RecyclerView rvGroupUsersList, TextView txtSelectUsersTitle, TextView txtSelectedUsersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAudioCall = imgAudioCall;
    this.imgVideoCall = imgVideoCall;
    this.rvGroupUsersList = rvGroupUsersList;
    this.txtSelectUsersTitle = txtSelectUsersTitle;
    this.txtSelectedUsersCount = txtSelectedUsersCount;
  }

  @NonNull
  public static CallParticipantsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; when attachToRoot is true the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallParticipantsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallParticipantsBottomSheetBinding>inflateInternal(inflater, R.layout.call_participants_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static CallParticipantsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so layout params that a parent would supply are
    // not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallParticipantsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallParticipantsBottomSheetBinding>inflateInternal(inflater, R.layout.call_participants_bottom_sheet, null, false, component);
  }

  public static CallParticipantsBottomSheetBinding bind(@NonNull View view) {
    // Meant for a view already inflated from call_participants_bottom_sheet; the cast in the
    // two-argument form fails if the returned binding is of another type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallParticipantsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CallParticipantsBottomSheetBinding)bind(component, view, R.layout.call_participants_bottom_sheet);
  }
}
