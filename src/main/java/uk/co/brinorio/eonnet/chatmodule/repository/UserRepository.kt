/*
 * Reads and writes chat user details through the UserChatDao taken from the shared LocalDatabase
 * instance. Lookups run synchronously on the caller's thread. insert starts a coroutine on the
 * main dispatcher, which hands the DAO write to the default dispatcher.
 */
package uk.co.brinorio.eonnet.chatmodule.repository

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.brinorio.eonnet.chatmodule.db.UserChatDao
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.db.LocalDatabase

class UserRepository(application: Application) {

    var application: Application = Application()
    var userChatDao: UserChatDao

    init {
        // The DAO is resolved once at construction from the constructor argument, so every method
        // below uses this same DAO.
        userChatDao = LocalDatabase.getInstance(application).userChatDao()
    }
    fun getDbUser(): List<ChatUserDetails>? {
        return userChatDao.getAllUsersDetails()
    }

    /**
     * Returns at once because the write finishes later in a new scope, so callers cannot wait for
     * it or cancel it.
     */
    fun insert(userDetails: List<ChatUserDetails>) {
        CoroutineScope(Dispatchers.Main).launch {
            insertUser(userDetails)
        }
    }

    fun getSearchUser(searchName: String): List<ChatUserDetails>? {
        return userChatDao.getSearchUserList(searchName)
    }

    suspend fun insertUser(userDetails: List<ChatUserDetails>) {
        withContext(Dispatchers.Default) {
            userChatDao.insert(userDetails)
        }
    }
}
