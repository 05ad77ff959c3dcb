/*
 * Holds typed references to the views of the report_dialog_new layout and offers static ways to
 * get them. You can inflate the layout or bind a view that is already inflated. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with R.layout.report_dialog_new,
 * so the data binding library picks the concrete instance from that layout id. Overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent(). The view fields are
 * final and set once in the constructor, so they cannot be repointed after creation.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;

/**
 * Abstract so that a subclass supplies the rebind logic. Callers work with this type, and the
 * library decides which subclass to return for the layout id.
 */
public abstract class ReportDialogNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btSendReport;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final LinearLayout llDialogButtons;

  @NonNull
  public final ProgressBar pbReportLoader;

  @NonNull
  public final ConstraintLayout relativeLayout3;

  @NonNull
  public final RecyclerView rvReportReasonList;

  @NonNull
  public final TextView txtReportTitle;

  /**
   * Stores views that the subclass has already located. The view arguments must arrive in this
   * exact order: btCancel and btSendReport share a type, so swapping them would compile and wire
   * the wrong buttons.
   */
  protected ReportDialogNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btCancel, AppCompatButton btSendReport, CircleImageView imgUser,
      LinearLayout llDialogButtons, ProgressBar pbReportLoader, ConstraintLayout relativeLayout3,
      RecyclerView rvReportReasonList, TextView txtReportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btSendReport = btSendReport;
    this.imgUser = imgUser;
    this.llDialogButtons = llDialogButtons;
    this.pbReportLoader = pbReportLoader;
    this.relativeLayout3 = relativeLayout3;
    this.rvReportReasonList = rvReportReasonList;
    this.txtReportTitle = txtReportTitle;
  }

  @NonNull
  public static ReportDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root at once or only uses root
    // for its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportDialogNewBinding>inflateInternal(inflater, R.layout.report_dialog_new, root, attachToRoot, component);
  }

  @NonNull
  public static ReportDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated with no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ReportDialogNewBinding>inflateInternal(inflater, R.layout.report_dialog_new, null, false, component);
  }

  public static ReportDialogNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportDialogNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view inflated from report_dialog_new, because the library resolves the
    // binding for that layout id and the result is cast to this type.
    return (ReportDialogNewBinding)bind(component, view, R.layout.report_dialog_new);
  }
}
