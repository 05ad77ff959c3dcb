/*
 * Shows gallery items as a selectable list, with at most one item selected at a time. The
 * selection lives in selectedItem, and a forever observer copies the selected item's path into
 * SelectMediaActivity.selectedFilePath, or null when nothing is selected. Tapping a row toggles
 * the selection and redraws every row, so that only the selected row shows its highlight. The view
 * for a file that is too large shows a toast instead of selecting.
 */
package uk.co.brinorio.eonnet.socialmodule.post.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.AddPostGalleryItemBinding
import uk.co.brinorio.eonnet.socialmodule.post.activities.SelectMediaActivity
import uk.co.brinorio.eonnet.socialmodule.post.model.GalleryItem

class AddPostGalleryAdapter(var context: Context, var galleryItemList:ArrayList<GalleryItem> = ArrayList() ) :  RecyclerView.Adapter<AddPostGalleryAdapter.MyViewHolder>() {

    /**
     * Holds the selected item, or null; items are compared with equals.
     */
    var selectedItem: MutableLiveData<GalleryItem?>? = MutableLiveData()
    init {
        // Because the value is set before the observer is added, the observer gets null at once
        // and clears selectedFilePath.
        selectedItem?.value = null
        selectedItem?.observeForever {
            if (it == null) {
                SelectMediaActivity.selectedFilePath.value = null
            } else {
                SelectMediaActivity.selectedFilePath.value = it.itemPath.toString()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val addPostGalleryItemBinding: AddPostGalleryItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.add_post_gallery_item,
                    parent, false
                )
            return MyViewHolder(addPostGalleryItemBinding)
    }

    override fun getItemCount(): Int {
        return galleryItemList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.bindData(galleryItemList[position])
            // After each full refresh, only the row equal to the selection shows llSelectedView.
            if (selectedItem?.value ==galleryItemList[position]) {
                holder.llSelectedView.visibility = View.VISIBLE
            } else {
                holder.llSelectedView.visibility = View.GONE
            }

            holder.itemView.setOnClickListener {
                // Tapping the selected row clears the selection, and tapping any other row moves
                // the selection there; notifyDataSetChanged redraws both highlights.
                if (selectedItem?.value ==galleryItemList[position]) {
                    selectedItem?.value = null
                    notifyDataSetChanged()
                } else {
                    selectedItem?.value = galleryItemList[position]
                    notifyDataSetChanged()
                }
            }

            holder.unSelectableView.setOnClickListener {
                // Tapping the large-file view shows a message and does not change the selection.
                Toast.makeText(context,context.getString(R.string.message_for_select_large_file),Toast.LENGTH_SHORT).show()
            }
    }

    fun setItemList(list: ArrayList<GalleryItem>){
        // The list reference is replaced but the selection is kept, so a selected item missing
        // from the new list stays in selectedFilePath with no row highlighted.
        galleryItemList = list
        notifyDataSetChanged()
    }

    inner class MyViewHolder(var addPostGalleryItemBinding: AddPostGalleryItemBinding) :
        RecyclerView.ViewHolder(addPostGalleryItemBinding.root) {
        val llSelectedView: LinearLayout = itemView.findViewById(R.id.llSelectedView)
        /**
         * The view for the large-file case, whose clicks show a toast.
         */
        val unSelectableView: View = itemView.findViewById(R.id.viewForLargerFileSize)

        fun bindData(galleryItem: GalleryItem) {
            addPostGalleryItemBinding.galleryItem = galleryItem
            addPostGalleryItemBinding.executePendingBindings()
        }
    }
}
