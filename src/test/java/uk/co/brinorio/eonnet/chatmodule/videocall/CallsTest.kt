package uk.co.brinorio.eonnet.chatmodule.videocall

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.viewpager.widget.ViewPager
import androidx.work.Configuration
import androidx.work.WorkManager
import com.twilio.audioswitch.AudioDevice
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowSettings
import stubs.backend.Json
import uk.co.brinorio.eonnet.AppDriver
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.fragment.CallSelectUserBottomSheet
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.chatmodule.service.ScreenChatFloatingViewService
import uk.co.brinorio.eonnet.chatmodule.videocall.activities.CallScreen
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewState
import uk.co.brinorio.eonnet.chatmodule.videocall.service.CallNotificationService
import uk.co.brinorio.eonnet.chatmodule.videocall.service.VideoService
import uk.co.brinorio.eonnet.testing.AppTest
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.utils.Constants
import uk.co.brinorio.eonnet.utils.SharedPreference

/**
 * CALL-1..7: calls made and taken by the app (as alice) with bob (and carol) played by second
 * clients through the same backend and video SDK stand-ins.
 */
class CallsTest : AppTest() {
    /**
     * Lazy, so the driver is only built on first use, which is start()'s WorkManager call.
     */
    private val driver by lazy { AppDriver() }
    /**
     * Set in start(), so every test gets a newly signed-in bob with his own session and new local
     * tracks.
     */
    private lateinit var bob: CallPeer
    /**
     * A getter, so userId("alice") is looked up again on every access.
     */
    private val alice get() = userId("alice")

    @Before
    fun start() {
        // WorkManager starts through androidx.startup, which the test environment does not run.
        runCatching { WorkManager.initialize(driver.app, Configuration.Builder().build()) }
        // Granted before any screen opens, so the call screen's camera and microphone permission
        // checks pass.
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // CallPeer logs in over REST as it is constructed; if the login is refused, its post()
        // check fails the setup.
        bob = CallPeer(backend, "bob", passwords.getValue("bob"))
    }

    @After
    fun end() {
        // Each cleanup step is wrapped or ordered so that one failure, such as bob never having
        // joined a room, does not skip the steps after it.
        runCatching { bob.leave() }
        driver.close()
        VideoService.stopService(driver.app)
        // Whatever the access throws, for example in a test that never reached home(), is absorbed
        // so teardown still finishes.
        runCatching { ApplicationContext.xmpp.connection.disconnect() }
    }

