/*
 * Shows one line of text in a recycler row by inflating the empty-state layout and writing the
 * text into its textView on every bind.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.adapteritems

import android.view.View
import android.widget.TextView

import net.gotev.recycleradapter.AdapterItem
import net.gotev.recycleradapter.RecyclerAdapterViewHolder

import uk.co.brinorio.eonnet.R

class EmptyItem(private val text: String) : AdapterItem<EmptyItem.Holder>(text) {

    override fun bind(firstTime: Boolean, holder: Holder) {
        // This runs on every bind, not only the first, so a recycled holder always shows this
        // item's text.
        holder.textView.setText(text)
    }

    override fun getLayoutId()  = R.layout.cloud_uploads_item_empty

    class Holder(itemView: View) : RecyclerAdapterViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.textView)
    }
}
