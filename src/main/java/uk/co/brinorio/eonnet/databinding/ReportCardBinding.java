/*
 * Declares the report-reason card's views and its bindable ReportReasonResponseData. Static
 * inflate and bind entry points return the concrete subclass that the data binding runtime creates
 * for the report_card layout. That subclass implements setReportReason and fills the reason text,
 * and the getter here returns the stored value.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData;

public abstract class ReportCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvReportCard;

  @NonNull
  public final ImageView imgSelectIcon;

  @NonNull
  public final TextView txtReportReason;

  /**
   * Set by the subclass setter, which also requests a rebind. When it is null, no reason text is
   * shown.
   */
  @Bindable
  protected ReportReasonResponseData mReportReason;

  /**
   * _localFieldCount is the number of observable slots that the subclass needs.
   */
  protected ReportCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvReportCard, ImageView imgSelectIcon, TextView txtReportReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReportCard = cvReportCard;
    this.imgSelectIcon = imgSelectIcon;
    this.txtReportReason = txtReportReason;
  }

  public abstract void setReportReason(@Nullable ReportReasonResponseData reportReason);

  @Nullable
  public ReportReasonResponseData getReportReason() {
    return mReportReason;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static ReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportCardBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the views from report_card, with root and attachToRoot behaving as in LayoutInflater.
    return ViewDataBinding.<ReportCardBinding>inflateInternal(inflater, uk.co.brinorio.eonnet.R.layout.report_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReportCardBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
    return ViewDataBinding.<ReportCardBinding>inflateInternal(inflater, uk.co.brinorio.eonnet.R.layout.report_card, null, false, component);
  }

  @NonNull
  public static ReportCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an already inflated report_card view and casts it to this type.
    return (ReportCardBinding)bind(component, view, uk.co.brinorio.eonnet.R.layout.report_card);
  }
}
