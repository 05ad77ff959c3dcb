/*
 * Shows the Int values in iconList as data-bound cards, with exactly one position marked as
 * selected. A tap stores that position, reports it to SubscriptionAnimationSelectListener and
 * rebinds every row so the old mark clears.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.LicenceGiftMessageAnimationCardBinding
import uk.co.brinorio.eonnet.subscriptionmodule.interfaces.SubscriptionAnimationSelectListener

class SubscriptionGiftIconAdapter(
    val context: Context,
    var iconList: List<Int>,
    private val subscriptionAnimationSelectListener: SubscriptionAnimationSelectListener
) : RecyclerView.Adapter<SubscriptionGiftIconAdapter.MyViewHolder>() {

    /**
     * Index of the selected card. It starts at 0, so the first icon is marked before any tap, and
     * an empty list marks nothing.
     */
    private var selectedItem = 0

    inner class MyViewHolder(val licenceGiftMessageAnimationCardBinding: LicenceGiftMessageAnimationCardBinding) :
        RecyclerView.ViewHolder(licenceGiftMessageAnimationCardBinding.root) {
        fun bind(iconPath: Int, position: Int) {
            licenceGiftMessageAnimationCardBinding.imgResourceId = iconPath
            // This is checked on every bind, so a holder recycled to another position picks up
            // that position's state.
            licenceGiftMessageAnimationCardBinding.isSelected = (position == selectedItem)
            licenceGiftMessageAnimationCardBinding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.licence_gift_message_animation_card,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(iconList[position], position)

        // The click handler keeps the position from bind time, and notifyDataSetChanged rebinds
        // every row. For example, tapping row 2 while row 0 is selected sets selectedItem to 2 and
        // redraws both rows.
        holder.licenceGiftMessageAnimationCardBinding.root.setOnClickListener {
            selectedItem = position
            subscriptionAnimationSelectListener.onAnimationIconSelect(selectedItem)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return iconList.size
    }


}
