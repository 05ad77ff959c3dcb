/*
 * Shows the accounts that the profile in the "profileId" extra follows, as a paged RecyclerView
 * list. onCreate sets up the binding and FollowingViewModel, flags the profile as the user's own
 * when the ids match, requests the list and then attaches the adapter to followingPagedList. Setup
 * exceptions are logged through ExceptionLoggerViewModel. followRemove receives remove taps from
 * the adapter and turns them into an unfollow.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityFollowingBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.userprofile.model.User
import uk.co.brinorio.eonnet.userprofile.util.FollowRemoveAction
import uk.co.brinorio.eonnet.userprofile.view.adapters.FollowListAdapter
import uk.co.brinorio.eonnet.userprofile.viewmodel.FollowingViewModel
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class FollowingActivity : AppCompatActivity(), FollowRemoveAction {

    lateinit var binding: ActivityFollowingBinding
    lateinit var viewModel: FollowingViewModel
    lateinit var profileId: String
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained outside the try so the catch block can reach it.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_following)
            viewModel = ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            ).get(FollowingViewModel::class.java)
            binding.topBarFollowList.txtHeading.text = getString(R.string.following_screen_title)
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            // If the extra is absent, null.toString() yields the text "null", and that text is
            // used as the profile id from here on.
            profileId = intent.getStringExtra("profileId").toString()
            if (Utils.getUserId(this) == profileId)
                // This has to happen before initializePostRecyclerView, since the adapter captures
                // isMyProfile once when it is constructed.
                viewModel.isMyProfile.value = true
            viewModel.fetchFollowings(this, profileId)
            binding.topBarFollowList.imgBackButton.setOnClickListener { onBackPressed() }
            initializePostRecyclerView()
            binding.executePendingBindings()
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    private fun initializePostRecyclerView() {
        val context = this
        // Offline, neither the adapter nor the observer is set up. The list stays blank until the
        // activity is created again.
        if (Utils.isNetworkConnected(context) != ConnectivityMode.NONE) {
            binding.rvFollowingLIst.layoutManager = LinearLayoutManager(context)
            val followListAdapter =
                FollowListAdapter(context, viewModel.isMyProfile.value!!, this)
            binding.rvFollowingLIst.adapter = followListAdapter

            val followingPagedList = viewModel.followingPagedList
            // Lifecycle-bound, so delivery stops once the activity is destroyed. Every emission
            // replaces the whole list and redraws all rows.
            followingPagedList.observe(context) { posts ->
                followListAdapter.submitList(posts)
                binding.rvFollowingLIst.adapter?.notifyDataSetChanged()
                followListAdapter.hasStableIds()
            }
        } else
            Utils.noInternet(context)
    }

    /**
     * Reached from the adapter via FollowRemoveAction. The view model unfollows the given user
     * rather than removing a follower.
     */
    override fun followRemove(user: User) {
        viewModel.unFollow(this, user)
    }
}
