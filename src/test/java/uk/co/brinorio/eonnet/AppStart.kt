package uk.co.brinorio.eonnet

import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import uk.co.brinorio.eonnet.authmodule.view.activities.LoginActivity
import uk.co.brinorio.eonnet.authmodule.view.activities.PermissionsActivity
import uk.co.brinorio.eonnet.authmodule.view.activities.PolicyActivity
import uk.co.brinorio.eonnet.splashscreen.view.activities.WelcomeActivity
import uk.co.brinorio.eonnet.testing.AppTest

/**
 * The start command (./start.sh [username password]): launches the app from its launcher intent
 * against the backend stand-in and the XMPP server, prints every screen it reaches and saves the
 * last one to target/last-screen.png. With a username and password (system properties
 * eonnet.start.user and eonnet.start.password) it logs in and goes on to the home feed.
 * Not a test: surefire runs it only when named (-Dtest=uk.co.brinorio.eonnet.AppStart).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart : AppTest() {
    private val out = File("target/app-start.txt")

    @Test
    fun start() {
        out.delete()
        val user = System.getProperty("eonnet.start.user")
        val password = System.getProperty("eonnet.start.password")
        val driver = AppDriver { line -> println(line); out.appendText(line + "\n") }
        driver.launch()
        try {
            while (true) {
                val screen = driver.current
                when {
                    screen is WelcomeActivity -> {
                        // Next to the last page, then Start.
                        repeat(2) { driver.click(R.id.llNextButton) }
                        driver.click(R.id.ll_startButton)
                    }
                    screen is LoginActivity -> if (user == null) break else driver.logIn(user, password ?: "")
                    screen is PermissionsActivity -> driver.allowPermissions()
                    screen is PolicyActivity -> driver.click(R.id.btnAgreePolicy)
                    screen is HomeActivity && !screen.isFinishing -> {
                        // The feed is the first tab's list; wait for its rows.
                        driver.await(30_000) {
                            driver.views(RecyclerView::class.java).any { it.childCount > 0 }
                        }
                        driver.describe()
                        break
                    }
                }
                val started = driver.startedWithin(15_000)
                if (started == null) {
                    driver.describe()
                    break
                }
                driver.open(started)
            }
        } finally {
            driver.savePng(File("target/last-screen.png"))
            driver.close()
        }
    }
}
