/*
 * Turns the raw OkHttp response to a channel cover upload into a Boolean. The result is true only
 * when the body parses as UploadAvatarResponse with status true. onResult runs on OkHttp's
 * callback thread.
 */
package uk.co.brinorio.eonnet.api

import com.google.gson.Gson
import java.io.IOException
import okhttp3.Call
import okhttp3.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.userprofile.model.UploadAvatarResponse

class UpdateChannelCoverCallback(private val onResult: (Boolean) -> Unit) : okhttp3.Callback {
    override fun onFailure(call: Call, e: IOException) {
        onResult(false)
    }

    override fun onResponse(call: Call, response: Response) {
        // A null body makes Gson's fromJson return null, so reading status throws. The catch turns
        // that, and any parse error, into false.
        try {
            val data = response.body?.string()
            Timber.d("AvatarUpload Response$data")
            val uploadAvatarResponse = Gson().fromJson(data, UploadAvatarResponse::class.java)
            val uploadAvatarStatus = uploadAvatarResponse.status
            if (uploadAvatarStatus) {
                onResult(true)
            } else {
                onResult(false)
            }
        } catch (e: Exception) {
            Timber.d("AvatarUpload exception" + e.message)
            onResult(false)
        }
    }

}
