/*
 * Reads and stores NotificationDisplayList rows through the DAO from LocalDatabase. Reads run on
 * the caller's thread, while insert starts a background write and returns at once.
 */
package uk.co.brinorio.eonnet.socialmodule.post.repository

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.socialmodule.post.db.NotificationListDao
import uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayList

class NotificationListRepository(application: Application) {
    var application: Application = Application()
    /**
     * Built from the constructor argument, which shadows the application property inside this
     * initializer.
     */
    var notificationListDao: NotificationListDao = LocalDatabase.getInstance(application).notificationListDao()

    fun getDbNotificationList(userId: Long?): List<NotificationDisplayList> {
        return notificationListDao.getNotificationList(userId)
    }

    fun insert(notificationList: List<NotificationDisplayList>) {
        // A fresh scope per call, tied to no lifecycle; the caller cannot await the write or see
        // its exceptions.
        CoroutineScope(Dispatchers.Main).launch {
            insertNotificationList(notificationList)
        }
    }

    suspend fun insertNotificationList(notificationList: List<NotificationDisplayList>) {
        return withContext(Dispatchers.Default) {
            notificationListDao.insertNotificationList(notificationList)
        }
    }
}
