package uk.co.brinorio.eonnet.cloudmodule.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import uk.co.brinorio.eonnet.cloudmodule.service.CloudAudioService

/**
 * The buttons of CreateCloudAudioNotification: each recognised action goes to the playing
 * listener (CloudAudioService), and ActionCancel (the paused notification swiped away) stops it.
 */
class CloudAudioNotificationActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without an action throws here. Unknown actions fall through and are ignored.
        if (intent.action!! == "ActionPlay") {
            listener?.playPause()
        } else if (intent.action!! == "ActionBackward") {
            listener?.backward()
        } else if (intent.action!! == "ActionForward") {
            listener?.forward()
        } else if (intent.action!! == "ActionCancel") {
            context.stopService(Intent(context, CloudAudioService::class.java))
        }
    }

    companion object {
        /** Set by the player while it plays; null when nothing does. */
        var listener: CloudAudioNotificationActionListener? = null
    }
}
