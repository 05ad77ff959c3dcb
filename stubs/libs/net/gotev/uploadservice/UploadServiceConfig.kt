// Stand-in for the net.gotev upload library 4.x (UploadServiceConfig), written for this app.
package net.gotev.uploadservice

import android.app.Application
import android.content.Context
import net.gotev.uploadservice.data.RetryPolicyConfig
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.placeholders.DefaultPlaceholdersProcessor
import net.gotev.uploadservice.placeholders.PlaceholdersProcessor
import okhttp3.OkHttpClient

/** Settings shared by every upload. Uploads run in-process (see UploadTask); no Service is declared. */
object UploadServiceConfig {
    var defaultNotificationChannel: String? = null
        private set
    var isDebug = false
        private set

    /** Waits between attempts after a network failure: initial, times multiplier each retry, at most max. */
    var retryPolicy = RetryPolicyConfig(initialWaitTimeSeconds = 1, maxWaitTimeSeconds = 100, multiplier = 2, defaultMaxRetries = 3)

    /** Builds the notification of one upload from its id; without one no notification is shown. */
    var notificationConfigFactory: ((context: Context, uploadId: String) -> UploadNotificationConfig)? = null

    /** Resolves the [[...]] placeholders of notification titles and messages. */
    var placeholdersProcessor: PlaceholdersProcessor = DefaultPlaceholdersProcessor()

    /** The client every multipart request is sent through. */
    var okHttpClient: OkHttpClient = OkHttpClient()

    fun initialize(context: Application, defaultNotificationChannel: String, debug: Boolean) {
        this.defaultNotificationChannel = defaultNotificationChannel
        isDebug = debug
        UploadTask.registerCancelReceiver(context.applicationContext)
        // Observers registered by an earlier Application instance (one per test under Robolectric) are dropped.
        UploadTask.globalObservers.removeAll { it.context !== context.applicationContext }
    }
}
