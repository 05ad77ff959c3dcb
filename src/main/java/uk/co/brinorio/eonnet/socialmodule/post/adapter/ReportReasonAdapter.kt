/*
 * Lists report reasons as selectable cards, lets at most one be chosen, and enables the external
 * send button only while a choice exists. The single selection lives in selectedReason. Each bind
 * paints a row as selected or not by comparing its reasonId, and a tap toggles that value and
 * redraws every row.
 */
package uk.co.brinorio.eonnet.socialmodule.post.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ReportCardBinding
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData

class ReportReasonAdapter(
    val context: Context,
    val reportReasonList: List<ReportReasonResponseData>,
    val buttonSendReport: Button
) :
    RecyclerView.Adapter<ReportReasonAdapter.MyViewHolder>() {

    /**
     * Holds the reasonId of the chosen row; the empty string marks no selection.
     */
    var selectedReason: String = ""

    inner class MyViewHolder(val reportCardBinding: ReportCardBinding) :
        RecyclerView.ViewHolder(reportCardBinding.root) {
        fun bind(reportReasonResponseData: ReportReasonResponseData) {
            reportCardBinding.reportReason = reportReasonResponseData
            reportCardBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val reportCardBinding: ReportCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.report_card,
            parent,
            false
        )
        return MyViewHolder(reportCardBinding)
    }

    override fun getItemCount(): Int {
        return reportReasonList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Selected rows get the green card, white text and tick icon, and all others get the grey
        // card, black text and deselected icon, so every bind fully resets a reused view.
        if (selectedReason == reportReasonList[position].reasonId) {
            holder.reportCardBinding.cvReportCard.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.colorGreen)
            )
            holder.reportCardBinding.txtReportReason.setTextColor(
                ContextCompat.getColor(context, R.color.white)
            )
            holder.reportCardBinding.imgSelectIcon.setImageResource(R.drawable.ic_select)
        } else {
            holder.reportCardBinding.cvReportCard.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.colorLightGrey2)
            )
            holder.reportCardBinding.txtReportReason.setTextColor(
                ContextCompat.getColor(context, R.color.black)
            )
            holder.reportCardBinding.imgSelectIcon.setImageResource(R.drawable.ic_deselect)
        }

        holder.bind(reportReasonList[position])

        holder.reportCardBinding.root.setOnClickListener {

            // Tapping the selected row clears it, and tapping any other row replaces the choice;
            // e.g. with reason A chosen, tapping B leaves only B selected.
            if (selectedReason == reportReasonList[position].reasonId)
                selectedReason = ""
            else
                selectedReason = reportReasonList[position].reasonId

            // Rebinds all rows so the previous selection loses its highlight and the button state
            // below is recomputed.
            notifyDataSetChanged()
        }

        // Runs on every bind, so after the rebind the button follows the current selection.
        buttonSendReport.isEnabled = selectedReason.isNotEmpty()
    }
}
