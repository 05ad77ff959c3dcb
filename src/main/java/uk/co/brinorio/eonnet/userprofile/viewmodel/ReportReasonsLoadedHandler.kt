/*
 * Fills the report dialog once the report reasons arrive: on success it shows them in a two-column
 * grid and arms the send button to post the chosen reason, passing the result to
 * ReportActionResultHandler, which hides the spinner and closes the dialog.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.socialmodule.post.adapter.ReportReasonAdapter
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportActionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData
import uk.co.brinorio.eonnet.utils.Utils

internal class ReportReasonsLoadedHandler(
    val itemList: MutableList<ReportReasonResponseData>,
    val view: View,
    val sendReportButton: Button,
    val recyclerView: RecyclerView,
    val progressBar: ProgressBar,
    val cancelButton: Button,
    val dialog: AlertDialog,
    val model: UserProfileViewModel
) : Function1<ReportReasonResponse?, Unit> {
    override fun invoke(response: ReportReasonResponse?) {
        // Whatever the result, the spinner is hidden and the cancel button closes the dialog. On
        // null or status false the send button gets no listener.
        progressBar.visibility = View.GONE
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        if (response != null && response.status) {
            // This appends rather than replaces, so each successful call adds the reasons to the
            // shared itemList again.
            itemList.addAll(response.data)
            val layoutManager = GridLayoutManager(view.context, 2)
            // The adapter shares itemList and receives the send button; its selectedReason is read
            // fresh on every click below.
            val adapter = ReportReasonAdapter(view.context, itemList, sendReportButton)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
            sendReportButton.setOnClickListener {
                // An empty or whitespace-only selection makes the click do nothing, and the
                // spinner stays hidden.
                if (adapter.selectedReason.trim().length > 0) {
                    progressBar.visibility = View.VISIBLE
                    val userId = model.userId
                    val postId = model.profileId
                    // selectedReason is compared with reasonId; when several entries match, [0]
                    // takes the first, and when none match, indexing throws.
                    val reportReasonSelected = itemList.filter {
                        return@filter it.reasonId == adapter.selectedReason
                    }

                    val reasonId = reportReasonSelected[0].reasonId

                    // The request carries userId, 0, the profile id as postId, the reason id and
                    // device info, and the dialog stays open until the result handler runs.
                    model.service.reportAction(
                        Utils.getToken(view.context),
                        ReportActionRequest(
                            userId,
                            0,
                            postId,
                            reasonId,
                            Utils.getDeviceInfo(view.context)
                        ),
                        ReportActionResultHandler(progressBar, dialog, view)
                    )
                }
            }
        }
    }
}
