package uk.co.brinorio.eonnet.chatmodule.videocall

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.backend.Json
import uk.co.brinorio.eonnet.AppDriver
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.chatmodule.videocall.activities.CallScreen
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewState
import uk.co.brinorio.eonnet.chatmodule.videocall.service.VideoService
import uk.co.brinorio.eonnet.testing.AppTest

/**
 * CALL-1..7: calls made and taken by the app (as alice) with bob (and carol) played by second
 * clients through the same backend and video SDK stand-ins.
 */
class CallsTest : AppTest() {
    private val driver by lazy { AppDriver() }
    private lateinit var bob: CallPeer

    @Before
    fun start() {
        // WorkManager starts through androidx.startup, which the test environment does not run.
        runCatching { WorkManager.initialize(driver.app, Configuration.Builder().build()) }
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        bob = CallPeer(backend, "bob", passwords.getValue("bob"))
    }

    @After
    fun end() {
        runCatching { bob.leave() }
        driver.close()
        VideoService.stopService(driver.app)
        runCatching { ApplicationContext.xmpp.connection.disconnect() }
    }

    /** Signs alice in and starts the app up to its home screen, online on XMPP. */
    private fun home(): HomeActivity {
        signIn("alice")
        driver.launch()
        val home = driver.next() as HomeActivity
        // The app connects when its process comes to the foreground; where the test environment
        // does not report that (the process lifecycle is not started), the same step runs here.
        if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            Thread { (driver.app as ApplicationContext).initialize(driver.app) }.start()
        }
        driver.await { runCatching { ApplicationContext.xmpp.connection.isAuthenticated }.getOrDefault(false) }
        return home
    }

    /** Opens the chat with bob, as a row of the chat list does, and taps a call icon of its header. */
    private fun callBobFromTheChat(icon: Int): CallScreen {
        home()
        driver.open(Intent(driver.app, ChatMainActivity::class.java)
            .putExtra("chat_user_info", ChatUserInfo(bob.id, "bob", "Bob Okafor", "", 0)))
        driver.click(icon)
        return driver.next() as CallScreen
    }

    private fun state(screen: CallScreen) = screen.binding.callViewModel!!.currentState as RoomViewState

    @Test
    fun aVideoCallFromTheChatHeaderRingsBobAndJoinsHisRoom() {
        val screen = callBobFromTheChat(R.id.imgVideoCall)
        driver.await { bob.lastIncomingCall() != null }
        val call = bob.lastIncomingCall()!!
        assertEquals(1, Json.integer(call, "callType"))
        assertEquals("Alice Moreau", Json.str(call.getAsJsonObject("callerInfo"), "callerName"))
        driver.await { screen.binding.ilCallScreen.txtCallStatus.text == "Calling" }
        assertEquals(View.VISIBLE, screen.binding.ilCallScreen.txtCallUserName.visibility)
        assertEquals("Bob Okafor", screen.binding.ilCallScreen.txtCallUserName.text.toString())

        bob.join(Json.str(call, "accessToken"))
        driver.await { state(screen).primaryParticipant.identity == "bob" }
        assertEquals(View.GONE, screen.binding.ilCallScreen.txtCallUserName.visibility)
        driver.await { bob.other("alice") != null }
        assertTrue(bob.other("alice")!!.videoTrack.isEnabled)
        assertTrue(bob.other("alice")!!.isAudioEnabled)
    }
}
