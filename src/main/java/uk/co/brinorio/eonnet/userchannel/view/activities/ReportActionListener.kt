/*
 * Handles the server's answer to a submitted report for ChannelFullPostsActivity. It uses the
 * progress bar that was shown when the report was sent and the activity's dialog field.
 */
package uk.co.brinorio.eonnet.userchannel.view.activities

import android.view.View
import android.widget.ProgressBar

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportActionResponse
import uk.co.brinorio.eonnet.utils.Utils

/**
 * Hides the progress bar and dialog, then shows the report result
 */
internal class ReportActionListener(
    private val progressBar: ProgressBar,
    private val activity: ChannelFullPostsActivity
) : (ReportActionResponse?) -> Unit {

    override fun invoke(result: ReportActionResponse?) {
        progressBar.visibility = View.GONE
        // activity.dialog is a field of the activity, so this closes whichever dialog it holds at
        // that moment; RepostSuccessListener dismisses the same field.
        activity.dialog.dismiss()
        // A response counts as success only when it is non-null and its status is true; null and
        // false both lead to the red failure toast.
        if (result != null && result.status) {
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
