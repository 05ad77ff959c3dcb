/*
 * Shows the reset-email verification screen from its data-binding layout. The top bar's back
 * button returns to the previous screen, and the submit text opens ResetEmailAddressActivity on
 * top of this one.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityResetEmailVerifyBinding

class ResetEmailVerifyActivity : AppCompatActivity() {

    lateinit var binding: ActivityResetEmailVerifyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_email_verify)
        binding.lifecycleOwner = this

        binding.topBar.imgBackButton.setOnClickListener { onBackPressed() }
        // This activity is not finished here, so pressing back on the next screen returns to it.
        binding.txtSubmit.setOnClickListener {
            startActivity(Intent(this, ResetEmailAddressActivity::class.java))
        }

    }

}
