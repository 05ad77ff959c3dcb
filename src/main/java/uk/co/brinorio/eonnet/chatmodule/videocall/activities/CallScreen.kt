/*
 * Runs the call screen for three entry paths chosen by the intent action: an incoming call from a
 * notification, an outgoing call that first creates a room over the API, and a reopened screen for
 * a call already in progress. User actions and lifecycle steps become RoomViewEvent inputs to
 * RoomViewModel. Its states and effects come back through onStates and onEvents into
 * bindRoomViewState and bindRoomViewEffects, which render the primary, local and thumbnail views.
 * RoomManager's callStatus LiveData stops the ringtone, vibration and hang-up timers. The room
 * manager, view model and caller info are kept on VideoService, so a reopened screen reuses the
 * ones the first screen created.
 */
package uk.co.brinorio.eonnet.chatmodule.videocall.activities

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import com.twilio.video.VideoTrack
import io.uniflow.androidx.flow.onEvents
import io.uniflow.androidx.flow.onStates
import kotlinx.coroutines.Dispatchers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.chatmodule.service.ScreenChatFloatingViewService
import uk.co.brinorio.eonnet.chatmodule.videocall.adapter.ParticipantAdapter
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.CallActionClickListener
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.ParticipantViewState
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomManager
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewConfiguration
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewEffect
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewEvent
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewModel
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewState
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.VideoTrackViewState
import uk.co.brinorio.eonnet.chatmodule.videocall.model.CallerInfo
import uk.co.brinorio.eonnet.chatmodule.videocall.model.CreateRoomApiRequest
import uk.co.brinorio.eonnet.chatmodule.videocall.model.CreateRoomResponse
import uk.co.brinorio.eonnet.chatmodule.videocall.model.DeclineCallApiRequest
import uk.co.brinorio.eonnet.chatmodule.videocall.model.DeclineCallResponse
import uk.co.brinorio.eonnet.chatmodule.videocall.model.MissedCallApiRequest
import uk.co.brinorio.eonnet.chatmodule.videocall.model.MissedCallResponse
import uk.co.brinorio.eonnet.chatmodule.videocall.service.CallNotificationService
import uk.co.brinorio.eonnet.chatmodule.videocall.service.VideoService
import uk.co.brinorio.eonnet.chatmodule.videocall.utils.PermissionUtil
import uk.co.brinorio.eonnet.chatmodule.videocall.utils.RingtonePlayer
import uk.co.brinorio.eonnet.chatmodule.videocall.views.ParticipantThumbView
import uk.co.brinorio.eonnet.chatmodule.videocall.views.ParticipantView
import uk.co.brinorio.eonnet.chatmodule.videocall.views.PrimaryParticipantController
import uk.co.brinorio.eonnet.databinding.ActivityCallScreenBinding
import uk.co.brinorio.eonnet.helpers.Call_Status
import uk.co.brinorio.eonnet.utils.Constants
import uk.co.brinorio.eonnet.utils.GlobalPermissionHandler
import uk.co.brinorio.eonnet.utils.GlobalPermissions
import uk.co.brinorio.eonnet.utils.Utils

/**
 * The binding gets this activity as its callActionClickListener in onCreate, so taps on call
 * buttons in the layout reach callActionClick, which dispatches on the view id.
 */
class CallScreen : AppCompatActivity(), CallActionClickListener {
    val TAG = "CallScreen"

    private val PERMISSIONS_REQUEST_CODE = 100
    private var recordingAnimation: ObjectAnimator? = null
    /**
     * Holds the activity's volume stream from before the call, read in onCreate, so
     * setVolumeControl(false) can restore it after a disconnect or a failed connection.
     */
    private var savedVolumeControlStream = 0
    /**
     * Cleared when a Disconnected effect arrives.
     */
    private var localParticipantSid = ""


    private lateinit var roomViewModel: RoomViewModel
    var token: String? = null
    lateinit var roomName: String

    /**
     * Posted CONNECTING in onCreate, then set to CONNECTED or CONNECTING by updateLayout as the
     * room configuration changes.
     */
    val CallStatus = MutableLiveData<Call_Status>()


