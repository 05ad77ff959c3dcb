/*
 * Builds two Retrofit instances once, on first access to ServiceBuilder, and creates API services
 * from them. buildService uses an OkHttp client with 60 second connect and 30 second read
 * timeouts, and its TokenAuthenticator retries requests that get an authentication challenge,
 * using the stored refresh token. buildTempService uses Retrofit's default client, which has no
 * authenticator and uses a different base path. Both share one lenient Gson converter and the
 * RxJava2 call adapter, so service methods can return Rx types.
 */
package uk.co.brinorio.eonnet.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.brinorio.eonnet.utils.Constants

/**
 * The private constructor means this class is never instantiated; callers go through
 * ServiceBuilder.
 */
class RetrofitClient private constructor() {

    object ServiceBuilder {

        private val gson: Gson

        val okHttpClient: OkHttpClient
        val tokenAuthenticator: TokenAuthenticator
        private val retrofit: Retrofit

        private val retrofitTemp: Retrofit

        init {
            tokenAuthenticator = TokenAuthenticator()

            okHttpClient = OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .authenticator(tokenAuthenticator) //for refreshing token when expire
                    .build()

            gson = GsonBuilder().setLenient().create()
            retrofit = Retrofit.Builder().baseUrl(Constants.serverUrl("https://api.example/api/v1/")).client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()

            // Uses the default client, without the token authenticator
            retrofitTemp = Retrofit.Builder().baseUrl(Constants.serverUrl("https://api.example/")).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        }

        fun <T> buildService(service: Class<T>): T {
            return retrofit.create(service)
        }

        fun <T> buildTempService(service: Class<T>): T {
            return retrofitTemp.create(service)
        }
    }
}
