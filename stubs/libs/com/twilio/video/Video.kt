// Stand-in for the video-call SDK (media and signalling are not rebuilt), written for this app.
package com.twilio.video

import android.content.Context

object Video {
    /**
     * Joins the room the access token was issued for. The room answers on the calling thread's
     * looper (the main one when the caller has none).
     */
    @JvmStatic
    fun connect(context: Context, connectOptions: ConnectOptions, roomListener: Room.Listener): Room =
        Room(connectOptions, roomListener)
}
