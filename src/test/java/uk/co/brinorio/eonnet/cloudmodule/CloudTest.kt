package uk.co.brinorio.eonnet.cloudmodule

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uk.co.brinorio.eonnet.AppDriver
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.testing.AppTest

/**
 * What the cloud tests share: a signed-in user past the access code, the user's cloud filled
 * through the backend's own paths, and finding and tapping what a screen shows.
 */
abstract class CloudTest : AppTest() {
    lateinit var token: String
    /** Runs the app from its start (CLOUD-1) and ends the screens a test opened. */
    val driver by lazy { AppDriver() }

    @After
    fun closeApp() = driver.close()

    /** Signs [username] in; past the access code unless [pastAccessCode] is false. */
    fun signInToCloud(username: String = "alice", pastAccessCode: Boolean = true) {
        token = signIn(username).getString("token")
        if (pastAccessCode) {
            context.getSharedPreferences("cloud_session_info_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("isCloudSessionStarted", true).commit()
        }
    }

    fun api(path: String, body: JSONObject, bearer: String = token): JSONObject {
        val request = Request.Builder().url(backend.apiUrl() + path).header("Authorization", "Bearer $bearer")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** A folder made as the app makes one; its id. */
    fun folder(name: String, storage: Int = 0, parent: Long = 0, password: String? = null): Long =
        api("cloud/add/folder", JSONObject().put("storageType", storage).put("folderId", parent)
            .put("folderName", name).put("isProtected", if (password == null) 0 else 1)
            .put("password", password ?: "")).getJSONObject("data").getString("folderId").toLong()

    /** A file uploaded as the app uploads one (type: 1 image, 2 video, 3 audio, 4 other); its id. */
    fun upload(name: String, type: Int, bytes: ByteArray = "content of $name".toByteArray(),
               storage: Int = 0, folder: Long = 0): Long {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("type", type.toString()).addFormDataPart("storageType", storage.toString())
            .addFormDataPart("folderId", folder.toString()).addFormDataPart("filename", "1_$folder-$name")
            .addFormDataPart("file", name, RequestBody.create(null, bytes)).build()
        val request = Request.Builder().url(backend.apiUrl() + "cloud/upload")
            .header("Authorization", "Bearer $token").post(body).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
            .getJSONObject("data").getString("cloudId").toLong()
    }

    /** The backend's row of a cloud item (null once deleted). */
    fun item(id: Long): JsonObject? = backend.state().table("cloud").get(id)

    fun items(username: String): List<JsonObject> =
        backend.state().table("cloud").find { it.get("userId").asLong == userId(username) }

    /** A file as a document picker hands it back (a content:// Uri with its name). */
    fun pickedFile(name: String, bytes: ByteArray): Uri {
        File(context.cacheDir, name).writeBytes(bytes)
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        return Uri.parse("content://${PickedFiles.AUTHORITY}/$name")
    }

    /** The visible text view showing exactly [text] under [root], or null. */
    fun textView(root: View, text: String): TextView? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * Runs the main looper with its clock moving on (data binding redraws on the next frame) until
     * [condition] holds; fails after [timeoutMs] of real time.
     */
    fun await(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            advance(25)
            Thread.sleep(5)
        }
    }

    fun waitForText(root: () -> View, text: String) = await("\"$text\" on screen") { textView(root(), text) != null }

    /** The list card (cloud_file/folder layouts) showing [name]. */
    fun card(root: View, name: String): View {
        var v: View = textView(root, name) ?: throw AssertionError("\"$name\" not shown")
        while (v.id != R.id.cvCloudItem) v = v.parent as View
        return v
    }

    fun tapItem(root: View, name: String) = card(root, name).performClick()

    fun moreOptions(root: View, name: String) = card(root, name).findViewById<View>(R.id.imgMoreOptions).performClick()

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun root(activity: Activity): View = activity.window.decorView
}
