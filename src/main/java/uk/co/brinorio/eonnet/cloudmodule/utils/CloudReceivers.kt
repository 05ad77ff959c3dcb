package uk.co.brinorio.eonnet.cloudmodule.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * Registers a receiver for the app's own broadcasts ("cloud_file_uploaded", the player's
 * notification actions); from API 33 it is marked not exported, as apps targeting 34 must.
 */
fun Context.registerCloudReceiver(receiver: BroadcastReceiver, filter: IntentFilter): Intent? =
    if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    else registerReceiver(receiver, filter)
