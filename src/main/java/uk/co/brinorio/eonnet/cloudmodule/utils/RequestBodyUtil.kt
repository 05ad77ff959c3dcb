package uk.co.brinorio.eonnet.cloudmodule.utils

import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.internal.closeQuietly

import okio.BufferedSink
import okio.source
import okio.Source

object RequestBodyUtil {

    /**
     * Streams the InputStream as a request body. The stream is closed after the first write, so
     * the body can be written only once.
     */
    fun create(mediaType: MediaType?,inputStream: InputStream):RequestBody{
        return object :RequestBody(){

            override fun contentType(): MediaType? {
                return mediaType
            }

            override fun contentLength(): Long {
                try {
                    // available() counts only bytes readable without blocking: the rest of a
                    // regular file, but only what a pipe or another stream holds so far.
                    if (inputStream is FileInputStream && inputStream.channel.size() > 0)
                        return inputStream.available().toLong()
                }catch (e:IOException){
                    // length unknown
                }
                // -1 tells OkHttp that the length is unknown, so the body is sent chunked.
                return -1
            }

            override fun writeTo(sink: BufferedSink) {
                var source: Source?=null
                try {
                    source= inputStream.source()
                    sink.writeAll(source)
                }finally {
                    // Closes the source, and with it the input stream, even when writing fails.
                    source?.closeQuietly()
                }
            }

        }
    }
}
