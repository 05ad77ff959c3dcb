/*
 * Wraps the story DAO from the shared LocalDatabase. Reads run synchronously on the caller's
 * thread, while writes are launched on Dispatchers.IO in a new scope and return before the write
 * finishes.
 */
package uk.co.brinorio.eonnet.socialmodule.story.db

import android.app.Application

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew

class StoryRepository(application: Application) {
    private val localDatabase = LocalDatabase.getInstance(application)
    val storyDAO = localDatabase.storyDAO()

    /**
     * Queries the table again on every access.
     */
    val allStories: List<StoryUserNew> get() = storyDAO.getAllStoriesList()

    fun insertStories(storyList: List<StoryUserNew>) {
        // Each call starts its own coroutine, so an insert and a following delete are not ordered
        // against each other.
        CoroutineScope(Dispatchers.IO).launch {
            storyDAO.insertAll(storyList)
        }
    }

    fun deleteAllStories() {
        CoroutineScope(Dispatchers.IO).launch {
            storyDAO.deleteAllStories()
        }
    }
}
