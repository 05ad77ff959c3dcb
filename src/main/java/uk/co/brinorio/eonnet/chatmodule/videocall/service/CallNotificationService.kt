/*
 * Turns server call events into a ringing call, or takes one down. onCallEvent passes an incoming
 * call's "call" object as JSON text to onStartCommand, which decodes it into IncomingCall and
 * rings. Any other known event stops the service and sends a broadcast instead. The Decline action
 * carries the same JSON back here, so the service keeps nothing about the call in memory between
 * starts. Stopping the service runs onDestroy, which cancels the notification.
 */
package uk.co.brinorio.eonnet.chatmodule.videocall.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.chatmodule.videocall.activities.CallScreen
import uk.co.brinorio.eonnet.chatmodule.videocall.model.CallerInfo
import uk.co.brinorio.eonnet.chatmodule.videocall.model.DeclineCallApiRequest
import uk.co.brinorio.eonnet.chatmodule.videocall.model.DeclineCallResponse
import uk.co.brinorio.eonnet.utils.Constants
import uk.co.brinorio.eonnet.utils.Utils

/**
 * The incoming-call side of the server's call events. An incoming call (INCOMING_CALL_ACTION)
 * opens the ringing call screen and posts the call notification (CALL_NOTIFICATION_ID) whose
 * Accept opens the screen already accepting and whose Decline (REJECT_CALL_ACTION) reports the
 * decline from here. Opening the call screen stops this service, which takes the notification
 * down.
 */
class CallNotificationService : Service() {

    /** The "call" part of an incoming-call event. */
    data class IncomingCall(
        @SerializedName("accessToken") val accessToken: String,
        @SerializedName("roomName") val roomName: String,
        @SerializedName("callType") val callType: Int,
        @SerializedName("callerInfo") val callerInfo: CallerInfo
    )

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Both onCallEvent and the Decline PendingIntent put the call JSON under EXTRA_CALL; a
        // missing extra gives null here.
        val call = intent?.getStringExtra(EXTRA_CALL)?.let { Gson().fromJson(it, IncomingCall::class.java) }
        when {
            // With no call there is nothing to ring or decline, so the service stops at once.
            call == null -> stopSelf()
            intent?.action == Constants.REJECT_CALL_ACTION -> {
                declineCall(call.callerInfo)
                stopSelf()
            }
            else -> {
                // The !! holds because call is non-null only when the extra exists; the raw JSON
                // goes on so the Decline intent can carry it unchanged.
                notifyIncomingCall(call, intent?.getStringExtra(EXTRA_CALL)!!)
                startActivity(callScreenIntent(call, false))
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(Constants.CALL_NOTIFICATION_ID)
        super.onDestroy()
    }

    /**
     * Ringing and accepting use the same target and action and differ only in CALL_ACCEPT_ACTION.
     * FLAG_ACTIVITY_NEW_TASK is needed because a service has no task to start an activity in.
     */
    private fun callScreenIntent(call: IncomingCall, accept: Boolean) = Intent(this, CallScreen::class.java)
        .setAction(CallScreen.ACTION_VIDEO_NOTIFICATION)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra(CallScreen.CALL_TOKEN, call.accessToken)
        .putExtra(CallScreen.VIDEO_NOTIFICATION_ROOM_NAME, call.roomName)
        .putExtra(CallScreen.CALLER_INFO, call.callerInfo)
        .putExtra(CallScreen.CALL_TYPE, call.callType)
        .putExtra(CallScreen.CALL_ACCEPT_ACTION, accept)

    private fun notifyIncomingCall(call: IncomingCall, callJson: String) {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // FLAG_IMMUTABLE is required from Android 12 on; FLAG_UPDATE_CURRENT puts this call's
        // extras into a matching PendingIntent left from an earlier call.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // Request codes 0, 1 and 2 keep the PendingIntents apart: ring and accept differ only in
        // extras, which PendingIntent matching ignores, so sharing a code would make them one.
        val ring = PendingIntent.getActivity(this, 0, callScreenIntent(call, false), flags)
        val accept = PendingIntent.getActivity(this, 1, callScreenIntent(call, true), flags)
        // Decline comes back to this service rather than the screen, so a call can be declined
        // without opening it.
        val decline = PendingIntent.getService(
            this, 2,
            Intent(this, CallNotificationService::class.java).setAction(Constants.REJECT_CALL_ACTION).putExtra(EXTRA_CALL, callJson),
            flags
        )
        // Ongoing keeps the user from swiping the call away; the full-screen intent can raise the
        // ringing screen.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_call)
            .setContentTitle(call.callerInfo.callerName)
            .setContentText(getString(R.string.app_name))
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)
            .setContentIntent(ring)
            .setFullScreenIntent(ring, true)
            .addAction(R.drawable.ic_call, getString(R.string.layout_accept), accept)
            .addAction(R.drawable.ic_decline_call, getString(R.string.layout_decline), decline)
            .build()
        // A fixed id means a newer incoming call replaces the notification instead of adding a
        // second one.
        manager.notify(Constants.CALL_NOTIFICATION_ID, notification)
    }

