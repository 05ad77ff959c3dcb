/*
 * Finishes a report request. It hides the progress bar and dismisses the fragment's report dialog
 * whatever the outcome, then shows a green success toast or a red failure toast.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.view.View
import android.widget.ProgressBar

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportActionResponse
import uk.co.brinorio.eonnet.utils.Utils

data class ReportActionHandler(
    private val progressBar: ProgressBar,
private val fragment: PostCommentFragment
) : (ReportActionResponse?) -> Unit {
    override fun invoke(response: ReportActionResponse?) {
        // These cleanup steps run before the status check, so they happen on failure too.
        progressBar.visibility = View.GONE
        fragment.reportDialog.dismiss()
        // A null response counts as a failure, the same as a false status.
        if (response != null && response.status){
            Utils.showToast(fragment.requireContext(),
                fragment.getString(R.string.report_success_message),
                R.color.colorGreen,R.drawable.ic_checked_icon)
        }else {
            Utils.showToast(fragment.requireContext(),
                fragment.getString(R.string.report_fail_message),
                R.color.colorRed,R.drawable.ic_cross_icon)
        }
    }
}
