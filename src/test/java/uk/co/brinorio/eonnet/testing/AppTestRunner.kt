package uk.co.brinorio.eonnet.testing

import java.net.ServerSocket
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric runner for the app's tests. Before any sandbox (and so before the app's Constants)
 * exists, it fixes the port the backend stand-in will listen on for the whole run and points the
 * app's base-URL setting (system property eonnet.server) at it.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        init {
            if (System.getProperty("eonnet.port") == null) {
                val port = ServerSocket(0).use { it.localPort }
                System.setProperty("eonnet.port", port.toString())
                System.setProperty("eonnet.server", "http://127.0.0.1:$port")
            }
        }
    }
}
