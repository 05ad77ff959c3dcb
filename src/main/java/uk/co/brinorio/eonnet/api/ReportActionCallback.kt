/*
 * Collapses the report action's Retrofit outcome into one onResult call: the ReportActionResponse
 * body after a 2xx status, otherwise null, whether the server rejected it or the request never
 * completed.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.socialmodule.post.model.ReportActionResponse

class ReportActionCallback(
    private val onResult: (ReportActionResponse?) -> Unit,
) : Callback<ReportActionResponse> {
    override fun onFailure(
        call: Call<ReportActionResponse>,
        t: Throwable,
    ) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<ReportActionResponse>,
        response: Response<ReportActionResponse>,
    ) {
        onResult(response.body())
    }
}
