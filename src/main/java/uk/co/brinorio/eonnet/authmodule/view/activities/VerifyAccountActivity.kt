/*
 * Runs the account-verification screen, which starts on a send-code panel and switches to a
 * verify-code panel. The layout is inflated through data binding with this activity as its
 * lifecycle owner, while the two panels and the send trigger are looked up by id.
 */
package uk.co.brinorio.eonnet.authmodule.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.andrognito.pinlockview.PinLockListener
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityVerifyAccountBinding

class VerifyAccountActivity : AppCompatActivity() {
    lateinit var binding: ActivityVerifyAccountBinding
    private val mPinLockListener: PinLockListener = object : PinLockListener {
        override fun onComplete(pinAccessCode: String) {
              startActivity(Intent(this@VerifyAccountActivity,SecurityQuesActivity::class.java))
        }

        override fun onEmpty() {}

        override fun onPinChange(pinLength: Int, intermediatePin: String) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_account)
        binding.lifecycleOwner = this
        // The switch only goes one way on this screen: the send panel is hidden and the verify
        // panel shown, and no request is made here.
        findViewById<TextView>(R.id.tv_send_otp).setOnClickListener {
            findViewById<LinearLayout>(R.id.ll_send_otp).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_verify_otp).visibility = View.VISIBLE
        }
        // The top bar's back button goes through onBackPressed, so it acts like the system back
        // key.
        binding.topBar.imgBackButton.setOnClickListener { onBackPressed() }
    }
}
