/*
 * Shows the forgot-access-code layout with only the top bar's back button wired up. Setting
 * lifecycleOwner lets any LiveData bound in the layout update while the screen is active.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityForgotAccessCodeBinding

class ForgotAccessCodeActivity : AppCompatActivity() {
    lateinit var binding: ActivityForgotAccessCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_access_code)
        binding.lifecycleOwner = this
        binding.topBar.imgBackButton.setOnClickListener { onBackPressed() }

    }
}
