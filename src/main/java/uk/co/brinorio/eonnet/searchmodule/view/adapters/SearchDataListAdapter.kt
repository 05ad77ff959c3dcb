/*
 * Shows search results in a RecyclerView as user, channel or post cards, and opens the matching
 * profile, channel or post screen when a card is tapped. One content type, fixed when the adapter
 * is built, picks both the layout inflated in onCreateViewHolder and the branch used in
 * onBindViewHolder. Each list element is passed through Gson into a typed model before it is
 * bound, so the list can hold loosely typed objects. At most three rows are ever shown, however
 * long the list is.
 */
package uk.co.brinorio.eonnet.searchmodule.view.adapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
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
 * The type is compared against GlobalSearchItem ordinals. searchDataList is read on every count
 * and bind call, so swapping or changing it takes effect once the adapter is notified.
 */
class SearchDataListAdapter(
    val context: Context,
    val type: Int,
    var searchDataList: MutableList<Any>
) : RecyclerView.Adapter<SearchDataListAdapter.MyViewHolder>() {
    /**
     * Only one of the three bindings is non-null, set by whichever constructor ran. The bind code
     * reaches them through safe calls, so a binding that does not match the type turns that bind
     * into a no-op instead of a crash.
     */
    class MyViewHolder : RecyclerView.ViewHolder {
        var searchPostcardBinding: PostLayoutBinding? = null
        var searchChannelCardBinding: SearchChannelCardBinding? = null
        var userSearchCardBinding: UserSearchCardBinding? = null

        constructor(cardBinding: UserSearchCardBinding) : super(cardBinding.root) {
            this.userSearchCardBinding = cardBinding
        }

        constructor(cardBinding: SearchChannelCardBinding) : super(cardBinding.root) {
            this.searchChannelCardBinding = cardBinding
        }

        constructor(cardBinding: PostLayoutBinding) : super(cardBinding.root) {
            this.searchPostcardBinding = cardBinding
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ViewDataBinding
        // Every row shares one viewType (see getItemViewType), so this chain runs once per created
        // holder. For example, the CHANNELLIST ordinal inflates search_channel_card.
        return if (type == GlobalSearchItem.USER.ordinal) {
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.user_search_card,
                    parent,
                    false
                )
            MyViewHolder(binding as UserSearchCardBinding)
        } else if (type == GlobalSearchItem.CHANNELLIST.ordinal) {
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.search_channel_card,
                    parent,
                    false
                )
            MyViewHolder(binding as SearchChannelCardBinding)
        } else if (type == GlobalSearchItem.POSTLIST.ordinal) {
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.post_layout,
                    parent,
                    false
                )
            MyViewHolder(binding as PostLayoutBinding)
        } else {
            // Any other type, including FOLLOWERSLIST and FOLLOWINGLIST, falls back to the user
            // card. This is what gives those bind branches a non-null userSearchCardBinding.
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.user_search_card,
                    parent,
                    false
                )
            MyViewHolder(binding as UserSearchCardBinding)
        }

    }

    // Shows at most three results
    override fun getItemCount(): Int {
        // Caps the count at three: 5 results give 3 rows, 2 give 2, and an empty list gives 0
        // rows.
        return if (searchDataList.size <= 3) {
            searchDataList.size
        } else {
            3
        }
    }

    /**
     * Returning the fixed type means RecyclerView never asks for a holder of a different layout,
     * which onCreateViewHolder relies on.
     */
    override fun getItemViewType(position: Int): Int {
        return type
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (type == GlobalSearchItem.USER.ordinal) {
            Timber.d("searchDataAdapter ${searchDataList[position]}")
            // Serializing the element and parsing it back maps any object whose JSON field names
            // match onto SearchUser.
            val searchUser =
                Gson().fromJson(Gson().toJson(searchDataList[position]), SearchUser::class.java)
            holder.userSearchCardBinding?.user = searchUser
            holder.userSearchCardBinding?.executePendingBindings()
            // The listener captures this bind's searchUser. Rebinding a recycled view replaces the
            // listener, so a tap always opens the item now shown. The id is sent as a String under
            // "profileId".
            holder.userSearchCardBinding?.root?.setOnClickListener {
                val intent = Intent(context, UserProfileActivity::class.java)
                intent.putExtra(
                    "profileId",
                    searchUser.userId.toString()
                )
                context.startActivity(intent)
            }
        } else if (type == GlobalSearchItem.FOLLOWERSLIST.ordinal) {
            // Followers and following rows bind and navigate exactly like the USER branch, apart
            // from the debug log.
            val searchUser =
                Gson().fromJson(Gson().toJson(searchDataList[position]), SearchUser::class.java)
            holder.userSearchCardBinding?.user = searchUser
            holder.userSearchCardBinding?.executePendingBindings()
            holder.userSearchCardBinding?.root?.setOnClickListener {
                val intent = Intent(context, UserProfileActivity::class.java)
                intent.putExtra(
                    "profileId",
                    searchUser.userId.toString()
                )
                context.startActivity(intent)
            }
        } else if (type == GlobalSearchItem.FOLLOWINGLIST.ordinal) {
            val searchUser =
                Gson().fromJson(Gson().toJson(searchDataList[position]), SearchUser::class.java)
            holder.userSearchCardBinding?.user = searchUser
            holder.userSearchCardBinding?.executePendingBindings()
            holder.userSearchCardBinding?.root?.setOnClickListener {
                val intent = Intent(context, UserProfileActivity::class.java)
                intent.putExtra(
                    "profileId",
                    searchUser.userId.toString()
                )
                context.startActivity(intent)
            }
        } else if (type == GlobalSearchItem.CHANNELLIST.ordinal) {
            val searchChannel =
                Gson().fromJson(Gson().toJson(searchDataList[position]), SearchChannel::class.java)
            holder.searchChannelCardBinding?.channel = searchChannel
            holder.searchChannelCardBinding?.executePendingBindings()
            holder.searchChannelCardBinding?.root?.setOnClickListener {
                val intent = Intent(context, ChannelActivity::class.java)
                val extras = Bundle()
                // Only ids that are not null are added, so a missing id is simply absent from the
                // nested bundle. Here "profileId" holds a Long, unlike the String the user
                // branches send.
                searchChannel.primaryId?.let { extras.putLong("channel_primary_id", it) }
                searchChannel.subId?.let { extras.putLong("channel_sub_id", it) }
                searchChannel.userId?.let { extras.putLong("profileId", it) }
                intent.putExtra("channel_Info_Bundle", extras)
                context.startActivity(intent)
            }
        } else if (type == GlobalSearchItem.POSTLIST.ordinal) {
            val postDetails =
                Gson().fromJson(Gson().toJson(searchDataList[position]), PostDetails::class.java)
            holder.searchPostcardBinding?.postDetails = postDetails
            holder.searchPostcardBinding?.executePendingBindings()
            // Hides the post options group so the search card shows the post without its option
            // controls.
            holder.searchPostcardBinding?.gpPostOptions?.visibility = View.GONE
            holder.searchPostcardBinding?.root?.setOnClickListener {
                val intent = Intent(context, SinglePostScreen::class.java)
                // Only the post id is passed, so the target screen gets nothing else from this
                // search card.
                intent.putExtra(SinglePostScreen.SINGLE_POST_DETAILS, postDetails.id)
                context.startActivity(intent)
            }
        } else {
            // Any unmatched type binds a fixed placeholder SearchUser. It sets no click listener
            // and does not call executePendingBindings.
            holder.userSearchCardBinding?.user = SearchUser(0, "r", "", "")
        }
    }

}
