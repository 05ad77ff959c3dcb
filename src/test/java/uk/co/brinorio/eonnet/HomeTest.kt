/*
 * Launches the app for a signed-in user, takes the activity the splash starts as HomeActivity, and
 * checks the bottom tabs, the toolbar icons, the explore placeholder, the offline dialog and
 * declining the terms. Anything that steers the start, such as sign-in or stored preferences, has
 * to be set before home() is called. destination() reads the navigation graph's current
 * destination from the NavHostFragment, while tab() clicks a child of the bottom bar by index and
 * idles the looper so that navigation settles.
 */
package uk.co.brinorio.eonnet

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import uk.co.brinorio.eonnet.authmodule.view.activities.PolicyActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudActivity
import uk.co.brinorio.eonnet.socialmodule.post.activities.NotificationActivity
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.testing.AppTest

/** CORE-12 home shell, CORE-13 explore placeholder, CORE-14 offline notice, CORE-10 declining the terms. */
class HomeTest : AppTest() {
    /**
     * Created on first use; end() always touches it, so every test gets one.
     */
    private val driver by lazy { AppDriver() }

    @After
    fun end() {
        driver.close()
        // runCatching keeps a failing disconnect from hiding the test's own result.
        runCatching { ApplicationContext.xmpp.connection.disconnect() }
    }

    private fun home(): HomeActivity {
        driver.launch()
        // The cast fails the test if the splash leads anywhere other than Home.
        return driver.next() as HomeActivity
    }

    /**
     * !! fails the test if the controller has no current destination.
     */
    private fun destination(home: HomeActivity) =
        (home.supportFragmentManager.findFragmentById(R.id.fl_home_nav_fragment) as NavHostFragment)
            .navController.currentDestination!!.id

    /**
     * Index 0 is the feed, 1 is search and 2 is chat, as the first test checks.
     */
    private fun tab(home: HomeActivity, index: Int) {
        (home.findViewById<ViewGroup>(R.id.meowBottomNav)).getChildAt(index).performClick()
        driver.idle()
    }

    @Test
    fun theTabsAndToolbarLeadToTheirScreens() {
        signIn("alice")
        val home = home()
        assertEquals(R.id.homePostFragment, destination(home))
        tab(home, 1)
        assertEquals(R.id.searchFragment, destination(home))
        // The search tab hides the home toolbar.
        assertEquals(View.GONE, home.findViewById<View>(R.id.homeScreenToolbar).visibility)
        tab(home, 2)
        assertEquals(R.id.chatFragment, destination(home))
        tab(home, 0)
        assertEquals(R.id.homePostFragment, destination(home))

        driver.click(R.id.imgNotification)
        // startedWithin does not open the started activity, so Home stays current and the next
        // click still finds its cloud icon.
        assertEquals(NotificationActivity::class.java.name, driver.startedWithin(2_000)!!.component!!.className)
        driver.click(R.id.imgCloud)
        assertEquals(CloudActivity::class.java.name, driver.startedWithin(2_000)!!.component!!.className)
        // The feed's explore icon opens the placeholder (CORE-13), whose back button closes it.
        driver.click(R.id.imgRecommendations)
        val explore = driver.next()
        assertTrue(explore is BlankActivity)
        driver.click(R.id.imgBlankBackButton)
        // The placeholder's back button finishes it.
        assertTrue(explore.isFinishing)
    }

    @Test
    fun theChatPreferenceOpensTheChatTab() {
        signIn("alice")
        // Stored before home() runs, so Home starts on the chat tab instead of the feed.
        SharedPreference.saveIntSharedPref(driver.app, "User_Login_Info", "layoutPreference", 1)
        assertEquals(R.id.chatFragment, destination(home()))
    }

    @Test
    fun losingTheNetworkShowsTheOfflineNoticeUntilItIsBack() {
        signIn("alice")
        home()
        driver.setOnline(false)
        driver.idle()
        // The notice is the latest alert dialog shown after the connection drops.
        val notice = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(notice.isShowing)
        driver.setOnline(true)
        driver.idle()
        assertFalse(notice.isShowing)
        assertEquals("Back online", driver.toast())
    }

    @Test
    fun decliningTheTermsLeavesThemUnaccepted() {
        signIn("alice")
        SharedPreference.saveBooleanSharedPref(driver.app, "User_Login_Info", "isPolicyAccepted", false)
        home()
        val policy = driver.next() as PolicyActivity
        driver.click(R.id.btnDisagreePolicy)
        assertTrue(policy.isFinishing)
        assertFalse(SharedPreference.getBooleanSharedPref(driver.app, "User_Login_Info", "isPolicyAccepted"))
        // After declining, nothing further is started within half a second.
        assertEquals(null, driver.startedWithin(500))
    }

    @Test
    fun aFurtherConnectedBroadcastAfterReconnectingShowsNoSecondNotice() {
        signIn("alice")
        home()
        driver.setOnline(false)
        driver.idle()
        driver.setOnline(true)
        driver.idle()
        assertEquals("Back online", driver.toast())
        // Clears the toasts recorded so far, so showedToast below sees only what this last
        // broadcast causes.
        ShadowToast.reset()
        // Another broadcast while connected, as a switch between networks sends.
        driver.setOnline(true)
        driver.idle()
        assertFalse(ShadowToast.showedToast("Back online"))
    }
}
