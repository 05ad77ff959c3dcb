/*
 * Wraps the message DAO from LocalDatabase for storing and reading chat messages. Bulk inserts
 * launch a coroutine that switches to the Default dispatcher through insertMessages; single
 * inserts launch on Main and call the DAO there. getLastMessage queries synchronously on the
 * caller's thread.
 */
package uk.co.brinorio.eonnet.chatmodule.repository

import android.app.Application

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import uk.co.brinorio.eonnet.chatmodule.db.MessageDao
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails
import uk.co.brinorio.eonnet.db.LocalDatabase

class MessageRepository(application: Application) {
    var application:Application = application
    var messageDao: MessageDao = LocalDatabase.getInstance(application).messageListDao()

    fun getChatMessage(messages:MessageDetails){
        CoroutineScope(Dispatchers.Default).launch {
        }
    }

    fun insertMessagelist(messageDetails: List<MessageDetails>) {
        CoroutineScope(Dispatchers.Main).launch {
            insertMessages(messageDetails)
        }
    }
    fun insertMessage(messageDetails: MessageDetails) {
        CoroutineScope(Dispatchers.Main).launch {
            messageDao.insertMessage(messageDetails)
        }
    }

    suspend fun insertMessages(messageDetails: List<MessageDetails>) {
        withContext(Dispatchers.Default) {
            messageDao.insertMessageInDb(messageDetails)
        }

    }
    /**
     * toId may be null; it is passed unchanged to the DAO query, which decides how a null is
     * matched.
     */
    fun getLastMessage(fromId:Long,toId:Long?):List<MessageDetails>{
        return messageDao.getLastMessageOfOther(fromId,toId)
    }

}
