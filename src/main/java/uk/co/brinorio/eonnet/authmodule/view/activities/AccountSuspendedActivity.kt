/*
 * Shows the account-suspended screen through data binding, and its only action is the top bar's
 * back button, which leaves the screen.
 */
package uk.co.brinorio.eonnet.authmodule.view.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityAccountSuspendedBinding

class AccountSuspendedActivity : AppCompatActivity() {

    lateinit var binding: ActivityAccountSuspendedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_suspended)
        binding.lifecycleOwner = this

        // Routing the click through onBackPressed makes the top bar button behave like the system
        // back key.
        binding.topBar.imgBackButton.setOnClickListener {
            onBackPressed()
        }
    }
}
