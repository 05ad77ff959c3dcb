/*
 * Fills the report-reason picker once reasons arrive and wires up the send button. A successful
 * ReportReasonResponse appends its reasons to the shared itemList, shows them in a two-column grid
 * through a ReportReasonAdapter and hides the progress bar. After that, a click on the send button
 * looks up the selected reason and passes it to fragment.reportAction. A null or failed response
 * changes nothing.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.view.View
import android.widget.Button
import android.widget.ProgressBar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.socialmodule.post.adapter.ReportReasonAdapter
import uk.co.brinorio.eonnet.socialmodule.post.model.PostComment
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData

class ReportOperationHandler(
    private val itemList: MutableList<ReportReasonResponseData>,
    private val fragment: PostCommentFragment,
    private val sendReportButton: Button,
    private val recyclerView: RecyclerView,
    private val progressBar: ProgressBar,
    private val reportType: Int,
    private val commentDetails: PostComment?
) : (ReportReasonResponse?) -> Unit {
    override fun invoke(reportReasonResponseObject: ReportReasonResponse?) {
        if (reportReasonResponseObject != null) {
            if (reportReasonResponseObject.status) {
                // addAll appends rather than replaces, so each successful call adds its reasons to
                // whatever itemList already holds.
                itemList.addAll(reportReasonResponseObject.data)
                val gridLayoutManager = GridLayoutManager(fragment.requireContext(), 2)
                val adapter = ReportReasonAdapter(fragment.requireContext(), itemList, sendReportButton)
                recyclerView.layoutManager = gridLayoutManager
                recyclerView.adapter = adapter
                adapter.notifyDataSetChanged()
                progressBar.visibility = View.GONE


                sendReportButton.setOnClickListener {
                    // A blank or whitespace-only selectedReason makes the click do nothing, so a
                    // reason must be chosen first.
                    if (adapter.selectedReason.trim().isNotEmpty()) {
                        progressBar.visibility = View.VISIBLE
                         // Matches the selected id against reasonId. When several entries match,
                         // reason[0] sends the first one.
                         val reason = itemList.filter {
                             it.reasonId == adapter.selectedReason
                         }
                        // When commentDetails is null, the safe call gives null, and toString()
                        // turns it into the text "null".
                        fragment.reportAction(
                            reason[0],
                            reportType,
                            commentDetails?.commentId.toString(),progressBar)
                    }
                }
            }
        }
    }
}
