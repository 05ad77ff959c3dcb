/*
 * Selection lives only in the caller's selectedReasons list. Each bind colours the card from it
 * and each tap edits it. notifyItemChanged then rebinds that one card, so its colours, icon and
 * click action follow the new state.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ReportCardBinding
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData

/**
 * Reasons for reporting a user, several at once: a tap adds the reason's id to selectedReasons or
 * takes it out again. The caller reads selectedReasons when the report is sent.
 */
class ReportReasonListAdapter(
    val context: Context,
    val reportReasonList: List<ReportReasonResponseData>,
    val selectedReasons: ArrayList<Int>
) : RecyclerView.Adapter<ReportReasonListAdapter.MyViewHolder>() {

    inner class MyViewHolder(val reportCardBinding: ReportCardBinding) :
        RecyclerView.ViewHolder(reportCardBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val reportCardBinding: ReportCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.report_card, parent, false
        )
        return MyViewHolder(reportCardBinding)
    }

    override fun getItemCount(): Int = reportReasonList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Reason ids arrive as strings but are kept as Int; a non-numeric id throws
        // NumberFormatException here.
        val reasonId = reportReasonList[position].reasonId.toInt()
        // Selected cards show green with white text and the select icon; the others show light
        // grey with black text.
        val selected = selectedReasons.contains(reasonId)
        holder.reportCardBinding.cvReportCard.setCardBackgroundColor(
            ContextCompat.getColor(context, if (selected) R.color.colorGreen else R.color.colorLightGrey2)
        )
        holder.reportCardBinding.txtReportReason.setTextColor(
            ContextCompat.getColor(context, if (selected) R.color.white else R.color.black)
        )
        holder.reportCardBinding.imgSelectIcon.setImageResource(
            if (selected) R.drawable.ic_select else R.drawable.ic_deselect
        )
        holder.reportCardBinding.reportReason = reportReasonList[position]
        holder.reportCardBinding.executePendingBindings()
        holder.reportCardBinding.root.setOnClickListener {
            // selected was fixed at bind time, so this tap flips it. For example, unselected
            // reason 3 is added, and the rebind below gives the listener the removal case. Because
            // add happens only when the id is absent, the list holds no duplicates.
            if (selected) selectedReasons.remove(reasonId) else selectedReasons.add(reasonId)
            notifyItemChanged(position)
        }
    }
}
