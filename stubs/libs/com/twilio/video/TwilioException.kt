// Stand-in for the video-call SDK (media and signalling are not rebuilt), written for this app.
package com.twilio.video

/** A refused or failed room operation, with the service's error code. */
class TwilioException(val code: Int, message: String, val explanation: String? = null) : Exception(message) {
    companion object {
        const val ACCESS_TOKEN_INVALID_EXCEPTION = 20101
        const val SIGNALING_CONNECTION_ERROR_EXCEPTION = 53000
        const val ROOM_MAX_PARTICIPANTS_EXCEEDED_EXCEPTION = 53105
        const val ROOM_NOT_FOUND_EXCEPTION = 53106
        const val ROOM_COMPLETED_EXCEPTION = 53118
    }
}
