/*
 * Fills the report-reason picker once the reasons load. The reasons are listed in a two-column
 * grid and the progress bar is hidden. The send button then reports the chosen reason through the
 * screen.
 */
package uk.co.brinorio.eonnet.socialmodule.post.activities

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.socialmodule.post.adapter.ReportReasonAdapter
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData

internal class ReportReasonResultHandler(private val itemList: MutableList<ReportReasonResponseData>, private val screen: SinglePostScreen, private val sendReportButton: Button, private val recyclerView: RecyclerView, private val progressBar: ProgressBar, private val reportType: Int, private val postDetails: PostDetails?) : (ReportReasonResponse?) -> Unit {
    override fun invoke(response: ReportReasonResponse?) {
        // On a null or failed response nothing runs, so the progress bar stays visible.
        if (response != null && response.status) {
            // Appends to itemList rather than replacing it, and the adapter is built on that same
            // list.
            itemList.addAll(response.data)
            val lm = GridLayoutManager(screen, 2)
            val reportReasonAdapter = ReportReasonAdapter(screen, itemList, sendReportButton)
            recyclerView.layoutManager = lm
            recyclerView.adapter = reportReasonAdapter
            reportReasonAdapter.notifyDataSetChanged()
            progressBar.visibility = View.GONE
            sendReportButton.setOnClickListener(View.OnClickListener {
                // A blank selection makes the click do nothing; otherwise the progress bar shows
                // again while the report is sent.
                if (reportReasonAdapter.selectedReason.trim().isNotEmpty()) {
                    progressBar.visibility = View.VISIBLE
                    val selectedReasons = itemList.filter {
                        it.reasonId == reportReasonAdapter.selectedReason
                    }

                    // The reason is found by matching reasonId in itemList. A null postDetails
                    // gives the id string "null".
                    screen.reportAction(selectedReasons[0], reportType, postDetails?.id.toString(), progressBar)
                }
            })

        }
    }
}
