package uk.co.brinorio.eonnet.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Told when every permission asked for through GlobalPermissions.check is granted.
 */
abstract class GlobalPermissionHandler {
    abstract fun onGranted()
}

/**
 * Asks for runtime permissions. When all are held already, the handler runs at once; otherwise the
 * missing ones are requested from the screen behind the context, and the handler runs only if the
 * user grants them all. The rationale and options arguments are accepted as callers pass them
 * (always null) and not used.
 */
object GlobalPermissions {

    fun check(
        context: Context,
        permissions: List<String>,
        rationale: String?,
        options: Any?,
        handler: GlobalPermissionHandler
    ) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            handler.onGranted()
            return
        }
        var base = context
        while (base !is FragmentActivity && base is ContextWrapper) base = base.baseContext
        val activity = base as? FragmentActivity ?: return
        val request = PermissionRequestFragment()
        request.permissions = missing.toTypedArray()
        request.handler = handler
        activity.supportFragmentManager.beginTransaction().add(request, null).commitAllowingStateLoss()
    }

    /**
     * Headless fragment that makes one request, hands the answer on and removes itself.
     */
    class PermissionRequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var handler: GlobalPermissionHandler? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // After a re-creation the handler is gone, so there is nobody to tell.
            if (handler == null) finish() else requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode == REQUEST_CODE && grantResults.isNotEmpty()
                && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            ) {
                handler?.onGranted()
            }
            finish()
        }

        private fun finish() {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        private companion object {
            const val REQUEST_CODE = 4242
        }
    }
}
