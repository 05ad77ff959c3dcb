/*
 * Renders one upload entry with a title and subtitle, and sends taps on its remove icon to a
 * delegate along with the row's adapter position. The holder wires the click once in init and
 * looks up the item when the click happens, so a recycled holder always reports the item it
 * currently holds.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.adapteritems

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import net.gotev.recycleradapter.AdapterItem
import net.gotev.recycleradapter.RecyclerAdapterViewHolder

import uk.co.brinorio.eonnet.R

/**
 * The id is the type name joined to the title and subtitle, so File, a.txt and 2 MB give
 * Filea.txt2 MB. Identical entries share an id.
 */
class UploadItem(val type: UploadItem.Type, val title: String, val subtitle: String, private val delegate: UploadItem.Delegate) : AdapterItem<UploadItem.Holder>(type.toString() + title + subtitle) {

    override fun bind(firstTime: Boolean, holder: Holder) {
        holder.title.setText(title)
        holder.subtitle.setText(subtitle)
    }

    override fun getLayoutId() = R.layout.cloud_uploads_item_upload

    interface Delegate {
        fun onRemoveUploadItem(position: Int)
    }

    class Holder(itemView: View) : RecyclerAdapterViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val subtitle: TextView = itemView.findViewById(R.id.subtitle)
        val image: ImageView = itemView.findViewById(R.id.image)

        init {
            itemView.findViewById<ImageView>(R.id.remove).setOnClickListener {
                // The safe cast yields null when the holder is unbound or holds another item type,
                // and then no delegate is called.
                val item = adapterItem as? UploadItem
                item?.delegate?.onRemoveUploadItem(adapterPosition)
            }
        }
    }

    enum class Type {
        Header,
        Parameter,
        File
    }
}
