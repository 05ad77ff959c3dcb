/*
 * Shows paged CollectionDetails cards and toggles each card's collection membership on tap.
 * PagedListAdapter loads pages and uses COLLECTION_COMPARATOR, keyed on collectionId, to work out
 * changes. A tap asks CollectionFragment to add or remove the item according to its isCollection
 * flag. The Boolean passed back to the callback is then written into that flag on the same item
 * object.
 */
package uk.co.brinorio.eonnet.socialmodule.post.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.CollectionCardBinding
import uk.co.brinorio.eonnet.socialmodule.post.fragment.CollectionFragment
import uk.co.brinorio.eonnet.socialmodule.post.model.CollectionDetails

class CollectionPostsAdapter(
    val context: Context,
    var collectionFragment: CollectionFragment

) : PagedListAdapter<CollectionDetails, CollectionPostsAdapter.MyViewHolder>(
    COLLECTION_COMPARATOR
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<CollectionCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.collection_card,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    /**
     * getItem can return null for a position whose page has not loaded yet, which is why bindData
     * takes a nullable item.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(getItem(position))
        holder.itemLayoutBinding.root.setOnClickListener {
            // Example of how the callback result is used: on removal, a result of true sets
            // isCollection to false, and false leaves it true. On adding, the result is stored as
            // it is, so true marks the item as collected.
            if (getItem(position)?.isCollection!!) {
                collectionFragment.removeFromCollection(getItem(position)?.collectionId) {
                    getItem(position)?.isCollection = !it
                }
            } else {
                collectionFragment.addToCollection(getItem(position)?.collectionId) {
                    getItem(position)?.isCollection = it
                }

            }
        }
    }

    /**
     * Starting at -1 means the first animated position, 0 or more, counts as moving forward.
     */
    var lastPosition: Int = -1

    /**
     * Picks slide-from-bottom when the position is past the last animated one, and fall-down
     * otherwise, then records the position so the next call compares against it.
     */
    fun animate(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val animation: Animation =
            AnimationUtils.loadAnimation(
                context,
                if (position > lastPosition)
                    R.anim.item_animation_slidefrombottom
                else
                    R.anim.item_animation_falldown
            )
        viewHolder.itemView.startAnimation(animation)
        lastPosition = position

    }


    inner class MyViewHolder(itemBinding: CollectionCardBinding) :
        RecyclerView.ViewHolder(
            itemBinding.root
        ) {
        val itemLayoutBinding: CollectionCardBinding = itemBinding

        /**
         * A null item is bound as it is, which leaves the card showing whatever the layout does
         * with no collectionDetails.
         */
        fun bindData(collectionDetails: CollectionDetails?) {
            itemLayoutBinding.collectionDetails = collectionDetails
            itemLayoutBinding.executePendingBindings()

        }


    }


    companion object {
        /**
         * Two entries are the same card when their collectionId matches. Their contents are
         * compared with CollectionDetails equality.
         */
        private val COLLECTION_COMPARATOR = object : DiffUtil.ItemCallback<CollectionDetails>() {
            override fun areItemsTheSame(
                oldItem: CollectionDetails,
                newItem: CollectionDetails
            ): Boolean {
                return oldItem.collectionId == newItem.collectionId
            }

            override fun areContentsTheSame(
                oldItem: CollectionDetails,
                newItem: CollectionDetails
            ): Boolean {
                return newItem == oldItem
            }
        }
    }


}
