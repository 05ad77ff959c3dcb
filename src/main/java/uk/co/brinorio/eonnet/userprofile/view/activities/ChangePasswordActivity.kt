/*
 * Shows the change-password layout, sends the top bar back button to the back action and opens
 * ForgotPasswordActivity from the auth module when the forgot link is tapped. Setup runs inside a
 * try, and a failure is handed to ExceptionLoggerViewModel; listeners set before the failing step
 * stay in place.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.authmodule.view.activities.ForgotPasswordActivity
import uk.co.brinorio.eonnet.databinding.ActivityChangePasswordBinding
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class ChangePasswordActivity : AppCompatActivity() {

    lateinit var binding: ActivityChangePasswordBinding
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained outside the try so the catch block has it even when inflating the layout fails.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
            binding.lifecycleOwner = this

            binding.topBar.imgBackButton.setOnClickListener {
                onBackPressed()
            }

        binding.txtforgot.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
        }catch (ex: Exception){
            exceptionLoggerViewModel.sendExceptionLogs(this,ex)
        }
    }

}
