/*
 * Gives a screen a paged list of the viewers of one story with its load state, and sends a batch
 * of story view actions to the server. fetchStoryViewers must run before any lateinit LiveData
 * field is read, because it builds the data source factory those fields come from. Calling it
 * again replaces every field with new objects, so observers must subscribe again. storyViewAction
 * zips one request per action and discards what comes back.
 */
package uk.co.brinorio.eonnet.socialmodule.story.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.socialmodule.story.datasource.StoryViewerDataSource
import uk.co.brinorio.eonnet.socialmodule.story.datasource.StoryViewerDataSourceFactory
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryViewActionRequest
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryViewActionResponse
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryViewer
import uk.co.brinorio.eonnet.utils.Utils

class StoryDisplayFragmentViewModel (application: Application) : AndroidViewModel(application)
{

    /**
     * Paged viewers list, built by fetchStoryViewers.
     */
    lateinit var storyViewersList: LiveData<PagedList<StoryViewer>>
    lateinit var storyViewerLiveDataSource: LiveData<StoryViewerDataSource>
    lateinit var storyViewerLoadState: LiveData<POST_LOAD_STATE?>

    lateinit var storyViewerDataSourceFactory: StoryViewerDataSourceFactory

    /**
     * Builds the factory first, because the list and the load state are both derived from it.
     */
    fun fetchStoryViewers(context: Context,storyId:Long?)
    {
        storyViewerDataSourceFactory = StoryViewerDataSourceFactory(context,storyId)
        storyViewerLiveDataSource = storyViewerDataSourceFactory.storyViewerLiveDataSource

        // Placeholders are off, so the list holds only loaded items, fetched in pages of
        // StoryViewerDataSource.PAGE_SIZE.
        storyViewersList = LivePagedListBuilder(storyViewerDataSourceFactory, PagedList.Config.Builder()
            .setEnablePlaceholders(false).setPageSize(StoryViewerDataSource.PAGE_SIZE).build()).build()

        // Whenever the factory posts a new data source, for example after an invalidation, the
        // load state switches to that source's own state LiveData.
        storyViewerLoadState = Transformations.switchMap(
            storyViewerDataSourceFactory.storyViewerLiveDataSource,
            StoryViewerDataSource::storyViewersLoadState
        )
    }

    /**
     * An empty list sends nothing, because zip over no sources completes at once without a call.
     */
    fun storyViewAction(context: Context,storyViewActionRequestList: ArrayList<StoryViewActionRequest> )
    {
        val apis = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)

        // The list is typed with a star so that zip accepts sources of any item type.
        val observables = ArrayList<Observable<*>>()
        val token = Utils.getToken(context)

        // Requests start only when zip subscribes. A failed request is logged and replaced by
        // a placeholder item so zip still waits for the others.
        for (storyViewActionRequest in storyViewActionRequestList)
        {
            // Widening to Any lets Unit stand in as the fallback item in the same stream.
            observables.add(apis.storyViewAction(token, storyViewActionRequest)
                .map<Any> { it }
                .doOnError { e -> println("storyViewAction onError : " + e.message) }
                .onErrorReturnItem(Unit))
        }

        // Sends all view actions together; the responses are ignored
        Observable.zip(observables) {}.observeOn(AndroidSchedulers.mainThread()).subscribeOn(
            Schedulers.io()).subscribe(
            {},
            { e -> println("onError : " + e.message) }).let {  }
    }

    /**
     * Builds an observer that only prints each event it receives.
     */
    private fun getObserver(): Observer<List<StoryViewActionResponse>> {
        return object : Observer<List<StoryViewActionResponse>> {

            override fun onSubscribe(d: Disposable) {
                println("onSubscribe")
            }

            override fun onNext(userList: List<StoryViewActionResponse>) {
                println("onNext : $userList")
            }

            override fun onError(e: Throwable) {
                println("onError : " + e.message)
            }

            override fun onComplete() {
                println("onComplete")
            }
        }
    }
}
