/*
 * Checks where the app goes from a cold start. Each test launches through driver, takes the next
 * started screen and checks which activity it is; some first set the backend to maintenance or a
 * forced update. After every test, end closes the driver and clears the maintenance state, so the
 * next launch sees a normal backend.
 */
package uk.co.brinorio.eonnet.splashscreen

import android.content.Intent
import android.net.Uri
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.brinorio.eonnet.AppDriver
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.authmodule.view.activities.LoginActivity
import uk.co.brinorio.eonnet.maintenance.activities.MaintenanceActivity
import uk.co.brinorio.eonnet.splashscreen.view.activities.WelcomeActivity
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.testing.AppTest

/** CORE-3 launch routing, CORE-4 maintenance and forced update, CORE-5 welcome pages. */
class LaunchTest : AppTest() {
    private val driver by lazy { AppDriver() }

    @After
    fun end() {
        driver.close()
        backend.clearMaintenance()
    }

    @Test
    fun newInstallGoesThroughTheWelcomePagesToLogin() {
        driver.launch()
        assertTrue(driver.next() is WelcomeActivity)
        // Two taps on the next button, then the start button, take the test through the welcome
        // pages to the login screen.
        repeat(2) { driver.click(R.id.llNextButton) }
        driver.click(R.id.ll_startButton)
        assertTrue(driver.next() is LoginActivity)
        // The welcome pages are shown once: the next start opens the login directly.
        assertTrue(SharedPreference.getBooleanSharedPref(driver.app, "User_Login_Info", "checkFirstLaunch"))
        // The preference written above survives the close, so this second launch shows that the
        // stored flag alone skips the welcome pages.
        driver.close()
        driver.launch()
        assertTrue(driver.next() is LoginActivity)
    }

    @Test
    fun maintenanceModeShowsTheServersMessage() {
        backend.setMaintenance("Down for maintenance until 10:00")
        driver.launch()
        assertTrue(driver.next() is MaintenanceActivity)
        assertTrue("Down for maintenance until 10:00" in driver.texts())
        // In maintenance mode only the server's message is shown. The update button stays hidden,
        // unlike the forced-update test below where it is clicked.
        assertEquals(View.GONE, driver.current.findViewById<View>(R.id.buttonUpdate).visibility)
    }

    @Test
    fun aNewerVersionOffersTheStorePage() {
        backend.setForcedUpdate(70, "Please update")
        driver.launch()
        assertTrue(driver.next() is MaintenanceActivity)
        driver.click(R.id.buttonUpdate)
        // The test waits up to 5 s for the screen the button starts, and the !! fails it if none
        // starts.
        val store = driver.startedWithin(5_000)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=" + driver.app.packageName), store.data)
    }

    @Test
    fun anUpdateNoNewerThanTheAppRoutesOnAsUsual() {
        // This test matches the one above except that it sends 69 instead of 70. The launch then
        // passes MaintenanceActivity by and, on a new install, reaches the welcome pages.
        backend.setForcedUpdate(69, "Please update")
        driver.launch()
        assertTrue(driver.next() is WelcomeActivity)
    }
}
