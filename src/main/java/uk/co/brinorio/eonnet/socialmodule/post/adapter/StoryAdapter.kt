/*
 * Shows story entries in one list with two kinds of row, both using the same layout: an add card
 * that opens story creation, and user cards that open a user's stories. getItemViewType picks the
 * kind from each item's userIndex. onBindViewHolder binds the item, swaps in the add icon and a
 * white border for the add card, and passes clicks back to the home post fragment. The list is
 * supplied through setstoryList.
 */
package uk.co.brinorio.eonnet.socialmodule.post.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.StoryItemLayoutBinding
import uk.co.brinorio.eonnet.socialmodule.post.fragment.HomePostFragment
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew

class StoryAdapter(
    var context: Context,
    var homePostFragment: HomePostFragment,
    var userflag: Boolean
) :
    RecyclerView.Adapter<StoryAdapter.MyViewHolder>() {

    private val userStoryOption = arrayOf("View Story", "Create Story")
    var storyList: MutableList<StoryUserNew> = ArrayList()
    var lastPosition = -1

    companion object {
        /**
         * 101 is both a view type and the userIndex value that marks the add card; 201 marks every
         * other item.
         */
        val STORY_ADD_CARD = 101
        val STORY_VIEW_CARD = 201
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        var binding: StoryItemLayoutBinding
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.story_item_layout,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return storyList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (getItemViewType(position) == STORY_VIEW_CARD) {
            holder.bindData(storyList[position])
            // The tap handler reads storyList at the bound position, so it uses whatever item sits
            // at that index when the tap happens.
            holder.itemLayoutBinding.llContainerStoryUserItem.setOnClickListener {

                homePostFragment.callUserStoryScreen(storyList[position])
            }
        } else if (getItemViewType(position) == STORY_ADD_CARD) {
            holder.bindData(storyList[position])
            // Applied after bindData so the add icon and white border replace whatever the bound
            // user data set on the image.
            holder.itemLayoutBinding.imgStoryUserImage.setImageResource(R.drawable.ic_add_story)
            holder.itemLayoutBinding.imgStoryUserImage.setBorderColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            holder.itemLayoutBinding.llContainerStoryUserItem.setOnClickListener {
                homePostFragment.openCreateStoryScreen()
            }
        }
    }

    private fun animate(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val animation: Animation = AnimationUtils.loadAnimation(
            context,
            if (position > lastPosition) R.anim.item_animation_slidefromright else R.anim.item_animation_slidefromleft
        )
        viewHolder.itemView.startAnimation(animation)
        lastPosition = position
    }




    inner class MyViewHolder(
        val itemLayoutBinding: StoryItemLayoutBinding
    ) :
        RecyclerView.ViewHolder(itemLayoutBinding.root) {

        fun bindData(storyUser: StoryUserNew) {
            itemLayoutBinding.storyUser = storyUser
        }
    }


    override fun getItemViewType(position: Int): Int {
        // userIndex is converted to Int and compared with 101, so an item with userIndex 101
        // becomes an add card and any other value, such as 0 or 3, becomes a view card.
        return when(storyList[position].userIndex.toInt()){
            STORY_ADD_CARD-> { STORY_ADD_CARD }
            else-> {STORY_VIEW_CARD}
        }
    }

    fun setstoryList(storyItemList: MutableList<StoryUserNew>){
        // Only replaces the reference and makes no notify call here, so the rows update once a
        // notify method runs.
        this.storyList = storyItemList


    }






}
