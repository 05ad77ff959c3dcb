/*
 * Shows a paged list of story users as cards, each sliding in from the right or left depending on
 * scroll direction, and routes taps to one of two destinations. Rows come from a PagedList
 * compared by username, so updates from the same user refresh a card in place. The only shared
 * mutable state is lastPosition, which each bind reads and then overwrites to choose the next
 * animation. Taps go either to story creation or to the host fragment's viewer callback.
 */
package uk.co.brinorio.eonnet.socialmodule.story.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import org.jcodec.common.StringUtils

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.StoryItemLayoutBinding
import uk.co.brinorio.eonnet.socialmodule.post.fragment.HomePostFragment
import uk.co.brinorio.eonnet.socialmodule.story.activities.CreateStoryActivity
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew
import uk.co.brinorio.eonnet.utils.SharedPreference

/**
 * userFlag is not read here; it is passed through unchanged to the fragment on every tap.
 */
class StoriesAdapter(
    var context: Context,
    var homePostFragment: HomePostFragment,
    var userFlag: Boolean
) :
    PagedListAdapter<StoryUserNew, StoriesAdapter.MyViewHolder>(
        STORY_COMPARATOR
    ) {
    /**
     * Position of the most recently bound row. Starting at -1 means the first bind, at position 0,
     * slides in from the right. Binding 5 after 4 slides from the right, and binding 2 after 7
     * slides from the left.
     */
    var lastPosition = -1

    companion object {
        /**
         * Rows are matched by username, so one user is one row. Contents are compared through
         * StoryUserNew's equals, which decides whether a matched row is rebound.
         */
        private val STORY_COMPARATOR = object : DiffUtil.ItemCallback<StoryUserNew>() {
            override fun areItemsTheSame(
                oldItem: StoryUserNew,
                newItem: StoryUserNew
            ): Boolean =
                oldItem.username == newItem.username

            override fun areContentsTheSame(
                oldItem: StoryUserNew,
                newItem: StoryUserNew
            ): Boolean =
                newItem == oldItem
        }
    }


    /**
     * The binding is inflated from the parent's context rather than the adapter's stored context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.story_item_layout,
            parent,
            false
        )
        // The cast holds only while story_item_layout generates StoryItemLayoutBinding. Otherwise
        // it throws ClassCastException here.
        return MyViewHolder(binding as StoryItemLayoutBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        animate(holder, position)
        // A PagedList can return null for a position that has not loaded yet, and that null is
        // bound to the layout as is.
        holder.bindData(getItem(position))
        // The stored login name goes through StringUtils.capitalize before it is compared with the
        // item's username. The listener reads the holder's current adapter position on each tap.
        holder.itemLayoutBinding.llContainerStoryUserItem.setOnClickListener {
            // The position captured at bind time can be stale after inserts or removals.
            // NO_POSITION is returned while the holder is detached or awaiting layout, so such
            // taps are ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // The logged-in user's own entry opens story creation instead of the story viewer
            if (getItem(currentPosition)?.username == StringUtils.capitalize(
                    SharedPreference.getStringSharedPref(
                        context,
                        "User_Login_Info",
                        "loggedInUserName"
                    )
                )
            ) {
                context.startActivity(
                    Intent(
                        context,
                        CreateStoryActivity::class.java
                    )
                )
            } else {
                // The current adapter position and userFlag are handed to the fragment, which
                // opens the viewer.
                homePostFragment.callStatusActivityForResult(
                    currentPosition,
                    userFlag
                )
            }
        }
    }

    inner class MyViewHolder(itemBinding: StoryItemLayoutBinding) :
        RecyclerView.ViewHolder(
            itemBinding.root
        ) {

        val itemLayoutBinding: StoryItemLayoutBinding = itemBinding

        fun bindData(storyUser: StoryUserNew?) {
            itemLayoutBinding.storyUser = storyUser
        }
    }

    /**
     * This runs on every bind, including rebinds after data changes, so refreshed rows animate
     * too.
     */
    private fun animate(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val animation: Animation = AnimationUtils.loadAnimation(
            context, if (position > lastPosition)
                R.anim.item_animation_slidefromright else R.anim.item_animation_slidefromleft
        )
        viewHolder.itemView.startAnimation(animation)
        lastPosition = position
    }
}
