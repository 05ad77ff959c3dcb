/*
 * Holds typed references to the six views of a call log row and one bindable CallLogDetails that a
 * subclass turns into view content. Callers set the entry through setCallLogDetails, which is
 * abstract here. The implementation stores the entry and schedules a rebind, and getCallLogDetails
 * returns whatever was stored last. The inflate and bind overloads reach the calls_row layout
 * through ViewDataBinding, and the forms without a component use the default component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.CallLogDetails;

public abstract class CallsRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioCallImage;

  @NonNull
  public final Barrier barrier6;

  @NonNull
  public final CircleImageView callerAvtar;

  @NonNull
  public final TextView callerName;

  @NonNull
  public final TextView contactCallDateTime;

  @NonNull
  public final ImageView misscallArrow;

  /**
   * Written only by the subclass setter; it stays null until an entry is set, and the getter
   * returns it as is.
   */
  @Bindable
  protected CallLogDetails mCallLogDetails;

  /**
   * Stores the resolved views; a subclass supplies them in the order the parameters list them.
   */
  protected CallsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioCallImage, Barrier barrier6, CircleImageView callerAvtar, TextView callerName,
      TextView contactCallDateTime, ImageView misscallArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioCallImage = audioCallImage;
    this.barrier6 = barrier6;
    this.callerAvtar = callerAvtar;
    this.callerName = callerName;
    this.contactCallDateTime = contactCallDateTime;
    this.misscallArrow = misscallArrow;
  }

  /**
   * An implementation must both store the entry and mark the row for rebinding, or the views keep
   * showing the previous entry.
   */
  public abstract void setCallLogDetails(@Nullable CallLogDetails callLogDetails);

  @Nullable
  public CallLogDetails getCallLogDetails() {
    return mCallLogDetails;
  }

  @NonNull
  public static CallsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true also adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallsRowBinding>inflateInternal(inflater, R.layout.calls_row, root, attachToRoot, component);
  }

  @NonNull
  public static CallsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so a parent's layout params are not applied to
    // the row root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CallsRowBinding>inflateInternal(inflater, R.layout.calls_row, null, false, component);
  }

  public static CallsRowBinding bind(@NonNull View view) {
    // The view must come from calls_row; the cast in the two-argument form fails for any other
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallsRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallsRowBinding)bind(component, view, R.layout.calls_row);
  }
}
