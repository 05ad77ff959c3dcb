/*
 * Backs the cold-storage screen. It loads storage stats and a paged list of recent cold-storage
 * files, and it tracks which of four media folders is expanded. It also sends requests to create,
 * rename, protect, trash and password-check items. fetchStats and fetchRecents set the lateinit
 * fields, and refresh depends on them; every successful change request calls refresh. Observers
 * registered with observeForever are swapped on each fetch and removed in onCleared, and results
 * reach the UI only through the MutableLiveData fields.
 */
package uk.co.brinorio.eonnet.cloudmodule.viewmodels

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import kotlinx.coroutines.launch
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.cloudmodule.CloudListener
import uk.co.brinorio.eonnet.cloudmodule.db.CloudUploadDao
import uk.co.brinorio.eonnet.cloudmodule.db.RecentFilesSource
import uk.co.brinorio.eonnet.cloudmodule.db.RecentFilesSourceFactory
import uk.co.brinorio.eonnet.cloudmodule.model.CloudDeleteParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudFileType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudProtectParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRenameParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudStatsData
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudValidateParam
import uk.co.brinorio.eonnet.cloudmodule.model.CreateCloudFolderParam
import uk.co.brinorio.eonnet.cloudmodule.model.Storage
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudSearchActivity
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.userprofile.model.ProfileSettingsRequestParam
import uk.co.brinorio.eonnet.utils.Utils.Companion.getDeviceInfo
import uk.co.brinorio.eonnet.utils.Utils.Companion.getToken
import uk.co.brinorio.eonnet.utils.Utils.Companion.getUserId
import uk.co.brinorio.eonnet.utils.Utils.Companion.makeToast
import uk.co.brinorio.eonnet.utils.Utils.Companion.somethingWentWrong

class ColdStorageViewModel : ViewModel() {

    /**
     * One client serves every request; each call passes the token from getToken along with the
     * user id and device info.
     */
    val service = RestApiService()

    var storageInfo = MutableLiveData<CloudStatsData>()

    var coldStorageInfo = MutableLiveData<Storage>()

    var isRefreshing = MutableLiveData(false)

    var activeUploadsVisibility = MutableLiveData(false)

    var state = MutableLiveData<POST_LOAD_STATE>()

    var openVideoFolder = MutableLiveData(false)

    var openImageFolder = MutableLiveData(false)

    var openAudioFolder = MutableLiveData(false)

    var openOtherFolder = MutableLiveData(false)

    /**
     * Holds the view id of the expanded folder. The starting 0 matches none of the four folder
     * ids, so on the first tap there is nothing to close.
     */
    var openFolder = MutableLiveData(0)

    /**
     * Starts as Video and only changes when animateIcon opens a folder, so it names the folder
     * opened most recently.
     */
    var cloudFileType = CloudFileType.Video

    lateinit var cloudUploadDao: CloudUploadDao

    lateinit var recentFilesSource: LiveData<RecentFilesSource>

    lateinit var recentFilesSourceFactory: RecentFilesSourceFactory

    lateinit var cloudRecentsList: LiveData<PagedList<CloudRecentFiles>>

    lateinit var loadState: LiveData<POST_LOAD_STATE>

    var cloudListener = MutableLiveData<CloudListener>()

    /**
     * Keeps the LiveData being observed so that the next fetchStats or onCleared can remove
     * uploadPendingObserver from it.
     */
    private var uploadPending: LiveData<Boolean>? = null

    /**
     * The observers are kept in fields so that the same instance can be removed later; a new
     * lambda would not match.
     */
    private val uploadPendingObserver = Observer<Boolean> { activeUploadsVisibility.value = it }

    private val stateObserver = Observer<POST_LOAD_STATE> { state.value = it }

