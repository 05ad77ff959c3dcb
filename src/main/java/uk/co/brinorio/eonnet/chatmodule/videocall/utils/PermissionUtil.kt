/*
 * Reports whether one runtime permission is granted to the app, checked through the context given
 * at construction.
 */
package uk.co.brinorio.eonnet.chatmodule.videocall.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionUtil(private val context: Context) {
    fun isPermissionGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
