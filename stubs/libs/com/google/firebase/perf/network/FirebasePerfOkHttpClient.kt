// Stand-in for Firebase Performance's OkHttp wrapper (performance reporting is a service, not rebuilt), written for this app.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** Runs the call through OkHttp unchanged; nothing is measured. */
object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()

    @JvmStatic
    fun enqueue(call: Call, callback: Callback) = call.enqueue(callback)
}
