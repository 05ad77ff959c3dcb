/*
 * Backs a cloud folder screen: it pages one folder's files through a data source factory, feeds
 * every load state into a single LiveData, loads storage stats, and sends create, rename, protect,
 * trash, validate, pre-check and password-reset requests through RestApiService. Successful
 * create, rename, protect and trash calls invalidate the current data source, so the paged list
 * reloads. Failed or null responses show a generic error. Set folderId and cloudType before
 * calling fetchData, because the factory captures them then, and call fetchData before reading
 * cloudRecentsList or loadState or expecting refresh to do anything.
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
import uk.co.brinorio.eonnet.cloudmodule.model.CloudDeleteParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudPasswordPreCheckParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudProtectParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRenameParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudStatsData
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudValidateParam
import uk.co.brinorio.eonnet.cloudmodule.model.CreateCloudFolderParam
import uk.co.brinorio.eonnet.cloudmodule.model.Storage
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.userprofile.model.ProfileSettingsRequestParam
import uk.co.brinorio.eonnet.utils.Utils.Companion.getDeviceInfo
import uk.co.brinorio.eonnet.utils.Utils.Companion.getToken
import uk.co.brinorio.eonnet.utils.Utils.Companion.getUserId
import uk.co.brinorio.eonnet.utils.Utils.Companion.makeToast
import uk.co.brinorio.eonnet.utils.Utils.Companion.somethingWentWrong

class CloudFolderFilesViewModel : ViewModel() {

    /**
     * Shared by every request method except fetchStats, which builds its own RestApiService.
     */
    val service = RestApiService()
    /**
     * Read only in fetchData, so a change has no effect on the list until fetchData runs again.
     */
    var folderId: Long = 0
    /**
     * Its ordinal is sent as the cloud type, and fetchData and createFolder use !!, so the value
     * must never be set to null.
     */
    var cloudType = MutableLiveData(CloudType.Hot)

    /**
     * Reading this before the first fetchData throws UninitializedPropertyAccessException.
     */
    lateinit var cloudRecentsList: LiveData<PagedList<CloudRecentFiles>>
    var folders = MutableLiveData<String>()
    lateinit var recentFilesSourceFactory: RecentFilesSourceFactory
    lateinit var recentFilesSource: LiveData<RecentFilesSource>
    lateinit var loadState: LiveData<POST_LOAD_STATE> // this object will inform the network state to the UI
    var state = MutableLiveData<POST_LOAD_STATE>() // this object will inform the network state to the UI
    /**
     * One observer instance is kept so that it can be removed from an old loadState before a new
     * one is observed, and again in onCleared.
     */
    private val stateObserver = Observer<POST_LOAD_STATE> { state.value = it }
    var layoutTypeGrid = MutableLiveData(true)
    var cloudListener = MutableLiveData<CloudListener>()
    /**
     * Holds the full stats response; hotStorageInfo and coldStorageInfo are copied from it in
     * fetchStats.
     */
    var storageInfo = MutableLiveData<CloudStatsData>()
    var hotStorageInfo = MutableLiveData<Storage>()
    var coldStorageInfo = MutableLiveData<Storage>()


    /**
     * A null response leaves all three storage LiveData values unchanged, and no error is shown.
     */
    fun fetchStats(context: Context) {
        val service = RestApiService()
        val params =
            ProfileSettingsRequestParam(
                getUserId(context),
                getDeviceInfo(context)
            )

        service.cloudStats(
            getToken(context),
            params
        ) {
            if (it != null) {
                storageInfo.value = it.data
                // If it.data is null, storageInfo.value becomes null and the safe calls set both
                // storage values to null.
                hotStorageInfo.value = storageInfo?.value?.hotStorage
                coldStorageInfo.value = storageInfo?.value?.coldStorage
            }
        }
    }

    /**
     * Each call builds a new factory and a new LiveData list, so observers of the previous
     * cloudRecentsList must subscribe to the new one.
     */
    fun fetchData(context: Context) {
        val userId = getUserId(context)
        val type = cloudType.value!!.ordinal
        recentFilesSourceFactory = RecentFilesSourceFactory(context, userId, type, folderId)
        recentFilesSource = recentFilesSourceFactory.recentFilesSource

        /*
            Here we are setting the configuration setting for the Paged List.
            setEnablePlaceholders: If set as true the initial call made to the API will be of placeholders
                                   and will be replaced by actual data.
                                   So it is given the value false.
             setPageSize: This defines the no of items in a page retrieved.
         */
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(RecentFilesSource.PAGE_SIZE)
            .build()
        // Initiating builder for the paged list of recent files with the factory class and the config.
        cloudRecentsList = LivePagedListBuilder(recentFilesSourceFactory, config).build()
        // On the first call loadState is not yet initialized, and this check avoids an exception.
        if (::loadState.isInitialized) {
            loadState.removeObserver(stateObserver)
        }
        // switchMap follows whichever source the factory currently exposes, so the load state of
        // the new source after an invalidate is picked up without calling fetchData again.
        loadState = Transformations.switchMap<RecentFilesSource, POST_LOAD_STATE>(
            recentFilesSourceFactory.recentFilesSource, RecentFilesSource::loadState
        )
        // Forwards each load state into state, so the UI can observe one MutableLiveData. The
        // observer on the previous loadState is removed first, and again when the view model is cleared.
        loadState.observeForever(stateObserver)
    }

    /**
     * Without this removal, the observeForever registration would keep forwarding states after the
     * view model is gone.
     */
    override fun onCleared() {
        if (::loadState.isInitialized) {
            loadState.removeObserver(stateObserver)
        }
        super.onCleared()
    }

    /**
     * The folderId parameter shadows the property, so the new folder is created under whatever id
     * the caller passes, not this.folderId.
     */
    fun createFolder(
        context: Context, folderName: String, isProtected: Int,
        password: String, folderId: Long
    ) {

        val param =
            CreateCloudFolderParam(getUserId(context), cloudType.value!!.ordinal,
                folderId, folderName, isProtected, password, getDeviceInfo(context))

        service.cloudCreateFolder(getToken(context), param) {
            if (it != null && it.status) {
                // A folder that already exists only shows a toast and does not refresh the list.
                if (it.data.status == "exist") {
                    val message = context.getString(R.string.folder_exists_message)
                    makeToast(context, message)
                } else {
                    val message =
                        context.getString(R.string.folder_created_success_message, folderName)
                    makeToast(context, message)
                    refresh()
                }
            } else {
                // Reached when the response is null or its status is false.
                somethingWentWrong(context)
            }
        }
    }


    /**
     * Invalidating makes the paging library ask the factory for a new source and reload. This is a
     * no-op before fetchData or while the factory has no source yet.
     */
    fun refresh() {
        if (::recentFilesSourceFactory.isInitialized) {
            recentFilesSourceFactory.recentFilesSource.value?.invalidate()
        }
    }

    fun cloudRename(
        context: Context,
        cloudFolder: CloudRecentFiles
    ) {
        // The name sent is whatever cloudFolder.folderName holds, so the caller sets the new name
        // on the object before calling.
        val param =
            CloudRenameParam(
                getUserId(context),
                cloudFolder.cloudId,
                cloudFolder.folderName,
                getDeviceInfo(context)
            )

        service.cloudRename(
            getToken(context),
            param
        ) {
            if (it != null && it.status) {
                refresh()
            } else {
                somethingWentWrong(context)
            }
        }
    }


    /**
     * Sends both old and new passwords with the protect flag in one request, and refreshes the
     * list on success.
     */
    fun changePassword(
        context: Context,
        isProtected: Boolean,
        oldPass: String,
        newPass: String,
        cloudFile: CloudRecentFiles
    ) {
        val param =
            CloudProtectParam(
                getUserId(context),
                cloudFile.cloudId,
                isProtected,
                oldPass,
                newPass,
                getDeviceInfo(context)
            )

        service.cloudProtect(
            getToken(context),
            param
        ) {
            if (it != null && it.status) {
                refresh()
            } else {
                somethingWentWrong(context)
            }
        }
    }

    /**
     * Moves the item to trash through cloudTrash, then reloads the list on success.
     */
    fun remove(
        context: Context,
        cloudFile: CloudRecentFiles
    ) {
        val param =
            CloudDeleteParam(
                getUserId(context),
                cloudFile.cloudId,
                getDeviceInfo(context)
            )

        service.cloudTrash(
            getToken(context),
            param
        ) {
            if (it != null && it.status) {
                refresh()
            } else {
                somethingWentWrong(context)
            }
        }
    }

    /**
     * onResult is called only for a successful response: isValid of 1 gives true, and any other
     * value gives false. On failure only the generic error is shown, and onResult is never called.
     */
    fun validate(
        context: Context,
        cloudFile: CloudRecentFiles,
        password: String,
        onResult: (result: Boolean) -> Unit
    ) {
        val param =
            CloudValidateParam(
                getUserId(context),
                cloudFile.cloudId,
                password,
                getDeviceInfo(context)
            )


        service.cloudValidate(
            getToken(context),
            param
        ) {
            if (it != null && it.status) {
                onResult.invoke(it.data.isValid == 1)
            } else {
                somethingWentWrong(context)
            }
        }
    }

    /**
     * Identifies the target by access code rather than cloudId. The result follows the same rule
     * as validate: true only when isValid is 1, and no callback on failure.
     */
    fun passwordPreCheck(
        context: Context,
        accessCode: String,
        password: String,
        onResult: (result: Boolean) -> Unit
    ) {
        val param =
            CloudPasswordPreCheckParam(
                getUserId(context),
                accessCode,
                password,
                getDeviceInfo(context)
            )


        service.cloudPasswordPreCheck(
            getToken(context),
            param
        ) {
            if (it != null && it.status) {
                onResult.invoke(it.data.isValid == 1)
            } else {
                somethingWentWrong(context)
            }
        }
    }


    /**
     * Builds a protect request with isProtected set to true and an empty old password, so only the
     * new password is supplied.
     */
    fun cloudFolderPasswordReset(
        context: Context,
        cloudFile: CloudRecentFiles,
        password: String,
        onResult: (result: Boolean) -> Unit
    ) {

        val param =
            CloudProtectParam(
                getUserId(context),
                cloudFile.cloudId,
                true,
                "",
                password,
                getDeviceInfo(context)
            )


        service.cloudFolderPasswordReset(
            getToken(context),
            param
        ) {
            if (it != null && it.status) {
                // Unlike the other update calls, this one does not refresh the list. The caller
                // receives true only when isUpdated is 1.
                onResult.invoke(it.data.isUpdated == 1)
            } else {
                somethingWentWrong(context)
            }
        }
    }

}
