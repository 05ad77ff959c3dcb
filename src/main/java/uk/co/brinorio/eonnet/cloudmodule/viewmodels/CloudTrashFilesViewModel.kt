/*
 * Pages the user's trashed cloud files for the selected cloud type and folder, and sends validate,
 * delete and restore requests for single files. fetchData must run first, since it builds the
 * source factory, the paged list and the load-state chain that copies the current source's state
 * into state. refresh invalidates the current source so the list reloads, and delete and restore
 * call it after a successful response. Any failed or null response is passed to
 * Utils.somethingWentWrong.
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
import uk.co.brinorio.eonnet.cloudmodule.db.TrashFilesSource
import uk.co.brinorio.eonnet.cloudmodule.db.TrashFilesSourceFactory
import uk.co.brinorio.eonnet.cloudmodule.model.CloudDeleteParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudValidateParam
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.utils.Utils

class CloudTrashFilesViewModel : ViewModel() {

    val service = RestApiService()
    var cloudType: MutableLiveData<CloudType> = MutableLiveData(CloudType.Hot)
    var folders: MutableLiveData<String> = MutableLiveData()
    var state: MutableLiveData<POST_LOAD_STATE> = MutableLiveData()

    var layoutTypeGrid: MutableLiveData<Boolean> = MutableLiveData(true)

    var cloudListener: MutableLiveData<CloudListener> = MutableLiveData()

    lateinit var cloudTrashFilesList: LiveData<PagedList<CloudRecentFiles>>
    lateinit var trashFilesSourceFactory: TrashFilesSourceFactory
    lateinit var trashFilesSource: LiveData<TrashFilesSource>

    lateinit var loadState: LiveData<POST_LOAD_STATE>
    var folderId: Long = 0

    /**
     * The observer is kept as a field so that the same instance can later be removed from
     * loadState.
     */
    private val loadStateObserver = Observer<POST_LOAD_STATE> { state.value = it }

    override fun onCleared() {
        // observeForever has no lifecycle owner, so the observer must be removed by hand; the
        // check skips this when fetchData never ran.
        if (::loadState.isInitialized) loadState.removeObserver(loadStateObserver)
        super.onCleared()
    }

    fun fetchData(context: Context) {
        val userId = Utils.getUserId(context)
        // The enum ordinal is sent as the storage type, so reordering CloudType changes the types
        // requested. Throws if cloudType was set to null.
        val storageType = cloudType.value!!.ordinal

        // Each call replaces the factory and, below, cloudTrashFilesList with new objects, so
        // observers of the old list must re-subscribe after fetchData.
        trashFilesSourceFactory = TrashFilesSourceFactory(context, userId, storageType, folderId)
        trashFilesSource = trashFilesSourceFactory.trashFilesSource

        // With placeholders off, the list size counts only the items loaded so far.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(TrashFilesSource.PAGE_SIZE)
            .build()

        cloudTrashFilesList = LivePagedListBuilder(trashFilesSourceFactory, config).build()

        // Follow the load state of whichever data source is current
        if (::loadState.isInitialized) loadState.removeObserver(loadStateObserver)
        // Each time trashFilesSource emits a new source, switchMap drops the old source's
        // loadState and follows the new one.
        loadState = Transformations.switchMap(
            trashFilesSourceFactory.trashFilesSource
        ) {
            it.loadState
        }
        loadState.observeForever(loadStateObserver)
    }

    /**
     * Before fetchData this does nothing; otherwise invalidating the source makes the paged list
     * request a new one from the factory.
     */
    fun refresh() {
        if (::trashFilesSourceFactory.isInitialized) {
            trashFilesSourceFactory.trashFilesSource.value?.invalidate()
        }
    }

    fun validate(
        context: Context,
        cloudFile: CloudRecentFiles,
        password: String,
        onResult: (Boolean) -> Unit
    ) {
        val param = CloudValidateParam(
            Utils.getUserId(context),
            cloudFile.cloudId,
            password,
            Utils.getDeviceInfo(context)
        )

        service.cloudValidate(
            Utils.getToken(context),
            param
        ) {
            // onResult is called only on a successful response: isValid 1 gives true and any other
            // value gives false. On a failure the callback is never called.
            if (it != null && it.status) {
                onResult.invoke(it.data.isValid == 1)
            } else {
                Utils.somethingWentWrong(context)
            }
        }
    }

    fun delete(context: Context, cloudFile: CloudRecentFiles) {
        // Delete and restore send the same parameter type and differ only in the endpoint they
        // call.
        val param = CloudDeleteParam(
            Utils.getUserId(context),
            cloudFile.cloudId,
            Utils.getDeviceInfo(context)
        )

        service.cloudDelete(
            Utils.getToken(context),
            param
        ) {
            if (it != null && it.status) {
                // Reloads the pages so the deleted file no longer appears.
                refresh()
            } else {
                Utils.somethingWentWrong(context)
            }
        }
    }

    fun restore(context: Context, cloudFile: CloudRecentFiles) {
        val param = CloudDeleteParam(
            Utils.getUserId(context),
            cloudFile.cloudId,
            Utils.getDeviceInfo(context)
        )

        service.cloudRestore(
            Utils.getToken(context),
            param
        ) {
            if (it != null && it.status) {
                // Reloads the pages so the restored file leaves the trash list.
                refresh()
            } else {
                Utils.somethingWentWrong(context)
            }
        }
    }
}
