/*
 * Shows GifViewModel's paged GIFs in a two-column grid inside a bottom sheet and passes the tapped
 * GIF's original URL to the listener given at construction. The search box writes the view model's
 * searchKeyword and then calls refresh on the adapter, so the keyword and the list shown change
 * together. The paging flow is collected only while the view exists. Load states drive both the
 * footer under the grid and the central progress bar.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.AddPostGifBottomSheetBinding
import uk.co.brinorio.eonnet.databinding.GifFileBinding
import uk.co.brinorio.eonnet.socialmodule.post.adapter.PagingLoadStateAdapter
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.GifSelectListener
import uk.co.brinorio.eonnet.socialmodule.post.model.GifModel
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.GifViewModel

/**
 * The add-post GIF picker: trending GIFs, or the results of a search, paged; a tap hands the GIF's
 * URL to the listener.
 */
class GifBottomSheetFragment() : BottomSheetDialogFragment() {

    /**
     * Set only by the secondary constructor; the no-argument path leaves it uninitialized.
     */
    private lateinit var gifSelectListener: GifSelectListener

    constructor(gifSelectListener: GifSelectListener) : this() {
        this.gifSelectListener = gifSelectListener
    }

    private lateinit var binding: AddPostGifBottomSheetBinding
    private lateinit var gifViewModel: GifViewModel
    /**
     * Created with the fragment rather than with its view, so the same adapter is reattached if
     * the view is recreated.
     */
    private val gifAdapter = GifAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet through the no-argument constructor after a rotation
        // or a process restore; that one has nothing to report to, so it closes.
        if (!::gifSelectListener.isInitialized) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_post_gif_bottom_sheet, container, false)
        // Scoped to this fragment's ViewModelStore, so the view model outlives a recreated view.
        gifViewModel = ViewModelProvider(this).get(GifViewModel::class.java)

        binding.rvGifs.layoutManager = GridLayoutManager(requireContext(), 2)
        // The footer shows page loading or errors under the grid, and its retry button retries the
        // failed load.
        binding.rvGifs.adapter = gifAdapter.withLoadStateFooter(PagingLoadStateAdapter { gifAdapter.retry() })
        gifAdapter.addLoadStateListener { loadStates ->
            binding.pbGifListLoader.visibility =
                if (loadStates.refresh is LoadState.Loading) View.VISIBLE else View.GONE
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives, and the
            // view lifecycle's scope stops collection when the view is destroyed.
            gifViewModel.gifListNew.collectLatest { gifAdapter.submitData(it) }
        }
        binding.svSearchGif.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A new keyword takes effect with the next source, which refresh builds.
                gifViewModel.searchKeyword.value = query.orEmpty()
                gifAdapter.refresh()
                // Returning false leaves the submit to the SearchView's default handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Clearing the search goes back to the trending list.
                if (newText.isNullOrEmpty() && !gifViewModel.searchKeyword.value.isNullOrEmpty()) {
                    gifViewModel.searchKeyword.value = ""
                    gifAdapter.refresh()
                }
                return false
            }
        })
        return binding.root
    }

    /**
     * Inner, so the click handler can reach the fragment's gifSelectListener.
     */
    private inner class GifAdapter : PagingDataAdapter<GifModel, GifAdapter.GifViewHolder>(GIF_COMPARATOR) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GifViewHolder {
            val gifFileBinding: GifFileBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.gif_file, parent, false
            )
            return GifViewHolder(gifFileBinding)
        }

        override fun onBindViewHolder(holder: GifViewHolder, position: Int) {
            val gif = getItem(position)
            holder.gifFileBinding.gifModel = gif
            holder.gifFileBinding.executePendingBindings()
            holder.gifFileBinding.root.setOnClickListener {
                // getItem can return null for an item not loaded yet; a click on it does nothing.
                gif?.let { gifSelectListener.onGifSelect(it.images.original.url) }
            }
        }

        inner class GifViewHolder(val gifFileBinding: GifFileBinding) : RecyclerView.ViewHolder(gifFileBinding.root)
    }

    companion object {
        private val GIF_COMPARATOR = object : DiffUtil.ItemCallback<GifModel>() {
            override fun areItemsTheSame(oldItem: GifModel, newItem: GifModel): Boolean = oldItem.id == newItem.id
            // Contents count as the same whenever the ids match, so a new page never rebinds an
            // item whose id is unchanged.
            override fun areContentsTheSame(oldItem: GifModel, newItem: GifModel): Boolean = oldItem.id == newItem.id
        }
    }
}