    fun fetchStats(context: Context) {

        cloudUploadDao = LocalDatabase.getInstance(context).cloudUploadDao()

        val param =
            ProfileSettingsRequestParam(getUserId(context), getDeviceInfo(context))

        // A null response leaves storageInfo and coldStorageInfo unchanged, and no error toast is
        // shown, unlike the other requests.
        service.cloudStats(getToken(context), param) { response ->

            response?.let {

                storageInfo.value = it.data
                coldStorageInfo.value = it.data.coldStorage

            }
        }

        viewModelScope.launch {

            // This sets cloudUploadDao, which refresh depends on through this method. Each call,
            // including each refresh, replaces the observer of the previous call.
            uploadPending?.removeObserver(uploadPendingObserver)
            uploadPending = cloudUploadDao.isUploadPending().also { it.observeForever(uploadPendingObserver) }

        }

    }

    fun fetchRecents(context: Context) {

        // Each call builds a new factory and a new cloudRecentsList. Views still observing the old
        // list will not see the new one, so they must observe again after calling this.
        recentFilesSourceFactory = RecentFilesSourceFactory(
            context, getUserId(context),
            CloudType.Cold.ordinal,
            0L
        )

        recentFilesSource = recentFilesSourceFactory.recentFilesSource

        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(RecentFilesSource.PAGE_SIZE).build()

        // With placeholders disabled, the list size equals the number of loaded items, and pages
        // of RecentFilesSource.PAGE_SIZE are added as the user scrolls.
        cloudRecentsList = LivePagedListBuilder(recentFilesSourceFactory, config).build()

        // Removing the observer from the old loadState first stops the previous transformation
        // from also writing into state.
        if (::loadState.isInitialized) loadState.removeObserver(stateObserver)
        // switchMap subscribes again whenever the factory's recentFilesSource emits a source, so
        // state follows the current source rather than the one that existed at build time.
        loadState = Transformations.switchMap(
            recentFilesSourceFactory.recentFilesSource,
            RecentFilesSource::loadState
        )

        // There is no lifecycle owner here, so the observer is removed when fetchRecents runs
        // again and when the view model is cleared.
        loadState.observeForever(stateObserver)

    }

    override fun onCleared() {
        uploadPending?.removeObserver(uploadPendingObserver)
        // The isInitialized check is needed because the view model can be cleared before
        // fetchRecents has ever run.
        if (::loadState.isInitialized) loadState.removeObserver(stateObserver)
        super.onCleared()
    }

    //Opens and closes folders
    fun animateIcon(view: View) {

        // Example: openFolder is 0, and a tap on laVideo turns openVideoFolder from false to true.
        // A tap on laAudio then closes video, opens audio and stores laAudio. A tap on the folder
        // that is already open does nothing, so one folder stays open until another is chosen. The
        // !! operators rely on the four flags starting as false.
        if (openFolder.value == null || openFolder.value != view.id) {

            // Closes the folder that is open now. An unknown view id still closes it and is then
            // stored, which leaves every folder closed.
            when (openFolder.value) {

                R.id.laVideo -> {

                    openVideoFolder.value = !openVideoFolder.value!!

                }

                R.id.laImages -> {

                    openImageFolder.value = !openImageFolder.value!!

                }

                R.id.laAudio -> {

                    openAudioFolder.value = !openAudioFolder.value!!

                }

                R.id.laOthers -> {

                    openOtherFolder.value = !openOtherFolder.value!!

                }

            }

            when (view.id) {

                R.id.laVideo -> {
                    openVideoFolder.value = !openVideoFolder.value!!
                    cloudFileType = CloudFileType.Video
                }

                R.id.laImages -> {
                    openImageFolder.value = !openImageFolder.value!!
                    cloudFileType = CloudFileType.Image
                }

                R.id.laAudio -> {
                    openAudioFolder.value = !openAudioFolder.value!!
                    cloudFileType = CloudFileType.Audio
                }

                R.id.laOthers -> {
                    openOtherFolder.value = !openOtherFolder.value!!
                    cloudFileType = CloudFileType.Other
                }

            }

            openFolder.value = view.id

        }

    }

