/*
 * Wraps the chat-list and uploading-message DAOs taken from LocalDatabase for chat-list reads,
 * name searches and bulk writes. Reads call the DAO directly and run on whatever thread invokes
 * them; writes go through insert, which launches a coroutine that hands off to insertChatlist on
 * the Default dispatcher.
 */
package uk.co.brinorio.eonnet.chatmodule.repository

import android.app.Application

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import uk.co.brinorio.eonnet.chatmodule.db.ChatListDao
import uk.co.brinorio.eonnet.chatmodule.db.UploadingMessageDao
import uk.co.brinorio.eonnet.chatmodule.model.ChatListDetails
import uk.co.brinorio.eonnet.db.LocalDatabase

class ChatListRepository(application: Application) {
    var application: Application
    var chatListDao: ChatListDao
    var uploadingMessageDao: UploadingMessageDao


    init {
        this.application = application
        val database: LocalDatabase = LocalDatabase.getInstance(application)
        chatListDao = database.chatListDao()
        uploadingMessageDao = database.uploadingMessageDao()
    }



    fun getDbChatList(): List<ChatListDetails> {
        return chatListDao.getAllChatList()
    }

    fun getDbSearchChatList(searchName: String): List<ChatListDetails> {
        return chatListDao.getSearchChatList(searchName)
    }

    /**
     * Returns at once: the coroutine runs in a fresh scope that is not kept, so callers cannot
     * wait for or cancel the write.
     */
    fun insert(chatListDetails: List<ChatListDetails>) {
        CoroutineScope(Dispatchers.Main).launch {
            insertChatlist(chatListDetails)
        }

    }

    suspend fun insertChatlist(chatListDetails: List<ChatListDetails>) {
        withContext(Dispatchers.Default){
         chatListDao.insertChatList(chatListDetails)
        }
    }
}
