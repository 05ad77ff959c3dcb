// Stand-in for the video-call SDK (media and signalling are not rebuilt), written for this app.
package com.twilio.video

import android.os.Handler
import android.os.Looper
import android.util.Base64
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * A room joined with an access token. There is no media: the room's membership and each
 * participant's track states go through the signalling endpoint the token names (its payload's
 * "url"), where this room reports its own tracks and learns the others' every [POLL_MS].
 * Listener calls come on the looper of the thread that connected.
 */
class Room internal constructor(private val options: ConnectOptions, private val listener: Listener) {
    /**
     * There is no RECONNECTING state here, unlike the SDK's Room.State, which has one. A report
     * that fails with an IOException is simply tried again while the room stays CONNECTED.
     */
    enum class State { CONNECTING, CONNECTED, DISCONNECTED }

    /**
     * This listener has five callbacks. The SDK's Room.Listener also has onReconnecting,
     * onReconnected and the recording callbacks, which this stub never declares or calls.
     */
    interface Listener {
        fun onConnected(room: Room)
        fun onConnectFailure(room: Room, twilioException: TwilioException)
        fun onDisconnected(room: Room, twilioException: TwilioException?)
        fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant)
        fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant)
    }

    private val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    private val worker = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "video-room").apply { isDaemon = true }
    }
    private var signalling: Signalling? = null
    private val remotes = LinkedHashMap<String, RemoteParticipant>()

    @Volatile
    var name: String = options.roomName ?: ""
        private set

    @Volatile
    var sid: String = ""
        private set

    @Volatile
    var state = State.CONNECTING
        private set

    @Volatile
    var localParticipant: LocalParticipant? = null
        private set

    /** Read on the listener's thread. */
    val remoteParticipants: List<RemoteParticipant> get() = remotes.values.toList()

    init {
        worker.execute { join() }
    }

    /** Leaves the room; the listener hears onDisconnected. */
    fun disconnect() {
        if (state == State.DISCONNECTED) return
        state = State.DISCONNECTED
        worker.execute {
            val me = localParticipant
            runCatching { if (me != null) signalling?.post("leave", JSONObject().put("sid", me.sid)) }
            worker.shutdown()
        }
        handler.post { listener.onDisconnected(this, null) }
    }

    private fun join() {
        val reply = try {
            Signalling(options.accessToken).also { signalling = it }.post("connect", tracks(options.audioTracks, options.videoTracks))
        } catch (e: TwilioException) {
            end(e, connected = false)
            return
        } catch (e: IOException) {
            end(TwilioException(TwilioException.SIGNALING_CONNECTION_ERROR_EXCEPTION, "Signaling connection error", e.message), connected = false)
            return
        }
        val room = reply.getJSONObject("room")
        val me = reply.getJSONObject("participant")
        localParticipant = LocalParticipant(me.getString("identity"), me.getString("sid"), options.audioTracks, options.videoTracks)
        handler.post {
            if (state != State.CONNECTING) return@post
            sid = room.getString("sid")
            name = room.getString("name")
            state = State.CONNECTED
            apply(reply.getJSONArray("participants"), notify = false)
            listener.onConnected(this)
            worker.scheduleWithFixedDelay({ poll() }, POLL_MS, POLL_MS, TimeUnit.MILLISECONDS)
        }
    }

    private fun poll() {
        val me = localParticipant ?: return
        val reply = try {
            signalling!!.post("state", tracks(me.audioTracks, me.videoTracks).put("sid", me.sid))
        } catch (e: TwilioException) {
            end(e, connected = true)
            return
        } catch (e: IOException) {
            return // the next report tries again
        }
        handler.post {
            if (state != State.CONNECTED) return@post
            if (reply.optString("status") != "in-progress") {
                end(TwilioException(TwilioException.ROOM_COMPLETED_EXCEPTION, "Room completed"), connected = true)
            } else {
                apply(reply.getJSONArray("participants"), notify = true)
            }
        }
    }

    /** Brings the remote participants in line with a report. */
    private fun apply(participants: JSONArray, notify: Boolean) {
        val seen = HashSet<String>()
        for (i in 0 until participants.length()) {
            val p = participants.getJSONObject(i)
            val pSid = p.getString("sid")
            seen += pSid
            var remote = remotes[pSid]
            val isNew = remote == null
            if (remote == null) {
                remote = RemoteParticipant(p.getString("identity"), pSid)
                remotes[pSid] = remote
            }
            remote.update(p.optBoolean("audio"), p.optBoolean("video"), p.optBoolean("screen"))
            if (isNew && notify) listener.onParticipantConnected(this, remote)
        }
        for (gone in remotes.keys.filter { it !in seen }) {
            val remote = remotes.remove(gone)!!
            if (notify) listener.onParticipantDisconnected(this, remote)
        }
    }

    private fun end(error: TwilioException, connected: Boolean) {
        handler.post {
            if (state == State.DISCONNECTED) return@post
            state = State.DISCONNECTED
            worker.shutdown()
            if (connected) listener.onDisconnected(this, error) else listener.onConnectFailure(this, error)
        }
    }

    private fun tracks(audio: List<LocalAudioTrack>, video: List<LocalVideoTrack>): JSONObject = JSONObject()
        .put("audio", audio.any { it.isEnabled })
        .put("video", video.any { !it.videoCapturer.isScreencast && it.isEnabled })
        .put("screen", video.any { it.videoCapturer.isScreencast && !it.isReleased })

    /** Posts to the signalling endpoint named in the token, the token in each body. */
    private class Signalling(private val token: String) {
        private val url: String = try {
            val payload = token.split(".")[1]
            JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))).getString("url")
        } catch (e: Exception) {
            throw TwilioException(TwilioException.ACCESS_TOKEN_INVALID_EXCEPTION, "Invalid Access Token")
        }

        fun post(path: String, body: JSONObject): JSONObject {
            val connection = URL(url + path).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.put("token", token).toString().toByteArray()) }
                val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
                val reply = JSONObject(stream.bufferedReader().use { it.readText() })
                if (!reply.optBoolean("status")) {
                    val error = reply.optJSONObject("error")
                    throw TwilioException(error?.optString("code")?.toIntOrNull() ?: TwilioException.SIGNALING_CONNECTION_ERROR_EXCEPTION,
                        error?.optString("reason") ?: "Signaling error")
                }
                return reply.optJSONObject("data") ?: JSONObject()
            } finally {
                connection.disconnect()
            }
        }
    }

    private companion object {
        const val POLL_MS = 250L
    }
}
