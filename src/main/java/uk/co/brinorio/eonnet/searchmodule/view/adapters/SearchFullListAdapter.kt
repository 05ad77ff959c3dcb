/*
 * Shows one paged list of search results whose kind is fixed by the type given at construction and
 * compared against GlobalSearchItem ordinals. onCreateViewHolder inflates a user, channel or post
 * card from that type alone. onBindViewHolder turns each untyped paged item into a SearchUser,
 * SearchChannel or PostDetails by writing it to JSON with Gson and reading it back, then binds it
 * and sets a click that opens the matching profile, channel or post screen. Both methods branch on
 * the same type, so the binding filled at creation is the one used at bind time.
 */
package uk.co.brinorio.eonnet.searchmodule.view.adapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.PostLayoutBinding
import uk.co.brinorio.eonnet.databinding.SearchChannelCardBinding
import uk.co.brinorio.eonnet.databinding.UserSearchCardBinding
import uk.co.brinorio.eonnet.helpers.GlobalSearchItem
import uk.co.brinorio.eonnet.searchmodule.model.SearchChannel
import uk.co.brinorio.eonnet.searchmodule.model.SearchUser
import uk.co.brinorio.eonnet.socialmodule.post.activities.SinglePostScreen
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.userchannel.view.activities.ChannelActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity

/**
 * context is used only to start activities on click, since inflation takes parent.context; type is
 * a val, so every create and bind in one adapter takes the same branch.
 */
class SearchFullListAdapter(var context: Context, val type: Int) :
    PagedListAdapter<Any, SearchFullListAdapter.MyViewHolder>(SEARCH_ITEM_COMPARATOR) {


    /**
     * Each constructor fills exactly one of the three bindings and leaves the others null, so
     * onBindViewHolder reaches the view only through the safe call matching the adapter's type.
     */
    inner class MyViewHolder : RecyclerView.ViewHolder {
        var userSearchCardBinding: UserSearchCardBinding? = null
        var searchChannelCardBinding: SearchChannelCardBinding? = null
        var searchPostcardBinding: PostLayoutBinding? = null

        constructor(binding: UserSearchCardBinding) : super(binding.root) {
            userSearchCardBinding = binding
        }

        constructor(binding: SearchChannelCardBinding) : super(binding.root) {
            searchChannelCardBinding = binding
        }


        constructor(binding: PostLayoutBinding) : super(binding.root) {
            searchPostcardBinding = binding
        }


    }

    /**
     * Ids equal adapter positions, e.g. the item at position 3 has id 3L, so an id follows the
     * slot rather than the item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position reports its own view type, e.g. position 5 gives 5, so a holder created for
     * one position is not offered to another; onCreateViewHolder ignores viewType and decides by
     * type instead.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Shared by the USER and fallback branches; the channel and post branches declare their
        // own local binding.
        var binding: UserSearchCardBinding
        if (type == GlobalSearchItem.USER.ordinal) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.user_search_card, parent, false
            )!!
            return MyViewHolder(binding)
        } else if (type == GlobalSearchItem.CHANNELLIST.ordinal) {
            val binding = DataBindingUtil.inflate<SearchChannelCardBinding>(
                LayoutInflater.from(parent.context),
                R.layout.search_channel_card, parent, false
            )
            return MyViewHolder(binding)
        } else if (type == GlobalSearchItem.POSTLIST.ordinal) {
            val binding = DataBindingUtil.inflate<PostLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.post_layout, parent, false
            )
            return MyViewHolder(binding)
        } else {
            // Any type not matched above, including FOLLOWERSLIST and FOLLOWINGLIST, gets the user
            // card, which is the binding their bind branches fill.
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.user_search_card, parent, false
            )!!
            return MyViewHolder(binding)
        }
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (type == GlobalSearchItem.USER.ordinal) {
            Timber.d("searchDataAdapter " + getItem(position).toString());
            // getItem returns Any, so the item is serialized and parsed back as SearchUser to
            // obtain a typed object whatever class the pager delivered; each branch below uses the
            // same round trip.
            val user: SearchUser = Gson().fromJson(
                Gson().toJson(getItem(position)),
                SearchUser::class.java
            )
            holder.userSearchCardBinding?.user = user
            holder.userSearchCardBinding?.executePendingBindings()
            // The listener is set again on every bind, so a recycled card opens the user bound
            // last; the id is sent as a string under profileId.
            holder.userSearchCardBinding?.root?.setOnClickListener {
                val intent = Intent(context, UserProfileActivity::class.java)
                intent.putExtra("profileId", user.userId.toString())
                context.startActivity(intent)

            }
        } else if (type == GlobalSearchItem.FOLLOWERSLIST.ordinal) {
            val user: SearchUser = Gson().fromJson(
                Gson().toJson(getItem(position)),
                SearchUser::class.java
            )
            holder.userSearchCardBinding?.user = user
            holder.userSearchCardBinding?.executePendingBindings()
            holder.userSearchCardBinding?.root?.setOnClickListener {
                val intent = Intent(context, UserProfileActivity::class.java)
                intent.putExtra("profileId", user.userId.toString())
                context.startActivity(intent)

            }
        } else if (type == GlobalSearchItem.FOLLOWINGLIST.ordinal) {
            val user: SearchUser = Gson().fromJson(
                Gson().toJson(getItem(position)),
                SearchUser::class.java
            )
            holder.userSearchCardBinding?.user = user
            holder.userSearchCardBinding?.executePendingBindings()
            holder.userSearchCardBinding?.root?.setOnClickListener {
                val intent = Intent(context, UserProfileActivity::class.java)
                intent.putExtra("profileId", user.userId.toString())
                context.startActivity(intent)

            }
        } else if (type == GlobalSearchItem.CHANNELLIST.ordinal) {
            val channel: SearchChannel = Gson().fromJson(
                Gson().toJson(getItem(position)),
                SearchChannel::class.java
            )
            holder.searchChannelCardBinding?.channel = channel
            holder.searchChannelCardBinding?.executePendingBindings()
            holder.searchChannelCardBinding?.root?.setOnClickListener {
                val intent = Intent(context, ChannelActivity::class.java)
                val bundle = Bundle()
                // Each id is put only when non-null, so the receiving screen finds the key absent
                // for a missing id; the channel's userId travels as a long under profileId, unlike
                // the string profileId sent for users.
                channel.primaryId?.let { bundle.putLong("channel_primary_id", it) }
                channel.subId?.let { bundle.putLong("channel_sub_id", it) }
                channel.userId?.let { bundle.putLong("profileId", it) }
                intent.putExtra("channel_Info_Bundle", bundle)
                context.startActivity(intent)

            }
        } else if (type == GlobalSearchItem.POSTLIST.ordinal) {
            val details: PostDetails = Gson().fromJson(
                Gson().toJson(getItem(position)),
                PostDetails::class.java
            )
            holder.searchPostcardBinding?.postDetails = details
            holder.searchPostcardBinding?.executePendingBindings()
            // The post's options group is hidden when the post is shown as a search result.
            holder.searchPostcardBinding?.gpPostOptions?.visibility = View.GONE
            holder.searchPostcardBinding?.root?.setOnClickListener {
                val intent = Intent(context, SinglePostScreen::class.java)
                // Only the post id is passed, so the opened screen works from the id alone.
                intent.putExtra(SinglePostScreen.SINGLE_POST_DETAILS, details.id)
                context.startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * Both callbacks use equals, so an item that changed at all counts as a different item and
         * DiffUtil treats it as removed and inserted rather than updated in place.
         */
        private val SEARCH_ITEM_COMPARATOR = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return newItem == oldItem
            }


        }
    }



}