    lateinit var sharedPreferences: SharedPreferences
    /**
     * Camera and microphone, checked in onCreate.
     */
    val permissions = arrayListOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
    )
    /**
     * True while the action bar (linearMain) is slid down; hideActions and showActionButtons read
     * and flip it so each slide animation runs only when the state changes.
     */
    var isViewHide = false
    var isGridView = false
    var vibrator: Vibrator? = null
    lateinit var ringtonePlayer: RingtonePlayer
    /**
     * Set only on the notification path; updateLayout reads it so an answered incoming call does
     * not play the outgoing ring after connecting.
     */
    var isInComingCall = false
    lateinit var audioSwitch: AudioSwitch
    lateinit var callerInfo: CallerInfo
    private lateinit var participantAdapter: ParticipantAdapter
    private lateinit var gridParticipantAdapter: ParticipantAdapter
    lateinit var roomManager: RoomManager
    private lateinit var primaryParticipantController: PrimaryParticipantController

    private lateinit var localParticipantController: PrimaryParticipantController
    lateinit var binding: ActivityCallScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_call_screen
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        // The granted callback is empty, so no later step in onCreate waits on the outcome of this
        // check.
        GlobalPermissions.check(this, permissions, null, null, object : GlobalPermissionHandler() {
            override fun onGranted() {
            }
        })

        // Once the screen is open, the notification service is stopped and its notification
        // cancelled, so the user does not see two ringing surfaces for the same call.
        stopService(Intent(this, CallNotificationService::class.java))
        val notificationManager =
            this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(Constants.CALL_NOTIFICATION_ID)

        // If the extra is missing, toString on the null value gives the text "null", not an empty
        // name; the make-call path overwrites roomName later with the name the server returns.
        roomName = intent.getStringExtra(VIDEO_NOTIFICATION_ROOM_NAME).toString()

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // AudioSwitch picks devices in list order, so a Bluetooth headset wins over a wired one,
        // then speaker, then earpiece.
        audioSwitch = AudioSwitch(
            application,
            loggingEnabled = true,
            preferredDeviceList = listOf(
                AudioDevice.BluetoothHeadset::class.java,
                AudioDevice.WiredHeadset::class.java,
                AudioDevice.Speakerphone::class.java,
                AudioDevice.Earpiece::class.java
            )
        )

        // The room manager is created once and kept on VideoService, so a reopened screen reuses
        // the connection already held there rather than building a new one for this activity.
        roomManager = if (VideoService.roomManager == null) {
            VideoService.roomManager = RoomManager(
                this,
                binding.room.tvLocalparticipants,
                sharedPreferences,
                Dispatchers.IO
            )
            VideoService.roomManager!!
        } else {
            VideoService.roomManager!!

        }

        // The factory is built every time, but it is used only when VideoService has no view model
        // yet.
        val roomViewModelFactory =
            RoomViewModel.RoomViewModelFactory(roomManager, audioSwitch, PermissionUtil(this))
        // The first screen's view model is stored on VideoService and later instances take it from
        // there, so the call state survives this activity being finished and started again.
        if (VideoService.roomViewModel == null) {
            roomViewModel = ViewModelProvider(this, roomViewModelFactory).get(
                RoomViewModel::class.java
            )
            VideoService.roomViewModel = roomViewModel
        } else {
            roomViewModel = VideoService.roomViewModel!!
        }

        // These flags let the call screen show over the lock screen and turn the display on for an
        // incoming call.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)

        savedVolumeControlStream = volumeControlStream
        primaryParticipantController =
            PrimaryParticipantController(binding.room.primaryVideo)

        localParticipantController =
            PrimaryParticipantController(binding.room.tvLocalparticipants)

        // Call type is also pushed into the view model for the bound layout.
        val callType = intent.getIntExtra(CALL_TYPE, 0)

        binding.room.tvLocalparticipants.visibility=View.VISIBLE

        roomViewModel.callType.value = callType


        // For call type 0 the local video is toggled once and the video checkbox is checked before
        // its listener is attached at the next step, so this first check does not send a second
        // toggle.
        if (callType == 0) {

            toggleLocalVideo()
            binding.room.cbCallVideo.isChecked = true
            roomViewModel.isCameraOn.value = false
        }

        // A checked box means the camera is off, hence isCameraOn is the inverse of the checked
        // value; every change sends one ToggleLocalVideo.
        binding.room.cbCallVideo.setOnCheckedChangeListener { compoundButton, b ->
            roomViewModel.isCameraOn.value = !b
            toggleLocalVideo()
        }

        // Every change sends one ToggleLocalAudio, whatever the new checked value, so the box and
        // the audio state stay matched only by flipping together.
        binding.room.cbCallAudio.setOnCheckedChangeListener { compoundButton, b ->
            toggleLocalAudio()
        }

        // Each RoomViewState is rendered and then kept in localRoomViewState, which the grid/list
        // switch uses to re-render thumbnails without waiting for a new state.
        onStates(roomViewModel) { state ->
            if (state is RoomViewState) {
                bindRoomViewState(state)
                localRoomViewState = state
            }
        }
        onEvents(roomViewModel) { eventWrapper ->
            val event = eventWrapper.take()
            if (event is RoomViewEffect) {
                bindRoomViewEffects(event)
            }
        }


        // postValue queues the update for the main thread rather than setting it at once.
        CallStatus.postValue(Call_Status.CONNECTING)


        // Incoming-call path: the token and room name come from the notification intent, so
        // accepting can connect straight away without a create-room request.
        if (intent != null && intent.action == ACTION_VIDEO_NOTIFICATION) {

            ringtonePlayer = RingtonePlayer(this, R.raw.ring_incoming)
            token = intent.getStringExtra(CALL_TOKEN)
            roomName = intent.getStringExtra(VIDEO_NOTIFICATION_ROOM_NAME).toString()
            callerInfo = intent.getSerializableExtra(CALLER_INFO) as CallerInfo
            // More than one member marks a group call; the isGroupCall observer registered later
            // forwards this to the view model and room manager.
            if (callerInfo.membersList.size > 1) {
                isGroupCall.value = true
            }

            // Stored on VideoService so a reopened screen can restore the caller details.
            VideoService.callerInfo = callerInfo

            roomViewModel.callerInfo.value = callerInfo

            isInComingCall = true
            vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

            // With the repeat index 0, the pattern loops from its start: wait 0 ms, vibrate 1000
            // ms, pause 1000 ms, vibrate 1000 ms, pause 1000 ms, and repeat until cancelled.
            val pattern = longArrayOf(
                0, 1000, 1000, 1000, 1000,
            )



            // When the notification's accept action launched the screen, the accept button's
            // handler runs directly, so there is no ringing or vibration; otherwise the phone
            // rings and vibrates until a join, decline or hang-up stops them.
            if (intent.getBooleanExtra(CALL_ACCEPT_ACTION, false)) {
                callActionClick(binding.ilCallScreen.lavCallAccept)
            } else {
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator?.vibrate(
                        VibrationEffect.createWaveform(
                            pattern,
                            0
                        )
                    )
                } else vibrator?.vibrate(pattern, 0)
                ringtonePlayer.play(true)
            }



        }


        else if (intent != null && intent.action == REOPEN_CALL_SCREEN) {

            // Reopen path: the caller view and receiving options are hidden because the call is
            // already set up.
            ringtonePlayer = RingtonePlayer(this, R.raw.ring_dial)
            binding.ilCallScreen.gpCallUserView.visibility = View.GONE
            binding.ilCallScreen.clReceivingCallOptions.visibility = View.GONE

            // Caller info is restored only if an earlier screen saved it on VideoService.
            if (VideoService.callerInfo != null) {
                callerInfo = VideoService.callerInfo!!

                roomViewModel.callerInfo.value = callerInfo
            }

            // If no participant join removes this runnable within 5 seconds, callCreateRunnable
            // hangs up.
            callIncomingHandler = Handler(Looper.getMainLooper())
            callIncomingHandler?.postDelayed(callCreateRunnable, 5000)
        } else if (intent.action == ACTION_MAKE_CALL) {

            // Outgoing path: a room is created on the server, and the token and room name in its
            // reply are used to connect.
            ringtonePlayer = RingtonePlayer(this, R.raw.ring_dial)

            callerInfo = intent.getSerializableExtra(CALLER_INFO) as CallerInfo


            if (callerInfo.membersList.size > 1) {
                isGroupCall.value = true
            }
            VideoService.callerInfo = callerInfo
            roomViewModel.callerInfo.value = callerInfo

            binding.ilCallScreen.clReceivingCallOptions.visibility = View.GONE
            binding.ilCallScreen.imgCallDecline.visibility = View.VISIBLE

            // This handler is where updateLayout posts the 25-second no-answer timeout once the
            // room is connected.
            callCreateHandler = Handler(Looper.getMainLooper())

            val callType = intent.getIntExtra(CALL_TYPE, 0)
            val userId = intent.getLongExtra(USER_IDS, 0)
            val apiInterface = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            // With no members the single USER_IDS extra is the recipient and the group flag is 0;
            // with members, for example ids 7 and 9, the recipients are [7, 9] and the flag is 1.
            val createRoomApiRequest = CreateRoomApiRequest(
                Utils.getUserId(this).toLong(),
                if (callerInfo.membersList.isEmpty()) listOf(userId) else callerInfo.membersList.map { it.id.toLong() },
                if (callerInfo.membersList.isEmpty()) 0 else 1,
                callType,
                Utils.getDeviceInfo(this),
                Utils.getUserFullName(this)
            )

            apiInterface.createRoom(Utils.getToken(this), createRoomApiRequest)
                .enqueue(object : Callback<CreateRoomResponse> {
                    override fun onResponse(
                        call: Call<CreateRoomResponse?>,
                        response: Response<CreateRoomResponse?>
                    ) {
                        val callScreenResponse = response.body()
                        // The response carries the access token, so only its status is logged
                        Timber.tag(TAG).e("createRoom status: ${callScreenResponse?.status}")
                        // A null body or a false status ends here without a dialog; only a
                        // transport failure reaches onFailure.
                        if (callScreenResponse != null) {
                            if (callScreenResponse.status) {
                                token = callScreenResponse.data.accessToken
                                roomName = callScreenResponse.data.room.uniqueName

                                val connect =
                                    token?.let {
                                        RoomViewEvent.Connect(
                                            it,
                                            Utils.getUserName(this@CallScreen) ?: "",
                                            roomName
                                        )
                                    }
                                // Connect is sent only when the reply held a token; this starts
                                // the same room connection that accepting an incoming call does.
                                connect?.let { roomViewModel.processInput(it) }

                            }
                        }
                    }

                    // The dialog is skipped when the activity is already finishing, since it needs
                    // a live window.
                    override fun onFailure(call: Call<CreateRoomResponse?>, t: Throwable) {
                        Timber.tag(TAG).e(t.toString())
                        if (!isFinishing) {
                            bindRoomViewEffects(RoomViewEffect.ShowConnectFailureDialog)
                        }
                    }
                })


        }

        // This reads callerInfo.membersList, so callerInfo must already have been set by one of
        // the branches above.
        setupThumbnailRecyclerView()

        // observeForever is not tied to this activity's lifecycle, so the observer is removed in
        // onDestroy. A join stops both timeouts, the
        // ringtone and any vibration and hides the caller view. An empty room hangs up only an
        // incoming call.
        callStatusObserver = Observer { status ->
            Log.d("callStatus", " " + status.ordinal)

            if (status == Call_Status.PARTICIPANTS_JOIN) {
                callCreateHandler?.removeCallbacks(callCreateRunnable)
                callIncomingHandler?.removeCallbacks(callCreateRunnable)
                callIncomingHandler = null
                callCreateHandler = null
                ringtonePlayer.stop()
                vibrator?.let {
                    it.cancel()
                }
                binding.ilCallScreen.gpCallUserView.visibility = View.GONE
                binding.ilCallScreen.imgCallDecline.visibility = View.GONE
            } else if (status == Call_Status.PARTICIPANTS_EMPTY) {
                if (intent != null && intent.action == ACTION_VIDEO_NOTIFICATION) {
                    ringtonePlayer.stop()
                    vibrator?.let {
                        it.cancel()
                    }
                    disconnectButtonClick()
                }
            }

        }
        // Registered only after setupThumbnailRecyclerView so that views and the ringtone player
        // exist when the first status arrives.
        roomManager.callStatus.observeForever(callStatusObserver!!)

        // The binding gets this activity, its click listener and the view model, and with a
        // lifecycle owner its LiveData-bound views update by themselves; executePendingBindings
        // applies them at once.
        binding.callScreen = this
        binding.callActionClickListener = this
        binding.callViewModel = roomViewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // Taps on the video area and both thumbnail lists bring the action bar back.
        binding.room.videoContainer.setOnClickListener {
            showActionButtons()
        }
        binding.room.remoteVideoThumbnails.setOnClickListener {
            showActionButtons()
        }

        binding.room.rvRemoteViewThumbnail.setOnClickListener {
            showActionButtons()
        }


        // Only a true value is passed to the room manager; a false value updates the view model
        // alone.
        isGroupCall.observe(this) {
            roomViewModel.isGroupCall.value = it
            if (it == true)
                roomManager.setGroupCall(true)

        }

    }

    /**
     * Shared by both timeout handlers; removeCallbacks on either handler cancels a pending post of
     * this one object.
     */
    var callCreateRunnable: Runnable = Runnable {
        disconnectButtonClick()
    }
    var callCreateHandler: Handler? = null
    var callIncomingHandler: Handler? = null
    private var callStatusObserver: Observer<Call_Status>? = null
    /**
     * Reports a declined call to the server with the caller as the only recipient;
     * callerInfo.callerId must be non-null here. The reply is only logged.
     */
    private fun fnDeclineCall() {
        val apiInterface = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
        val userId = intent.getLongExtra(USER_IDS, 0)
        val declinedApiRequest = DeclineCallApiRequest(
            Utils.getUserId(this).toLong(),
            listOf<Long>(callerInfo.callerId!!),
            if (callerInfo.membersList.isEmpty()) 0 else 1,
            Utils.getDeviceInfo(this)
        )

        apiInterface.declinedCall(Utils.getToken(this), declinedApiRequest)
            .enqueue(object : Callback<DeclineCallResponse> {
                override fun onResponse(
                    call: Call<DeclineCallResponse?>,
                    response: Response<DeclineCallResponse?>
                ) {
                    val declineCallScreenResponse = response.body()
                    Timber.tag(TAG).e(declineCallScreenResponse.toString())


                }

                override fun onFailure(call: Call<DeclineCallResponse?>, t: Throwable) {
                    Timber.tag(TAG).e(t.toString())
                }
            })

    }

    /**
     * Reports a missed call for the outgoing call when the user hangs up before anyone joined;
     * recipients are built the same way as in the create-room request.
     */
    private fun fnUpdateMissedCall() {
        val apiInterface = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
        val userId = intent.getLongExtra(USER_IDS, 0)
        val declinedApiRequest = MissedCallApiRequest(
            Utils.getUserId(this).toLong(),
            if (callerInfo.membersList.isEmpty()) listOf(userId) else callerInfo.membersList.map { it.id.toLong() },
            intent.getIntExtra(CALL_TYPE, 0),
            0,
            0,
            Utils.getDeviceInfo(this)
        )
        // Nothing is sent for an empty recipient list.
        if (!declinedApiRequest.toId.isEmpty()) {

            // The report is skipped when the first recipient is the user's own id, for example own
            // id 5 with recipients [5].
            if (declinedApiRequest.fromId != declinedApiRequest.toId.get(0)) {
                apiInterface.updateMissedCall(Utils.getToken(this), declinedApiRequest)
                    .enqueue(object : Callback<MissedCallResponse> {
                        override fun onResponse(
                            call: Call<MissedCallResponse?>,
                            response: Response<MissedCallResponse?>
                        ) {
                            val declineCallScreenResponse = response.body()
                            Timber.tag(TAG).e(declineCallScreenResponse.toString())
                        }

                        override fun onFailure(call: Call<MissedCallResponse?>, t: Throwable) {
                            Timber.tag(TAG).e(t.toString())
                        }
                    })
            }
        }

    }


    /**
     * Handles every call-screen button; the ids come from the layout, and accept, decline and
     * hang-up each end differently for the server.
     */
    override fun callActionClick(view: View) {


        when (view.id) {
            R.id.lavCallAccept -> {


                // Accept connects only if a token was read from the notification; with no token
                // the options still fade out but no connection starts.
                val connect =
                    token?.let {
                        RoomViewEvent.Connect(
                            it,
                            Utils.getUserName(this) ?: "",
                            roomName
                        )
                    }
                connect?.let { roomViewModel.processInput(it) }


                val fadeouts =
                    AnimationUtils.loadAnimation(applicationContext, R.anim.call_option_fade_out)
                binding.ilCallScreen.clReceivingCallOptions.startAnimation(fadeouts)
                binding.ilCallScreen.clReceivingCallOptions.visibility = View.GONE
            }
            // Decline stops the service and hangs up before reporting; disconnectButtonClick
            // already calls finish, but the report still runs because finish does not return early
            // from this method.
            R.id.lavCallDecline -> {

                VideoService.stopService(this)
                disconnectButtonClick()
                fnDeclineCall()
                finish()

            }
            // Hang-up: if no one ever joined (isCallActive still false), the server gets a
            // missed-call report; the flag is then reset for the next call since it is shared by
            // every instance.
            R.id.imgCallDecline -> {
                disconnectButtonClick()

                Log.e("isCallActive", isCallActive.toString())
                if (!isCallActive) {
                    fnUpdateMissedCall()
                }
                isCallActive = false
            }

            R.id.imgCallSound -> {
                displayAudioDeviceList(view)
            }
            R.id.imgCameraSwitch -> {
                roomViewModel.processInput(RoomViewEvent.SwitchCamera)
            }
            // Switching views flips the grid flag and hides the local view in grid mode;
            // executePendingBindings applies the bound visibility changes before the thumbnails
            // are re-rendered from the last state.
            R.id.imgVideoViewChange -> {
                isGridView = !isGridView
                roomViewModel.isGridView.value = isGridView
                if (roomViewModel.isGridView.value!!)
                    binding.room.tvLocalparticipants.setVisibility(View.GONE)
                else
                    binding.room.tvLocalparticipants.setVisibility(View.VISIBLE)


                binding.executePendingBindings()

                localRoomViewState?.let { renderThumbnails(it) }

            }
            R.id.imgCloseParticipantContainer -> {
                val slideup =
                    AnimationUtils.loadAnimation(this, R.anim.slide_down)
                binding.ilParticipants.clParticipantsContainer.startAnimation(slideup)
                binding.ilParticipants.clParticipantsContainer.visibility = View.GONE
            }
            // The floating service needs the draw-over-apps permission; when it is missing, the
            // settings screen opens and onResume starts the service once permission is granted.
            // The screen-capture request below runs either way.
            R.id.imgScreenShare -> {

                if (!screenShare) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        // Check if the user has already granted
                        // the Draw over other apps permission
                        if (!Settings.canDrawOverlays(this)) {

                            // Tells onResume to recheck the overlay permission when the user comes
                            // back from settings.
                            screenOverlayFlag = true

                            // If not, form up an Intent to launch the permission request
                            val intent = Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:$packageName")
                            )

                            // Launch Intent, with the supplied request code
                            startActivityForResult(intent, 1234)
                        } else {
                            startService(
                                Intent(
                                    this,
                                    ScreenChatFloatingViewService::class.java
                                )
                            )
                        }
                    } else {
                        startService(Intent(this, ScreenChatFloatingViewService::class.java))
                    }
                    requestScreenCapturePermission()


                } else {
                    // Stopping sharing removes the floating view and stops the capture.
                    stopService(Intent(this, ScreenChatFloatingViewService::class.java))
                    roomViewModel.processInput(RoomViewEvent.StopScreenCapture)


                }

                // In both cases the action bar is slid down, so the shared screen is not covered
                // by the call controls.
                isViewHide = true
                roomViewModel.actionHide.value = true

                val slideDownAnimation =
                    AnimationUtils.loadAnimation(this, R.anim.slide_down)
                binding.room.linearMain.startAnimation(slideDownAnimation)


            }


        }
    }

    /**
     * The user's answer comes back to onActivityResult under MEDIA_PROJECTION_REQUEST_CODE.
     */
    private fun requestScreenCapturePermission() {
        Timber.d("Requesting permission to capture screen")
        val mediaProjectionManager =
            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        startActivityForResult(
            mediaProjectionManager.createScreenCaptureIntent(),
            MEDIA_PROJECTION_REQUEST_CODE
        )
    }

    /**
     * Set when the overlay settings screen was opened and cleared in onResume once the permission
     * is there.
     */
    var screenOverlayFlag = false

    /**
     * Mirrors isScreenCaptureOn from the latest state (set in updateLayout), and decides whether
     * the share button starts or stops sharing.
     */
    var screenShare = false

    /**
     * Only the screen-capture request is handled; the overlay request's result is picked up in
     * onResume instead.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == MEDIA_PROJECTION_REQUEST_CODE) {
            // A refusal shows a snackbar and leaves capture off; the share button can be tapped
            // again.
            if (resultCode != RESULT_OK) {
                Snackbar.make(
                    binding.room.primaryVideo,
                    R.string.screen_capture_permission_not_granted,
                    Snackbar.LENGTH_LONG
                )
                    .show()
                return
            }
            if (data != null) {
                roomViewModel.processInput(RoomViewEvent.StartScreenCapture(resultCode, data))
            }
        }
    }

    /**
     * Builds a popup of the audio devices in the current state, each with an icon tinted black,
     * and sends SelectAudioDevice for the one tapped.
     */
    private fun displayAudioDeviceList(view: View) {
        val state = roomViewModel.currentState as RoomViewState
        val wrapper: Context = ContextThemeWrapper(this, R.style.popupMenuStyle)
        val popup = PopupMenu(wrapper, view)
        val selectedAudioDevice: AudioDevice? = state.selectedDevice
        val availableDevices = state.availableAudioDevices
        // With no selected device or no device list, no popup appears.
        if (selectedAudioDevice == null || availableDevices == null) {
            return
        }
        availableDevices.indexOf(selectedAudioDevice)
        val audioDeviceMenuList = arrayListOf<String>()
        // Icons follow the device type: Bluetooth, wired headset, speaker, and the speaker-off
        // icon for any other device, such as the earpiece.
        availableDevices.forEachIndexed { index, device ->
            var deviceImage = R.drawable.ic_call_speaker_on
            when (device) {
                is AudioDevice.BluetoothHeadset -> {
                    deviceImage = R.drawable.ic_call_bluetooth
                }
                is AudioDevice.WiredHeadset -> {
                    deviceImage = R.drawable.ic_call_headset
                }
                is AudioDevice.Speakerphone -> {
                    deviceImage = R.drawable.ic_call_speaker_on
                }

                else -> {
                    deviceImage = R.drawable.ic_call_speaker_off
                }
            }
            audioDeviceMenuList.add(device.name)
            val mIcon = ContextCompat.getDrawable(this, deviceImage)
            if (mIcon != null) {
                DrawableCompat.setTint(mIcon, ContextCompat.getColor(this, R.color.black))
            }
            popup.menu.add(device.name).setIcon(mIcon)
        }

        popup.setOnMenuItemClickListener { item ->
            popup.dismiss()
            // The tapped item is matched back by its title, so the first device whose name equals
            // the title is chosen.
            val clickedDevice =
                availableDevices.filter { audioDevice -> audioDevice.name == item.title }[0]
            val audioDevice = RoomViewEvent.SelectAudioDevice(clickedDevice)


            roomViewModel.processInput(audioDevice)
            true
        }
        setForceShowIcon(popup)
        popup.show()
    }

    /**
     * PopupMenu hides item icons by default; this reaches the private mPopup helper by reflection
     * and calls its setForceShowIcon(true).
     */
    fun setForceShowIcon(popupMenu: PopupMenu) {
        try {
            val fields =
                popupMenu.javaClass.declaredFields
            for (field in fields) {
                // Stops at the first field named mPopup.
                if ("mPopup" == field.name) {
                    field.isAccessible = true
                    val menuPopupHelper =
                        field[popupMenu]
                    val clazz =
                        Class.forName(menuPopupHelper.javaClass.name)
                    val setForceIcons =
                        clazz.getMethod("setForceShowIcon", Boolean::class.javaPrimitiveType)
                    setForceIcons.invoke(menuPopupHelper, true)
                    break
                }
            }
        } catch (e: Throwable) {
            // Any reflection failure is only printed, and the popup then shows without icons.
            e.printStackTrace()
        }
    }

    /**
     * The common hang-up path used by decline, the timeouts, an empty room and the end broadcasts:
     * it stops the floating view, disconnects, silences ringing and vibration, then finishes.
     */
    private fun disconnectButtonClick() {

        if (ScreenChatFloatingViewService.isServiceRunning) {
            stopService(
                Intent(
                    this,
                    ScreenChatFloatingViewService::class.java
                )
            )
        }
        roomViewModel.processInput(RoomViewEvent.Disconnect)
        ringtonePlayer.stop()
        vibrator?.let {
            it.cancel()
        }
        // Clearing the vibrator makes a later call here skip the cancel.
        vibrator = null
        finish()
    }

    /**
     * Builds, but does not show, a single-choice dialog listing the device names with the entry at
     * currentDevice preselected; the caller must show it.
     */
    private fun createAudioDeviceDialog(
        activity: Activity,
        currentDevice: Int,
        availableDevices: ArrayList<String>,
        audioDeviceClickListener: (DialogInterface, Int) -> Unit,

        ): AlertDialog {
        val audioDeviceDialogBuilder = AlertDialog.Builder(activity)
        audioDeviceDialogBuilder.setTitle(activity.getString(R.string.select_device_title))
        audioDeviceDialogBuilder.setSingleChoiceItems(
            availableDevices.toTypedArray(),
            currentDevice,
            audioDeviceClickListener
        )
        val audioDeviceDialog = audioDeviceDialogBuilder.create()

        return audioDeviceDialog
    }


    private fun toggleLocalVideo() {
        roomViewModel.processInput(RoomViewEvent.ToggleLocalVideo)
    }

    private fun toggleLocalAudio() {
        roomViewModel.processInput(RoomViewEvent.ToggleLocalAudio)
    }


    /**
     * Sets up two lists of remote participants: a horizontal strip and a vertical list that
     * becomes a grid. With reverseLayout true, both fill from the end.
     */
    private fun setupThumbnailRecyclerView() {
        val horizontalLayoutManagaer =

            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)


        // Item animations are turned off, so updates to member lists redraw items in place.
        binding.room.rvRemoteViewThumbnail.itemAnimator=null
        binding.room.remoteVideoThumbnails.itemAnimator = null
        binding.room.remoteVideoThumbnails.layoutManager = horizontalLayoutManagaer
        binding.room.rvRemoteViewThumbnail.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        // Both adapters start with the member count plus one; for example, two members give 3.
        participantAdapter = ParticipantAdapter(callerInfo.membersList.size + 1, false)
        gridParticipantAdapter = ParticipantAdapter(callerInfo.membersList.size + 1, true)


        // Strip events go to the view model as inputs and also bring back the action bar; grid
        // events only bring back the action bar.
        participantAdapter.viewHolderEvents.observe(this, Observer { event ->
            roomViewModel.processInput(event)
            showActionButtons()
        })
        gridParticipantAdapter.viewHolderEvents.observe(this, Observer { event ->
            showActionButtons()
        })

        binding.room.remoteVideoThumbnails.adapter = participantAdapter
        binding.room.rvRemoteViewThumbnail.adapter = gridParticipantAdapter
    }

    /**
     * Registers the end-of-call receiver and sends OnResume to the view model on every resume.
     */
    override fun onResume() {
        super.onResume()
        Timber.tag("CallScreenState").d("callscreen onResume")
        // After the user returns from the overlay settings screen, the floating service starts if
        // permission is now granted and it is not already running.
        if (screenOverlayFlag) {
            if (Settings.canDrawOverlays(this)) {
                screenOverlayFlag = false
                if (!ScreenChatFloatingViewService.isServiceRunning)
                    startService(
                        Intent(
                            this,
                            ScreenChatFloatingViewService::class.java
                        )
                    )
            }
        }
        roomViewModel.processInput(RoomViewEvent.OnResume)
        val intentFilter = IntentFilter().apply {
            addAction("call_is_ended")
            addAction("call_is_declined")
            addAction("call_is_missed_call")
        }

        // On API 33 and above the receiver is registered as not exported, so other apps'
        // broadcasts do not reach it.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(callStatusReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(callStatusReceiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        Timber.tag("CallScreenState").d("callscreen onpause")

        // Paired with OnResume in onResume.
        roomViewModel.processInput(RoomViewEvent.OnPause)
    }

    override fun onStop() {
        super.onStop()
        Timber.tag("CallScreenState").d("callscreen onstop")
    }

    /**
     * The receiver registered in onResume and the callStatus observer added in onCreate are both
     * removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(callStatusReceiver)
        callStatusObserver?.let { roomManager.callStatus.removeObserver(it) }
        callStatusObserver = null

    }

    /**
     * Back moves the whole task to the background instead of finishing, so the call keeps running
     * and can be reopened.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)

    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)


    }


    /**
     * Reads the first two grant results as camera and microphone; when both are granted, OnResume
     * is sent again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            val cameraAndAudioPermissionGranted =
                (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)
            if (cameraAndAudioPermissionGranted) {
                roomViewModel.processInput(RoomViewEvent.OnResume)
            }
        }
    }

    /**
     * Last rendered state, kept for re-rendering thumbnails when the view mode changes.
     */
    var localRoomViewState: RoomViewState? = null

    /**
     * Renders one state in order: primary view, then the local view for one-to-one calls,
     * thumbnails, layout and status, and the audio device icon.
     */
    private fun bindRoomViewState(roomViewState: RoomViewState) {

        renderPrimaryView(roomViewState.primaryParticipant)


        // In a one-to-one call the first thumbnail entry is drawn in the local view.
        if (roomViewModel.isGroupCall.value == false)
            renderLocalView(roomViewState.participantThumbnails?.get(0))


        renderThumbnails(roomViewState)
        updateLayout(roomViewState)
        updateAudioDeviceIcon(roomViewState.selectedDevice)
        updateStatsUI(roomViewState)
    }

    /**
     * Connected activates the audio device and the voice-call volume stream; Disconnected and
     * every failure effect deactivate them. All failure kinds show the same generic dialog.
     */
    private fun bindRoomViewEffects(roomViewEffect: RoomViewEffect) {
        if (roomViewEffect is RoomViewEffect.Connected) {
            toggleAudioDevice(true)
        } else if (roomViewEffect == RoomViewEffect.Disconnected) {

            localParticipantSid = ""
            toggleAudioDevice(false)

        } else if (roomViewEffect == RoomViewEffect.ShowConnectFailureDialog ||
            roomViewEffect == RoomViewEffect.ShowMaxParticipantFailureDialog ||
            roomViewEffect is RoomViewEffect.ShowTokenErrorDialog
        ) {
            AlertDialog.Builder(this)
                .setTitle("Connection Failure")
                .setMessage("Failed to connect")
                .setNeutralButton(getString(android.R.string.ok), null)
                .show()
            toggleAudioDevice(false)
        }
    }

    /**
     * The volume stream and the audio device are switched together, so the hardware volume keys
     * change call volume only while audio is active.
     */
    private fun toggleAudioDevice(enableAudioDevice: Boolean) {
        setVolumeControl(enableAudioDevice)
        val event = if (enableAudioDevice) {
            RoomViewEvent.ActivateAudioDevice
        } else {
            RoomViewEvent.DeactivateAudioDevice
        }
        roomViewModel.processInput(event)
    }

    /**
     * True selects the voice-call stream; false restores the stream saved in onCreate.
     */
    private fun setVolumeControl(setVolumeControl: Boolean) {
        volumeControlStream =
            if (setVolumeControl) {
                AudioManager.STREAM_VOICE_CALL
            } else {
                savedVolumeControlStream
            }
    }

    /**
     * The local participant is labelled with the "you" string instead of its identity, and the
     * identity badge shows only for remote participants.
     */
    private fun renderPrimaryView(primaryParticipant: ParticipantViewState) {
        with(primaryParticipant) {
            primaryParticipantController.renderAsPrimary(
                if (isLocalParticipant) getString(R.string.you) else identity,
                screenTrack,
                videoTrack,
                isMuted,
                isMirrored,
                avatar,
                userName

            )

            binding.room.primaryVideo.showIdentityBadge(!isLocalParticipant)
        }
    }

    /**
     * Always mirrored and always labelled as the user, with the avatar from Utils instead of the
     * one in the state; nothing is drawn in a group call or when the state is null.
     */
    private fun renderLocalView(participantViewState: ParticipantViewState?) {
        if (isGroupCall.value == true) return
        Log.d("localVideoTrack", "" + participantViewState?.videoTrack.toString())

        localParticipantController.setTextSize(16F)
        if (participantViewState != null) {
            with(participantViewState) {

                localParticipantController.renderAsPrimary(
                    if (isLocalParticipant) getString(R.string.you) else identity,
                    screenTrack,
                    videoTrack,
                    isMuted,
                    true,
                    Utils.getUserAvatar(this@CallScreen),
                    getString(R.string.you)

                )
                binding.room.tvLocalparticipants.showIdentityBadge(true)
            }

        }

    }

    /**
     * Switched-off wins over a present track: a track that is switched off shows
     * VIDEO_SWITCHED_OFF; a track that is on shows VIDEO_ON; no track shows NO_VIDEO.
     */
    private fun setVideoState(
        thumbView: ParticipantThumbView,
        videoTrackViewState: VideoTrackViewState?
    ) {
        if (videoTrackViewState?.isSwitchedOff == true) {
            thumbView.setState(ParticipantView.VIDEO_SWITCHED_OFF)
        } else if (videoTrackViewState?.videoTrack != null) {
            thumbView.setState(ParticipantView.VIDEO_ON)
        } else {
            thumbView.setState(ParticipantView.NO_VIDEO)
        }
    }

    /**
     * Removes the view as a sink only when it is attached to the track.
     */
    private fun removeRender(videoTrack: VideoTrack?, view: ParticipantView) {
        if (videoTrack != null && videoTrack.sinks.contains(view)) {
            videoTrack.removeSink(view)
        }
    }

    /**
     * Feeds the current participant thumbnails to the strip adapter or the grid adapter, depending
     * on the view mode.
     */
    private fun renderThumbnails(roomViewState: RoomViewState,) {
        // A one-to-one call in list mode uses the primary and local views only, so no thumbnails
        // are drawn.
        if (roomViewModel.isGroupCall.value == false && roomViewModel.isGridView.value == false)
            return

        // The grid's layout manager is replaced only when the thumbnail count differs from what
        // the grid adapter holds.
        if (roomViewState.participantThumbnails?.size != gridParticipantAdapter.memberList.size)
            if (isGridView) {
                // Up to 2 thumbnails give a single column, 3 or 4 give 2 columns, and 5 or more
                // give 3; a null size matches neither range and also gets 3 columns.
                val layoutManager=   if (roomViewState.participantThumbnails?.size in 0..2) {
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
                } else if (roomViewState.participantThumbnails?.size in 3..4) {
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                        this.reverseLayout= true
                    }
                } else {
                    StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL).apply {
                        this.reverseLayout= true
                    }
                }
                if (isGridView)
                    binding.room.rvRemoteViewThumbnail.layoutManager = layoutManager
            }
                else {
                val horizontalLayoutManagaer =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
            }




        // The member count is updated from any state, but the list itself is passed only while the
        // room is Connected.
        if (isGridView) {
            val list =
                if (roomViewState.configuration is RoomViewConfiguration.Connected) roomViewState.participantThumbnails else null
            roomViewState.participantThumbnails?.size?.let {
                gridParticipantAdapter.memberCount = it
            }
            list?.let { gridParticipantAdapter.updateMemberList(it as MutableList<ParticipantViewState>) }
        } else {
            val list =
                if (roomViewState.configuration is RoomViewConfiguration.Connected) roomViewState.participantThumbnails else null
            roomViewState.participantThumbnails?.size?.let {
                participantAdapter.memberCount = it
            }
            list?.let {
                participantAdapter.updateMemberList(it as MutableList<ParticipantViewState>)
            }
        }

    }

    /**
     * Runs on every state emitted while the room is Connected, not once, so the 25-second timeout
     * post repeats with each state until someone joins; removeCallbacks drops every pending post of
     * the same runnable. The ringback plays only until someone joins (isCallActive).
     */
    private fun updateLayout(roomViewState: RoomViewState) {

        // Only Connected and Connecting set a status text; other configurations clear it and hide
        // the screen-share button.
        var callStatusText = ""
        val roomState =
            when (roomViewState.configuration) {
                RoomViewConfiguration.Connected -> {
                    // Once connected, the room name shown is the state's title.
                    roomName = roomViewState.title.toString()
                    // isInComingCall keeps an answered incoming call from hearing the outgoing
                    // ring.
                    if (!isInComingCall && !isCallActive)
                        ringtonePlayer.play(true)
                    if (intent.action == ACTION_MAKE_CALL)
                        callCreateHandler?.postDelayed(callCreateRunnable, 25000)
                    CallStatus.value = Call_Status.CONNECTED
                    callStatusText = "Calling"
                    true
                }
                RoomViewConfiguration.Connecting -> {
                    roomName = roomName.toString()
                    CallStatus.value = Call_Status.CONNECTING
                    callStatusText = "Connecting"
                    false
                }
                else -> false
            }

        // Both the audio and video checkboxes stay disabled unless the microphone and the camera
        // are both enabled.
        val isCameraEnabled = (roomViewState.isMicEnabled && roomViewState.isCameraEnabled)
        binding.room.cbCallAudio.isEnabled = (isCameraEnabled)
        binding.room.cbCallVideo.isEnabled = (isCameraEnabled)


        binding.ilCallScreen.txtCallStatus.text = callStatusText

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            binding.room.imgScreenShare.visibility =
                if (roomState) View.VISIBLE else View.GONE
            // The icon and screenShare follow the capture state, so the next tap on the button
            // stops sharing if it is on and starts it if off; the message string is not shown
            // here.
            val (drawable, message) = if (roomViewState.isScreenCaptureOn) {
                screenShare = true
                R.drawable.ic_screen_share_off to getString(R.string.stop_screen_share)
            } else {
                screenShare = false
                R.drawable.ic_screen_share to getString(R.string.share_screen)
            }
            binding.room.imgScreenShare.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    drawable
                )
            )
        }

    }

    /**
     * A null device and the earpiece both show the speaker-off icon.
     */
    private fun updateAudioDeviceIcon(selectedAudioDevice: AudioDevice?) {
        val audioDeviceMenuIcon =
            when (selectedAudioDevice) {
                is AudioDevice.BluetoothHeadset -> R.drawable.ic_call_bluetooth
                is AudioDevice.WiredHeadset -> R.drawable.ic_call_headset
                is AudioDevice.Speakerphone -> R.drawable.ic_call_speaker_on
                else -> R.drawable.ic_call_speaker_off
            }
        binding.room.imgCallSound.setImageResource(audioDeviceMenuIcon)
    }

    private fun updateStatsUI(roomViewState: RoomViewState) {
    }


    /**
     * Each of the three end-of-call actions stops VideoService and hangs up in the same way; a
     * null context ignores the broadcast.
     */
    private val callStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "call_is_ended" -> {
                    context?.let {
                        VideoService.stopService(it)
                        disconnectButtonClick()
                    }
                }
                "call_is_declined" -> {
                    context?.let {
                        VideoService.stopService(it)
                        disconnectButtonClick()
                    }
                }
                "call_is_missed_call" -> {
                    context?.let {
                        VideoService.stopService(it)
                        disconnectButtonClick()
                    }
                }
            }
        }
    }

    /**
     * Slides the action bar down once; it does nothing if the bar is already hidden.
     */
    fun hideActions() {
        if (!isViewHide) {
            isViewHide = true

            roomViewModel.actionHide.value = true
            val slideDownAnimation =
                AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding.room.linearMain.startAnimation(slideDownAnimation)


        }
    }

    /**
     * When the bar is hidden, it slides back up and is scheduled to hide again after 3 seconds.
     */
    fun showActionButtons() {
        if (isViewHide) {
            isViewHide = false

            roomViewModel.actionHide.value = false
            val slideUpAnimation =
                AnimationUtils.loadAnimation(this, R.anim.slide_up)
            binding.room.linearMain.startAnimation(slideUpAnimation)
            // Each show posts its own delayed hide on a new handler, so several quick taps leave
            // several pending hides.
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                hideActions()

            }, (3 * 1000).toLong())

        } else {
            isViewHide = true
            roomViewModel.actionHide.value = true
            hideActions()

        }
    }

    /**
     * Every finish call in this class goes through here; on API 21 and above the task is also
     * removed from the recent apps list.
     */
    override fun finish() {
        if (Build.VERSION.SDK_INT >= 21) {
            finishAndRemoveTask()
        } else {
            super.finish()
        }
    }

    /**
     * Set to true on the incoming and outgoing paths when there is more than one member; observed
     * in onCreate.
     */
    val isGroupCall = MutableLiveData(false)

    /**
     * Keys and actions for the intents that start this screen, shared with the senders of those
     * intents.
     */
    companion object {
        val ROOM_NAME = "room_name"
        const val ACTION_MAKE_CALL = "ACTION_MAKE_CALL"
        const val CALL_TYPE = "CALL_TYPE"
        const val USER_IDS = "USER_IDS"
        const val VIDEO_NOTIFICATION_ROOM_NAME = "VIDEO_NOTIFICATION_ROOM_NAME"
        const val VIDEO_NOTIFICATION_TITLE = "VIDEO_NOTIFICATION_TITLE"
        // The value of this key differs from the constant's name; senders must use the constant,
        // not the literal.
        const val CALLER_INFO = "USER_INFO"
        const val ACTION_VIDEO_NOTIFICATION = "VIDEO_NOTIFICATION"
        const val CALL_ACCEPT_ACTION = "CALL_ACCEPT"
        const val CALL_TOKEN = "call_token"
        private const val MEDIA_PROJECTION_REQUEST_CODE = 101
        const val REOPEN_CALL_SCREEN = "REOPEN_CALL_SCREEN"
        // Shared by every CallScreen instance. updateLayout reads it to decide whether to ring,
        // and hang-up reads it to decide whether to report a missed call.
        var isCallActive = false


    }
}
