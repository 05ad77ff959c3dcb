/*
 * Makes a new StoryDataSource each time paging asks for one and posts it to storyLiveDataSource.
 * Observers can then reach the current instance, for example its userStory, after each refresh
 * replaces the previous source.
 */
package uk.co.brinorio.eonnet.socialmodule.story.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew
import uk.co.brinorio.eonnet.socialmodule.story.viewmodel.StoryViewModel

class StoryDataSourceFactory(val storyViewModel: StoryViewModel, val context: Context) : DataSource.Factory<Int, StoryUserNew>() {
    val storyLiveDataSource = MutableLiveData<StoryDataSource>()
    override fun create(): DataSource<Int, StoryUserNew> {
        val storyDataSource = StoryDataSource(storyViewModel, context)
        storyLiveDataSource.postValue(storyDataSource)
        return storyDataSource
    }
}
