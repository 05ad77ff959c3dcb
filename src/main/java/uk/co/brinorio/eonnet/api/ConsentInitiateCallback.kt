/*
 * Passes the consent-initiation reply to the caller as a nullable value. Unlike the cloud
 * handlers, it logs nothing on either path.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.userprofile.model.ConsentInitialResponse

class ConsentInitiateCallback (private val onResult:(ConsentInitialResponse?)->Unit): Callback<ConsentInitialResponse> {

    override fun onFailure(call: Call<ConsentInitialResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<ConsentInitialResponse>, response: Response<ConsentInitialResponse>) {

        // The new local is not in scope inside its own initializer, so response here still means
        // the parameter. Invoking the lambda returns that parameter's body.
        var response={response?.body()}
        onResult(response.invoke())
    }

}
