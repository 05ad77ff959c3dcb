/*
 * Shows device images as a Glide-loaded grid and reports taps to a GalleySelectedListener. In
 * single mode a tap forwards the address at once. In multi-select, selected keeps the chosen
 * addresses in tap order. Each bind reads its badge number from that order, and each toggle
 * redraws every row, then passes the listener a copy of the list.
 */
package uk.co.brinorio.eonnet.customImagePicker.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import uk.co.brinorio.eonnet.databinding.RowGalleryPicsBinding

/**
 * The gallery grid. The list is held, not copied, so rows the fragment adds to it show after its
 * notify calls. A tap picks one image, or in multi-select mode toggles it; chosen images show their
 * order number.
 */
class GalleryAdapter(
    private var items: List<GalleryModel>,
    private val listener: GalleySelectedListener,
    private val multiSelect: Boolean
) : RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {

    /**
     * Position in this list is the badge number. After taps on A, B and C the badges read 1, 2, 3;
     * untapping A makes B read 1 and C read 2.
     */
    private val selected = mutableListOf<String>()

    class ViewHolder(val binding: RowGalleryPicsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * selected is kept, so a chosen address that is still in the new list keeps its badge.
     */
    fun setItemList(list: List<GalleryModel>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowGalleryPicsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].address.hashCode().toLong()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        Glide.with(holder.binding.rowGalleryPic).load(item.address).centerCrop()
            .into(holder.binding.rowGalleryPic)
        // indexOf gives -1 for an unchosen image, which hides the badge; the third pick has index
        // 2 and shows "3".
        val order = selected.indexOf(item.address)
        holder.binding.txtSelectCount.visibility = if (order >= 0) View.VISIBLE else View.GONE
        holder.binding.txtSelectCount.text = (order + 1).toString()
        holder.binding.root.setOnClickListener {
            if (!multiSelect) {
                listener.onSingleSelect(item.address)
                return@setOnClickListener
            }
            // remove returns true when the address was already chosen, so the flag turns false;
            // otherwise the flag turns true and the address joins the end.
            item.isSelected = !selected.remove(item.address)
            if (item.isSelected) selected.add(item.address)
            // Every row is redrawn because dropping one pick renumbers the badges on other rows.
            notifyDataSetChanged()
            // toList gives the listener a snapshot that later taps do not change.
            listener.onMultiSelect(selected.toList())
        }
    }
}
