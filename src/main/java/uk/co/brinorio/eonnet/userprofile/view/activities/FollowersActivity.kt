/*
 * Shows the followers of the profile whose id comes in the "profileId" intent extra, as a paged
 * RecyclerView list. onCreate builds the binding and FollowersViewModel, marks the screen as the
 * user's own profile when the ids match, starts the fetch and then attaches the adapter to
 * followersPagedList. Any setup exception is sent to ExceptionLoggerViewModel. The adapter sends
 * remove taps back through followRemove.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityFollowersBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.userprofile.model.User
import uk.co.brinorio.eonnet.userprofile.util.FollowRemoveAction
import uk.co.brinorio.eonnet.userprofile.view.adapters.FollowListAdapter
import uk.co.brinorio.eonnet.userprofile.viewmodel.FollowersViewModel
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class FollowersActivity : AppCompatActivity(), FollowRemoveAction {

    lateinit var binding: ActivityFollowersBinding
    lateinit var viewModel: FollowersViewModel
    lateinit var profileId: String
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the try so that the catch block has a logger to use.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_followers)
            viewModel = ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            ).get(FollowersViewModel::class.java)
            binding.topBarFollowList.txtHeading.text = getString(R.string.followers_screen_title)
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            // A missing extra gives null, which toString turns into the text "null"; that text
            // then goes to the comparison and the fetch unchanged.
            profileId = intent.getStringExtra("profileId").toString()
            if (Utils.getUserId(this) == profileId)
                // This must run before initializePostRecyclerView, because the adapter reads
                // isMyProfile only once, when it is built.
                viewModel.isMyProfile.value = true
            viewModel.fetchFollowers(this, profileId)
            binding.topBarFollowList.imgBackButton.setOnClickListener { onBackPressed() }
            initializePostRecyclerView()
            binding.executePendingBindings()
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    private fun initializePostRecyclerView() {
        val context = this
        // With no connection, the adapter and observer are never attached, so the list stays
        // empty. Nothing in this class tries again later.
        if (Utils.isNetworkConnected(context) != ConnectivityMode.NONE) {
            binding.rvFollowersLIst.layoutManager = LinearLayoutManager(context)
            val followListAdapter =
                FollowListAdapter(context, viewModel.isMyProfile.value!!, this)
            binding.rvFollowersLIst.adapter = followListAdapter

            val followersPagedList = viewModel.followersPagedList
            // The observer is tied to this activity's lifecycle. Each new paged list replaces the
            // adapter's contents and redraws every row.
            followersPagedList.observe(this) { posts ->
                followListAdapter.submitList(posts)
                binding.rvFollowersLIst.adapter?.notifyDataSetChanged()
                followListAdapter.hasStableIds()
            }
        } else
            Utils.noInternet(context)
    }

    /**
     * Called by FollowListAdapter through FollowRemoveAction. The user is dropped from this
     * profile's followers through the view model.
     */
    override fun followRemove(user: User) {
        viewModel.removeFollower(this, user)
    }
}
