package uk.co.brinorio.eonnet.cloudmodule.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

/**
 * Each recognised notification action only shows a short toast with its own name.
 */
class CloudAudioNotificationActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without an action throws here. Unknown actions fall through and are ignored.
        if (intent.action!! == "ActionPlay") {
            Toast.makeText(context, "ActionPlay", Toast.LENGTH_SHORT).show()
        } else if (intent.action!! == "ActionBackward") {
            Toast.makeText(context, "ActionBackward", Toast.LENGTH_SHORT).show()
        } else if (intent.action!! == "ActionForward") {
            Toast.makeText(context, "ActionForward", Toast.LENGTH_SHORT).show()
        } else if (intent.action!! == "ActionCancel") {
            Toast.makeText(context, "ActionCancel", Toast.LENGTH_SHORT).show()
        }
    }
}
