/*
 * Shows a channel's subscribers: onCreate binds the layout, gets ChannelSubscribersViewModel, asks
 * it to fetch subscribers, then wires the RecyclerView to its subscribersPagedList LiveData
 * through a FollowListAdapter. Any exception during setup is sent to ExceptionLoggerViewModel
 * instead of crashing the screen.
 */
package uk.co.brinorio.eonnet.userchannel.view.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityChannelSubscribersBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.userchannel.viewmodel.ChannelSubscribersViewModel
import uk.co.brinorio.eonnet.userprofile.model.User
import uk.co.brinorio.eonnet.userprofile.util.FollowRemoveAction
import uk.co.brinorio.eonnet.userprofile.view.adapters.FollowListAdapter
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class ChannelSubscribersActivity : AppCompatActivity(), FollowRemoveAction {
    lateinit var binding: ActivityChannelSubscribersBinding
    lateinit var viewModel: ChannelSubscribersViewModel
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the try block so the catch handler can log even when layout or view model
        // setup fails.
        exceptionLoggerViewModel =
            ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)

        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_channel_subscribers)
            viewModel =
                ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(
                    ChannelSubscribersViewModel::class.java
                )
            binding.viewModel = viewModel
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            binding.lifecycleOwner = this
            binding.topBarSubscriberList.txtHeading.text = getString(R.string.subscribers_screen_title)
            // The fetch starts before the observer is attached; LiveData still delivers its latest
            // value once observed.
            viewModel.fetchSubscribers(this)

            binding.topBarSubscriberList.imgBackButton.setOnClickListener { onBackPressed() }

            initializePostRecyclerView()
            binding.executePendingBindings()

        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }

    }


    override fun followRemove(user: User) {

    }

    private fun initializePostRecyclerView() {

        // When offline, no layout manager, adapter or observer is set, so the list stays empty and
        // only the no-internet handler runs.
        if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE) {
            binding.rvSubscribersLIst.layoutManager = LinearLayoutManager(this)
            val adapter = FollowListAdapter(this, true, this)
            binding.rvSubscribersLIst.adapter = adapter

            // Each emitted list replaces the adapter's current one; tying the observer to this
            // activity stops updates once it is destroyed.
            viewModel.subscribersPagedList.observe(this, Observer {
                adapter.submitList(it)
                binding.rvSubscribersLIst.adapter?.notifyDataSetChanged()
                adapter.hasStableIds()
            })

        } else {
            Utils.noInternet(this)
        }


    }


}
