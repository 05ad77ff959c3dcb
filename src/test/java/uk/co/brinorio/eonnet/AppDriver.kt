package uk.co.brinorio.eonnet

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import uk.co.brinorio.eonnet.authmodule.view.activities.LoginActivity
import uk.co.brinorio.eonnet.authmodule.view.activities.PermissionsActivity
import uk.co.brinorio.eonnet.testing.AppTest

/**
 * Runs the app the way a user meets it (inside testing.AppTest's world): starts it
 * from its launcher intent, opens each activity it starts while pausing, stopping and destroying
 * the ones it leaves as Android would, and waits with the main looper's clock moving on, so
 * delayed steps (the splash screen's pause) fall due while the servers answer.
 */
class AppDriver(private val report: (String) -> Unit = {}) {
    val app get() = RuntimeEnvironment.getApplication()
    private val open = mutableListOf<ActivityController<out Activity>>()
    private var lastToast: String? = null

    val current: Activity get() = open.last().get()

    init {
        AppTest.retrofitAnswersOnTheMainThread()
    }

    /** Wi-Fi, or no network at all; sends the connectivity broadcast. */
    fun setOnline(online: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /** Starts the activity the launcher would start. */
    fun launch(): Activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val previous = open.lastOrNull()
        previous?.pause()
        val controller = Robolectric.buildActivity(type, intent).setup()
        open += controller
        if (previous != null) {
            previous.stop()
            if (previous.get().isFinishing) {
                previous.destroy()
                open.remove(previous)
            }
        }
        idle()
        describe()
        return controller.get()
    }

    /** Waits until the app starts an activity, opens it and returns it. */
    fun next(timeoutMs: Long = 20_000): Activity {
        var started: Intent? = null
        await(timeoutMs) {
            started = shadowOf(app).nextStartedActivity
            started != null
        }
        return open(started!!)
    }

    /** The activity the app starts within the time, not opened; null if none. */
    fun startedWithin(timeoutMs: Long): Intent? {
        var started: Intent? = null
        runCatching { await(timeoutMs) { started = shadowOf(app).nextStartedActivity; started != null } }
        return started
    }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    fun await(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) {
                "Timed out on ${open.lastOrNull()?.get()?.javaClass?.simpleName}, showing ${runCatching { texts() }.getOrNull()}"
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            Thread.sleep(5)
        }
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The shown views of a type under the root (the current screen), in layout order. */
    fun <T : View> views(type: Class<T>, root: View = current.window.decorView): List<T> {
        val found = mutableListOf<T>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (type.isInstance(v)) found += type.cast(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** Taps the shown view with this id (pagers hold several pages with the same ids). */
    fun click(id: Int) {
        (views(View::class.java).firstOrNull { it.id == id } ?: current.findViewById(id)).performClick()
        idle()
    }

    fun type(id: Int, text: String) {
        current.findViewById<EditText>(id).setText(text)
        idle()
    }

    /** Types the name and password into the login screen and taps Log in. */
    fun logIn(username: String, password: String) {
        check(current is LoginActivity)
        type(R.id.etLoginUsername, username)
        type(R.id.etLoginPassword, password)
        click(R.id.btnLogin)
    }

    /** Taps Allow on the permissions screen, answers the system's dialog with "allow" for all; what was asked. */
    fun allowPermissions(): List<String> {
        val activity = current as PermissionsActivity
        click(R.id.btnPermission)
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle()
        return request.requestedPermissions.toList()
    }

    /** The texts on screen as shown (passwords hidden; not a pager's pages beside it), in layout order. */
    fun texts(root: View = current.window.decorView): List<String> =
        views(TextView::class.java, root).filter { it.getGlobalVisibleRect(Rect()) }
            .map { (it.transformationMethod?.getTransformation(it.text, it) ?: it.text).toString().trim() }
            .filter { it.isNotEmpty() }

    /** The text of the last toast, if one was shown since the last call. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.takeIf { it != lastToast }?.also { lastToast = it }

    private var lastReport: List<String> = emptyList()

    /** Reports the current screen, its activity and the texts it shows, unless just reported. */
    fun describe() {
        val screen = listOf("== ${current.javaClass.simpleName}") + texts().distinct().map { "   $it" } +
            listOfNotNull(toast()?.let { "   [toast] $it" })
        if (screen != lastReport) screen.forEach(report)
        lastReport = screen
    }

    /** Draws the current screen to a PNG (real pixels only in Robolectric's native graphics mode). */
    fun savePng(file: File) {
        val root = current.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Ends every activity still open, as leaving the app would. */
    fun close() {
        open.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        open.clear()
        // The process counts as stopped a moment after its last activity stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
