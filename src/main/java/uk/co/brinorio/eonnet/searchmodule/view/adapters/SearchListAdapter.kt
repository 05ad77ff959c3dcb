/*
 * Shows a list of Search items in a RecyclerView through data binding, with one row layout per
 * item. Each row is given the shared click listener and its own Search item. updateSearchList
 * replaces the whole list and redraws every row.
 */
package uk.co.brinorio.eonnet.searchmodule.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.databinding.RecentSearchViewBinding
import uk.co.brinorio.eonnet.searchmodule.model.Search
import uk.co.brinorio.eonnet.searchmodule.utils.SearchItemClickListener

class SearchListAdapter(
    var listener: SearchItemClickListener,
    private var searchedList: List<Search>
) : RecyclerView.Adapter<SearchListAdapter.BindingViewHolder>() {

    /**
     * The holder keeps the generated binding so that onBindViewHolder can set the layout variables
     * directly.
     */
    class BindingViewHolder(val binding: RecentSearchViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {

        val binding = RecentSearchViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int
    ) {
        val search: Search = searchedList[position]

        with(holder) {
            binding.listener = listener
            binding.searchItem = search
            // Applies the new values at once, so a recycled row does not briefly show the previous
            // item.
            binding.executePendingBindings()

        }
    }

    override fun getItemCount(): Int {
        return searchedList.size
    }

    fun updateSearchList(updatedSearchedList: List<Search>) {
        searchedList = updatedSearchedList
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a holder is only recycled for the same
        // position.
        return position
    }
}
