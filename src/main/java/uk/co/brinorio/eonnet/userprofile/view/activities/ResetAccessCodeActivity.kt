/*
 * Shows the reset-access-code layout. Its back button closes the screen, and its verify text leads
 * on to the forgot-access-code screen.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityResetAccessCodeBinding

class ResetAccessCodeActivity : AppCompatActivity() {

    lateinit var binding: ActivityResetAccessCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_access_code)
        binding.lifecycleOwner = this
        binding.topBar.imgBackButton.setOnClickListener { onBackPressed() }
        // ForgotAccessCodeActivity is started on top without finishing this activity, so pressing
        // back there returns here.
        binding.txtVerify.setOnClickListener {
            startActivity(Intent(this, ForgotAccessCodeActivity::class.java))
        }

    }
}
