/*
 * Fills the report-reasons list once the reasons request succeeds, and wires the send button to
 * submit the chosen reason. The reasons are appended to the shared itemList and shown in a
 * two-column grid through ReportReasonAdapter, and the spinner is hidden. A later click looks up
 * the adapter's selected reason id in itemList and passes that entry to activity.reportAction,
 * together with the report type and the post id.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.view.View
import android.widget.Button
import android.widget.ProgressBar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.socialmodule.post.adapter.ReportReasonAdapter
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData

class ReportOperationCallback(
    private val itemList: MutableList<ReportReasonResponseData>,
    private val activity: UserCollectionActivity,
    private val sendReportButton: Button,
    private val recyclerView: RecyclerView,
    private val progressBar: ProgressBar,
    private val reportType: Int,
    private val postDetails: PostDetails?)
    : (ReportReasonResponse?) -> Unit {
    override fun invoke(reportReasonResponse: ReportReasonResponse?) {
        // On a null or failed response nothing happens here: the progress bar stays visible and no
        // click listener is attached.
        if (reportReasonResponse != null && reportReasonResponse.status) {

            itemList.addAll(reportReasonResponse.data)
            val gridLayoutManager = GridLayoutManager(activity, 2)
            val adapter = ReportReasonAdapter(activity, itemList, sendReportButton)
            recyclerView.layoutManager = gridLayoutManager
            recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
            progressBar.visibility = View.GONE
            sendReportButton.setOnClickListener {
                // A blank or whitespace-only selection makes the click do nothing.
                if (adapter.selectedReason.trim().isNotEmpty()) {
                    progressBar.visibility = View.VISIBLE
                    // Pick the reason entries whose id matches the selected reason
                    var reportFinal = ArrayList<ReportReasonResponseData>()
                    for (questions in itemList) {
                        if (questions.reasonId == adapter.selectedReason) {
                            reportFinal.add(questions)
                        }
                    }
                    activity.reportAction(
                        reportFinal[0],
                        reportType,
                        postDetails?.id.toString(),
                        progressBar
                    )
                }


            }
        }
    }
}
