package uk.co.brinorio.eonnet.chatmodule.videocall

import com.google.gson.JsonObject
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend
import stubs.backend.Json

/**
 * The other side of a call, played by a second client: it signs in to the backend stand-in, makes
 * and declines calls through the same REST paths as the app, reads the call events the backend
 * sends it, and joins rooms through the same video SDK stand-in. Room events come on the main
 * looper, which the tests run.
 */
class CallPeer(private val backend: Backend, val username: String, password: String) {
    private val session: JSONObject = post("login", JSONObject().put("username", username).put("password", password), null)
    val id: Long = session.getString("userId").toLong()
    var room: Room? = null
        private set
    var disconnected = false
        private set
    var failure: TwilioException? = null
        private set
    private val audio = LocalAudioTrack.create(RuntimeEnvironment.getApplication(), true, null)!!
    private val video = LocalVideoTrack.create(RuntimeEnvironment.getApplication(), true,
        CameraCapturer(RuntimeEnvironment.getApplication(), CameraCapturer.CameraSource.FRONT_CAMERA), null)!!

    /** call/room/create to these users; the answer's data (accessToken, room). */
    fun call(toIds: List<Long>, callType: Int = 1, isGroup: Int = 0): JSONObject = post("call/room/create",
        JSONObject().put("fromId", id).put("toId", JSONArray(toIds)).put("isGroup", isGroup).put("callType", callType)
            .put("deviceInfo", JSONObject()).put("fullName", session.getString("fullName")))

    fun decline(callerId: Long) = post("call/declined",
        JSONObject().put("fromId", id).put("toId", JSONArray(listOf(callerId))).put("isGroup", 0).put("deviceInfo", JSONObject()))

    fun reportMissed(toIds: List<Long>) = post("call/missed",
        JSONObject().put("fromId", id).put("toId", JSONArray(toIds)).put("callType", 1).put("reason", 0)
            .put("hasParticipant", 0).put("deviceInfo", JSONObject()))

    fun callLogs(): JSONArray = post("call/log/list",
        JSONObject().put("userId", id).put("lastIndex", 0).put("msgOrder", 0).put("deviceInfo", JSONObject())).getJSONArray("records")

    /** The call events (XMPP types 12-16) the backend sent this user, oldest first. */
    fun callEvents(): List<JsonObject> = backend.xmpp().eventsFor(username).map { it.body }.filter { Json.integer(it, "type") in 12..16 }

    /** The "call" part of the last incoming-call event (accessToken, roomName, callType, callerInfo). */
    fun lastIncomingCall(): JsonObject? = callEvents().lastOrNull { Json.integer(it, "type") == 12 }?.getAsJsonObject("call")

    fun join(accessToken: String) {
        disconnected = false
        room = Video.connect(RuntimeEnvironment.getApplication(), ConnectOptions.Builder(accessToken)
            .audioTracks(listOf(audio)).videoTracks(listOf(video)).build(), listener)
    }

    fun leave() = room?.disconnect()

    fun setMicrophone(on: Boolean) = audio.enable(on)

    val others: List<RemoteParticipant> get() = room?.remoteParticipants.orEmpty()

    fun other(identity: String): RemoteParticipant? = others.firstOrNull { it.identity == identity }

    private val listener = object : Room.Listener {
        override fun onConnected(room: Room) {}
        override fun onConnectFailure(room: Room, twilioException: TwilioException) {
            failure = twilioException
        }
        override fun onDisconnected(room: Room, twilioException: TwilioException?) {
            disconnected = true
        }
        override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {}
        override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {}
    }

    private fun post(path: String, body: JSONObject, token: String? = session.getString("token")): JSONObject {
        val request = Request.Builder().url(backend.apiUrl() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        val reply = OkHttpClient().newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
        check(reply.getBoolean("status")) { "$path refused: $reply" }
        return reply.optJSONObject("data") ?: JSONObject()
    }
}
