/*
 * Handles the boolean result of a file-protect request from the hot storage fragment. On true, it
 * shows a success message, dismisses the given dialog and refreshes the fragment's view model. On
 * false, it shows a wrong-password error and leaves the dialog open.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.fragments

import android.app.Dialog
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.utils.Utils

class FileProtectResultCallback(
    private val fragment: CloudHotStorageFragment,
    private val changePasswordDialog: Dialog
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            Utils.success(
                fragment.requireContext(),
                fragment.getString(R.string.file_protect_success_message)
            )
            changePasswordDialog.dismiss()
            fragment.viewModel.refresh(fragment.requireContext())
        } else {
            Utils.error(
                fragment.requireContext(),
                fragment.getString(R.string.wrong_password_message)
            )
        }    }
}
