/*
 * Fills a two-column report-reason grid once reasons load and wires the send button to the
 * activity's reportAction. The adapter holds the selected reasonId, the click listener maps it
 * back to an item in itemList, and reportAction gets the same progressBar to manage.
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

internal class ReportReasonsLoadedHandler(
    private val itemList: MutableList<ReportReasonResponseData>,
    private val activity: ProfileFullPostsDisplayActivity,
    private val sendReportButton: Button,
    private val recyclerView: RecyclerView,
    private val progressBar: ProgressBar,
    private val reportType: Int,
    private val postDetails: PostDetails?
) : (ReportReasonResponse?) -> Unit {

    override fun invoke(response: ReportReasonResponse?) {
        // A null response or false status does nothing, leaving the progress bar visible and the
        // button without a listener; valid data is appended to itemList rather than replacing it.
        response?.takeIf { it.status }?.let { validResponse ->
            itemList.addAll(validResponse.data)

            val layoutManager = GridLayoutManager(activity, 2)
            val adapter = ReportReasonAdapter(activity, itemList, sendReportButton)

            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
            progressBar.visibility = View.GONE

            // Sends the report for the reason currently selected in the adapter
            sendReportButton.setOnClickListener {
                // A blank or whitespace-only selection is ignored, so clicks before a reason is
                // chosen do nothing.
                if (adapter.selectedReason.trim().isNotEmpty()) {
                    progressBar.visibility = View.VISIBLE
                    val selectedReasonData = itemList.filter { item -> item.reasonId == adapter.selectedReason }
                    // Sends the first item whose reasonId matches; a null postDetails makes the id
                    // the string "null".
                    activity.reportAction(selectedReasonData[0], reportType, postDetails?.id.toString(), progressBar)
                }
            }
        }
    }
}
