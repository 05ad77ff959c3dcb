/*
 * Parses the raw OkHttp response to a profile picture upload as UploadAvatarResponse. It saves
 * data.avatar under userAvatar in the User_Login_Info preferences of the given context, then
 * reports true. So true here means the avatar value was parsed and stored. onResult runs on
 * OkHttp's callback thread.
 */
package uk.co.brinorio.eonnet.api

import android.content.Context
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Call
import okhttp3.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.userprofile.model.UploadAvatarResponse
import uk.co.brinorio.eonnet.utils.SharedPreference

class UpdateProfilePicCallback(private val onResult: (Boolean) -> Unit,private val context:Context) : okhttp3.Callback {
    override fun onFailure(call: Call, e: IOException) {
        onResult(false)
    }

    override fun onResponse(call: Call, response: Response) {
        // A null body, malformed JSON or a missing data object throws inside this block, and the
        // catch reports false.
        try {
            val data = response.body?.string()
            Timber.d("AvatarUpload Response$data")
            val uploadAvatarResponse = Gson().fromJson(data, UploadAvatarResponse::class.java)
            SharedPreference.saveStringSharedPref(
                context,
                "User_Login_Info",
                "userAvatar",
                uploadAvatarResponse.data.avatar
            )
            onResult(true)
        } catch (e: Exception) {
            Timber.d("AvatarUpload exception" + e.message)
            onResult(false)
        }
    }

}
