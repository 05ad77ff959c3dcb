/*
 * Holds direct references to the report dialog's close icon, reason list and progress bar, each
 * found by id in the report_dialog layout. inflate builds the layout and passes its root to bind.
 * bind looks up each child in turn and throws an exception naming the first id it cannot find.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class ReportDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCloseDialogue;

  @NonNull
  public final ListView lvReportReasons;

  @NonNull
  public final ProgressBar pbReportReason;

  private ReportDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCloseDialogue, @NonNull ListView lvReportReasons,
      @NonNull ProgressBar pbReportReason) {
    this.rootView = rootView;
    this.imgCloseDialogue = imgCloseDialogue;
    this.lvReportReasons = lvReportReasons;
    this.pbReportReason = pbReportReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the views without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id still holding the missing view's id, and
    // the exception below reports it by resource name.
    missingId: {
      id = R.id.imgCloseDialogue;
      ImageView imgCloseDialogue = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialogue == null) {
        break missingId;
      }

      id = R.id.lvReportReasons;
      ListView lvReportReasons = ViewBindings.findChildViewById(rootView, id);
      if (lvReportReasons == null) {
        break missingId;
      }

      id = R.id.pbReportReason;
      ProgressBar pbReportReason = ViewBindings.findChildViewById(rootView, id);
      if (pbReportReason == null) {
        break missingId;
      }

      // The cast requires the root of report_dialog to be a ConstraintLayout, and any other root
      // type throws ClassCastException.
      return new ReportDialogBinding((ConstraintLayout) rootView, imgCloseDialogue, lvReportReasons,
          pbReportReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
