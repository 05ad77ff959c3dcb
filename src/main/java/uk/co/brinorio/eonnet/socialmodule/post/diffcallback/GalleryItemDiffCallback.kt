package uk.co.brinorio.eonnet.socialmodule.post.diffcallback

import androidx.recyclerview.widget.DiffUtil
import uk.co.brinorio.eonnet.socialmodule.post.model.GalleryItem

/**
 * Both lists are held by reference and must not change while DiffUtil computes the diff.
 */
class GalleryItemDiffCallback(oldList: List<GalleryItem>, newList: List<GalleryItem>) :
    DiffUtil.Callback() {

    private val mOldItemList // TO HOLD THE OLD LIST OF GALLERY ITEMS
            : List<GalleryItem> = oldList
    private val mNewItemList // TO HOLD THE NEW LIST OF GALLERY ITEMS
            : List<GalleryItem> = newList

    // Returns the size of the old list.
    override fun getOldListSize(): Int {
        return mOldItemList.size
    }

    // Returns the size of the new list.
    override fun getNewListSize(): Int {
        return mNewItemList.size
    }

    // Called by the DiffUtil to decide whether two object represent the same Item.
    // For example, if your items have unique ids, this method should check their id equality.
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity comes from GalleryItem.equals, not from a dedicated id field.
        return mOldItemList[oldItemPosition] == mNewItemList[newItemPosition]
    }

    // Called by the DiffUtil when areItemsTheSame() returns true for two items.
    // This method is called only if the areItemsTheSame() returns true for these items.
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = mOldItemList[oldItemPosition]
        val newItem = mNewItemList[newItemPosition]
        // Only itemPath is compared. A matched item counts as changed when its path differs, and
        // differences in any other field go undetected.
        return oldItem.itemPath == newItem.itemPath
    }

    /**
     * Returning the default payload means changed items are rebound in full, not partially.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
