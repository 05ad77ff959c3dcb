/*
 * Runs a paged search over cloud files by keyword. The first fetchSearchList call that gets past
 * the keyword check builds a data source factory, a LivePagedListBuilder list and a switchMap over
 * the factory's current data source's loadState, and a permanent observer copies that load state
 * into state. Later calls hand the new keyword to the factory and invalidate the current data
 * source so paging reloads. Rename, protect and trash requests go through RestApiService and call
 * refresh on success so the list queries again. onCleared detaches the observer that the first
 * load attached.
 */
package uk.co.brinorio.eonnet.cloudmodule.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.cloudmodule.db.CloudSearchDataSource
import uk.co.brinorio.eonnet.cloudmodule.db.CloudSearchDataSourceFactory
import uk.co.brinorio.eonnet.cloudmodule.model.CloudDeleteParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudProtectParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRenameParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudValidateParam
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.utils.Utils

class CloudSearchViewModel(application: Application) : AndroidViewModel(application) {

    val service: RestApiService = RestApiService()

    /**
     * These four stay unset until the first fetchSearchList call passes the keyword check, and
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var searchFileDataSource: LiveData<CloudSearchDataSource>
    lateinit var searchFileList: LiveData<PagedList<CloudRecentFiles>>
    lateinit var cloudSearchDataSourceFactory: CloudSearchDataSourceFactory
    lateinit var loadState: LiveData<POST_LOAD_STATE>

    /**
     * Chooses between building the paging pipeline and only updating the keyword; it starts true
     * and is posted false after the first build.
     */
    var isFirstLoad = MutableLiveData<Boolean>(true)

    var cloudStorageType: CloudType = CloudType.Hot
    var oldKeyword : String = ""

    /**
     * Holds LOAD_FAIL until the mirrored data source reports a state of its own.
     */
    var state = MutableLiveData<POST_LOAD_STATE>(POST_LOAD_STATE.LOAD_FAIL)

    private val loadStateObserver = Observer<POST_LOAD_STATE> { state.value = it }


    fun fetchSearchList(context: Context,keyword : String){
        // The match is exact and case-sensitive, so "Doc" after "doc" still starts a new search.
        if (oldKeyword == keyword){
            return
        }

        oldKeyword = keyword

        if (isFirstLoad.value!!) {

            // The storage type is passed once, as its enum ordinal, so cloudStorageType must be
            // set before the first search; the else branch below forwards only the keyword.
            cloudSearchDataSourceFactory = CloudSearchDataSourceFactory(
                context, Utils.getUserId(context),  cloudStorageType.ordinal , 0L, keyword )

            searchFileDataSource = cloudSearchDataSourceFactory.cloudSearchDataSource

            val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(CloudSearchDataSource.PAGE_SIZE).build()

            searchFileList = LivePagedListBuilder<Int, CloudRecentFiles>(cloudSearchDataSourceFactory, config).build()

            // switchMap follows whichever data source the factory's LiveData currently holds, so
            // after an invalidate the replacement source's loadState is the one observed.
            loadState = Transformations.switchMap<CloudSearchDataSource, POST_LOAD_STATE>(
                cloudSearchDataSourceFactory.cloudSearchDataSource,
                CloudSearchDataSource::loadState
            )
                //mirror the data source's load state into state
            loadState.observeForever(loadStateObserver)
            isFirstLoad.postValue(false)
        } else {
            // Invalidating makes the paged list ask the factory for a fresh data source, which is
            // how the keyword set here takes effect.
            cloudSearchDataSourceFactory.setkeyword(keyword)
            cloudSearchDataSourceFactory.cloudSearchDataSource.value?.invalidate()
        }
    }


    fun cloudRename(context: Context, cloudFolder : CloudRecentFiles){
        val renameParam = CloudRenameParam(
            Utils.getUserId(context),cloudFolder.cloudId,cloudFolder.folderName,Utils.getDeviceInfo(context))

        // Success needs a non-null response with status true; anything else shows the generic
        // error and leaves the list as it is.
        service.cloudRename(Utils.getToken(context),renameParam){
            if(it!= null && it.status){
                refresh()
            }
            else Utils.somethingWentWrong(context)
        }
    }

    fun changePassword(context: Context, isProtected : Boolean,oldPass : String, newPass : String,cloudFile: CloudRecentFiles){
       val  cloudProtectParam = CloudProtectParam(
            Utils.getUserId(context),cloudFile.cloudId,isProtected,oldPass,newPass,Utils.getDeviceInfo(context)
        )

        service.cloudProtect(Utils.getToken(context),cloudProtectParam){
            if (it != null && it.status){
                refresh()
            }
            else Utils.somethingWentWrong(context)
        }
    }

    fun remove(context: Context, cloudFile: CloudRecentFiles){
        val cloudDeleteParam = CloudDeleteParam(Utils.getUserId(context),cloudFile.cloudId,Utils.getDeviceInfo(context))
        service.cloudTrash(Utils.getToken(context),cloudDeleteParam){
            if (it!=null && it.status){
               refresh()
            }
            else Utils.somethingWentWrong(context)
        }
    }

    /**
     * onResult runs only on a successful response and gets true only when isValid is 1; on failure
     * it is never called.
     */
    fun validate(context: Context, cloudFile: CloudRecentFiles, password:String, onResult: (Boolean) -> Unit) {
        val cloudValidateParam = CloudValidateParam(
            Utils.getUserId(context),cloudFile.cloudId,password,Utils.getDeviceInfo(context)
        )
        service.cloudValidate(Utils.getToken(context),cloudValidateParam){
            if (it!=null && it.status){
               onResult(it.data.isValid == 1)
            }
            else Utils.somethingWentWrong(context)
        }
    }



    /**
     * Does nothing before the first search has built the factory.
     */
    fun refresh(){
        if (::cloudSearchDataSourceFactory.isInitialized){
            cloudSearchDataSourceFactory.cloudSearchDataSource.value?.invalidate()
        }

    }

    /**
     * observeForever is not tied to a lifecycle, so the observer must be removed here or it
     * outlives the ViewModel.
     */
    override fun onCleared() {
        if (::loadState.isInitialized) {
            loadState.removeObserver(loadStateObserver)
        }
        super.onCleared()
    }

}
