/*
 * Shows the reset-email-address layout with only the top bar's back button handled. Binding the
 * lifecycle owner lets any LiveData in the layout refresh while the screen is active.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityResetEmailAddressBinding

class ResetEmailAddressActivity : AppCompatActivity() {

    lateinit var binding: ActivityResetEmailAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_email_address)
        binding.lifecycleOwner = this
        binding.topBar.imgBackButton.setOnClickListener { onBackPressed() }

    }
}
