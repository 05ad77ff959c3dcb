/*
 * Finishes a report submission started from the fragment's report dialog. It hides the progress
 * bar and dismisses fragment.dialog. It then shows a green success toast when the response is
 * non-null with a true status, or a red failure toast otherwise.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.view.View
import android.widget.ProgressBar
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportActionResponse
import uk.co.brinorio.eonnet.utils.Utils

class ReportActionCallback(
    private val progressBar: ProgressBar,
    private val fragment: HomePostFragment
) : (ReportActionResponse?) -> Unit {

    override fun invoke(reportActionResponse: ReportActionResponse?) {
        // Both cleanup steps run before the status check, so the spinner and the dialog go away on
        // success, on failure and on a null response alike.
        progressBar.visibility = View.GONE
        fragment.dialog.dismiss()

        if (reportActionResponse != null && reportActionResponse.status) {
            Utils.showToast(
                fragment.requireContext(),
                fragment.getString(R.string.report_success_message),
                R.color.colorGreen,
                R.drawable.ic_checked_icon
            )
        } else {
            Utils.showToast(
                fragment.requireContext(),
                fragment.getString(R.string.report_fail_message),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }
}
