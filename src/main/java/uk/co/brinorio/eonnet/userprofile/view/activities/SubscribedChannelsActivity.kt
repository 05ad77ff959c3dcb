/*
 * Lists the channels the user is subscribed to in a RecyclerView. onCreate binds the layout, gets
 * the view model through the application factory, asks it to fetch the subscriptions, and then
 * attaches an adapter that receives each paged list the view model publishes. Any exception during
 * that setup is passed to ExceptionLoggerViewModel instead of escaping onCreate. unsubscribe
 * forwards the removal of one channel to the same view model.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.SubscribedChannelprofile.view.adapters.SubscribedChannelListAdapter
import uk.co.brinorio.eonnet.databinding.ActivitySubscribedChannelsBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.userprofile.model.SubscribedChannel
import uk.co.brinorio.eonnet.userprofile.viewmodel.ChannelSubscribedViewModel
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class SubscribedChannelsActivity : AppCompatActivity() {

    lateinit var viewModel: ChannelSubscribedViewModel
    lateinit var binding: ActivitySubscribedChannelsBinding
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Created before the try block so the catch can still log when binding or the other view
        // model fails.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            binding =
                DataBindingUtil.setContentView(this, R.layout.activity_subscribed_channels)
            viewModel = ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            )
                .get(ChannelSubscribedViewModel::class.java)
            binding.topBarFollowList.txtHeading.text =
                getString(R.string.subscribed_channels_screen_title)
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            // The fetch starts before initializePostRecyclerView attaches the observer, so the
            // list view model is already set up when it is observed.
            viewModel.fetchSubscribedChannels(this)
            binding.topBarFollowList.imgBackButton.setOnClickListener { onBackPressed() }


            initializePostRecyclerView()

            // Forces pending binding expressions to evaluate now rather than on the next frame.
            binding.executePendingBindings()

        } catch (e: Exception) {

            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    private fun initializePostRecyclerView() {

        // With no connection, no layout manager or adapter is set, so the list stays empty and
        // only Utils.noInternet runs.
        if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE) {

            binding.rvSubscribedChannelLIst.layoutManager =

                LinearLayoutManager(this)
            val followListAdapter = SubscribedChannelListAdapter(this)

            binding.rvSubscribedChannelLIst.adapter = followListAdapter


            // Observed with this activity's lifecycle, so lists reach the adapter only while the
            // screen is started.
            viewModel.subscribedChannelPagedList.observe(this) {

                followListAdapter.submitList(it)
                binding.rvSubscribedChannelLIst.adapter?.notifyDataSetChanged()
                followListAdapter.hasStableIds()
            }
        } else {
            Utils.noInternet(this)
        }
    }

    /**
     * Delegates removing one subscription to the view model and passes this activity as its
     * context.
     */
    fun unsubscribe(subscribedChannel: SubscribedChannel) {

        viewModel.unsubscribeChannel(this, subscribedChannel)

    }
}
