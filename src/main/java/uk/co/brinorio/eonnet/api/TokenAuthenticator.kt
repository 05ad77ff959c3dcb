package uk.co.brinorio.eonnet.api

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.utils.SharedPreference

class TokenAuthenticator : Authenticator {
    /**
     * OkHttp calls this after a 401 and sends the returned request, so returning non-null always
     * means a retry.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val newAuthToken: String = SharedPreference.getStringSharedPref(ApplicationContext.instance, "User_Login_Info", "Authentication_Refresh_Token")
        // Refused with the refresh token as well: give up instead of retrying it again.
        if (response.request.header("Authorization") == newAuthToken) return null
        // Store the refresh token as the current token and retry with it
        SharedPreference.saveStringSharedPref(ApplicationContext.instance, "User_Login_Info", "Authenticate_token", newAuthToken)
        // header() replaces any earlier Authorization value.
        return response.request.newBuilder().header("Authorization", newAuthToken).build()
    }
}
