/*
 * Shows a paged list of story viewers: each row inflates a data-bound card and hands it the viewer
 * at its position, and the layout fills in the fields. The diff callback matches rows by their
 * index field and rebinds a matched row only when its user id, seen time, name or avatar has
 * changed.
 */
package uk.co.brinorio.eonnet.socialmodule.story.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.StoryViewCardBinding
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryViewer

/**
 * Paged list of the users who viewed a story: avatar, name and when they saw it.
 */
class StoryViewsAdapter(var context: Context) :
    PagedListAdapter<StoryViewer, StoryViewsAdapter.MyViewHolder>(VIEWER_COMPARATOR) {

    companion object {
        private val VIEWER_COMPARATOR = object : DiffUtil.ItemCallback<StoryViewer>() {
            // Identity rests on index alone, so two viewers with the same index count as one item
            // even if their user ids differ; areContentsTheSame then decides whether that row is
            // redrawn.
            override fun areItemsTheSame(oldItem: StoryViewer, newItem: StoryViewer): Boolean =
                oldItem.index == newItem.index

            override fun areContentsTheSame(oldItem: StoryViewer, newItem: StoryViewer): Boolean =
                oldItem.userId == newItem.userId && oldItem.seenTime == newItem.seenTime &&
                    oldItem.fullName == newItem.fullName && oldItem.avatar == newItem.avatar
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: StoryViewCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.story_view_card, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItem can return null for a placeholder row whose page has not loaded yet, and the
        // card is then bound to a null viewer.
        holder.bindData(getItem(position))
    }

    inner class MyViewHolder(val storyViewCardBinding: StoryViewCardBinding) :
        RecyclerView.ViewHolder(storyViewCardBinding.root) {

        fun bindData(storyViewer: StoryViewer?) {
            storyViewCardBinding.storyViewer = storyViewer
            // Applies the binding at once rather than on the next frame, so a recycled card does
            // not briefly show the previous viewer while scrolling.
            storyViewCardBinding.executePendingBindings()
        }
    }
}
