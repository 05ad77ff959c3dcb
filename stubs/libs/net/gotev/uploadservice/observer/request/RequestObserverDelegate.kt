// Stand-in for the net.gotev upload library 4.x (observer.request.RequestObserverDelegate), written for this app.
package net.gotev.uploadservice.observer.request

import android.content.Context
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse

/** Upload events, delivered on the main thread: progress..., then success or error, then completed. */
interface RequestObserverDelegate {
    fun onProgress(context: Context, uploadInfo: UploadInfo)
    fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse)
    fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable)
    fun onCompleted(context: Context, uploadInfo: UploadInfo)

    /** The upload ended after the subscribing lifecycle owner was destroyed. */
    fun onCompletedWhileNotObserving()
}
