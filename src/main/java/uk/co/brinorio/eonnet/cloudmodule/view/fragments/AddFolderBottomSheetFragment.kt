/*
 * Shows a bottom sheet where the user names a new folder, can add a password, and hands the result
 * to a CloudListener. The listener and folderId come only through the secondary constructor, and
 * onCreate closes the sheet when the listener was never set. onViewCreated wires the close icon,
 * the create button and the password checkbox. The create button checks the input, calls
 * createFolder and clears both fields so the sheet can be used again; onDismiss clears them too.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.CloudListener
import uk.co.brinorio.eonnet.databinding.FragmentAddFolderBottomSheetFragmentBinding
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class AddFolderBottomSheetFragment() : BottomSheetDialogFragment() {

    lateinit var cloudListener: CloudListener
    /**
     * Passed unchanged as the last argument of createFolder; stays 0 when the no-argument
     * constructor is used.
     */
    var folderId: Long = 0

    constructor(cloudListener: CloudListener, folderId: Long) : this() {
        this.cloudListener = cloudListener
        this.folderId = folderId
    }

    lateinit var binding: FragmentAddFolderBottomSheetFragmentBinding
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet through the no-argument constructor after a rotation
        // or a process restore; that one has nothing to report to, so it closes.
        if (!::cloudListener.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_folder_bottom_sheet_fragment, container, false)
        // The provider is scoped to this fragment, so this logger instance lives only as long as
        // the sheet.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding.imgCrossAddFolderBottomSheet.setOnClickListener {
                cloudListener.closeFolderListener()
            }
            binding.createFolderButton.setOnClickListener {
                // The name is trimmed only for this check, so a whitespace-only name is rejected,
                // while a name such as " a " passes and reaches createFolder with its spaces.
                if (binding.folderName.text?.trim().isNullOrEmpty()) {
                    Toast.makeText(requireContext(), getString(R.string.empty_foldername_warning), Toast.LENGTH_SHORT).show()
                } else if (binding.passwordCheckbox.isChecked && binding.folderPassword.text?.trim().isNullOrEmpty()) {
                    Toast.makeText(requireContext(), getString(R.string.empty_folderpass_warning), Toast.LENGTH_SHORT).show()
                } else {
                    if (binding.passwordCheckbox.isChecked) {
                        // The flag is 1 when the checkbox is ticked, and the password is trimmed
                        // before it is sent; the unticked branch sends 0 and an empty password.
                        cloudListener.createFolder(binding.folderName.text.toString(), 1, binding.folderPassword.text?.trim().toString(), folderId)
                    } else {
                        cloudListener.createFolder(binding.folderName.text.toString(), 0, "", folderId)
                    }
                    binding.folderName.text?.clear()
                    binding.folderPassword.text?.clear()
                }
            }
            // The password field is visible only while the box is ticked.
            binding.passwordCheckbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding.folderPasswordlayout.visibility = View.VISIBLE
                } else {
                    binding.folderPasswordlayout.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown while the listeners are being set are logged here; the click
            // handlers run later, outside this try block.
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding.folderName.text?.clear()
        binding.folderPassword.text?.clear()
    }

}
