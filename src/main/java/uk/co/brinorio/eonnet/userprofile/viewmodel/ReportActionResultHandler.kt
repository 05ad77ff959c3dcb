/*
 * Finishes a report submission: it always hides the spinner and closes the report dialog first,
 * then shows a success message only for a non-null response with status true.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import android.app.AlertDialog
import android.view.View
import android.widget.ProgressBar
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportActionResponse
import uk.co.brinorio.eonnet.utils.Utils

internal class ReportActionResultHandler(
    val progressBar: ProgressBar,
    val dialog: AlertDialog,
    val view: View
) : Function1<ReportActionResponse?, Unit> {
    override fun invoke(response: ReportActionResponse?) {
        progressBar.visibility = View.GONE
        dialog.dismiss()

        // A null response and a response with status false both show the same failure message.
        if (response != null && response.status) {
            Utils.success(view.context,view.context.getString(R.string.report_success_message))
        } else {
            Utils.error(view.context,view.context.getString(R.string.report_fail_message))
        }
    }
}
