/*
 * Keeps locally stored posts in step with callers by passing reads and writes to the post DAO of
 * the shared local database. Each public write method starts a coroutine on the main dispatcher
 * and hands off to a private suspend helper, which switches to Dispatchers.Default before calling
 * the DAO. Writes return at once without waiting for the DAO. Separate calls run as independent
 * coroutines, so nothing here orders one write against another. The dbPosts read goes straight to
 * the DAO.
 */
package uk.co.brinorio.eonnet.socialmodule.post.repository

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.socialmodule.post.db.PostDAO
import uk.co.brinorio.eonnet.socialmodule.post.model.Likes
import uk.co.brinorio.eonnet.socialmodule.post.model.PostComment
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails

class PostRepository(var application: Application) {
    /**
     * Fetched once from the LocalDatabase singleton for this application, and shared by every
     * method below.
     */
    private val postDAO: PostDAO = LocalDatabase.getInstance(application).postDAO()
    private val allPostObserver = MutableLiveData<List<PostDetails>>()
    /**
     * Queries the DAO on each access, on the calling thread, with no dispatcher switch, so the
     * caller decides which thread pays for the read.
     */
    val dbPosts: List<PostDetails>
        get() = postDAO!!.allpostsDetails

    fun insert(postDetails: PostDetails) {
        // A new scope is made for each call, so no job is kept for cancelling, and a DAO exception
        // ends this coroutine instead of reaching the caller.
        CoroutineScope(Dispatchers.Main).launch {
            insertPost(postDetails)
        }
    }

    //update
    fun update(postDetails: PostDetails) {
        CoroutineScope(Dispatchers.Main).launch {
            updatePost(postDetails)
        }
    }

    //delete
    fun delete(postDetails: PostDetails) {
        CoroutineScope(Dispatchers.Main).launch {
            deletePost(postDetails)
        }
    }

    //insert all
    fun insertall(postDetailsList: List<PostDetails>) {
        CoroutineScope(Dispatchers.Main).launch {
            insertAllPosts(postDetailsList)
        }
    }

    //delete all posts
    fun deleteAllNotes() {
        CoroutineScope(Dispatchers.Main).launch {
            deleteAllPosts()
        }
    }

    //update post likes
    fun updatepostlikes(postid: String, likeslist: List<Likes>) {
        CoroutineScope(Dispatchers.Main).launch {
            updatePostLikes(postid, likeslist)
        }
    }

    //update post comments
    fun updatepostcomments(postid: String, commentsList: List<PostComment>) {
        CoroutineScope(Dispatchers.Main).launch {
            updatePostComments(postid, commentsList)
        }
    }

    private suspend fun insertPost(postDetails: PostDetails) {
        // Moves the DAO write off the main thread; the launching coroutine suspends here until it
        // completes.
        withContext(Dispatchers.Default) {
            postDAO!!.insert(postDetails)
        }
    }

    private suspend fun updatePost(postDetails: PostDetails) {
        withContext(Dispatchers.Default) {
            postDAO!!.update(postDetails)
        }
    }

    private suspend fun deletePost(postDetails: PostDetails) {
        withContext(Dispatchers.Default) {
            postDAO!!.delete(postDetails)
        }
    }

    private suspend fun insertAllPosts(postDetailsList: List<PostDetails>) {
        withContext(Dispatchers.Default) {
            postDAO!!.insertall(postDetailsList)
        }
    }

    //delete all
    private suspend fun deleteAllPosts() {
        // Removes every post row; the public entry point is deleteAllNotes.
        withContext(Dispatchers.Default) {
            postDAO!!.deleteAllposts()
        }
    }

    private suspend fun updatePostLikes(postId: String, likeslist: List<Likes>) {
        withContext(Dispatchers.Default) {
            // likes are not written to the local database
        }
    }

    private suspend fun updatePostComments(postId: String, commentList: List<PostComment>) {
        withContext(Dispatchers.Default) {
            // comments are not written to the local database
        }
    }
}
