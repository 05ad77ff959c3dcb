/*
 * Loads the channels a user is subscribed to as a paged list and lets them unsubscribe after a
 * confirmation dialog. fetchSubscribedChannels must run first, because refreshData reads the
 * factory it creates. Each call builds a fresh factory, paged LiveData and load-state stream. Load
 * state follows whichever data source the factory currently publishes, and a forever-observer
 * keeps it active until a re-fetch or onCleared removes it. A successful unsubscribe invalidates
 * the current data source, so the list reloads without that channel.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.userchannel.model.ChannelSubscribeParam
import uk.co.brinorio.eonnet.userprofile.db.ChannelSubscribedDataSource
import uk.co.brinorio.eonnet.userprofile.db.ChannelSubscribedDataSourceFactory
import uk.co.brinorio.eonnet.userprofile.model.SubscribedChannel
import uk.co.brinorio.eonnet.utils.Utils

class ChannelSubscribedViewModel(application: Application) : AndroidViewModel(application) {
    val service: RestApiService = RestApiService()

    lateinit var subscribedChannelPagedList: LiveData<PagedList<SubscribedChannel>>
    lateinit var subscribedChannelDataSourceFactory: ChannelSubscribedDataSourceFactory
    lateinit var subscribedChannelDataSource: LiveData<ChannelSubscribedDataSource>
    lateinit var loadState: LiveData<POST_LOAD_STATE>
    /**
     * This no-op observer only keeps loadState and its switchMap chain active when no UI observes
     * them.
     */
    private val loadStateObserver = Observer<POST_LOAD_STATE> { }

    fun fetchSubscribedChannels(context: Context) {

        subscribedChannelDataSourceFactory = ChannelSubscribedDataSourceFactory(context)

        // Detaches from the previous stream before replacing it, so the old chain is not left
        // observed forever.
        if (::loadState.isInitialized) loadState.removeObserver(loadStateObserver)
        loadState =
            Transformations.switchMap(subscribedChannelDataSourceFactory.subscribedChannelDataSource) {
                it.subsLoadState
            }
        loadState.observeForever(loadStateObserver)
        subscribedChannelDataSource =
            subscribedChannelDataSourceFactory.subscribedChannelDataSource
        // With placeholders off, the list size counts only items already loaded.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(ChannelSubscribedDataSource.PAGE_SIZE)
            .build()
        subscribedChannelPagedList =
            LivePagedListBuilder(subscribedChannelDataSourceFactory, config).build()

    }

    fun refreshData() {
        // Invalidating makes the paged list ask the factory for a new data source and load again
        // from the start. It does nothing if no source has been created yet.
        subscribedChannelDataSourceFactory.subscribedChannelDataSource.value?.invalidate()
    }

    override fun onCleared() {
        // Guarded because fetchSubscribedChannels may never have been called.
        if (::loadState.isInitialized) loadState.removeObserver(loadStateObserver)
        super.onCleared()
    }

    fun unsubscribeChannel(context: Context, subscribedChannel: SubscribedChannel) {

        val subscribe = ChannelSubscribeParam(
            Utils.getUserId(context),
            subscribedChannel.profileId,
            false,
            Utils.getDeviceInfo(context)
        )

        val title = context.getString(R.string.are_you_sure)
        val message = context.getString(R.string.channel_unsubscribe_warning, subscribedChannel.channelName)
        val positiveBtnText = context.getString(R.string.unsubscribe)
        val negativeBtnText = context.getString(R.string.cancel)
        val iconId = R.drawable.ic_request
        val dialogView = Utils.showImgDialog(
            context,
            iconId,
            title,
            message,
            positiveBtnText,
            negativeBtnText
        )

        val dialogBuilder = AlertDialog.Builder(context).setView(dialogView).show()
        dialogBuilder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so the dialog closes only through its two buttons.
        dialogBuilder.setCancelable(false)
        dialogView.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
            dialogBuilder.dismiss()
        }

        dialogView.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
            // A null response or a false status shows a generic error, otherwise the list
            // refreshes. The dialog is dismissed right away without waiting for this callback.
            service.subscribeChannel(Utils.getToken(context), subscribe) {
                if (it == null || !it.status)
                    Utils.somethingWentWrong(context)
                else
                    refreshData()
            }
            dialogBuilder.dismiss()
        }
    }

}
