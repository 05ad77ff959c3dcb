/*
 * Creates a fresh CollectionSource each time Paging calls create and publishes it through
 * collectionSource, so observers can reach the current source's loadState; postValue allows create
 * to run off the main thread.
 */
package uk.co.brinorio.eonnet.userprofile.db

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.userprofile.model.Collection

class CollectionSourceFactory(val context: Context, val profileId: String, val privacy: Int)
    : DataSource.Factory<Int, Collection>() {

    val collectionSource = MutableLiveData<CollectionSource>()

    override fun create(): DataSource<Int, Collection> {
        val source = CollectionSource(context, profileId, privacy)
        collectionSource.postValue(source)
        return source
    }

}
