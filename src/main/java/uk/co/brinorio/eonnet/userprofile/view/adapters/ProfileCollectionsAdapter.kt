/*
 * Binds a paged list of Collection objects to collection cards for ProfileCollectionsFragment. A
 * tap on a card asks that fragment to open the collection, passing the privacy value given to the
 * adapter. Pages are diffed by COLLECTION_COMPARATOR, which matches rows by collectionId and
 * compares their contents with equals.
 */
package uk.co.brinorio.eonnet.userprofile.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.databinding.CollectionLayoutBinding
import uk.co.brinorio.eonnet.userprofile.model.Collection
import uk.co.brinorio.eonnet.userprofile.view.fragments.ProfileCollectionsFragment

class ProfileCollectionsAdapter (
    var profileCollectionsFragment: ProfileCollectionsFragment,
    val profileId: String, val privacy: Int) : PagedListAdapter<Collection, ProfileCollectionsAdapter.CollectionBindHolder>(
    COLLECTION_COMPARATOR) {

    /**
     * There is one view type per position, so holders are never recycled between positions.
     */
    override fun getItemViewType(position: Int) = position

    companion object{
        private val COLLECTION_COMPARATOR = object : DiffUtil.ItemCallback<Collection>() {
            override fun areItemsTheSame(oldItem: Collection, newItem: Collection): Boolean =
                oldItem.collectionId == newItem.collectionId

            override fun areContentsTheSame(oldItem: Collection, newItem: Collection): Boolean =
                newItem == oldItem
        }
    }

    class CollectionBindHolder(val itemBinding: CollectionLayoutBinding)
        : RecyclerView.ViewHolder(itemBinding.root)

    override fun onBindViewHolder(holder: CollectionBindHolder, position: Int) {
        /**
         * This is null while a placeholder sits at this position, and the click passes it on
         * unchanged.
         */
        val item = getItem(position)
        holder.itemBinding.collection = item
        holder.itemBinding.executePendingBindings()
        /**
         * The listener captures this bind's item, so a later rebind replaces it with the new one.
         */
        holder.itemBinding.cvCollection.setOnClickListener {
            profileCollectionsFragment.navigateToCollectionActivity(item, privacy)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionBindHolder {
        return CollectionBindHolder(
            CollectionLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false))
    }
}
