/*
 * Checks a numeric access code with the server. verifyAccessCode builds a CloudAccessCodeVerify
 * from the user id, the code and the device info, sends it with the token through the shared
 * service, and passes the returned isValid value to onResult.
 */
package uk.co.brinorio.eonnet.cloudmodule.viewmodels

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.cloudmodule.model.CloudAccessCodeVerify
import uk.co.brinorio.eonnet.utils.Utils

class AccessCodeViewModel(application: Application) : AndroidViewModel(application) {

    val service = RestApiService()

    fun verifyAccessCode(context: Context, accessCode: Int, onResult: (Int) -> Unit) {
        val verify = CloudAccessCodeVerify(
            Utils.getUserIdLong(context),
            accessCode,
            Utils.getDeviceInfo(context)
        )
        service.verifyCloudAccess(Utils.getToken(context), verify) { it ->
            if (it != null && it.status && it.data != null) {
                it.data?.isValid?.let { onResult.invoke(it) }
            }
        }
    }

}
