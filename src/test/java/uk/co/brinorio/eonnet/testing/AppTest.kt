package uk.co.brinorio.eonnet.testing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import java.time.Duration
import kotlin.concurrent.thread
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.jivesoftware.smack.AbstractXMPPConnection
import org.jivesoftware.smack.SmackConfiguration
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPConnectionRegistry
import org.jivesoftware.smack.util.DNSUtil
import org.jivesoftware.smack.util.dns.javax.JavaxResolver
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.Backend
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.utils.Constants

/**
 * Base of the app's tests: one backend stand-in for the run (reset to its seed before each test),
 * the app's XMPP settings pointed at this machine's prosody (tools/xmpp/xmpp.sh), and helpers that
 * sign a seeded user in, start screens, follow the screens they start and wait on the main looper.
 */
@RunWith(AppTestRunner::class)
abstract class AppTest {
    companion object {
        val backend: Backend by lazy {
            Backend.start(System.getProperty("eonnet.port").toInt()).also {
                it.configureXmpp(XMPP_HOST, XMPP_PORT, XMPP_HOST, "backend", "backend-pass")
            }
        }
        const val XMPP_HOST = "localhost"
        val XMPP_PORT = System.getProperty("eonnet.xmppPort")?.toInt() ?: 5222
        /** The XMPP connections the app (and tests' peers) opened in this test, the backend's own aside. */
        private val connections: MutableList<XMPPConnection> =
            java.util.Collections.synchronizedList(mutableListOf<XMPPConnection>()).also { list ->
                XMPPConnectionRegistry.addConnectionCreationListener {
                    if ((it as AbstractXMPPConnection).configuration.username?.toString() != "backend") list.add(it)
                }
            }
        val passwords = mapOf("alice" to "alice-pass", "bob" to "bob-pass", "carol" to "carol-pass")

        /**
         * On Android, Retrofit hands results to the main thread; it tells Android by the VM name
         * ("Dalvik"), which Robolectric's JVM does not have, and would otherwise answer on its
         * network threads. Its platform is chosen once, on first use: let it see Android.
         */
        fun retrofitAnswersOnTheMainThread() {
            val vm = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            try {
                Class.forName("retrofit2.Platform", true, AppTest::class.java.classLoader)
            } finally {
                System.setProperty("java.vm.name", vm)
            }
        }
    }

