/*
 * Ends a report request: hides the progress bar, closes the activity's shared dialog, then shows a
 * green success toast or a red failure toast depending on the response.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.view.View
import android.widget.ProgressBar
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportActionResponse
import uk.co.brinorio.eonnet.utils.Utils

internal class ReportActionHandler(
    private val progressBar: ProgressBar,
    private val activity: ProfileFullPostsDisplayActivity
) : (ReportActionResponse?) -> Unit {

    override fun invoke(response: ReportActionResponse?) {
        // Both steps run before the status check, so the spinner and dialog close whether the
        // report succeeded, failed or came back null.
        progressBar.visibility = View.GONE
        activity.dialog.dismiss()

        if (response != null && response.status) {
            val message = activity.getString(R.string.report_success_message)
            Utils.showToast(
                activity,
                message,
                R.color.colorGreen,
                R.drawable.ic_checked_icon
            )
        } else {
            val message = activity.getString(R.string.report_fail_message)
            Utils.showToast(
                activity,
                message,
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }
}
