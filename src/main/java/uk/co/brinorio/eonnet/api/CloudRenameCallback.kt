/*
 * Turns the rename request's success and failure callbacks into one nullable result. A null means
 * either an error status or a failed call, and the caller cannot tell these apart.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRenameResponse

class CloudRenameCallback (private val onResult:(CloudRenameResponse?)->Unit): Callback<CloudRenameResponse> {
    override fun onResponse(call: Call<CloudRenameResponse>, response: Response<CloudRenameResponse>) {

        Timber.d("responseErrorBody "+response?.errorBody()?.string())
        // body() is null for any non-2xx status, so that case reaches onResult the same way a
        // failure does.
        val body: CloudRenameResponse? = response.body()
        onResult(body)
    }

    override fun onFailure(call: Call<CloudRenameResponse>, t: Throwable) {
        onResult(null)
    }

}
