/*
 * Adapts a NotificationDisplayListResponse call so onResult receives the parsed body on a
 * successful reply and null otherwise.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayListResponse

class GetNotificationsDisplayListCallback(private val onResult: (NotificationDisplayListResponse?) -> Unit) :
    Callback<NotificationDisplayListResponse> {

    override fun onResponse(
        call: Call<NotificationDisplayListResponse>,
        response: Response<NotificationDisplayListResponse>
    ) {
        val result = response.body()
        onResult(result)
    }

    override fun onFailure(call: Call<NotificationDisplayListResponse>, t: Throwable) {
        // Transport and parse failures land here; the Throwable is dropped and only null is passed
        // on.
        onResult(null)
    }
}
