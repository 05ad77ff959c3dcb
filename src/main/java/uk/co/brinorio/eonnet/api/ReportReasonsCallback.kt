/*
 * Reports the result of a Retrofit report-reasons call to its callback as one nullable value.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponse

class ReportReasonsCallback(private val onResult: (ReportReasonResponse?) -> Unit) : Callback<ReportReasonResponse?> {
    override fun onFailure(call: Call<ReportReasonResponse?>, t: Throwable) {
        // Callers receive null both here and for a non-2xx reply below.
        onResult(null)
    }

    override fun onResponse(
        call: Call<ReportReasonResponse?>,
        response: Response<ReportReasonResponse?>
    ) {
        onResult(response.body())
    }

}
