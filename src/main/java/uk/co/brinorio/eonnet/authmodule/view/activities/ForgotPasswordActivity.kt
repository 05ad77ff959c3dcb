/*
 * Shows the forgot-password screen through data binding. The top bar's back button closes it, and
 * tapping the verify text opens ResetPasswordActivity with no extras attached.
 */
package uk.co.brinorio.eonnet.authmodule.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityForgotPasswordBinding
import uk.co.brinorio.eonnet.userprofile.view.activities.ResetPasswordActivity

class ForgotPasswordActivity : AppCompatActivity() {

    lateinit var binding: ActivityForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        binding.lifecycleOwner = this

        binding.topBar.imgBackButton.setOnClickListener {
            onBackPressed()
        }

        binding.txtVerify.setOnClickListener {
            // This screen is not finished here, so it stays beneath ResetPasswordActivity on the
            // back stack.
            startActivity(Intent(this, ResetPasswordActivity::class.java))
        }
    }
}
