/*
 * Renders the header or footer row of a paged list: a progress bar while a page loads, and
 * otherwise a retry button with error text. Tapping the button runs the retry lambda passed to the
 * constructor.
 */
package uk.co.brinorio.eonnet.socialmodule.post.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.databinding.PagingLoaderLayoutBinding

class PagingLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<PagingLoadStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        val progressBar = holder.loadStateViewBinding.loadStateProgress
        val btRetry = holder.loadStateViewBinding.btRetry
        val txtErrorMessage = holder.loadStateViewBinding.loadStateErrorMessage
        // By default LoadStateAdapter shows a row only for Loading or Error, so the not-Loading
        // branch here is in practice the error view.
        btRetry.isVisible = loadState !is LoadState.Loading
        txtErrorMessage.isVisible = loadState !is LoadState.Loading
        progressBar.isVisible = loadState is LoadState.Loading

        if (loadState is LoadState.Error)
            // localizedMessage can be null, which leaves the text blank.
            txtErrorMessage.text = loadState.error.localizedMessage

        // The listener is set again on every bind, so a reused holder always calls this adapter's
        // retry.
        btRetry.setOnClickListener {
            retry.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        return LoadStateViewHolder(
            PagingLoaderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class LoadStateViewHolder(val loadStateViewBinding: PagingLoaderLayoutBinding) :
        RecyclerView.ViewHolder(loadStateViewBinding.root)


}
