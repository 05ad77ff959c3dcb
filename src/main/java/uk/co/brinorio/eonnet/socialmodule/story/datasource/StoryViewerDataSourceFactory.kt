/*
 * Gives Paging a new StoryViewerDataSource for one story each time create is called, for instance
 * after the previous source is invalidated, and posts it to storyViewerLiveDataSource so observers
 * can reach the current source and its load state.
 */
package uk.co.brinorio.eonnet.socialmodule.story.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.socialmodule.story.model.StoryViewer

class StoryViewerDataSourceFactory(
    val context: Context, val storyId: Long?
) : DataSource.Factory<Int, StoryViewer>() {
    val storyViewerLiveDataSource: MutableLiveData<StoryViewerDataSource> = MutableLiveData()
    override fun create(): DataSource<Int, StoryViewer> {
        val storyViewerDataSource = StoryViewerDataSource(context, storyId)
        storyViewerLiveDataSource.postValue(storyViewerDataSource)
        return storyViewerDataSource
    }

}
