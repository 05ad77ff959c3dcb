/*
 * Builds three separate paged collection lists for one profile (public, exclusive and private),
 * each from its own CollectionSourceFactory, and lets callers invalidate them to force a reload.
 * Each get method creates a factory from the context, profile id and privacy. It then builds a
 * LivePagedListBuilder list with a placeholder-free config paged by CollectionSource.PAGE_SIZE,
 * and derives a load-state LiveData from the factory's current source. The lateinit fields are
 * assigned only by these get methods, so refreshData needs the matching get call first and
 * refreshAll needs all three. Calling a get method again replaces its factory, list and load
 * state, so observers must subscribe to the new LiveData.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.helpers.Privacy
import uk.co.brinorio.eonnet.userprofile.db.CollectionSource
import uk.co.brinorio.eonnet.userprofile.db.CollectionSourceFactory
import uk.co.brinorio.eonnet.userprofile.model.Collection

class UserCollectionViewModel : ViewModel() {
    lateinit var publicCollectionList: LiveData<PagedList<Collection>>
    lateinit var publicCollectionSourceFactory: CollectionSourceFactory
    lateinit var publicCollectionSource: LiveData<CollectionSource>

    lateinit var exclusiveCollectionList: LiveData<PagedList<Collection>>
    lateinit var exclusiveCollectionSourceFactory: CollectionSourceFactory
    lateinit var exclusiveCollectionSource: LiveData<CollectionSource>

    lateinit var privateCollectionList: LiveData<PagedList<Collection>>
    lateinit var privateCollectionSourceFactory: CollectionSourceFactory
    lateinit var privateCollectionSource: LiveData<CollectionSource>

    var myProfile = MutableLiveData<Boolean>(false)
    var isRefreshing = MutableLiveData<Boolean>(false)

    /**
     * Each load state is derived with switchMap, so it follows whichever CollectionSource the
     * factory's collectionSource currently holds, moving to a new source's loadState whenever one
     * is emitted.
     */
    lateinit var  pubLoadState:LiveData<POST_LOAD_STATE>
    lateinit var  excLoadState:LiveData<POST_LOAD_STATE>
    lateinit var  priLoadState:LiveData<POST_LOAD_STATE>


    fun getPublicCollections(context: Context, profileId: String, privacy: Int) {
        publicCollectionSourceFactory = CollectionSourceFactory(context, profileId, privacy)
        publicCollectionSource = publicCollectionSourceFactory.collectionSource

        // With placeholders off, the list holds only loaded items and grows page by page instead
        // of reserving null slots for unloaded ones.
        val config =
            PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(CollectionSource.PAGE_SIZE).build()

        publicCollectionList = LivePagedListBuilder(publicCollectionSourceFactory, config).build()
        // switchMap drops the old source's loadState and subscribes to the new one each time the
        // factory emits, so state after an invalidation comes from the replacement source.
        pubLoadState = Transformations.switchMap(
            publicCollectionSourceFactory.collectionSource,
            CollectionSource::loadState
        )
    }

    fun getExclusiveCollections(context: Context, profileId: String, privacy: Int) {
        exclusiveCollectionSourceFactory = CollectionSourceFactory(context, profileId, privacy)

        exclusiveCollectionSource = exclusiveCollectionSourceFactory.collectionSource

        val config =
            PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(CollectionSource.PAGE_SIZE).build()

        exclusiveCollectionList =
            LivePagedListBuilder(exclusiveCollectionSourceFactory, config).build()
        excLoadState = Transformations.switchMap(
            exclusiveCollectionSourceFactory.collectionSource,
            CollectionSource::loadState
        )
    }

    fun getPrivateCollections(context: Context, profileId: String, privacy: Int) {
        privateCollectionSourceFactory = CollectionSourceFactory(context, profileId, privacy)

        privateCollectionSource = privateCollectionSourceFactory.collectionSource

        val config =
            PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(CollectionSource.PAGE_SIZE).build()

        privateCollectionList =
            LivePagedListBuilder(privateCollectionSourceFactory, config).build()
        priLoadState = Transformations.switchMap(
            privateCollectionSourceFactory.collectionSource,
            CollectionSource::loadState
        )
    }

    /**
     * The privacy value is compared with Privacy ordinals. A value matching none of the three does
     * nothing, and a factory with no published source yet is skipped by the safe call.
     */
    fun refreshData(privacy: Int) {
        if (privacy == Privacy.Public.ordinal) {
            // Invalidating the current source makes the paged list request a fresh source from the
            // same factory, which reloads from the first page.
            val source = publicCollectionSourceFactory.collectionSource.value
            source?.invalidate()
        } else if (privacy == Privacy.Exclusive.ordinal) {
            val source = exclusiveCollectionSourceFactory.collectionSource.value
            source?.invalidate()
        } else if (privacy == Privacy.Private.ordinal) {
            val source = privateCollectionSourceFactory.collectionSource.value
            source?.invalidate()
        }
    }

    /**
     * Reads all three factories, so it throws UninitializedPropertyAccessException unless all
     * three get methods have run; the run blocks only scope each local source.
     */
    fun refreshAll() {
        run {
            val source = publicCollectionSourceFactory.collectionSource.value
            source?.invalidate()
        }
        run {
            val source = exclusiveCollectionSourceFactory.collectionSource.value
            source?.invalidate()
        }
        run {
            val source = privateCollectionSourceFactory.collectionSource.value
            source?.invalidate()
        }
    }
}
