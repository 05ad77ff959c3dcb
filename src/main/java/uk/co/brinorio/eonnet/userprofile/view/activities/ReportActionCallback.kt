/*
 * Handles the result of submitting a report: it hides the progress bar and closes the activity's
 * dialog, then shows a green success toast or a red failure toast.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.view.View
import android.widget.ProgressBar

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportActionResponse
import uk.co.brinorio.eonnet.utils.Utils

class ReportActionCallback(
    private val progressBar: ProgressBar,
    private val activity: UserCollectionActivity
) : (ReportActionResponse?) -> Unit {
    override fun invoke(reportActionResponse: ReportActionResponse?) {
        // Both UI cleanups run before the status check, so the spinner and dialog are cleared on
        // success, on failure and on a null response alike.
        progressBar.visibility = View.GONE
        activity.dialog.dismiss()
        if (reportActionResponse != null && reportActionResponse.status) {
            Utils.showToast(
                activity,
                activity.getString(R.string.report_success_message),
                R.color.colorGreen,
                R.drawable.ic_checked_icon
            )
        } else {
            Utils.showToast(
                activity,
                activity.getString(R.string.report_fail_message),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }
}
