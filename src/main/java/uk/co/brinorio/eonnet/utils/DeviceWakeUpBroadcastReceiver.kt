/*
 * Logs a Timber debug message when the screen turns off or on and ignores every other intent
 * action.
 */
package uk.co.brinorio.eonnet.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

class DeviceWakeUpBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        if (intent.action == Intent.ACTION_SCREEN_OFF) {
           Timber.d("deviceWakeno")
        } else if (intent.action == Intent.ACTION_SCREEN_ON) {
           Timber.d("deviceWakeYes")
        }
    }
}
