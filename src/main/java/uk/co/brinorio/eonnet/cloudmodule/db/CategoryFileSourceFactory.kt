/*
 * Makes a new CategoryFileSource whenever Paging asks for one, using the current storageType and
 * type, which are vars and can change between calls. It also publishes each new source through
 * categoryFilesSource, so observers can follow that source's loadState.
 */
package uk.co.brinorio.eonnet.cloudmodule.db

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles

class CategoryFileSourceFactory(
    val context: Context, val profileId: String, var storageType: Int,
    var type: Int
) : DataSource.Factory<Int, CloudRecentFiles>() {

    val categoryFilesSource: MutableLiveData<CategoryFileSource> = MutableLiveData()

    override fun create(): DataSource<Int, CloudRecentFiles> {
        val source = CategoryFileSource(
            context, profileId,
            storageType, type
        )
        // postValue can be called from any thread, unlike setting value directly.
        categoryFilesSource.postValue(source)
        return source
    }
}
