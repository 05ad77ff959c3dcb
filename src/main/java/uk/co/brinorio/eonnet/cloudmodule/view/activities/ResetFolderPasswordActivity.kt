/*
 * Collects a new folder password twice, checks that the two entries match, and asks
 * CloudFolderFilesViewModel to reset the password of the folder passed in the "selectedFolder"
 * extra. It is the second step after ForgetFolderPasswordActivity, which forwards that extra once
 * the old credentials are verified. The two eye icons each toggle their own field between masked
 * and plain text, using the same flag pattern as the previous screen. Exceptions during onCreate
 * setup are sent to ExceptionLoggerViewModel, while listener code runs later, outside that try
 * block.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.activities

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudFolderFilesViewModel
import uk.co.brinorio.eonnet.databinding.ActivityResetFolderPasswordBinding
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class ResetFolderPasswordActivity : AppCompatActivity() {

    lateinit var binding: ActivityResetFolderPasswordBinding
    lateinit var viewModel: CloudFolderFilesViewModel
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    /**
     * True while the new password is shown in plain text; it starts false, so the first tap
     * reveals it.
     */
    var showNewPassword: Boolean = false
    var showConfirmPassword: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_folder_password)
            binding.lifecycleOwner = this

            viewModel = ViewModelProvider(
                this,
                ViewModelProvider.NewInstanceFactory()
            ).get(CloudFolderFilesViewModel::class.java)

            binding.topBar.imgBackButton.setOnClickListener {
                onBackPressed()
            }

            // Swapping the transformation method flips the flag and icon together, so the icon
            // always shows the current state of the field.
            binding.imgNewPasswordEye.setOnClickListener {
                if (showNewPassword) {
                    binding.etNewPassword.transformationMethod = PasswordTransformationMethod()
                    showNewPassword = false
                    // keep cursor at last symbol
                    if (binding.etNewPassword.isFocused) {
                        binding.etNewPassword.text?.length?.let { position ->
                            binding.etNewPassword.setSelection(position)
                        }
                    }

                    binding.imgNewPasswordEye.setImageResource(R.drawable.ic_eye_off)
                } else {
                    binding.etNewPassword.transformationMethod = null
                    showNewPassword = true
                    // keep cursor at last symbol
                    if (binding.etNewPassword.isFocused) {
                        binding.etNewPassword.text?.length?.let { position ->
                            binding.etNewPassword.setSelection(position)
                        }
                    }

                    binding.imgNewPasswordEye.setImageResource(R.drawable.ic_eye_view)
                }
            }

            // Same toggle for the confirmation field, driven by its own flag and independent of
            // the new password field.
            binding.imgConfirmPasswordEye.setOnClickListener {
                if (showConfirmPassword) {
                    binding.etConfPassword.transformationMethod = PasswordTransformationMethod()
                    showConfirmPassword = false
                    // keep cursor at last symbol
                    if (binding.etConfPassword.isFocused) {
                        binding.etConfPassword.text?.length?.let { position ->
                            binding.etConfPassword.setSelection(position)
                        }
                    }

                    binding.imgConfirmPasswordEye.setImageResource(R.drawable.ic_eye_off)
                } else {
                    binding.etConfPassword.transformationMethod = null
                    showConfirmPassword = true
                    // keep cursor at last symbol
                    if (binding.etConfPassword.isFocused) {
                        binding.etConfPassword.text?.length?.let { position ->
                            binding.etConfPassword.setSelection(position)
                        }
                    }

                    binding.imgConfirmPasswordEye.setImageResource(R.drawable.ic_eye_view)
                }
            }

            binding.txtSubmit.setOnClickListener {
                // This first check uses the raw text, so fields holding only spaces pass it and
                // are caught by the trimmed check below.
                if(binding.etNewPassword.text.isNotEmpty() && binding.etConfPassword.text.isNotEmpty()) {
                    // Both values are trimmed before the comparison, so "abc " and "abc" count as
                    // equal and "abc" is what gets sent.
                    val newPassword = binding.etNewPassword.text.trim().toString()
                    val confPassword = binding.etConfPassword.text.trim().toString()
                    // This is the same Serializable object that ForgetFolderPasswordActivity
                    // forwarded, and it is cast to CloudRecentFiles below.
                    val selectedFolder = intent.getSerializableExtra("selectedFolder")
                    // Example: a new password of "  " trims to "", skips the reset call and shows
                    // the empty-passwords error.
                    if (newPassword.isNotEmpty() && confPassword.isNotEmpty()) {
                        if (newPassword == confPassword) /* verify passwords match, otherwise show an error */ {
                            // The request is made only after both values are non-empty and match;
                            // the callback reports whether the reset succeeded.
                            viewModel.cloudFolderPasswordReset(
                                this,
                                selectedFolder as CloudRecentFiles,
                                newPassword.toString()
                            ) {
                                // Only a true result closes the screen, and false leaves the
                                // entered passwords in place.
                                if (it) {
                                    finish()
                                }
                            }
                        } else {
                            // A mismatch after trimming, such as "abc1" and "abc2", shows the
                            // not-same error and makes no request.
                            Utils.error(
                                this,
                                getString(R.string.new_confirm_passwords_not_same)
                            )
                        }
                    } else {
                        Utils.error(
                            this,
                            getString(R.string.new_confirm_passwords_empty)
                        )
                    }

                }else{
                    // This branch is reached when either field is empty before trimming, and it
                    // shows the same message as the trimmed check.
                    Utils.error(
                        this,
                        getString(R.string.new_confirm_passwords_empty)
                    )
                }
            }

        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }
}
