/*
 * Supplies story data to the UI from three sources. The first is a paged list built from
 * StoryDataSourceFactory. The second is the repository DAO's list of all stories. The third is
 * userStory, which tracks whichever data source the factory currently holds. One-shot network
 * calls for the user's own stories, report reasons, reporting and deleting each build a fresh
 * RestApiService and a request carrying the auth token from Utils, then hand the response to a
 * callback. refreshData invalidates the current source so paging and userStory move to a new one.
 */
package uk.co.brinorio.eonnet.socialmodule.story.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportActionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportActionResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData
import uk.co.brinorio.eonnet.socialmodule.story.datasource.StoryDataSource
import uk.co.brinorio.eonnet.socialmodule.story.datasource.StoryDataSourceFactory
import uk.co.brinorio.eonnet.socialmodule.story.db.StoryRepository
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryDeleteReqParams
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryDeleteResponse
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew
import uk.co.brinorio.eonnet.socialmodule.story.model.UserStoryRequestParams
import uk.co.brinorio.eonnet.socialmodule.story.model.UserStoryResponseData
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils

@Suppress("NAME_SHADOWING")
class StoryViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Declared before storyPagedList because property initializers run in order, and the builder
     * below reads this factory.
     */
    private var storyDataSourceFactory = StoryDataSourceFactory(this, application.baseContext)
    @JvmField val allStoriesList  = MutableLiveData<List<StoryUserNew>>()

    /**
     * Placeholders are off, so the list grows only as pages of StoryDataSource.PAGE_SIZE items
     * arrive.
     */
    private var storyPagedList: LiveData<PagedList<StoryUserNew>> =
        LivePagedListBuilder(
            storyDataSourceFactory,
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(StoryDataSource.PAGE_SIZE)
                .build()
        ).build()
    @JvmField val storyRepository: StoryRepository
    private val allStories: LiveData<List<StoryUserNew>>
    private val userStory: LiveData<UserStoryResponseData>

    init {
        storyRepository = StoryRepository(application)
        allStories = storyRepository.storyDAO.getAllStories()
        // switchMap re-subscribes whenever the factory publishes a new data source, so observers
        // see that source's userStory rather than the one from before an invalidate.
        userStory = Transformations.switchMap(
            storyDataSourceFactory.storyLiveDataSource,
            StoryDataSource::userStory
        )
    }

    fun getStoryPagedList(): LiveData<PagedList<StoryUserNew>> {
        return storyPagedList
    }

    /**
     * Swapping the reference does not move observers already attached to the previous LiveData;
     * they must re-observe the getter's result.
     */
    fun setStoryPagedList(storyPagedList: LiveData<PagedList<StoryUserNew>>) {
        this.storyPagedList = storyPagedList
    }

    fun getStoryRepository(): StoryRepository {
        return storyRepository
    }

    fun getAllStories(): LiveData<List<StoryUserNew>> {
        return allStories
    }

    fun getAllStoriesList(): MutableLiveData<List<StoryUserNew>> {
        return allStoriesList
    }

    fun getUserStory(): LiveData<UserStoryResponseData> {
        return userStory
    }

    /**
     * Reads the user id from the "User_Login_Info" preferences under "LoggedInUserId". It passes
     * only the response's data to onResult, or null when the body is null.
     */
    fun getSelfStory(
        context: Context,
        onResult: (UserStoryResponseData?) -> Unit
    ) {

        val restApiService = RestApiService()
        val userStoryRequestParams = UserStoryRequestParams(
            SharedPreference.getStringSharedPref(
                context,
                "User_Login_Info",
                "LoggedInUserId"
            ),
            Utils.getDeviceInfo(context)
        )
        restApiService.getSelfStory(
            Utils.getToken(context),
            userStoryRequestParams
        ) { responseBody ->
            onResult(responseBody?.data)
        }
    }

    /**
     * Does nothing while no data source has been created yet, because the value is then null.
     */
    fun refreshData() {
        storyDataSourceFactory.storyLiveDataSource.value?.invalidate()
    }

    /**
     * type selects which set of reasons is requested; the whole response, possibly null, goes to
     * onResult.
     */
    fun getReportReasonsList(
        context: Context,
        type: Int, onResult: (ReportReasonResponse?) -> Unit
    ) {
        val rest = RestApiService()
        val reportReasonRequest = ReportReasonRequest(
            type
        )
        rest.getReportReasons(
            Utils.getToken(context),
            reportReasonRequest
        ) { reportReasonResponse ->
            onResult(reportReasonResponse)
        }
    }

    /**
     * Only reasonId is taken from the chosen reason. userId, reportType and id are passed through
     * as given, and device info is added.
     */
    fun reportAction(
        context: Context,
        reportReasonResponseData: ReportReasonResponseData,
        reportType: Int, userId: String, id: String, onResult: (ReportActionResponse?) -> Unit
    ) {

        val rest = RestApiService()
        val reportActionRequest = ReportActionRequest(userId = userId,
            type = reportType,
            id = id,
            reasonId = reportReasonResponseData.reasonId,
            deviceInfo = Utils.getDeviceInfo(context))

        rest.reportAction(
            Utils.getToken(context),
            reportActionRequest
        ) { reportActionResponse ->
            onResult(reportActionResponse)
        }
    }

    /**
     * All story ids travel in one string. The user id here comes from Utils.getUserId rather than
     * the shared-preference lookup used in getSelfStory.
     */
    fun deleteStoryAction(
        context: Context,
        storyIds: String, onResult: (StoryDeleteResponse?) -> Unit
    ) {
        val restApiService = RestApiService()
        val storyDeleteReqParams = StoryDeleteReqParams(
            Utils.getUserId(context),
            storyIds,
            Utils.getDeviceInfo(context)
        )
        restApiService.storyDelete(
            Utils.getToken(context),
            storyDeleteReqParams
        ) { onResult(it) }
    }
}
