/*
 * Backs a copy/move screen for cloud files, holding the chosen cloud type, folder, file id and
 * action as fields the caller sets before calling. fetchData builds a paged list of recent files
 * for the current user, cloud type and folder. It also forwards the data source's load state into
 * state through one observer that lives as long as the view model. performAction sends a copy or
 * move request chosen by cloudAction, and validate checks a password against a file; both report
 * back through a Boolean callback.
 */
package uk.co.brinorio.eonnet.cloudmodule.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.cloudmodule.CloudListener
import uk.co.brinorio.eonnet.cloudmodule.db.RecentFilesSource
import uk.co.brinorio.eonnet.cloudmodule.db.RecentFilesSourceFactory
import uk.co.brinorio.eonnet.cloudmodule.model.CloudCopyParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudValidateParam
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.utils.Utils

class CopyMoveViewModel : ViewModel() {
    /**
     * Its ordinal is sent as the numeric cloud type by fetchData and performAction, so a null
     * value makes both throw at the !! unwrap.
     */
    var cloudType = MutableLiveData<CloudType>(CloudType.Hot)
    var folders = MutableLiveData<String>()
    var state = MutableLiveData<POST_LOAD_STATE>()
    var layoutTypeGrid = MutableLiveData<Boolean>(true)
    var cloudListener = MutableLiveData<CloudListener>()

    lateinit var recentFilesSourceFactory: RecentFilesSourceFactory
    lateinit var recentFilesSource: LiveData<RecentFilesSource>
    lateinit var cloudRecentsList: LiveData<PagedList<CloudRecentFiles>>
    lateinit var loadState: LiveData<POST_LOAD_STATE>
    val service = RestApiService()
    /**
     * The observer is kept as a field because removeObserver needs the same instance that was
     * registered.
     */
    private val loadStateObserver = Observer<POST_LOAD_STATE> { state.value = it }

    var cloudAction: Int = 0
    var folderId: Long = 0
    var cloudId: Long = 0
    var cloudFileFolderId: Long = 0

    fun fetchData(context: Context) {
        val userId = Utils.getUserId(context)
        val cloudType = cloudType.value?.ordinal!!
        val folderId = folderId
        recentFilesSourceFactory =
            RecentFilesSourceFactory(context, userId, cloudType, folderId)
        recentFilesSource = recentFilesSourceFactory.recentFilesSource
        val config: PagedList.Config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(RecentFilesSource.PAGE_SIZE)
            .build()
        cloudRecentsList = LivePagedListBuilder(recentFilesSourceFactory, config).build()
        // Detaching the old observer before loadState is reassigned stops an earlier fetch's load
        // state from still writing into state after a refetch.
        if (::loadState.isInitialized) loadState.removeObserver(loadStateObserver)
        // switchMap follows whichever RecentFilesSource the factory currently exposes, so a newly
        // created source's loadState replaces the previous one.
        loadState = Transformations.switchMap(recentFilesSourceFactory.recentFilesSource) {
            it.loadState
        }
        // observeForever has no lifecycle owner, which is why onCleared must remove this observer.
        loadState.observeForever(loadStateObserver)
    }

    override fun onCleared() {
        if (::loadState.isInitialized) loadState.removeObserver(loadStateObserver)
        super.onCleared()
    }

    /**
     * A cloudAction other than 0 or 1 sends no request and never calls onResult.
     */
    fun performAction(context: Context, onResult: (status: Boolean) -> Unit) {
        val userId = Utils.getUserId(context)
        val cloudId = cloudId
        val cloudType = cloudType.value?.ordinal!!
        val folderId = folderId
        val deviceInfo = Utils.getDeviceInfo(context)
        // One parameter object serves both copy and move, built from cloudId and folderId as they
        // stand when the call is made.
        val data = CloudCopyParam(userId, cloudId, cloudType, folderId, deviceInfo)
        // 0 = copy, 1 = move
        when (cloudAction) {
            0 -> service.cloudCopy(
                Utils.getToken(context),
                data
            ) {
                // Success needs a non-null response with status true; a null response or a false
                // status reports false and shows no message.
                if (it != null && it.status) {
                    Utils.success(context, context.getString(R.string.cloud_file_copy_success_message))
                    onResult(true)
                } else {
                    onResult(false)
                }
            }
            1 -> {
                service.cloudMove(
                    Utils.getToken(context),
                    data
                ) {
                    if (it != null && it.status) {
                        Utils.success(context, context.getString(R.string.cloud_file_move_success_messsage))
                        onResult(true)
                    } else {
                        onResult(false)
                    }
                }
            }
            else -> {
            }
        }
    }

    fun validate(
        context: Context,
        cloudFile: CloudRecentFiles,
        password: String,
        onResult: (status: Boolean) -> Unit
    ) {
        val userId = Utils.getUserId(context)
        val data = CloudValidateParam(userId, cloudFile.cloudId, password, Utils.getDeviceInfo(context))
        // The request is built from the file's own cloudId, not the view model's cloudId field.
        service.cloudValidate(
            Utils.getToken(context),
            data
        ) { response ->
            if (response != null && response.status) {
                // onResult gets true only when isValid equals 1; a null or failed response shows a
                // generic error and never calls onResult, so the caller gets no callback.
                onResult(response.data.isValid == 1)
            } else {
                Utils.somethingWentWrong(context)
            }
        }
    }
}
