/*
 * Fills the report dialog's reason grid once the reasons load and wires the send button to submit
 * the chosen reason. On success the reasons go into itemList and are shown through a two-column
 * ReportReasonAdapter, which is also given sendReportButton. The progress bar is hidden and the
 * list is shown. A click on send then hands the matching reason, reportType, the post id and the
 * progress bar to fragment.reportAction.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.socialmodule.post.adapter.ReportReasonAdapter
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData

class ReportReasonsCallback(
    private val itemList: MutableList<ReportReasonResponseData>,
    private val fragment: HomePostFragment,
    private val sendReportButton: Button,
    private val recyclerView: RecyclerView,
    private val progressBar: ProgressBar,
    private val reportType: Int,
    private val postDetails: PostDetails?
) : (ReportReasonResponse?) -> Unit {

    override fun invoke(reportResponse: ReportReasonResponse?) {
        // A null or failed response does nothing here: the progress bar stays visible, the list
        // stays hidden and the button gets no listener.
        if (reportResponse != null && reportResponse.status) {
            // addAll appends rather than replaces, so any reasons already in itemList stay in the
            // grid.
            itemList.addAll(reportResponse.data)

            val layoutManager = GridLayoutManager(fragment.requireContext(), 2)
            val adapter = ReportReasonAdapter(fragment.requireContext(), itemList, sendReportButton)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE

            sendReportButton.setOnClickListener {
                // selectedReason is read from the adapter at click time; a blank or
                // whitespace-only value counts as no choice, and the click is ignored.
                if (adapter.selectedReason.trim().isNotEmpty()) {
                    progressBar.visibility = View.VISIBLE
                    // filter(...)[0] takes the first reason whose reasonId matches, and
                    // postDetails?.id.toString() gives the string "null" when postDetails is null.
                    fragment.reportAction(
                            itemList.filter { it.reasonId == adapter.selectedReason }[0],
                            reportType,
                            postDetails?.id.toString(),
                            progressBar
                    )
                }
            }
        }
    }
}
