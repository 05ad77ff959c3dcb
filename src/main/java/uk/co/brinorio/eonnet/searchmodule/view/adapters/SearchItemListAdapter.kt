/*
 * Lists search categories, each SearchData item drawn as a summary card whose load-more text
 * reports the item's id to SearchItemClickListener. The item's id doubles as its view type:
 * getItemViewType returns it, onCreateViewHolder inflates the post card when it equals POSTLIST's
 * ordinal and the generic card otherwise, and onBindViewHolder calls the matching bind method.
 * searchItemList is read directly for count, type and binding, so changes to it reach the screen
 * only through RecyclerView's notify calls.
 */
package uk.co.brinorio.eonnet.searchmodule.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.SearchItemCardBinding
import uk.co.brinorio.eonnet.databinding.SearchItemCardForPostBinding
import uk.co.brinorio.eonnet.helpers.GlobalSearchItem
import uk.co.brinorio.eonnet.searchmodule.model.SearchData
import uk.co.brinorio.eonnet.searchmodule.utils.SearchItemClickListener

class SearchItemListAdapter(
    val context: Context,
    var searchItemList: MutableList<SearchData>,
    val searchItemClickListener: SearchItemClickListener
) :
    RecyclerView.Adapter<SearchItemListAdapter.MyViewHolder>() {

    /**
     * Each constructor fills one binding and leaves the other null, so only the bind method
     * matching the holder's layout has any effect.
     */
    inner class MyViewHolder : RecyclerView.ViewHolder {
        var searchItemCardBinding: SearchItemCardBinding? = null
        var searchItemCardForPostBinding: SearchItemCardForPostBinding? = null

        constructor(binding: SearchItemCardBinding) : super(binding.root) {
            searchItemCardBinding = binding
        }

        constructor(binding: SearchItemCardForPostBinding) : super(binding.root) {
            searchItemCardForPostBinding = binding
        }

        // This fun is for binding other than post
        fun bindData(searchData: SearchData) {
            searchItemCardBinding?.searchData = searchData
            searchItemCardBinding?.executePendingBindings()
            searchItemCardBinding?.txtLoadMore?.setOnClickListener {
                // The id sent here is the same value used as the view type, telling the listener
                // which category to expand.
                searchItemClickListener.onSearchMoreClickListener(searchData.id.toInt())
            }
        }

        // This fun is for binding post data to post card layout
        fun bindPostData(searchData: SearchData) {
            searchItemCardForPostBinding?.searchData = searchData
            searchItemCardForPostBinding?.executePendingBindings()
            searchItemCardForPostBinding?.txtLoadMore?.setOnClickListener {
                searchItemClickListener.onSearchMoreClickListener(searchData.id.toInt())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val holder: MyViewHolder
        // For example, an item whose id equals POSTLIST.ordinal gets search_item_card_for_post,
        // and an item with any other id gets search_item_card.
        if (viewType == GlobalSearchItem.POSTLIST.ordinal) {
            val binding = DataBindingUtil.inflate<SearchItemCardForPostBinding>(
                LayoutInflater.from(parent.context),
                R.layout.search_item_card_for_post, parent, false
            )
            holder = MyViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<SearchItemCardBinding>(
                LayoutInflater.from(parent.context),
                R.layout.search_item_card, parent, false
            )
            holder = MyViewHolder(binding)
        }
        return holder
    }


    override fun getItemCount(): Int {
        return searchItemList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Uses the same test as onCreateViewHolder, so bindPostData runs only on holders built
        // with the post binding and bindData only on those built with the generic one.
        if (getItemViewType(position) == GlobalSearchItem.POSTLIST.ordinal) {
            holder.bindPostData(searchItemList[position])
        } else {
            holder.bindData(searchItemList[position])
        }
    }

    // The item's id is used as its view type
    override fun getItemViewType(position: Int): Int {
        return searchItemList[position].id.toInt()
    }
}
