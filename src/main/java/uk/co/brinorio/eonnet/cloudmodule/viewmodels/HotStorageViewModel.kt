/*
 * Backs the hot-storage screen: it loads storage stats from the REST service, watches the local
 * upload table for pending uploads, pages recent hot-storage files, and tracks which of four
 * folder tiles is expanded. Folder actions (create, rename, password change, trash, validate) send
 * the user id, token and device info. On success they either call refresh or pass a result to a
 * callback; on a failed response they show a generic error. Several LiveData sources are observed
 * with observeForever through observer fields, so each is detached before being replaced and again
 * in onCleared. fetchRecents must run before refresh, which reads the lateinit factory.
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
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.utils.Utils.Companion.getDeviceInfo
import uk.co.brinorio.eonnet.utils.Utils.Companion.getToken
import uk.co.brinorio.eonnet.utils.Utils.Companion.getUserId

class HotStorageViewModel : ViewModel() {

    val service = RestApiService()

    /**
     * Assigned in fetchStats, so reading it before the first fetchStats call throws.
     */
    lateinit var cloudUploadDao: CloudUploadDao

    /**
     * Assigned only by fetchRecents, and refresh reads it, so createFolder, renameFolder and
     * remove depend on fetchRecents having run first.
     */
    lateinit var recentFilesSourceFactory: RecentFilesSourceFactory

    lateinit var recentFilesSource: LiveData<RecentFilesSource>

    /**
     * Rebuilt on every fetchRecents call, so a UI observing an earlier instance keeps receiving
     * that older list.
     */
    lateinit var cloudRecentsList: LiveData<PagedList<CloudRecentFiles>>

    lateinit var allRecentFiles: LiveData<List<CloudRecentFiles>>

    lateinit var loadState: LiveData<POST_LOAD_STATE>

    var storageInfo = MutableLiveData<CloudStatsData>()
    var hotStorageInfo = MutableLiveData<Storage>()
    var isRefreshing = MutableLiveData<Boolean>(false)
    var activeUploadsVisibility = MutableLiveData<Boolean>(false)
    var openVideoFolder = MutableLiveData<Boolean>(false)
    var openImageFolder = MutableLiveData<Boolean>(false)
    var openAudioFolder = MutableLiveData<Boolean>(false)
    var openOtherFolder = MutableLiveData<Boolean>(false)

    /**
     * Holds the view id of the expanded tile; 0 means none is open yet.
     */
    var openFolder = MutableLiveData<Int>(0)
    var cloudFileType = CloudFileType.Video
    var cloudListener = MutableLiveData<CloudListener>()
    var state = MutableLiveData<POST_LOAD_STATE>()

    /**
     * A plain snapshot copied by recentFilesObserver; it stays empty until the first emission.
     */
    var loadedCloudRecentFiles: List<CloudRecentFiles> = ArrayList()
    /**
     * Kept so that the previous pending-upload LiveData can be detached when fetchStats runs
     * again.
     */
    private var uploadPending: LiveData<Boolean>? = null
    /**
     * These observers are held as fields so the same instances can be passed to removeObserver,
     * because observeForever subscriptions are not tied to any lifecycle.
     */
    private val uploadPendingObserver = Observer<Boolean> { activeUploadsVisibility.value = it }
    private val stateObserver = Observer<POST_LOAD_STATE> { state.value = it }
    private val recentFilesObserver = Observer<List<CloudRecentFiles>> { loadedCloudRecentFiles = it }

    fun fetchStats(context: Context) {
        cloudUploadDao = LocalDatabase.getInstance(context).cloudUploadDao()
        val param = ProfileSettingsRequestParam(
            (getUserId(context)),
            getDeviceInfo(context)
        )
        // A null response changes nothing here and shows no error, so the previous stats stay on
        // screen.
        service.cloudStats((getToken(context)), param) { cloudStats ->
            if (cloudStats != null) {
                storageInfo.value = cloudStats.data
                hotStorageInfo.value = cloudStats.data.hotStorage
            }
        }
        viewModelScope.launch (){
            // refresh calls fetchStats again, and without this removal each call would add another
            // observer.
            uploadPending?.removeObserver(uploadPendingObserver)
            uploadPending = cloudUploadDao.isUploadPending().also { it.observeForever(uploadPendingObserver) }
        }

    }

    fun fetchRecents(context: Context) {
        recentFilesSourceFactory = RecentFilesSourceFactory(context, getUserId(context),CloudType.Hot.ordinal, 0)
        recentFilesSource = recentFilesSourceFactory.recentFilesSource
        val config: PagedList.Config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(RecentFilesSource.PAGE_SIZE)
            .build()

        cloudRecentsList = LivePagedListBuilder(recentFilesSourceFactory, config).build()
        // The isInitialized check covers the first call, when there is no earlier loadState to
        // detach.
        if (::loadState.isInitialized) loadState.removeObserver(stateObserver)
        // switchMap follows whichever source the factory currently exposes, so after an invalidate
        // the state comes from the new source.
        loadState = Transformations.switchMap(recentFilesSourceFactory.recentFilesSource, RecentFilesSource::loadState)
        loadState.observeForever(stateObserver)
        if (::allRecentFiles.isInitialized) allRecentFiles.removeObserver(recentFilesObserver)
        allRecentFiles = Transformations.switchMap(
            recentFilesSourceFactory.recentFilesSource,
            RecentFilesSource::liveCloudRecentFiles
        )
        allRecentFiles.observeForever(recentFilesObserver)
    }

    /**
     * Detaches every forever-observer so the DAO and paging sources stop calling into this cleared
     * ViewModel.
     */
    override fun onCleared() {
        uploadPending?.removeObserver(uploadPendingObserver)
        if (::loadState.isInitialized) loadState.removeObserver(stateObserver)
        if (::allRecentFiles.isInitialized) allRecentFiles.removeObserver(recentFilesObserver)
        super.onCleared()
    }

    fun animateIcon(view: View) {
        // Tapping the tile that is already open does nothing. Example: with laVideo open, tapping
        // laAudio flips openVideoFolder from true to false, then openAudioFolder from false to
        // true, and stores laAudio. On the first tap openFolder is 0, so only the second when
        // acts.
        if (openFolder.value != view.id) {
            // Close the currently open folder, then open the tapped one
            when (openFolder.value) {
                // The toggles use !!, relying on the flags starting as false and never being set
                // to null.
                R.id.laVideo -> openVideoFolder.value = !openVideoFolder.value!!
                R.id.laAudio -> openAudioFolder.value = !openAudioFolder.value!!
                R.id.laImages -> openImageFolder.value = !openImageFolder.value!!
                R.id.laOthers -> openOtherFolder.value = !openOtherFolder.value!!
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
            // This is stored even for an id outside the four tiles, which leaves no tile open.
            openFolder.value = view.id
        }
    }

    fun createFolder(
        context: Context,
        folderName: String,
        isProtected: Int,
        password: String,
        folderId: Long
    ) {
        val createCloudFolderParam =
            CreateCloudFolderParam(
                getUserId(context),
                CloudType.Hot.ordinal,
                folderId,
                folderName,
                isProtected,
                password,
                getDeviceInfo(context)
            )
        service.cloudCreateFolder((getToken(context)),createCloudFolderParam) {
            // A successful call whose data.status is "exist" means the name is already taken. Only
            // the other branch reports success and refreshes.
            if (it != null && it.status) {
                if (it.data.status=="exist"){
                    Utils.showToast(context, context.getString(R.string.folder_exists_message),
                        R.color.colorRed, R.drawable.ic_cross_icon
                    )
                }else{
                    Utils.showToast(context, context.getString(R.string.folder_created_success_message,folderName),
                        R.color.colorGreen, R.drawable.ic_checked_icon
                    )
                    refresh(context)
                }
            } else {
                Utils.somethingWentWrong(context)
            }
        }
    }

    fun refresh(context: Context){
        fetchStats(context)
        // Invalidating makes the factory supply a fresh source, which reloads the paged list. The
        // safe call skips this if the paging builder has not created a source yet.
        recentFilesSourceFactory.recentFilesSource.value?.invalidate()
    }

    fun renameFolder(context: Context, cloudFolder : CloudRecentFiles){
        // Sends cloudFolder.folderName as the new name, so the caller must set it on the item
        // before calling.
        service.cloudRename((getToken(context)), CloudRenameParam(getUserId(context),  cloudFolder.cloudId, cloudFolder.folderName, getDeviceInfo(context))){
            if (it!=null&&it.status){
                refresh(context)
            }else{
                Utils.somethingWentWrong(context)
            }

        }
    }

    fun changePassword( context: Context, isProtected: Boolean,
                        oldPass : String, newPass : String,
                        cloudFile : CloudRecentFiles,  onResult: (Boolean) -> Unit){
           // On success the callback receives data.isEditable. On a failed response the callback
           // is never invoked, so callers waiting on it get no answer.
           service.cloudProtect((Utils.getToken(context)),
                CloudProtectParam(getUserId(context),  cloudFile.cloudId, isProtected, oldPass, newPass,
                getDeviceInfo(context))){
                   if (it!=null&&it.status){
                       onResult(it.data.isEditable)
                   }else{
                       Utils.somethingWentWrong(context)
                   }
           }
    }

    /**
     * Uses the trash endpoint, then refreshes so stats and the recent list reflect the removal.
     */
    fun remove(context: Context, cloudFile : CloudRecentFiles){
        service.cloudTrash((getToken(context)), CloudDeleteParam(getUserId(context),  cloudFile.cloudId, getDeviceInfo(context))){
            if (it!=null&&it.status){
                refresh(context)
            }else{
                Utils.somethingWentWrong(context)
            }
        }
    }

    fun validate(context: Context, cloudFile: CloudRecentFiles, password: String, onResult: (Boolean) -> Unit) {
        service.cloudValidate((getToken(context)), CloudValidateParam(getUserId(context),  cloudFile.cloudId, password,getDeviceInfo(context))){
            if (it!=null&&it.status){
                // Only an isValid of exactly 1 counts as valid; any other value passes false.
                onResult((it.data.isValid==1))
            }else{
                Utils.somethingWentWrong(context)
            }
        }
    }

    fun navigateToSearchScreen(view : View){
        val intent = Intent(view.context,CloudSearchActivity::class.java)
        // The CloudType enum goes in as a Serializable extra, so the receiving screen must read it
        // back as the same enum.
        intent.putExtra("search_storage_type",CloudType.Hot)
        view.context.startActivity(intent)
    }
}
