/*
 * Walks the login screen and what follows it: permissions, terms, the app lock, the help page and
 * the account screens, all against AppTest's backend. @Before marks the app as already launched
 * once, so launch() followed by next() lands on LoginActivity. Each step goes through AppDriver,
 * which opens the activity the app starts and runs the looper until the server's answers arrive.
 * Tests then check the stored preferences in "User_Login_Info", the backend's session list and the
 * XMPP user.
 */
package uk.co.brinorio.eonnet.authmodule

import android.Manifest
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.backend.Json
import uk.co.brinorio.eonnet.AppDriver
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.authmodule.view.activities.AccountSuspendedActivity
import uk.co.brinorio.eonnet.authmodule.view.activities.LoginActivity
import uk.co.brinorio.eonnet.authmodule.view.activities.NeedHelpActivity
import uk.co.brinorio.eonnet.authmodule.view.activities.PermissionsActivity
import uk.co.brinorio.eonnet.authmodule.view.activities.PinCodeActivity
import uk.co.brinorio.eonnet.authmodule.view.activities.PolicyActivity
import uk.co.brinorio.eonnet.authmodule.view.activities.SecurityQuesActivity
import uk.co.brinorio.eonnet.authmodule.view.activities.VerifyAccountActivity
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.testing.AppTest

/** CORE-6 login, CORE-7 permissions, CORE-8 app lock, CORE-9 help pages, CORE-10 terms. */
class LoginTest : AppTest() {
    private val driver by lazy { AppDriver() }
    /**
     * The shared preferences file that every key in these tests is read from and written to.
     */
    private val prefs = "User_Login_Info"

    @Before
    fun toLogin() {
        // Not a first start: the splash screen goes to the login.
        SharedPreference.saveBooleanSharedPref(driver.app, prefs, "checkFirstLaunch", true)
    }

    @After
    fun end() {
        // Activities are closed before the XMPP connection is dropped, and the disconnect is
        // wrapped so that a failure there cannot hide the test's own result.
        driver.close()
        runCatching { ApplicationContext.xmpp.connection.disconnect() }
    }

    private fun login(): LoginActivity {
        driver.launch()
        // The cast fails the test if the splash does not go to the login.
        return driver.next() as LoginActivity
    }

    @Test
    fun theRightPasswordReachesHomeThroughPermissionsAndTerms() {
        login()
        driver.logIn("alice", "alice-pass")
        assertTrue(driver.next() is PermissionsActivity)
        val asked = driver.allowPermissions()
        // Only a subset is checked, so the request may ask for further permissions too.
        assertTrue(asked.containsAll(listOf(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.READ_MEDIA_IMAGES)))
        assertTrue(driver.next() is HomeActivity)
        // Terms not yet accepted: Home hands over to them and closes.
        val policy = driver.next() as PolicyActivity
        // The terms page is loaded from a URL ending in "/terms.html".
        assertTrue(driver.current.findViewById<WebView>(R.id.webview_policies).let {
            shadowOf(it).lastLoadedUrl.endsWith("/terms.html")
        })
        driver.click(R.id.btnAgreePolicy)
        assertTrue(policy.isFinishing)
        // After agreeing, the terms screen finishes and Home starts again.
        assertTrue(driver.next() is HomeActivity)

        assertTrue(SharedPreference.getBooleanSharedPref(driver.app, prefs, "isUserLogged"))
        assertTrue(SharedPreference.getBooleanSharedPref(driver.app, prefs, "isPolicyAccepted"))
        // Picks the backend session whose token matches the one stored on the device; first throws
        // if there is none.
        val session = backend.state().sessions.first {
            Json.str(it, "token") == SharedPreference.getStringSharedPref(driver.app, prefs, "Authenticate_token")
        }
        assertEquals(Json.lng(backend.state().userByName("alice"), "id"), Json.lng(session, "userId"))
        // The session reaches the XMPP server as the same user.
        driver.await { ApplicationContext.xmpp.getXmppConnection() != null }
        // The local part of the session's JID must match the login name.
        assertEquals("alice", ApplicationContext.xmpp.getXmppUserJid().localpartOrNull.toString())
    }

