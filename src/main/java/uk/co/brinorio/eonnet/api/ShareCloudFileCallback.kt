/*
 * Reports the result of an external cloud file share to onResult: the CloudExternalShareResponse
 * body on a successful status, and null on an error status or when the request fails before any
 * reply.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.cloudmodule.model.CloudExternalShareResponse

class ShareCloudFileCallback(
    private val onResult: (CloudExternalShareResponse?) -> Unit,
) : Callback<CloudExternalShareResponse> {
    override fun onResponse(
        call: Call<CloudExternalShareResponse>,
        response: Response<CloudExternalShareResponse>,
    ) {
        onResult(response.body())
    }

    override fun onFailure(call: Call<CloudExternalShareResponse>, t: Throwable) {
        onResult(null)
    }
}
