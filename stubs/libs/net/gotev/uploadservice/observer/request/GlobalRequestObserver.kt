// Stand-in for the net.gotev upload library 4.x (observer.request.GlobalRequestObserver), written for this app.
package net.gotev.uploadservice.observer.request

import android.content.Context
import net.gotev.uploadservice.UploadTask

/** Receives the events of every upload of the app for as long as the process lives (or until unregister). */
class GlobalRequestObserver(context: Context, internal val delegate: RequestObserverDelegate) {
    internal val context: Context = context.applicationContext

    init {
        UploadTask.globalObservers.add(this)
    }

    fun unregister() {
        UploadTask.globalObservers.remove(this)
    }
}
