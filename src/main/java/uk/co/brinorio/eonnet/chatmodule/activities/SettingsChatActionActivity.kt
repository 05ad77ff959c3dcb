/*
 * Two collapsible sections open and close through the chatBoolean and wallpaperBoolean binding
 * variables. The font radio buttons write the chosen size straight to the prefs. The wallpaper
 * buttons open either AnimationListActivity or an image picker, whose result is stored as a file
 * path. Each change and each resume goes through showSettings, which reads the prefs back into the
 * radio states and bound values, so the screen shows what is stored.
 */
package uk.co.brinorio.eonnet.chatmodule.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityActionChatSettingsBinding
import uk.co.brinorio.eonnet.utils.Constants
import uk.co.brinorio.eonnet.utils.FilePathUtil
import uk.co.brinorio.eonnet.utils.SharedPreference

/**
 * Chat settings detail (extra "heading"): the font size of chat text (pref font_size, read by
 * BindingUtils) and the chat wallpaper, either an animation (AnimationListActivity) or an image
 * from the device (pref CHAT_BACKGROUND, read by ChatMainActivity).
 */
class SettingsChatActionActivity : AppCompatActivity() {
    val TAG = "SettingsChatAction"
    lateinit var binding: ActivityActionChatSettingsBinding

    /**
     * Registered as a field, before the activity starts, as the result API requires; a cancelled
     * pick gives null and changes nothing.
     */
    private val wallpaperPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) saveDeviceWallpaper(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_action_chat_settings)
        binding.lifecycleOwner = this
        binding.click = this
        binding.textToolbarHeading.text = intent.getStringExtra("heading") ?: "Chats"
        binding.chatBoolean = false
        binding.wallpaperBoolean = false

        // != true flips the value and treats null as false, so the first tap opens the section.
        binding.linearFontSize.setOnClickListener { binding.chatBoolean = binding.chatBoolean != true }
        binding.linearWallpaper.setOnClickListener { binding.wallpaperBoolean = binding.wallpaperBoolean != true }

        val fontButtons = mapOf(
            binding.rbRegular to Constants.FONT_SMALL,
            binding.rbMedium to Constants.FONT_MEDIUM,
            binding.rbLarge to Constants.FONT_LARGE
        )
        fontButtons.forEach { (button, value) ->
            button.setOnClickListener {
                SharedPreference.saveStringSharedPref(this, "User_Login_Info", Constants.SELECTED_FONT_SIZE, value)
                showSettings()
            }
        }
        binding.rbAnimatedWallpaper.setOnClickListener {
            startActivity(Intent(this, AnimationListActivity::class.java))
        }
        binding.rbDeviceWallpaper.setOnClickListener {
            wallpaperPicker.launch("image/*")
        }
    }

    override fun onResume() {
        super.onResume()
        // AnimationListActivity saves its choice while this screen waits behind it.
        showSettings()
    }

    private fun showSettings() {
        // When nothing is stored yet, the screen shows the small font and the animated wallpaper.
        val font = SharedPreference.getStringSharedPref(this, "User_Login_Info", Constants.SELECTED_FONT_SIZE)
            .ifEmpty { Constants.FONT_SMALL }
        val wallpaper = SharedPreference.getStringSharedPref(this, "User_Login_Info", Constants.SELECTED_WALLPAPER_VALUE)
            .ifEmpty { Constants.ANIMATED_WALLPAPER }
        binding.fontValue = font
        binding.wallpaperValue = wallpaper
        binding.rbRegular.isChecked = font == Constants.FONT_SMALL
        binding.rbMedium.isChecked = font == Constants.FONT_MEDIUM
        binding.rbLarge.isChecked = font == Constants.FONT_LARGE
        binding.rbAnimatedWallpaper.isChecked = wallpaper == Constants.ANIMATED_WALLPAPER
        binding.rbDeviceWallpaper.isChecked = wallpaper == Constants.DEVICE_WALLPAPER
    }

    private fun saveDeviceWallpaper(uri: Uri) {
        try {
            // ChatMainActivity shows the image only from a file path that exists.
            val path = FilePathUtil.getPath(this, uri)
            // A null path, for content the helper can't map to a file, saves nothing and leaves
            // the previous choice in place.
            if (path != null) {
                SharedPreference.saveStringSharedPref(this, "User_Login_Info", "CHAT_BACKGROUND", path)
                // The three prefs are written together so the path, the animation value and the
                // wallpaper marker describe one choice.
                SharedPreference.saveIntSharedPref(this, "User_Login_Info", "CHAT_BACKGROUND_ANIMATION", 0)
                SharedPreference.saveStringSharedPref(this, "User_Login_Info", Constants.SELECTED_WALLPAPER_VALUE, Constants.DEVICE_WALLPAPER)
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
        }
        // Called even after a failure, so the radios fall back to whatever is stored.
        showSettings()
    }
}
