/*
 * Shows the reset-password screen from its data-binding layout and wires only the top bar's back
 * button, which acts like the system back press.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityResetPasswordBinding

class ResetPasswordActivity : AppCompatActivity() {

    lateinit var binding: ActivityResetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)
        // Lets the binding observe LiveData expressions in the layout while this activity is
        // active.
        binding.lifecycleOwner = this


        binding.topBar.imgBackButton.setOnClickListener { onBackPressed() }

    }

}
