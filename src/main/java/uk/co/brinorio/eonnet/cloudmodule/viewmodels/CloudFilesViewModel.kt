/*
 * Holds the state of a cloud files screen: the chosen cloud and file category, storage stats, the
 * grid or list layout, and a paged list of that category's files. getCloudFiles must run after
 * cloudType is set, because it reads that value with !!. It builds a new source factory and paged
 * list and moves the load-state observer onto the new source. Rename, protect, password change and
 * trash each post to RestApiService. On a successful status they call refresh, which reloads stats
 * and invalidates the current page source; otherwise a generic error is shown.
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
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.cloudmodule.CloudListener
import uk.co.brinorio.eonnet.cloudmodule.db.CategoryFileSource
import uk.co.brinorio.eonnet.cloudmodule.db.CategoryFileSourceFactory
import uk.co.brinorio.eonnet.cloudmodule.model.CloudDeleteParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudFileType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudProtectParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRenameParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudStatsData
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudValidateParam
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.userprofile.model.ProfileSettingsRequestParam
import uk.co.brinorio.eonnet.utils.Utils

class CloudFilesViewModel : ViewModel() {

    val service = RestApiService()
    /**
     * Starts empty, so getCloudFiles throws if the screen has not set a cloud type first.
     */
    var cloudType: MutableLiveData<CloudType> = MutableLiveData()
    var cloudFileType: MutableLiveData<CloudFileType> = MutableLiveData(CloudFileType.Image)
    var storageInfo : MutableLiveData<CloudStatsData?> = MutableLiveData()
    var state: MutableLiveData<POST_LOAD_STATE> = MutableLiveData()
    /**
     * True means grid; toggleLayout flips it, for example true becomes false.
     */
    var layoutTypeGrid = MutableLiveData(true)
    var cloudListener = MutableLiveData<CloudListener?>()
    // Set by the screen from each page list it receives: true while the category has no files.
    var isCloudDataEmpty = MutableLiveData(false)

    fun toggleLayout(){
        layoutTypeGrid.value = layoutTypeGrid.value!!.not()
    }

    // fetch cloud storage stats from api
    fun fetchStats(context: Context) {

        val param = ProfileSettingsRequestParam(
            Utils.getUserId(context),
            Utils.getDeviceInfo(context)
        )

        service.cloudStats(
            Utils.getToken(context), param
        ) {
            // A null response leaves the previous stats in place and, unlike the file actions,
            // shows no error.
            if (it != null) {
                storageInfo.value = it.data
            }
        }
    }

    // paging
    lateinit var categoryFilesSourceFactory: CategoryFileSourceFactory
    lateinit var categoryFilesSource: LiveData<CategoryFileSource>
    lateinit var categoryFileList: LiveData<PagedList<CloudRecentFiles>>
    lateinit var loadState: LiveData<POST_LOAD_STATE>
    /**
     * Copies each load state from whichever source is current into state, so the screen can keep
     * observing one LiveData across rebuilds.
     */
    private val loadStateObserver = Observer<POST_LOAD_STATE> { state.value = it }

    fun getCloudFiles(context: Context) {
        val userId = Utils.getUserId(context)
        // Enum ordinals go to the factory, so reordering the constants of CloudType or
        // CloudFileType changes the values sent.
        val cloudType = cloudType.value!!.ordinal
        val cloudFileType = cloudFileType.value!!.ordinal

        categoryFilesSourceFactory = CategoryFileSourceFactory(
            context,
            userId,
            cloudType,
            cloudFileType
        )
        this.categoryFilesSource = categoryFilesSourceFactory.categoryFilesSource
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false).setPageSize(CategoryFileSource.PAGE_SIZE).build()
        categoryFileList = LivePagedListBuilder(categoryFilesSourceFactory, config).build()
        // Detaches the observer from the previous loadState before replacing it. Otherwise the
        // observeForever registration would keep forwarding states from a stale source after a
        // category change.
        if (::loadState.isInitialized) loadState.removeObserver(loadStateObserver)
        // switchMap follows each new CategoryFileSource the factory publishes, so load states keep
        // flowing after invalidate replaces the source.
        loadState = Transformations.switchMap(categoryFilesSourceFactory.categoryFilesSource) {
            it.loadState
        }
        // observeForever is not tied to a lifecycle, which is why onCleared has to remove this
        // observer.
        loadState.observeForever(loadStateObserver)
    }

    override fun onCleared() {
        if (::loadState.isInitialized) loadState.removeObserver(loadStateObserver)
        super.onCleared()
    }

    /**
     * Reads the lateinit factory, so calling it before getCloudFiles throws
     * UninitializedPropertyAccessException.
     */
    fun refresh(context: Context) {
        fetchStats(context)
        (categoryFilesSourceFactory.categoryFilesSource.value)?.invalidate()
    }

    fun cloudRename(context: Context, cloudFile: CloudRecentFiles) {

        val param = CloudRenameParam(
            Utils.getUserId(context),
            cloudFile.cloudId,
            cloudFile.folderName,
            Utils.getDeviceInfo(context)
        )

        service.cloudRename(
            Utils.getToken(context), param
        ) {
            if (it != null && it.status) {
                refresh(context)
            } else {
                Utils.somethingWentWrong(context)
            }
        }
    }

    fun cloudProtect(
        context: Context,
        cloudFile: CloudRecentFiles,
        oldPass: String,
        newPass: String,
    ) {

        // The protected flag is fixed at true here, while changePassword passes isProtected
        // through.
        val param = CloudProtectParam(
            Utils.getUserId(context),
            cloudFile.cloudId,
            true,
            oldPass,
            newPass,
            Utils.getDeviceInfo(context)
        )

        service.cloudProtect(
            Utils.getToken(context), param
        ) {
            if (it != null && it.status) {
                refresh(context)
            } else {
                Utils.somethingWentWrong(context)
            }
        }
    }

    fun changePassword(
        context: Context,
        isProtected: Boolean,
        oldPass: String,
        newPass: String,
        cloudFile: CloudRecentFiles
    ) {

        val param = CloudProtectParam(
            Utils.getUserId(context),
            cloudFile.cloudId,
            isProtected,
            oldPass,
            newPass,
            Utils.getDeviceInfo(context)
        )

        service.cloudProtect(
            Utils.getToken(context), param
        ) {
            if (it != null && it.status) {
                refresh(context)
            } else {
                Utils.somethingWentWrong(context)
            }
        }
    }

    fun remove(context: Context, cloudFile: CloudRecentFiles) {

        val param = CloudDeleteParam(
            Utils.getUserId(context),
            cloudFile.cloudId,
            Utils.getDeviceInfo(context)
        )

        // Removal is sent to the trash endpoint, then the list is refreshed on success.
        service.cloudTrash(
            Utils.getToken(context), param
        ) {
            if (it != null && it.status) {
                refresh(context)
            } else {
                Utils.somethingWentWrong(context)
            }
        }
    }

    fun validate(
        context: Context, cloudFile: CloudRecentFiles, password: String,
        onResult: (Boolean) -> Unit
    ) {

        val param = CloudValidateParam(
            Utils.getUserId(context),
            cloudFile.cloudId,
            password,
            Utils.getDeviceInfo(context)
        )

        service.cloudValidate(
            Utils.getToken(context), param
        ) {
            if (it != null && it.status) {
                // The server reports validity as an integer and only 1 counts as valid. On a
                // failed or null response onResult is never invoked, so the caller gets no
                // callback.
                onResult.invoke(it.data.isValid == 1)
            } else {
                Utils.somethingWentWrong(context)
            }
        }
    }
}
