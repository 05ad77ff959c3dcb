/*
 * Lets the user confirm a folder's access code and their current login password before moving to
 * the folder password reset screen. onCreate wires two eye icons that switch each field between
 * masked and plain text, and a submit button that checks both fields. On submit it passes the
 * trimmed values to CloudFolderFilesViewModel.passwordPreCheck, and a true result opens
 * ResetFolderPasswordActivity with the same "selectedFolder" extra. The try block catches
 * exceptions only while onCreate runs and the listeners are set up, and sends them to
 * ExceptionLoggerViewModel; code inside the listeners runs later, outside it.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.activities

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudFolderFilesViewModel
import uk.co.brinorio.eonnet.databinding.ActivityForgetFolderPasswordBinding
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class ForgetFolderPasswordActivity : AppCompatActivity() {

    lateinit var binding: ActivityForgetFolderPasswordBinding
    lateinit var viewModel: CloudFolderFilesViewModel
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    /**
     * True while the access code field shows plain text; it starts false, so the first tap on the
     * eye icon reveals the text.
     */
    var showAccessCode: Boolean = false
    var showPassword: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained before the try block so the catch can always use it to report failures.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_folder_password)
            binding.lifecycleOwner = this

            // NewInstanceFactory builds the view model with its no-argument constructor, and it is
            // scoped to this activity.
            viewModel = ViewModelProvider(
                this,
                ViewModelProvider.NewInstanceFactory()
            ).get(CloudFolderFilesViewModel::class.java)

            binding.topBar.imgBackButton.setOnClickListener {
                onBackPressed()
            }

            binding.imgAccessCodeEye.setOnClickListener {
                if (showAccessCode) {
                    binding.etCurrentAccessCode.transformationMethod =
                        PasswordTransformationMethod()
                    // Set only after the transformation is swapped, so the flag always matches
                    // what the field currently shows.
                    showAccessCode = false
                    // keep cursor at last symbol
                    if (binding.etCurrentAccessCode.isFocused) {
                        // The cursor is moved to the end only when the field has focus, so an
                        // unfocused field is left alone.
                        binding.etCurrentAccessCode.text?.length?.let { position ->
                            binding.etCurrentAccessCode.setSelection(position)
                        }
                    }

                    binding.imgAccessCodeEye.setImageResource(R.drawable.ic_eye_off)
                } else {
                    // A null transformation shows the raw characters; the icon then switches to
                    // the open eye.
                    binding.etCurrentAccessCode.transformationMethod = null
                    showAccessCode = true
                    // keep cursor at last symbol
                    if (binding.etCurrentAccessCode.isFocused) {
                        binding.etCurrentAccessCode.text?.length?.let { position ->
                            binding.etCurrentAccessCode.setSelection(position)
                        }
                    }

                    binding.imgAccessCodeEye.setImageResource(R.drawable.ic_eye_view)
                }
            }

            // Same toggle as the access code field, but it keeps its own flag, so each field is
            // revealed on its own.
            binding.imgPasswordEye.setOnClickListener {
                if (showPassword) {
                    binding.etCurrentLoginPassword.transformationMethod =
                        PasswordTransformationMethod()
                    showPassword = false
                    // keep cursor at last symbol
                    if (binding.etCurrentLoginPassword.isFocused) {
                        binding.etCurrentLoginPassword.text?.length?.let { passwordPosition ->
                            binding.etCurrentLoginPassword.setSelection(passwordPosition)
                        }
                    }

                    binding.imgPasswordEye.setImageResource(R.drawable.ic_eye_off)
                } else {
                    binding.etCurrentLoginPassword.transformationMethod = null
                    showPassword = true
                    // keep cursor at last symbol
                    if (binding.etCurrentLoginPassword.isFocused) {
                        binding.etCurrentLoginPassword.text?.length?.let { passwordPosition ->
                            binding.etCurrentLoginPassword.setSelection(passwordPosition)
                        }
                    }

                    binding.imgPasswordEye.setImageResource(R.drawable.ic_eye_view)
                }
            }

            binding.txtSubmit.setOnClickListener {

                // Checks the trimmed access code and the raw password, so a password made only of
                // spaces gets past here and is caught after trimming.
                if (binding.etCurrentAccessCode.text.trim().isNotEmpty() && binding.etCurrentLoginPassword.text.isNotEmpty()) {

                    val accessCode = binding.etCurrentAccessCode.text.trim()
                    // Trimmed here, so a password typed with spaces on either side is sent without
                    // them.
                    val currentPassword = binding.etCurrentLoginPassword.text.trim()

                    // Example: a password of "   " passes the earlier raw check, trims to "", and
                    // lands in the else branch.
                    if (currentPassword.toString().trim().isNotEmpty()) {

                        // The callback gets a Boolean: true opens the reset screen and false shows
                        // the incorrect password or access code warning.
                        viewModel.passwordPreCheck(this, accessCode.toString().trim(), currentPassword.toString().trim()) {
                            if (it) {
                                val intent = Intent(this, ResetFolderPasswordActivity::class.java)

                                // The extra is passed on unchanged, because
                                // ResetFolderPasswordActivity reads the same key and casts it to
                                // CloudRecentFiles.
                                intent.putExtra(
                                    "selectedFolder",
                                    this.intent.getSerializableExtra("selectedFolder")
                                )

                                startActivity(intent)
                                // Finishing removes this screen, so Back from the reset screen
                                // does not return here.
                                finish()
                            } else {
                                Utils.error(this, getString(R.string.incorrect_password_access_warning))
                            }
                        }

                    } else {
                        // Clears the spaces-only input so the user starts again from an empty
                        // field.
                        binding.etCurrentLoginPassword.text.clear()
                        Utils.error(this, getString(R.string.new_confirm_passwords_empty))

                    }
                } else {
                    Utils.error(this, getString(R.string.new_confirm_passwords_empty))

                }
            }

        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

}
