/*
 * Wraps another request body so that its bytes pass through a forwarding sink, which adds each
 * written chunk to a running total and reports it to the listener with the full length. A new sink
 * is made on each writeTo call, so a retried upload counts again from zero.
 */
package uk.co.brinorio.eonnet.socialmodule.post.utils

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * Wraps an upload body and reports how many of its bytes have been written so far.
 */
class CountingRequestBody(private val delegate: RequestBody?, private val listener: Listener) : RequestBody() {

    fun interface Listener {
        fun onRequestProgress(bytesWritten: Long, contentLength: Long)
    }

    override fun contentType(): MediaType? = delegate?.contentType()

    /**
     * A missing delegate counts as an empty body, and nothing is then written or reported.
     */
    override fun contentLength(): Long = delegate?.contentLength() ?: 0L

    override fun writeTo(sink: BufferedSink) {
        val countingSink = CountingSink(sink).buffer()
        delegate?.writeTo(countingSink)
        // The buffered wrapper holds bytes until flushed, so without this flush the tail of the
        // body would neither reach the real sink nor be counted.
        countingSink.flush()
    }

    private inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        private var bytesWritten = 0L

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            listener.onRequestProgress(bytesWritten, contentLength())
        }
    }
}
