/*
 * Shows the signed-in user's full name, username and avatar on a chat settings screen and routes
 * row taps onward. The layout's click handlers are bound to this activity, which dispatches by
 * view id in actionClicked.
 */
package uk.co.brinorio.eonnet.chatmodule.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityChatSettingsBinding
import uk.co.brinorio.eonnet.utils.Utils

class SettingsChatActivity : AppCompatActivity() {
    // variables
    val TAG = "SettingsChatActivity"
    lateinit var binding: ActivityChatSettingsBinding
    var alertDialog: AlertDialog.Builder? = null
    var alertBox: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding =
                DataBindingUtil.setContentView<ActivityChatSettingsBinding>(
                    this,
                    R.layout.activity_chat_settings
                )
            binding.lifecycleOwner = this
            // The layout calls actionClicked through this variable, so that method's name and
            // signature must stay in step with the layout.
            binding.click = this
            binding.fullName.text = Utils.getUserFullName(this)
            binding.userName.text = Utils.getUserName(this)
            binding.userAvatar = Utils.getUserAvatar(this)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    /**
     * Only the chats row is handled: it opens SettingsChatActionActivity with "heading" set to
     * "Chats"; any other id does nothing.
     */
    fun actionClicked(view: View) {
        try {
            when (view.id) {
                R.id.linearChats -> {
                    val intent = Intent(this@SettingsChatActivity, SettingsChatActionActivity::class.java)
                    intent.putExtra("heading","Chats")
                    startActivity(intent)
                }


            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
        }
    }

}
