/*
 * Shows gallery items so that at most one can be chosen for a video story. The choice lives in
 * selectedItem. An observer registered at construction copies the chosen item's path into the
 * fragment's selectedFilePath, or clears it. Tapping a row toggles the choice and redraws every
 * row so the old highlight disappears. A separate overlay view in each row only shows a toast
 * explaining the file is too large.
 */
package uk.co.brinorio.eonnet.socialmodule.story.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.AddPostGalleryItemBinding
import uk.co.brinorio.eonnet.socialmodule.post.model.GalleryItem
import uk.co.brinorio.eonnet.socialmodule.story.fragment.StoryVideoListFragment

class StoryVideoListAdapter(
    var context: Context,
    var galleryItemList: ArrayList<GalleryItem> = ArrayList(),
    val storyVideoListFragment: StoryVideoListFragment
) : RecyclerView.Adapter<StoryVideoListAdapter.MyViewHolder>() {

    /**
     * A null value means nothing is selected.
     */
    var selectedItem: MutableLiveData<GalleryItem>? = MutableLiveData()

    init {
        // Because a value is set before observing, observeForever delivers it at once, so the
        // fragment's path also starts out null.
        selectedItem?.value = null
        // Keep the fragment's selected file path in sync with the selected item
        selectedItem?.observeForever {
            if (it == null) {
                storyVideoListFragment.selectedFilePath.value = null
            } else {
                storyVideoListFragment.selectedFilePath.value = it.itemPath.toString()
            }
        }
    }

    inner class MyViewHolder(var addPostGalleryItemBinding: AddPostGalleryItemBinding) :
        RecyclerView.ViewHolder(addPostGalleryItemBinding.root) {

        /**
         * These views are looked up with findViewById on the inflated root rather than read from
         * the binding.
         */
        val llSelectedView: LinearLayout = itemView.findViewById(R.id.llSelectedView)
        val unSelectableView: View = itemView.findViewById(R.id.viewForLargerFileSize)

        fun bindData(galleryItem: GalleryItem) {
            addPostGalleryItemBinding.galleryItem = galleryItem
            // Applying the binding now keeps a recycled row from showing its previous item until
            // the next frame.
            addPostGalleryItemBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.add_post_gallery_item,
            parent, false
        )
        return MyViewHolder(binding as AddPostGalleryItemBinding)
    }

    override fun getItemCount(): Int {
        return galleryItemList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(galleryItemList[position])

        // Selection is matched with GalleryItem's equals, so an equal item elsewhere in the list
        // would also show as selected.
        if (selectedItem?.value  == galleryItemList[position]) {
            holder.llSelectedView.visibility = View.VISIBLE
        } else {
            holder.llSelectedView.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // Tapping the selected row clears the choice. Tapping row 3 while row 1 is selected
            // moves the choice to row 3, and the full rebind hides row 1's marker.
            if (selectedItem?.value  == galleryItemList[position]) {
                selectedItem?.value  = null
                notifyDataSetChanged()
            } else {
                selectedItem?.value  = galleryItemList[position]
                notifyDataSetChanged()
            }
        }
        holder.unSelectableView.setOnClickListener {
            Toast.makeText(
                context,
                context.getString(R.string.message_for_select_large_file),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
