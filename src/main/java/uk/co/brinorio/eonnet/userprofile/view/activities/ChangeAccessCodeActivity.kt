/*
 * Shows the change-access-code layout and wires two taps: the top bar back button runs the back
 * action and the forgot link opens ResetAccessCodeActivity. Any exception while inflating or
 * wiring is passed to ExceptionLoggerViewModel instead of being thrown out of onCreate.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityChangeAccessCodeBinding
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

/**
 * Silences the deprecation warning from the onBackPressed call below.
 */
@Suppress("DEPRECATION")
class ChangeAccessCodeActivity: AppCompatActivity() {
    lateinit var binding : ActivityChangeAccessCodeBinding
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched before the try so the catch block can always use it.
        exceptionLoggerViewModel = ViewModelProvider(this).get(
            ExceptionLoggerViewModel::class.java)
        try{
            binding = DataBindingUtil.setContentView(this,R.layout.activity_change_access_code)
            binding.lifecycleOwner = this

            binding.topBar.imgBackButton.setOnClickListener {
                onBackPressed()
            }

            binding.txtforgot.setOnClickListener {
                startActivity(Intent(this,ResetAccessCodeActivity::class.java))
            }

        }catch (ex:Exception){
            exceptionLoggerViewModel.sendExceptionLogs(this,ex)
        }
    }
}
