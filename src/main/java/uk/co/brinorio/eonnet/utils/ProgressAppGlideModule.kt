/*
 * registerComponents replaces Glide's GlideUrl loader, so every URL load runs through
 * OkHttpFetcher, whose response stream is wrapped by counting. Each read on that stream calls
 * update with the running total. update looks up the listener that expect registered under the
 * same URL string and posts onProgress to the main thread. Both maps are shared between Glide's
 * loading threads and callers and are guarded by the listeners lock; forget clears both.
 */
package uk.co.brinorio.eonnet.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.AppGlideModule
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The app's Glide module: Glide fetches URLs through OkHttp, and the bytes read for a URL that a
 * caller expects are reported to that caller's listener on the main thread, in steps no finer than
 * the listener's granularity.
 */
@GlideModule
class ProgressAppGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpLoaderFactory(OkHttpClient()))
    }

    interface UIonProgressListener {
        /**
         * expectedLength is -1 when the response gives no length.
         */
        fun onProgress(bytesRead: Long, expectedLength: Long)

        /** Smallest change, in percent, worth reporting. */
        fun getGranualityPercentage(): Float
    }

    companion object {
        private val listeners = HashMap<String, UIonProgressListener>()
        private val lastPercent = HashMap<String, Float>()
        private val mainHandler = Handler(Looper.getMainLooper())

        fun expect(url: String, listener: UIonProgressListener) {
            synchronized(listeners) { listeners[url] = listener }
        }

        /**
         * Clears the last reported percent too. Otherwise a later load of the same URL would have
         * its reports dropped until it passed the old percentage.
         */
        fun forget(url: String) {
            synchronized(listeners) {
                listeners.remove(url)
                lastPercent.remove(url)
            }
        }

        private fun update(url: String, bytesRead: Long, expectedLength: Long) {
            val listener = synchronized(listeners) {
                // return here leaves update, since synchronized is inline; a URL with no
                // registered listener reports nothing.
                val listener = listeners[url] ?: return
                // Only partial downloads of known length are throttled, so unknown lengths and the
                // final read always report. For example, with granularity 5 and last 10, 13
                // percent is dropped while 15.2 is posted and stored. The first report has no last
                // value and always passes.
                if (expectedLength > 0 && bytesRead < expectedLength) {
                    val percent = 100f * bytesRead / expectedLength
                    val last = lastPercent[url]
                    if (last != null && percent - last < listener.getGranualityPercentage()) return
                    lastPercent[url] = percent
                }
                listener
            }
            mainHandler.post { listener.onProgress(bytesRead, expectedLength) }
        }

        /** Counts the bytes read from a download and reports them for its URL. */
        private fun counting(url: String, stream: InputStream, expectedLength: Long) =
            object : FilterInputStream(stream) {
                var total = 0L

                // -1 marks the end of the stream and adds nothing. The single-array read goes
                // through the three-argument one, so both forms are counted.
                override fun read(): Int = super.read().also { if (it != -1) advance(1) }

                override fun read(b: ByteArray, off: Int, len: Int): Int =
                    super.read(b, off, len).also { if (it != -1) advance(it.toLong()) }

                private fun advance(bytes: Long) {
                    total += bytes
                    update(url, total, expectedLength)
                }
            }
    }

    private class OkHttpLoaderFactory(private val client: OkHttpClient) : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> =
            object : ModelLoader<GlideUrl, InputStream> {
                // The GlideUrl itself is the cache key.
                override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) =
                    ModelLoader.LoadData(model, OkHttpFetcher(client, model))

                override fun handles(model: GlideUrl) = true
            }

        override fun teardown() {}
    }

    private class OkHttpFetcher(private val client: OkHttpClient, private val url: GlideUrl) : DataFetcher<InputStream> {
        @Volatile
        private var call: Call? = null
        private var response: Response? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val request = Request.Builder().url(url.toStringUrl())
            // Headers carried by the GlideUrl go on the OkHttp request as well.
            for ((name, value) in url.headers) request.addHeader(name, value)
            try {
                // call is set before the blocking execute, so cancel on another thread can abort
                // it; @Volatile makes that write visible.
                val result = client.newCall(request.build()).also { call = it }.execute()
                response = result
                val body = result.body!!
                // Progress is keyed by url.toStringUrl(), so expect must get the same string. A
                // non-2xx response fails with its message and status code.
                if (result.isSuccessful) callback.onDataReady(counting(url.toStringUrl(), body.byteStream(), body.contentLength()))
                else callback.onLoadFailed(HttpException(result.message, result.code))
            } catch (e: IOException) {
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {
            // Closing the response also closes the body stream handed to Glide.
            response?.close()
        }

        override fun cancel() {
            call?.cancel()
        }

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        override fun getDataSource(): DataSource = DataSource.REMOTE
    }
}