    //Creates a folder
    fun createFolder(
        context: Context, folderName: String,
        isProtected: Int, password: String, folderId: Long
    ) {
        // The enum ordinal is sent as an int, so reordering CloudType changes the value the server
        // receives.
        val param = CreateCloudFolderParam(
            getUserId(context),
            CloudType.Cold.ordinal,
            folderId,
            folderName,
            isProtected,
            password,
            getDeviceInfo(context)
        )

        service.cloudCreateFolder(getToken(context), param) { response ->

            if (response != null && response.status) {

                // "exist" means the name is already taken; the toast is shown and refresh is
                // skipped because nothing changed.
                if (response.data.status == "exist") {
                    makeToast(context, context.getString(R.string.folder_exists_message))
                } else {
                    makeToast(
                        context,
                        context.getString(R.string.folder_created_success_message, folderName)
                    )
                    refresh(context)
                }

            } else {
                somethingWentWrong(context)
            }

        }

    }

    /**
     * fetchRecents must have run first, because recentFilesSourceFactory is lateinit and is read
     * here without a check.
     */
    fun refresh(context: Context) {
        fetchStats(context)
        // Invalidating the source makes paging ask the factory for a new one, which reloads
        // recents from the first page. If no source has been created yet, this step does nothing.
        recentFilesSourceFactory.recentFilesSource.value?.invalidate()
    }

    /**
     * folderName from the passed object is sent as the new name, so callers set it before calling.
     */
    fun cloudRename(context: Context, cloudFolder: CloudRecentFiles) {

        val param =
            CloudRenameParam(
                getUserId(context), cloudFolder.cloudId, cloudFolder.folderName,
                getDeviceInfo(context)
            )

        service.cloudRename(getToken(context), param) { response ->

            if (response != null && response.status) {

                refresh(context)

            } else {
                somethingWentWrong(context)
            }

        }

    }

    /**
     * Both oldPass and newPass are sent; isProtected is a Boolean here, while createFolder sends
     * an Int.
     */
    fun changePassword(
        context: Context,
        isProtected: Boolean,
        oldPass: String,
        newPass: String,
        cloudFile: CloudRecentFiles
    ) {
        val param = CloudProtectParam(
            getUserId(context),
            cloudFile.cloudId,
            isProtected,
            oldPass,
            newPass,
            getDeviceInfo(context)
        )

        service.cloudProtect(getToken(context), param) { response ->

            if (response != null && response.status) {

                refresh(context)

            } else {
                somethingWentWrong(context)
            }

        }

    }

    fun remove(context: Context, cloudFile: CloudRecentFiles) {
        val param = CloudDeleteParam(getUserId(context), cloudFile.cloudId, getDeviceInfo(context))
        // Goes through cloudTrash, and a successful response refreshes stats and recents just as
        // the other changes do.
        service.cloudTrash(getToken(context), param) { response ->

            if (response != null && response.status) {

                refresh(context)

            } else {
                somethingWentWrong(context)
            }

        }

    }

    fun validate(
        context: Context,
        cloudFile: CloudRecentFiles,
        password: String,
        onResult: (Boolean) -> Unit
    ) {
        val param =
            CloudValidateParam(getUserId(context), cloudFile.cloudId, password, getDeviceInfo(context))
        service.cloudValidate(getToken(context), param) { response ->
            if (response != null && response.status) {

                // Only an isValid of exactly 1 counts as a match. When the request fails, onResult
                // is never called and only the error toast appears, so callers must not wait for
                // it.
                onResult(response.data.isValid == 1)

            } else {
                somethingWentWrong(context)
            }

        }
    }

    fun renameFolder(context: Context, cloudFolder: CloudRecentFiles) {

        val param =
            CloudRenameParam(
                getUserId(context), cloudFolder.cloudId, cloudFolder.folderName,
                getDeviceInfo(context)
            )
        service.cloudRename(getToken(context), param) { response ->

            if (response != null && response.status) {

                refresh(context)

            } else {
                somethingWentWrong(context)
            }

        }

    }

    fun navigateToSearchScreen(view: View) {

        val intent = Intent(view.context, CloudSearchActivity::class.java).apply {
            // The Kotlin enum is Serializable, so this uses the Serializable overload, and the
            // receiving activity must read it with getSerializableExtra.
            putExtra("search_storage_type", CloudType.Cold)
        }

        view.context.startActivity(intent)

    }

}
