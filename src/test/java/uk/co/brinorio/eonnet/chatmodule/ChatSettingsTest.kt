/*
 * Exercises the chat settings: reaching the Chats section from home, choosing a large font and a
 * picture from the device as wallpaper, and choosing an animated wallpaper, then checks that a
 * freshly opened chat draws each choice. Choices are made in SettingsChatActionActivity and read
 * later by ChatMainActivity, so every test relies on the setting outliving the screen that set it.
 * Drawn results are checked by rendering a view into a bitmap and sampling its centre pixel, and
 * font size by finding the message's TextView in the chat list's view tree.
 */
package uk.co.brinorio.eonnet.chatmodule

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.GridView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.AnimationListActivity
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.activities.SettingsChatActionActivity
import uk.co.brinorio.eonnet.chatmodule.activities.SettingsChatActivity
import uk.co.brinorio.eonnet.helpers.DefaultScreenState

/** CHAT-15..17: chat settings, font size and wallpaper, the animated wallpaper picker. */
class ChatSettingsTest : ChatTest() {

    /**
     * Opens the section with the heading extra "Chats", the same heading chat15 checks when the
     * section is reached through the settings screen.
     */
    private fun chatsSection(): SettingsChatActionActivity = start(SettingsChatActionActivity::class.java,
        Intent(context, SettingsChatActionActivity::class.java).putExtra("heading", "Chats"))

    /**
     * The Lottie view behind the chat, which draws a picked picture as well as an animation, since
     * both tests sample it.
     */
    private fun ChatMainActivity.background() = findViewById<LottieAnimationView>(R.id.lottiBackgroundAnimation)

    /** The colour at the middle of the view as drawn. */
    private fun View.centre(): Int {
        // Needs a laid-out view, because createBitmap throws for a zero width or height.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        // Integer division picks the middle pixel; for a 1080×1920 view that is (540, 960).
        return bitmap.getPixel(width / 2, height / 2)
    }

    /** The fill of the last animation offered, raw/beachsunset. */
    private val sunset = Color.rgb(255, 183, 77)

    /** The text view showing [text] among the chat's messages. */
    private fun messageText(text: String): TextView? {
        // Depth-first search returning the first match; isShown also requires every ancestor to be
        // visible, so hidden bubbles never match.
        fun find(v: View): TextView? {
            if (v is TextView && v.isShown && v.text.toString() == text) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // Searches only inside the chat list, so toolbar or composer text cannot match.
        return find(ChatMainActivity.binding.chatRecyclerView)
    }

    @Test
    fun chat15_theChatSettingsShowTheUserAndOpenTheChatsSection() {
        val me = signIn("alice")
        val home = start(HomeActivity::class.java,
            Intent(context, HomeActivity::class.java).putExtra("open_from_chat", DefaultScreenState.Chat.ordinal))
        // This tap must start SettingsChatActivity, which follow returns as the activity started
        // next.
        home.findViewById<View>(R.id.imgRecommendations).performClick()
        val settings = follow(home) as SettingsChatActivity
        // The settings screen must show both the full name from the sign-in answer and the
        // username.
        assertTrue(texts(settings).containsAll(listOf(me.getString("fullName"), "alice")))
        settings.findViewById<View>(R.id.linearChats).performClick()
        val section = follow(settings) as SettingsChatActionActivity
        assertEquals("Chats", section.binding.textToolbarHeading.text.toString())
    }

    @Test
    fun chat16_aLargeFontAndADevicePictureAreWhatTheChatShows() {
        signIn("alice")
        val bob = peer("bob", xmpp = false)
        // Sent first so the chat has a bubble whose text size can be measured.
        bob.send(userId("alice"), "Look at this")
        val section = chatsSection()
        section.binding.linearFontSize.performClick()
        section.binding.rbLarge.performClick()
        assertTrue(section.binding.rbLarge.isChecked)

        // A solid blue 40×30 PNG, so any pixel of the scaled wallpaper reads as Color.BLUE.
        val picture = File(context.filesDir, "wallpaper.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        section.binding.linearWallpaper.performClick()
        section.binding.rbDeviceWallpaper.performClick()
        // Choosing a device wallpaper must start a GET_CONTENT pick for a result.
        val pick = shadowOf(section).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The pick is answered with the file's Uri, as a gallery app would answer it.
        shadowOf(section).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertTrue(section.binding.rbDeviceWallpaper.isChecked)

        val chat = openChat("bob")
        var text: TextView? = null
        until("bob's message") { text = messageText("Look at this"); text != null }
        // 22sp converted to pixels with the device's metrics; for example, with a scaledDensity of
        // 2 this is 44px, compared within 0.01.
        val large = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22f, context.resources.displayMetrics)
        assertEquals(large, text!!.textSize, 0.01f)
        // Waited for, because the picture is loaded into the background after the chat opens.
        until("the picture behind the chat") { chat.background().centre() == Color.BLUE }
    }

    @Test
    fun chat17_anAnimationPickedIsSavedAndShownBehindTheChat() {
        signIn("alice")
        val section = chatsSection()
        section.binding.linearWallpaper.performClick()
        section.binding.rbAnimatedWallpaper.performClick()
        val picker = follow(section) as AnimationListActivity
        val grid = picker.findViewById<GridView>(R.id.gridViewAnimationList)
        // Eight animations offered; index 7 is the last and matches the colour in sunset.
        assertEquals(8, grid.adapter.count)
        val last = 7
        // performItemClick needs a view for the item, so the adapter builds one for position 7.
        grid.performItemClick(grid.adapter.getView(last, null, grid), last, grid.adapter.getItemId(last))
        // The picker closes itself once an animation is picked.
        assertTrue(picker.isFinishing)

        val chat = openChat("bob")
        until("the chosen animation behind the chat") {
            // A null composition means the animation has not loaded yet, and sampling the pixel
            // before it loads would read an empty view.
            chat.background().composition != null && chat.background().centre() == sunset
        }
    }
}