    val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * A fresh backend, and a device as a user's would be: it has an id (the emulated one has none,
     * and every request carries it), its public folders (Download…) lie under its external storage
     * as a phone's do (Robolectric puts them beside it, out of the app's file provider's reach), and
     * the app's local database starts empty (the database object outlives a test, so an earlier
     * test's rows would otherwise change what screens ask for).
     */
    @Before
    fun resetWorld() {
        retrofitAnswersOnTheMainThread()
        backend.reset()
        // Prosody keeps messages for users who are offline (mod_offline): not those of earlier tests.
        java.io.File("target/xmpp/data/localhost/offline").listFiles()?.forEach { it.delete() }
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        thread { LocalDatabase.getInstance(context).clearAllTables() }.join()
        startProcess()
        Constants.XMPP_HOST = XMPP_HOST
        Constants.XMPP_PORT = XMPP_PORT
        // The emulated device's name lookup is this machine's: Smack resolves "localhost" with it.
        SmackConfiguration.getVersion()
        DNSUtil.setDNSResolver(JavaxResolver.getInstance())
    }

    /**
     * What the system does at a process's start on a device and Robolectric leaves out: it creates
     * the app's content providers, and androidx.startup's provider starts the process lifecycle and
     * WorkManager. Both are process-wide singletons that outlive a test here, so they are first
     * put back as a new process would find them; so is the file provider's cache of its folders
     * (each test has new ones).
     */
    private fun startProcess() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "uk.co.brinorio.eonnet.androidx-startup")
    }

    /**
     * The process ends with the test: the process lifecycle forgets this app's observers and
     * activities, and the app's process-wide objects are emptied, as a new process starts without
     * them (the next test's app adds its own).
     */
    @After
    fun endProcess() {
        val owner = ProcessLifecycleOwner.get()
        val registry = owner.lifecycle as LifecycleRegistry
        val observers = LifecycleRegistry::class.java.getDeclaredField("mObserverMap")
            .apply { isAccessible = true }.get(registry) as Iterable<Map.Entry<LifecycleObserver, *>>
        observers.map { it.key }.forEach { registry.removeObserver(it) }
        for ((field, value) in listOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true)) {
            ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(owner, value)
        }
        if (registry.currentState.isAtLeast(Lifecycle.State.STARTED)) registry.currentState = Lifecycle.State.CREATED
        // The app's own process-wide objects: the last chat event and the XMPP connections (each
        // login opens a new one); the backend's events of this test are delivered first.
        val event = ApplicationContext.newMessageEvent
        val liveData = LiveData::class.java
        (liveData.getDeclaredField("mObservers").apply { isAccessible = true }.get(event) as Iterable<Map.Entry<Observer<*>, *>>)
            .map { it.key }.forEach { @Suppress("UNCHECKED_CAST") event.removeObserver(it as Observer<Any?>) }
        // A value posted too late for this test's looper would otherwise stay pending, and LiveData
        // posts nothing more while one is pending.
        for (name in listOf("mData", "mPendingData")) {
            liveData.getDeclaredField(name).apply { isAccessible = true }
                .set(event, liveData.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null))
        }
        liveData.getDeclaredField("mVersion").apply { isAccessible = true }.set(event, -1)
        backend.xmpp().flush()
        // The app's requests still under way answer now, while this test's main looper is there to
        // take the answer (and drops it with the test), not into the next test's start.
        val end = System.currentTimeMillis() + 5_000
        while (!appRequestsDone() && System.currentTimeMillis() < end) Thread.sleep(10)
        synchronized(connections) { connections.forEach { runCatching { (it as AbstractXMPPConnection).disconnect() } }; connections.clear() }
    }

    /** Whether the app has no request on its way (sent, or waiting to be). */
    fun appRequestsDone(): Boolean =
        RetrofitClient.ServiceBuilder.okHttpClient.dispatcher.let { it.runningCallsCount() + it.queuedCallsCount() == 0 }

    /** The app's requests now on their way whose path ends with [path]. */
    fun runningCalls(path: String) = RetrofitClient.ServiceBuilder.okHttpClient.dispatcher.runningCalls()
        .filter { it.request().url.encodedPath.endsWith(path) }

    /** Runs the main looper until [condition] holds; fails after [timeoutMs] of real time. */
    fun waitFor(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Moves the main looper's clock on, running what falls due (postDelayed, timers). */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A session for a seeded user, stored as LoginActivity stores it, terms already accepted. */
    fun signIn(username: String): JSONObject {
        val body = JSONObject().put("username", username).put("password", passwords.getValue(username))
        val request = Request.Builder().url(backend.apiUrl() + "login")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        val data = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
            .getJSONObject("data")
        val prefs = context.getSharedPreferences("User_Login_Info", Context.MODE_PRIVATE).edit()
        prefs.putBoolean("isPolicyAccepted", true).putBoolean("isUserLogged", true)
            .putBoolean("checkFirstLaunch", true)
            .putString("userID", data.getString("userId")).putString("LoggedInUserId", data.getString("userId"))
            .putString("Authenticate_token", data.getString("token"))
            .putString("Authentication_Refresh_Token", data.getString("refreshToken"))
            .putString("loggedInUserName", username).putString("loggedInUserPassword", passwords.getValue(username))
            .putString("userFullName", data.getString("fullName"))
            .putString("userAvatar", data.optString("avatar", "")).commit()
        return data
    }

    /** The bytes the server serves at [url]. */
    fun download(url: String): ByteArray =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    /** Creates, starts and resumes [cls] with [intent] (visible, as a user would see it). */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(context, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(context, cls)).setup().get()

    /** Waits until [from] starts another activity, then launches that one and returns it. */
    fun next(from: Activity, timeoutMs: Long = 15_000): Activity {
        var started: Intent? = null
        waitFor("${from.javaClass.simpleName} to start a screen", timeoutMs) {
            started = shadowOf(from).nextStartedActivity
            started != null
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(started!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, started).setup().get()
    }

    /** Every text the screen shows, in order (for asserting what a user reads). */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The seeded user's id on the backend. */
    fun userId(username: String): Long =
        backend.state().users.first { it.get("username").asString == username }.get("id").asLong
}