    @Test
    fun withPermissionsHeldLoginGoesStraightHome() {
        // With these granted up front, the login skips the permissions screen.
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        login()
        driver.logIn("bob", "bob-pass")
        assertTrue(driver.next() is HomeActivity)
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndStays() {
        login()
        driver.logIn("alice", "not-her-password")
        // The answer to the login arrives later, so the looper is run until the
        // invalid-credentials toast appears.
        driver.await { driver.toast() == driver.app.getString(R.string.invalidCredentials) }
        assertNull(driver.startedWithin(1_000))
        assertFalse(SharedPreference.getBooleanSharedPref(driver.app, prefs, "isUserLogged"))
    }

    @Test
    fun anEmptyPasswordIsRefusedWithoutAsking() {
        login()
        val sessions = backend.state().sessions.size()
        driver.logIn("alice", "")
        // The toast is read right after the tap without waiting, and the unchanged session count
        // below shows the server was never asked.
        assertEquals(driver.app.getString(R.string.invalidCredentials), driver.toast())
        assertNull(driver.startedWithin(1_000))
        assertEquals(sessions, backend.state().sessions.size())
    }

    @Test
    fun needHelpOpensThePasswordPageWhichClosesWhenDone() {
        login()
        driver.click(R.id.needHelpBtn)
        val help = driver.next() as NeedHelpActivity
        val web = help.findViewById<WebView>(R.id.supportWebView)
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/support/password/forgot.html"))
        // The page reports through its JavaScript bridge; type 1 closes the screen.
        val bridge = shadowOf(web).getJavascriptInterface("app") as NeedHelpActivity.WebViewJavaScriptInterface
        bridge.requestStatus(1, "Check your e-mail")
        driver.idle()
        assertEquals("Check your e-mail", driver.toast())
        assertTrue(help.isFinishing)
    }

    @Test
    fun theAppLockOpensHomeForTheRightCodeOnly() {
        signIn("alice")
        // With the lock enabled, the splash goes to the PIN screen instead of Home.
        SharedPreference.saveBooleanSharedPref(driver.app, prefs, "isPasswordEnabled", true)
        driver.launch()
        assertTrue(driver.next() is PinCodeActivity)

        // Taps each digit by finding the shown TextView under the PIN view whose text is that
        // digit.
        fun enter(code: String) = code.forEach { digit ->
            driver.views(TextView::class.java, driver.current.findViewById<View>(R.id.pinLockView))
                .first { it.text == digit.toString() }.performClick()
        }
        enter("9999")
        // A wrong code only shows a toast and starts nothing.
        driver.await { driver.toast() == driver.app.getString(R.string.wrongAccessCode) }
        assertNull(driver.startedWithin(500))
        enter("1234")
        // Only the accepted code leads on to Home.
        assertTrue(driver.next() is HomeActivity)
    }

    @Test
    fun theAccountScreensAdvanceAsFarAsTheyAreJoined() {
        signIn("alice")
        // Opened directly with an intent rather than through launch().
        driver.open(Intent(driver.app, VerifyAccountActivity::class.java))
        driver.click(R.id.tv_send_otp)
        // Asking for a code reveals the code entry section.
        assertEquals(View.VISIBLE, driver.current.findViewById<View>(R.id.ll_verify_otp).visibility)
        // No code entry is attached to the verify screen; the questions screen leads on.
        driver.open(Intent(driver.app, SecurityQuesActivity::class.java))
        driver.click(R.id.txtSubmit)
        // Submitting the questions leads to the suspended-account screen.
        assertTrue(driver.next() is AccountSuspendedActivity)
    }
}
