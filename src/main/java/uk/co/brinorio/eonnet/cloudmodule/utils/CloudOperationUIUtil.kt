/*
 * Shows a dialog that asks for a folder's current password and checks it with
 * CloudOperationViewModel.validate. It reuses the change-password layout, hiding the new-password
 * row and relabelling the button. Only a successful validation calls onResult, always with true,
 * and closes the dialog. A blank entry or a rejected password leaves the dialog open with an
 * error, and Cancel closes it without calling onResult.
 */
package uk.co.brinorio.eonnet.cloudmodule.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.view.activities.ForgetFolderPasswordActivity
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudOperationViewModel
import uk.co.brinorio.eonnet.utils.Utils

object CloudOperationUIUtil {
    fun openChangePasswordDialog(
        context: Context,
        cloudFile: CloudRecentFiles,
        dialogTitle: String,
        viewModel: CloudOperationViewModel,
        onResult: (status: Boolean) -> Unit
    ) {

        // Theme 0 makes Dialog use the context's default dialog theme.
        val dialog = Dialog(context, 0)
        val v = LayoutInflater.from(context).inflate(R.layout.change_password_dialog, null)
        // requestWindowFeature has to run before setContentView, so this order must be kept.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.setContentView(v)
        // Full width with wrapped height, and a transparent window so only the inflated layout
        // draws.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)

        val txtTitle = dialog.findViewById<TextView>(R.id.txtChangePassword)
        val txtNewPassHeading = dialog.findViewById<TextView>(R.id.txtNewHeading)
        val rlNewPass = dialog.findViewById<RelativeLayout>(R.id.rlNewPass)
        val etOldPassword = dialog.findViewById<EditText>(R.id.etOldPass)
        val btnDone = dialog.findViewById<Button>(R.id.btnDone)
        val imgEye = dialog.findViewById<ImageView>(R.id.imgOldPasswordEye)
        // Shared with the eye toggle's click handler, which flips it on every tap.
        var showPassword = false

        with(dialog.findViewById<TextView>(R.id.txtForgot)) {
            setOnClickListener {
                context.apply {
                    val forgetFolderIntent = Intent(this, ForgetFolderPasswordActivity::class.java)
                    // The folder is passed as "selectedFolder", and the dialog stays open behind
                    // the new activity.
                    forgetFolderIntent.putExtra("selectedFolder", cloudFile)
                    this.startActivity(forgetFolderIntent)
                }
            }
        }

        // The password starts masked.
        etOldPassword.transformationMethod = PasswordTransformationMethod()
        imgEye.setOnClickListener {
            if (showPassword) {
                etOldPassword.transformationMethod = PasswordTransformationMethod()
                showPassword = false
                if (etOldPassword.isFocused) {
                    // Swapping the transformation can move the cursor, so a focused field has it
                    // put back at the end.
                    etOldPassword.text?.let { e -> etOldPassword.setSelection(e.length) }
                }
                imgEye.setImageResource(R.drawable.ic_eye_view)
            } else {
                // A null transformation shows the password as plain text.
                etOldPassword.transformationMethod = null
                showPassword = true
                if (etOldPassword.isFocused) {
                    etOldPassword.text?.let { e -> etOldPassword.setSelection(e.length) }
                }
                imgEye.setImageResource(R.drawable.ic_eye_off)
            }
        }
        btnDone.text = context.getString(R.string.validate)
        txtTitle.text = dialogTitle
        // Only the old-password field is used, so the new-password heading and row are hidden.
        txtNewPassHeading.visibility = View.GONE
        rlNewPass.visibility = View.GONE
        dialog.show()

        btnDone.setOnClickListener {
            // The button stays disabled while a validation is pending, which stops a second
            // request from the same dialog.
            btnDone.isEnabled = false
            // Input made only of spaces counts as empty and never reaches validate; otherwise the
            // trimmed text is sent, e.g. "  abc " becomes "abc".
            if (etOldPassword.text.toString().trim().isEmpty()) {
                btnDone.isEnabled = true
                Utils.error(context, context.getString(R.string.empty_password_warning))
            } else {
                btnDone.isEnabled = false
                viewModel.validate(
                    context,
                    cloudFile,
                    etOldPassword.text.toString().trim()
                ) { status ->
                    if (status) {
                        // onResult runs before the dialog is dismissed.
                        onResult.invoke(true)
                        dialog.dismiss()
                    } else {
                        // Re-enabled so the user can correct the password and retry.
                        btnDone.isEnabled = true
                        Utils.error(context, context.getString(R.string.incorrect_password_warning))
                    }
                }
            }
        }
        dialog.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }
    }
}
