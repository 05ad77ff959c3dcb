/*
 * Builds the report reason picker once the reasons arrive and wires the send button to
 * ChannelFullPostsActivity.reportAction. On a successful response the reasons are appended to
 * itemList and shown in a two-column grid through ReportReasonAdapter, and then the progress bar
 * is hidden. A null or unsuccessful response changes nothing. A tap reads the adapter's selected
 * reason ID, finds the matching entry in itemList and sends it with the stored report type and
 * post ID.
 */
package uk.co.brinorio.eonnet.userchannel.view.activities

import android.view.View
import android.widget.Button
import android.widget.ProgressBar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.socialmodule.post.adapter.ReportReasonAdapter
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData

/**
 * Fills the report reason list and sends the selected reason when the report button is tapped
 */
internal class ReportReasonsLoadedListener(
    private val itemList: MutableList<ReportReasonResponseData>,
    private val activity: ChannelFullPostsActivity,
    private val sendReportButton: Button,
    private val recyclerView: RecyclerView,
    private val progressBar: ProgressBar,
    private val reportType: Int,
    private val postDetails: PostDetails?
) : (ReportReasonResponse?) -> Unit {

    override fun invoke(result: ReportReasonResponse?) {
        result?.let {
            if (result.status) {
                // addAll appends, so any entries already in itemList stay; the adapter is given
                // this same list.
                itemList.addAll(result.data)
                val layoutManager = GridLayoutManager(activity, 2)
                val adapter = ReportReasonAdapter(
                    activity,
                    itemList,
                    sendReportButton
                )
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = adapter
                adapter.notifyDataSetChanged()
                progressBar.visibility = View.GONE
                sendReportButton.setOnClickListener {
                    // When the selection is blank, a tap does nothing and the progress bar stays
                    // hidden.
                    if (adapter.selectedReason.trim().isNotEmpty()) {
                        progressBar.visibility = View.VISIBLE
                        val reasonList = mutableListOf<ReportReasonResponseData>()
                        for (report in itemList) {
                            if (report.reasonId == adapter.selectedReason) {
                                reasonList.add(report)
                            }
                        }
                        // Only the first entry whose reasonId equals the selection is sent,
                        // together with progressBar so the report call can hide it.
                        activity.reportAction(
                            reasonList[0],
                            this.reportType,
                            postDetails?.id.toString(),
                            progressBar
                        )
                    }
                }
            }
        }
    }
}
