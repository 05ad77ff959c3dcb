// Stand-in for ExoPlayer's CacheUtil (removed in 2.12), written for this app: hands on to the served CacheWriter.
package com.google.android.exoplayer2.upstream.cache

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import java.util.concurrent.atomic.AtomicBoolean

object CacheUtil {
    fun interface ProgressListener {
        fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long)
    }

    /**
     * Reads dataSpec from upstream into cache (blocking), skipping what is cached already.
     * Does nothing if isCanceled is already set.
     */
    @JvmStatic
    fun cache(
        dataSpec: DataSpec,
        cache: Cache?,
        upstream: DataSource,
        progressListener: ProgressListener?,
        isCanceled: AtomicBoolean?
    ) {
        if (isCanceled?.get() == true) return
        val dataSource = CacheDataSource(checkNotNull(cache) { "No cache" }, upstream)
        CacheWriter(dataSource, dataSpec, null, progressListener?.let { listener ->
            CacheWriter.ProgressListener { requestLength, bytesCached, newBytesCached ->
                listener.onProgress(requestLength, bytesCached, newBytesCached)
            }
        }).cache()
    }
}