    /** Tells the caller, as the call screen's Decline does. */
    private fun declineCall(callerInfo: CallerInfo) {
        // isGroup follows the caller's member list: empty gives 0, any member gives 1. A null
        // callerId is sent as 0.
        val request = DeclineCallApiRequest(
            Utils.getUserId(this).toLong(),
            listOf(callerInfo.callerId ?: 0),
            if (callerInfo.membersList.isEmpty()) 0 else 1,
            Utils.getDeviceInfo(this)
        )
        // The reply is only logged; a failed request is neither retried nor shown to the user.
        RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            .declinedCall(Utils.getToken(this), request)
            .enqueue(object : Callback<DeclineCallResponse> {
                override fun onResponse(call: Call<DeclineCallResponse>, response: Response<DeclineCallResponse>) {
                    Timber.tag(TAG).d("decline status: ${response.body()?.status}")
                }

                override fun onFailure(call: Call<DeclineCallResponse>, t: Throwable) {
                    Timber.tag(TAG).e(t.toString())
                }
            })
    }

    companion object {
        private const val TAG = "CallNotificationService"
        private const val CHANNEL_ID = "incoming_call"
        private const val EXTRA_CALL = "call"

        /**
         * A call event from the server (XMPP types 12-16): an incoming call starts this service;
         * declined, ended and missed take the incoming-call notification down and tell an open
         * call screen (broadcasts call_is_declined, call_is_ended, call_is_missed_call).
         */
        fun onCallEvent(context: Context, type: Int, body: String) {
            val broadcast = when (type) {
                Constants.INCOMING_CALL -> {
                    // Only the "call" member is forwarded; an event without it is dropped, and a
                    // body that is not a JSON object makes the parse throw.
                    val call = JsonParser.parseString(body).asJsonObject.get("call") ?: return
                    context.startService(
                        Intent(context, CallNotificationService::class.java)
                            .setAction(Constants.INCOMING_CALL_ACTION)
                            .putExtra(EXTRA_CALL, call.toString())
                    )
                    // An incoming call must neither stop this service nor broadcast, so it leaves
                    // before the shared steps below.
                    return
                }
                Constants.INCOMING_DECLINE_CALL -> Constants.CALL_IS_DECLINED
                Constants.CALL_ENDED -> Constants.CALL_IS_ENDED
                Constants.MISSED_CALL -> Constants.CALL_IS_MISSED_CALL
                else -> return
            }
            // If the service is not running this does nothing, but the broadcast below is still
            // sent.
            context.stopService(Intent(context, CallNotificationService::class.java))
            context.sendBroadcast(Intent(broadcast).setPackage(context.packageName))
        }
    }
}
