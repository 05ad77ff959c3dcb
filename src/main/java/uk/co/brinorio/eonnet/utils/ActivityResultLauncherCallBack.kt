/*
 * Wraps the AndroidX activity-result API so a caller can launch an Intent with its own request
 * code and get that code back in its listener, along with the result code and data. The launcher
 * is registered once, at construction, from an AppCompatActivity or else a Fragment. The single
 * requestCode field carries the code from launch to callback and is reset to -1 after each result.
 */
package uk.co.brinorio.eonnet.utils

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

class ActivityResultLauncherCallBack<T>(activity: T, callback: OnActivityResultListener) {

    private var requestCode = -1
    private var resultHandler: ActivityResultLauncher<Intent>? = null

    /**
     * Registration runs in the constructor, so the object must be built before the host reaches
     * STARTED, because AndroidX throws if registerForActivityResult is called later.
     */
    init {
        resultHandler = when (activity) {
            is AppCompatActivity -> {
                activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    callback.onActivityResultCallback(requestCode, result.resultCode, result.data)
                    requestCode = -1
                }
            }
            else -> {
                (activity as Fragment).registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    callback.onActivityResultCallback(requestCode, result.resultCode, result.data)
                    requestCode = -1
                }
            }
        }
    }

    /**
     * Only one code is held, so a second launch before the first result arrives overwrites it, and
     * both results report the later code.
     */
    fun startActivityForResult(requestCode: Int, intent: Intent) {
        this.requestCode = requestCode
        resultHandler?.launch(intent)
    }
}
