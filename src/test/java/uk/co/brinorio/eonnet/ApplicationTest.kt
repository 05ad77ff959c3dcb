/*
 * Drives the whole app through AppDriver against the backend and XMPP server that AppTest
 * provides, checking start-up state, the XMPP session following the process lifecycle, alerts
 * raised by other users' actions, a forced sign-out after a login elsewhere, a refused session and
 * exception reports. Calls made "from another client" skip the app's Retrofit stack and go through
 * a plain OkHttpClient straight to the backend's REST API, so their effects reach the app only
 * through the server. Every test must sign in before launching, and the @After step closes all
 * open activities before dropping the XMPP connection.
 */
package uk.co.brinorio.eonnet

import android.Manifest
import android.app.NotificationManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.backend.Json
import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.authmodule.view.activities.LoginActivity
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.socialmodule.post.model.CategoryParam
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel
import uk.co.brinorio.eonnet.testing.AppTest

/**
 * CORE-1 app start, CORE-2 the XMPP session following the app to the foreground and back,
 * CORE-17 follow and contact alerts, CORE-18 signed out by a login elsewhere, CORE-20 exception
 * reports.
 */
class ApplicationTest : AppTest() {
    /**
     * Built on first use, so AppDriver's init block runs only after AppTest's setup; end() always
     * touches it, so every test creates one at the latest there.
     */
    private val driver by lazy { AppDriver() }

    @After
    fun end() {
        // Activities are closed newest first and the looper clock is moved on a second, letting
        // the process reach its stopped state before the connection is torn down.
        driver.close()
        // Wrapped in runCatching so a failing disconnect, for instance in a test that never went
        // online, cannot hide the test's own result.
        runCatching { ApplicationContext.xmpp.connection.disconnect() }
    }

    /**
     * The app counts as online once the XMPP wrapper hands out a connection; tests await this
     * after the first screen past the splash opens.
     */
    private fun online() = ApplicationContext.xmpp.getXmppConnection() != null

    /** A call to the backend from another client; the answer's data. */
    private fun post(path: String, token: String?, body: JsonObject): JsonObject {
        // The path is appended to the backend's API base, for example "login" or "user/follow",
        // and the JSON object is sent as the body.
        val request = Request.Builder().url(backend.apiUrl() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
        // A null token, as for the login call, sends no Authorization header at all.
        token?.let { request.header("Authorization", "Bearer $it") }
        // use closes the response; only the answer's "data" object is returned, and an empty
        // object stands in when Json.obj finds none, so callers can read fields such as "token"
        // straight from it.
        return OkHttpClient().newCall(request.build()).execute().use {
            Json.obj(Json.parse(it.body!!.string()).asJsonObject, "data") ?: JsonObject()
        }
    }

    @Test
    fun theApplicationIsReadyAtStart() {
        // Under Robolectric the application object has to be the app's own class, and getInstance
        // must return that same object.
        assertTrue(driver.app is ApplicationContext)
        assertEquals(driver.app, ApplicationContext.getInstance())
        // No activity has been launched here, so the cache and the upload channel must already
        // exist from the application's own start.
        assertNotNull(ApplicationContext.simpleCache)
        val notifications = driver.app.getSystemService(NotificationManager::class.java)
        assertNotNull(notifications.getNotificationChannel(ApplicationContext.cloudUploadNotificationChannelId))
    }

    @Test
    fun theXmppSessionFollowsTheAppToTheForegroundAndBack() {
        signIn("alice")
        driver.launch()
        driver.next()
        // The session has to be up before closing, otherwise the disconnected check below would
        // pass without proving anything.
        driver.await { online() }
        driver.close()
        // ProcessLifecycleOwner drops to CREATED only a delay after the last activity stops, which
        // is why close() moves the looper clock on by a second.
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)
        assertFalse(ApplicationContext.xmpp.connection.isConnected)
    }

    @Test
    fun aFollowRequestRaisesANotificationThatOpensTheProfile() {
        // Carol's account is private: a follow is a request, which the server tells her about.
        signIn("carol")
        driver.launch()
        driver.next()
        driver.await { online() }
        // Another user logs in directly on the backend; the returned data carries that user's
        // token for the follow call.
        val bob = post("login", null, Json.of("username", "bob", "password", "bob-pass"))
        post("user/follow", Json.str(bob, "token"), Json.of("profileId", userId("carol").toString()))

        val notifications = shadowOf(driver.app.getSystemService(NotificationManager::class.java))
        // The alert arrives some time after the server is told, so the looper is run until any
        // notification mentions a follow request.
        driver.await { notifications.allNotifications.any { shadowOf(it).contentText.contains("follow request") } }
        // The exact text is built from the follower's full name, so the match also checks who the
        // alert names.
        val alert = notifications.allNotifications.first { shadowOf(it).contentText == "Bob Okafor has sent follow request" }
        // savedIntent is the Intent held inside the notification's PendingIntent, that is, what
        // tapping the alert would start.
        val open = shadowOf(alert.contentIntent).savedIntent
        assertEquals(UserProfileActivity::class.java.name, open.component!!.className)
        assertEquals(userId("bob").toString(), open.getStringExtra("profileId"))
    }