    /** Signs alice in and starts the app up to its home screen, online on XMPP. */
    private fun home(): HomeActivity {
        signIn("alice")
        driver.launch()
        // next() returns the screen that launch() started; the cast fails the test if that screen
        // is not HomeActivity.
        val home = driver.next() as HomeActivity
        // The app connects when its process comes to the foreground; where the test environment
        // does not report that (the process lifecycle is not started), the same step runs here.
        if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // Run on a separate thread rather than inline, so home() reaches the await below at
            // once and that wait covers the login.
            Thread { (driver.app as ApplicationContext).initialize(driver.app) }.start()
        }
        // Until the XMPP connection exists, reading it can throw; getOrDefault(false) counts that
        // as not yet online.
        driver.await { runCatching { ApplicationContext.xmpp.connection.isAuthenticated }.getOrDefault(false) }
        return home
    }

    /** Opens the chat with bob, as a row of the chat list does, and taps a call icon of its header. */
    private fun callBobFromTheChat(icon: Int): CallScreen {
        home()
        // The full name given here is what the call screen shows as the callee's name.
        driver.open(Intent(driver.app, ChatMainActivity::class.java)
            .putExtra("chat_user_info", ChatUserInfo(bob.id, "bob", "Bob Okafor", "", 0)))
        driver.click(icon)
        // The cast also asserts that the tapped icon opened a CallScreen and not some other
        // screen.
        return driver.next() as CallScreen
    }

    /** Alice calls bob and bob answers. */
    private fun callInProgress(): CallScreen {
        val screen = callBobFromTheChat(R.id.imgVideoCall)
        driver.await { bob.lastIncomingCall() != null }
        bob.join(Json.str(bob.lastIncomingCall()!!, "accessToken"))
        // Waits for both directions, so callers can act on either side's view of the call.
        driver.await { state(screen).primaryParticipant.identity == "bob" && bob.other("alice") != null }
        return screen
    }

    /** Bob calls alice, joins his room, and alice's app rings. */
    private fun bobCalls(): CallScreen {
        home()
        // Bob is already in his room before alice's app rings, so accepting the call puts her in
        // the room where he is.
        bob.join(bob.call(listOf(alice)).getString("accessToken"))
        runStartedService(CallNotificationService::class.java)
        // This is the screen that running the notification service opens.
        return driver.next() as CallScreen
    }

    /** Runs the service the app started, as Android would (the test environment only records the start). */
    private fun runStartedService(type: Class<out Service>): Intent {
        var started: Intent? = null
        driver.await {
            // Each poll drains the recorded starts until it finds the wanted type; any other
            // starts taken along the way are lost. For example, with [VideoService,
            // CallNotificationService] queued, looking for CallNotificationService consumes both.
            // generateSequence stops at the first null.
            started = generateSequence { shadowOf(driver.app).nextStartedService }.firstOrNull { it.component?.className == type.name }
            started != null
        }
        // Runs the service with flags 0 and start id 1, and idle() then lets whatever the service
        // posts run before the caller checks the results.
        Robolectric.buildService(type, started).create().startCommand(0, 1)
        driver.idle()
        return started!!
    }

    /**
     * Throws if the binding has no view model or the state is not a RoomViewState, which fails the
     * test at that step.
     */
    private fun state(screen: CallScreen) = screen.binding.callViewModel!!.currentState as RoomViewState

    /**
     * first() throws if no thumbnail is marked local, for example before the room has connected.
     */
    private fun local(screen: CallScreen) = state(screen).participantThumbnails!!.first { it.isLocalParticipant }

    /**
     * Reads the backend's table directly, not over REST, so the assertion sees exactly the rows
     * stored for that owner; each row is rebuilt as an org.json object.
     */
    private fun logOf(owner: Long): List<JSONObject> = backend.state().table("callLogs").find { Json.lng(it, "ownerId") == owner }
        .map { JSONObject(it.toString()) }

    /** A REST call as the signed-in alice, with the session the app stored. */
    private fun restAsAlice(path: String, body: JSONObject): JSONObject {
        // Uses the token the app saved at sign-in, so the request runs as the same session the app
        // holds.
        val token = SharedPreference.getStringSharedPref(driver.app, "User_Login_Info", "Authenticate_token")
        val request = Request.Builder().url(backend.apiUrl() + path).header("Authorization", "Bearer $token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // Returns only the reply's data object, and getJSONObject throws if the reply has none.
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data")
    }

    /**
     * The resource id the drawable was loaded from, so an icon can be compared with an R.drawable
     * constant.
     */
    private fun drawable(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun aVideoCallFromTheChatHeaderRingsBobAndJoinsHisRoom() {
        val screen = callBobFromTheChat(R.id.imgVideoCall)
        driver.await { bob.lastIncomingCall() != null }
        val call = bob.lastIncomingCall()!!
        assertEquals(1, Json.integer(call, "callType"))
        assertEquals("Alice Moreau", Json.str(call.getAsJsonObject("callerInfo"), "callerName"))
        // The ringtone check below only holds once the screen shows the outgoing status.
        driver.await { screen.binding.ilCallScreen.txtCallStatus.text == "Calling" }
        assertTrue(screen.ringtonePlayer.isPlaying)
        assertEquals("Bob Okafor", screen.binding.ilCallScreen.txtCallUserName.text.toString())

        bob.join(Json.str(call, "accessToken"))
        driver.await { state(screen).primaryParticipant.identity == "bob" }
        assertFalse(screen.ringtonePlayer.isPlaying)
        assertEquals(View.GONE, screen.binding.ilCallScreen.txtCallUserName.visibility)
        // Bob's side sees the track only some time after his join, so this is a wait and not an
        // assert.
        driver.await { bob.other("alice")?.videoTrack?.isEnabled == true }
        assertTrue(bob.other("alice")!!.isAudioEnabled)
    }

    @Test
    fun aGroupCallRingsTheChosenMembersAndShowsThemAsThumbnails() {
        // Made inside the test because only this test needs a third party; she leaves the room at
        // the end of the test.
        val carol = CallPeer(backend, "carol", passwords.getValue("carol"))
        home()
        // The group is created over REST as alice, with bob and carol as members, and groupId is
        // read from the reply.
        val groupId = restAsAlice("chat/group/create", JSONObject().put("userId", alice).put("groupName", "Trip")
            .put("memberList", JSONArray(listOf(bob.id, carol.id))).put("coverImage", "").put("deviceInfo", JSONObject()))
            .getLong("groupId")
        val chat = Intent(driver.app, ChatMainActivity::class.java).putExtra("chat_user_info", ChatUserInfo(groupId, "Trip", "Trip", "", 1))
        // The group's members are known on the device once its info screen has listed them.
        driver.open(chat)
        driver.click(R.id.toolbar_chatusername)
        driver.next()
        // Three stored members: alice, bob and carol.
        driver.await { LocalDatabase.getInstance(driver.app).groupMemberListDao().getGroupMemberList(groupId)?.size == 3 }
        // The chat is opened again after the info screen, so the call icon is tapped on a chat
        // whose members are known.
        driver.open(chat)

        driver.click(R.id.imgVideoCall)
        val sheet = (driver.current as ChatMainActivity).supportFragmentManager.fragments.filterIsInstance<CallSelectUserBottomSheet>().single()
        val members = sheet.binding.rvGroupUsersList
        // A RecyclerView creates no rows until it is measured and laid out, so childCount would
        // stay 0 without these two calls.
        members.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        members.layout(0, 0, 1080, 1920)
        // Two rows for the three stored members.
        assertEquals(2, members.childCount)
        (0 until members.childCount).forEach { members.getChildAt(it).findViewById<CheckBox>(R.id.addParticipentCheckbox).performClick() }
        sheet.binding.imgVideoCall.performClick()
        val screen = driver.next() as CallScreen

        driver.await { carol.lastIncomingCall() != null && bob.lastIncomingCall() != null }
        // Both callees receive a members list of two entries.
        assertEquals(2, bob.lastIncomingCall()!!.getAsJsonObject("callerInfo").getAsJsonArray("membersList").size())
        assertEquals(1, Json.integer(bob.lastIncomingCall()!!, "callType"))
        bob.join(Json.str(bob.lastIncomingCall()!!, "accessToken"))
        carol.join(Json.str(carol.lastIncomingCall()!!, "accessToken"))
        driver.await { state(screen).participantThumbnails!!.map { it.identity }.containsAll(listOf("bob", "carol")) }
        assertTrue(screen.isGroupCall.value!!)
        // Waits for three thumbnail items once bob and carol have both joined.
        driver.await { screen.binding.room.remoteVideoThumbnails.adapter!!.itemCount == 3 }
        assertEquals(View.VISIBLE, screen.binding.room.remoteVideoThumbnails.visibility)
        // Checks from carol's side that she sees both other parties in the shared room.
        driver.await { carol.other("bob") != null && carol.other("alice") != null }
        carol.leave()
    }

    @Test
    fun anAudioCallStartsWithTheCameraOff() {
        val screen = callBobFromTheChat(R.id.imgAudioCall)
        driver.await { bob.lastIncomingCall() != null }
        assertEquals(0, Json.integer(bob.lastIncomingCall()!!, "callType"))
        // The local thumbnail has no video track at all, while bob, below, sees a video track that
        // is disabled.
        assertNull(local(screen).videoTrack)
        bob.join(Json.str(bob.lastIncomingCall()!!, "accessToken"))
        driver.await { bob.other("alice")?.isAudioEnabled == true }
        assertFalse(bob.other("alice")!!.videoTrack.isEnabled)
    }

    @Test
    fun bobsCallRingsAndAcceptingJoinsTheRoomWhereBobIs() {
        home()
        bob.join(bob.call(listOf(alice)).getString("accessToken"))
        runStartedService(CallNotificationService::class.java)
        val notifications = shadowOf(driver.app.getSystemService(NotificationManager::class.java))
        val ring = notifications.getNotification(Constants.CALL_NOTIFICATION_ID)
        assertEquals("Bob Okafor", shadowOf(ring).contentTitle)
        // The ring notification offers exactly these two actions, in this order.
        assertEquals(listOf("Accept", "Decline"), ring.actions.map { it.title.toString() })

        val screen = driver.next() as CallScreen
        assertEquals(CallScreen.ACTION_VIDEO_NOTIFICATION, screen.intent.action)
        // Opening the call screen removes the ring notification.
        assertNull(notifications.getNotification(Constants.CALL_NOTIFICATION_ID))
        assertTrue(screen.ringtonePlayer.isPlaying)
        driver.click(R.id.lavCallAccept)
        driver.await { state(screen).primaryParticipant.identity == "bob" }
        assertFalse(screen.ringtonePlayer.isPlaying)
        driver.await { bob.other("alice") != null }
        // single() also asserts that accepting left exactly one log row for alice.
        assertEquals(2, logOf(alice).single().getInt("callStatus"))
    }

    @Test
    fun decliningBobsCallEndsItForHimAndLogsItDeclined() {
        val screen = bobCalls()
        driver.click(R.id.lavCallDecline)
        // Checked right after the click, with no wait, so the screen must already be finishing by
        // then.
        assertTrue(screen.isFinishing)
        driver.await { bob.callEvents().any { Json.integer(it, "type") == Constants.INCOMING_DECLINE_CALL } }
        // Bob's room is disconnected as well, and not only told of the decline.
        driver.await { bob.disconnected }
        assertEquals(3, bob.callLogs().getJSONObject(0).getInt("callStatus"))
        assertEquals(3, logOf(alice).single().getInt("callStatus"))
    }

    @Test
    fun theCallControlsChangeWhatTheScreenShowsAndAHangUpEndsTheCallForBob() {
        val screen = callInProgress()
        val localView = screen.binding.room.tvLocalparticipants

        driver.click(R.id.cbCallAudio)
        // Muting shows both in the thumbnail state and in the status icon below.
        assertTrue(local(screen).isMuted)
        assertEquals(R.drawable.ic_mute_speaker_chat_white, drawable(localView.findViewById(R.id.imgAudioStatus)))
        driver.await { bob.other("alice")?.isAudioEnabled == false }

        driver.click(R.id.cbCallVideo)
        assertNull(local(screen).videoTrack)
        assertEquals(View.VISIBLE, localView.findViewById<View>(R.id.selected_layout).visibility)
        driver.await { bob.other("alice")?.videoTrack?.isEnabled == false }

        // The front camera's preview starts mirrored, and switching cameras clears the mirroring.
        assertTrue(local(screen).isMirrored)
        driver.click(R.id.imgCameraSwitch)
        assertFalse(local(screen).isMirrored)

        // The call starts on the speakerphone.
        assertEquals(AudioDevice.Speakerphone(), state(screen).selectedDevice)
        driver.click(R.id.imgCallSound)
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        val earpiece = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == "Earpiece" }
        // The item is found by its title and the listener is called directly, as a tap on it would
        // do; idle() then lets the resulting state update run.
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).onMenuItemClickListener.onMenuItemClick(earpiece)
        driver.idle()
        assertEquals(AudioDevice.Earpiece(), state(screen).selectedDevice)
        assertEquals(R.drawable.ic_call_speaker_off, drawable(screen.binding.room.imgCallSound))
        assertFalse(screen.ringtonePlayer.isPlaying)

        // Hanging up finishes alice's screen, disconnects bob, and sends him a call-ended event.
        driver.click(R.id.imgCallDecline)
        assertTrue(screen.isFinishing)
        driver.await { bob.disconnected }
        assertTrue(bob.callEvents().any { Json.integer(it, "type") == Constants.CALL_ENDED })
    }

    @Test
    fun theOngoingCallNotificationReopensTheCall() {
        callInProgress()
        // The ongoing notification exists only after VideoService has actually run.
        runStartedService(VideoService::class.java)
        val ongoing = shadowOf(driver.app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.category == android.app.Notification.CATEGORY_CALL }
        // The intent the notification would send, taken from its PendingIntent.
        val reopen = shadowOf(ongoing.contentIntent).savedIntent
        assertEquals(CallScreen.REOPEN_CALL_SCREEN, reopen.action)
        val again = driver.open(reopen) as CallScreen
        driver.await { state(again).primaryParticipant.identity == "bob" }
        // The reopened screen must still be open after five seconds of main looper time.
        advance(5_000)
        assertFalse(again.isFinishing)
        assertEquals("Bob Okafor", again.binding.ilCallScreen.txtCallUserName.text.toString())
    }

    @Test
    fun sharingTheScreenSendsItToBobUnderTheFloatingView() {
        val screen = callInProgress()
        // Overlay permission is granted before the tap, so sharing starts the floating view
        // service.
        ShadowSettings.setCanDrawOverlays(true)
        driver.click(R.id.imgScreenShare)
        assertTrue(generateSequence { shadowOf(driver.app).nextStartedService }.any { it.component!!.className == ScreenChatFloatingViewService::class.java.name })
        val request = shadowOf(screen).nextStartedActivityForResult
        // Answers the screen-capture request as if the user had approved it.
        screen.onActivityResult(request.requestCode, Activity.RESULT_OK, Intent())
        driver.idle()
        assertTrue(state(screen).isScreenCaptureOn)
        assertEquals(R.drawable.ic_screen_share_off, drawable(screen.binding.room.imgScreenShare))
        driver.await { bob.other("alice")?.screenTrack != null }

        driver.click(R.id.imgScreenShare)
        assertFalse(state(screen).isScreenCaptureOn)
        assertTrue(generateSequence { shadowOf(driver.app).nextStoppedService }.any { it.component!!.className == ScreenChatFloatingViewService::class.java.name })
        driver.await { bob.other("alice")?.screenTrack == null }
    }

    @Test
    fun theCallerHangsUpWhenTheServerSaysBobDeclined() {
        val screen = callBobFromTheChat(R.id.imgVideoCall)
        driver.await { bob.lastIncomingCall() != null }
        // Bob declines over REST while alice's app is still ringing him.
        bob.decline(alice)
        driver.await { screen.isFinishing }
        assertEquals(3, logOf(alice).single().getInt("callStatus"))
    }

    @Test
    fun theCallEndsForAliceWhenBobHangsUp() {
        val screen = callInProgress()
        // Bob leaves from his side, and alice's screen must close without any input from her.
        bob.leave()
        driver.await { screen.isFinishing }
        assertEquals(1, logOf(alice).single().getInt("callStatus"))
        assertEquals(2, bob.callLogs().getJSONObject(0).getInt("callStatus"))
    }

    @Test
    fun aCallBobGivesUpStopsRingingAndIsLoggedMissed() {
        val screen = bobCalls()
        // Bob reports the call as missed while alice's app is still ringing.
        bob.reportMissed(listOf(alice))
        driver.await { screen.isFinishing }
        assertFalse(screen.ringtonePlayer.isPlaying)
        assertEquals(0, logOf(alice).single().getInt("callStatus"))
    }

    @Test
    fun anUnansweredCallHangsUpAfter25SecondsAndBobMissedIt() {
        val screen = callBobFromTheChat(R.id.imgVideoCall)
        driver.await { screen.binding.ilCallScreen.txtCallStatus.text == "Calling" }
        // Traced from the moment "Calling" shows: at 24,000 ms the screen is still open, and the
        // next 1,000 ms ends the call, so the timeout lies within (24 s, 25 s].
        advance(24_000)
        assertFalse(screen.isFinishing)
        advance(1_000)
        assertTrue(screen.isFinishing)
        driver.await { bob.callEvents().any { Json.integer(it, "type") == Constants.MISSED_CALL } }
        assertEquals(0, bob.callLogs().getJSONObject(0).getInt("callStatus"))
    }

    @Test
    fun theCallLogListsPastCallsAndCallsBack() {
        // The log rows are created before alice signs in, so the list already holds them when the
        // home screen loads.
        bob.call(listOf(alice))
        bob.reportMissed(listOf(alice))
        val home = home()
        // The third tab of the bottom navigation, and the pager's third page, shown without
        // animation.
        home.findViewById<android.view.ViewGroup>(R.id.meowBottomNav).getChildAt(2).performClick()
        driver.idle()
        driver.views(ViewPager::class.java).first().setCurrentItem(2, false)
        driver.await { "Bob Okafor" in driver.texts() }
        assertEquals(R.drawable.ic_missed_call, drawable(driver.views(ImageView::class.java).first { it.id == R.id.misscallArrow }))

        driver.click(R.id.audioCallImage)
        // The call icon only prepares a start intent, and the test reads it back.
        val call = driver.startedWithin(5_000)!!
        assertEquals(CallScreen.ACTION_MAKE_CALL, call.action)
        assertEquals(bob.id, call.getLongExtra(CallScreen.USER_IDS, 0))
        assertEquals(1, call.getIntExtra(CallScreen.CALL_TYPE, -1))
    }
}
