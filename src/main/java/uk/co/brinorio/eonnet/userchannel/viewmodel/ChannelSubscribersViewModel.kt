/*
 * Loads a channel's subscribers as a paged list and copies the data source's load state into the
 * long-lived state LiveData. fetchSubscribers builds a factory, a paged list and a switchMap
 * load-state stream, then attaches two observeForever observers to that stream. Before it builds
 * anything it detaches these observers from the previous stream, so repeated calls do not pile
 * them up. onCleared detaches them a final time.
 */
package uk.co.brinorio.eonnet.userchannel.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import timber.log.Timber

import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.userchannel.datasource.ChannelSubscribersDataSource
import uk.co.brinorio.eonnet.userchannel.datasource.ChannelSubscribersDataSourceFactory
import uk.co.brinorio.eonnet.userprofile.model.User

class ChannelSubscribersViewModel(app: Application) : AndroidViewModel(app) {

    var context: Context? = app.applicationContext
    var subscribersList = MutableLiveData<List<User>>()

    var state = MutableLiveData<POST_LOAD_STATE>()

    var loadState: LiveData<POST_LOAD_STATE>? = null

    private val logStateObserver = Observer<POST_LOAD_STATE> { Timber.d("Subscribers state : $it") }
    /**
     * Copying into state gives the UI one LiveData that stays the same object across calls, while
     * loadState is replaced on every fetch.
     */
    private val stateObserver = Observer<POST_LOAD_STATE> { state.value = it }

    lateinit var subscribersDataSourceFactory : ChannelSubscribersDataSourceFactory

    lateinit var subscribersPagedList : LiveData<PagedList<User>>
    lateinit var subscribersDataSource : LiveData<ChannelSubscribersDataSource>

    fun fetchSubscribers(context: Context){
        // The context parameter is passed to the factory, not the context field.
        subscribersDataSourceFactory =
            ChannelSubscribersDataSourceFactory(context)

        Timber.d("Subscribers state : in follower")

        // On the first call loadState is still null; later calls detach from the stream built by
        // an earlier call.
        loadState?.removeObserver(logStateObserver)
        loadState?.removeObserver(stateObserver)

        subscribersDataSource = subscribersDataSourceFactory.subscriberDataSource

        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(ChannelSubscribersDataSource.PAGE_SIZE)
            .build()

        // Each call creates a new paged list, so code holding the previous subscribersPagedList
        // has to observe this one instead.
        subscribersPagedList =
            LivePagedListBuilder(subscribersDataSourceFactory, config)
                .build()

        //This is for bringing the data inside the event emitter inside the live data stream
        this.loadState =
            Transformations.switchMap(
                subscribersDataSourceFactory.subscriberDataSource)
            { it.subsLoadState }

        // switchMap only watches the source while it has an active observer; these forever
        // observers keep the chain running even when nothing observes state.
        this.loadState?.observeForever(logStateObserver)
        this.loadState?.observeForever(stateObserver)
    }

    override fun onCleared() {
        // observeForever is not tied to a lifecycle, so without this the stream would keep holding
        // the observers, and through them this ViewModel, after it is cleared.
        loadState?.removeObserver(logStateObserver)
        loadState?.removeObserver(stateObserver)
        super.onCleared()
    }

}