    @Test
    fun alertsFromTwoPeopleOpenEachOnesOwnChatAndProfile() {
        signIn("carol")
        driver.launch()
        driver.next()
        driver.await { online() }
        val notifications = shadowOf(driver.app.getSystemService(NotificationManager::class.java))
        // Returns null while no notification with exactly this text has been posted yet.
        fun alert(text: String) = notifications.allNotifications.firstOrNull { shadowOf(it).contentText == text }
        // Each pair is a login name and the full name the alerts use; the password follows the
        // "<name>-pass" pattern.
        listOf("bob" to "Bob Okafor", "alice" to "Alice Moreau").forEach { (name, fullName) ->
            val token = Json.str(post("login", null, Json.of("username", name, "password", "$name-pass")), "token")
            post("user/follow", token, Json.of("profileId", userId("carol").toString()))
            post("chat/message/sent", token, Json.of("toId", userId("carol"), "isGroup", 0, "type", 0, "message", "Hi"))
            // Both alerts of one sender are awaited before the next sender acts, so at the end all
            // four alerts exist and each can be checked separately.
            driver.await { alert("$fullName has sent follow request") != null && alert("New message from $fullName") != null }
        }
        // The chat alert carries the sender as a serialized ChatUserInfo, while the profile alert
        // below carries the id as a string.
        val bobChat = shadowOf(alert("New message from Bob Okafor")!!.contentIntent).savedIntent
        assertEquals(userId("bob"), (bobChat.getSerializableExtra("chat_user_info") as ChatUserInfo).userId)
        val aliceProfile = shadowOf(alert("Alice Moreau has sent follow request")!!.contentIntent).savedIntent
        assertEquals(userId("alice").toString(), aliceProfile.getStringExtra("profileId"))
    }

    @Test
    fun aLoginOnAnotherDeviceSignsThisOneOut() {
        // Logged in on this device through the login screen, so the session knows the device.
        SharedPreference.saveBooleanSharedPref(driver.app, "User_Login_Info", "checkFirstLaunch", true)
        // Holding these permissions up front lets the login skip the permissions screen and go
        // straight on to Home.
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        driver.launch()
        driver.next()
        driver.logIn("alice", "alice-pass")
        driver.next() // Home, which hands over to the terms (a login resets them)
        driver.next()
        driver.await { online() }
        // The same account logs in again with a different deviceId, which is what should make the
        // server end this device's session.
        post("login", null, Json.of("username", "alice", "password", "alice-pass",
            "deviceInfo", Json.of("deviceId", "another-phone")))

        // The intent is only read, not opened; !! fails the test if nothing is started within
        // twenty seconds.
        val login = driver.startedWithin(20_000)!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertFalse(SharedPreference.getBooleanSharedPref(driver.app, "User_Login_Info", "isUserLogged"))
        // The token still stored on the device must no longer map to any user on the backend.
        assertNull(backend.state().userForToken(SharedPreference.getStringSharedPref(driver.app, "User_Login_Info", "Authenticate_token")))
        val notifications = shadowOf(driver.app.getSystemService(NotificationManager::class.java))
        assertTrue(notifications.allNotifications.any { shadowOf(it).contentText.contains("new login was detected") })
    }

    @Test
    fun aSessionThatHasEndedIsRefusedAfterOneRetry() {
        signIn("alice")
        // Removes every backend session of this user, so the stored token is refused from now on.
        backend.state().sessions.removeIf { Json.lng(it, "userId") == userId("alice") }
        // Built and executed synchronously outside any activity, so only the client's own handling
        // of the refusal decides the result.
        val call = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            .getCategoryList(Utils.getToken(driver.app), CategoryParam(userId("alice").toString(), Utils.getDeviceInfo(driver.app)))
        // Refused again with the refresh token, the call ends there (not at OkHttp's follow-up limit).
        assertEquals(401, call.execute().code())
    }

    @Test
    fun anExceptionIsReportedWithItsPlaceAndTheAppVersion() {
        signIn("alice")
        val logs = backend.state().table("exceptionLogs")
        val before = logs.size()
        // The exception is created in this test, so its stack trace names ApplicationTest, which
        // the report is then checked to contain.
        ExceptionLoggerViewModel(driver.app).sendExceptionLogs(driver.app, IllegalStateException("feed broke"))
        // The report is sent in the background, so the looper is run until the table grows past
        // its earlier size.
        driver.await { logs.size() > before }
        val log = logs.all().last()
        assertTrue(Json.str(log, "logData").contains("feed broke"))
        assertTrue(Json.str(log, "logData").contains(ApplicationTest::class.java.name))
        // The report carries the id of the user who is signed in.
        assertEquals(Json.lng(backend.state().userByName("alice"), "id"), Json.lng(log, "userId"))
    }
}
