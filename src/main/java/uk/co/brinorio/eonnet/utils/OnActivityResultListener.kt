package uk.co.brinorio.eonnet.utils

import android.content.Intent

/**
 * Receives the result of a launch made through ActivityResultLauncherCallBack, with the request
 * code given at launch.
 */
interface OnActivityResultListener {
    fun onActivityResultCallback(requestCode: Int, resultCode: Int, data: Intent?)
}
