/*
 * Shows a bottom sheet of actions for one cloud folder and forwards the chosen action to a
 * CloudListener. It mirrors the file sheet but has no download row. The three-argument constructor
 * stores the folder, the listener and a result callback. onCreate closes a sheet built without
 * them, onCreateView binds the folder and hides share and copy-link for cold storage, and
 * onViewCreated gives each row a handler that calls the listener and then dismisses. Exceptions
 * during setup go to the exception logger view model.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.CloudListener
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.databinding.FragmentMoreOptionsFolderBottomSheetBinding
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class MoreOptionsFolderBottomSheetFragment() :
    BottomSheetDialogFragment() {
    lateinit var cloudFolder: CloudRecentFiles
    lateinit var cloudListener: CloudListener
    /**
     * Only the three-argument constructor sets this, as it does the two fields above.
     */
    lateinit var onResult: ((CloudRecentFiles) -> Unit)

    constructor(
        cloudFolder: CloudRecentFiles,
        cloudListener: CloudListener,
        onResult: ((CloudRecentFiles) -> Unit)
    ) : this() {
        this.cloudFolder = cloudFolder
        this.cloudListener = cloudListener
        this.onResult = onResult
    }

    lateinit var binding: FragmentMoreOptionsFolderBottomSheetBinding
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment using data binding.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_more_options_folder_bottom_sheet, container, false
        )
        // Created before the try block so that the catch below can log through it.
        exceptionLoggerViewModel =
            ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)

        try {
            // Reading cloudFolder throws if no constructor set it; the catch logs the error and
            // the unbound root is still returned.
            binding.cloudFolder = cloudFolder

            // The stored storageType is an int matched against Cold's ordinal. Cold folders lose
            // the share and copy-link rows; their handlers are still attached below but cannot be
            // reached.
            if (cloudFolder.storageType == CloudType.Cold.ordinal) {
                binding.txtShare.visibility = View.GONE
                binding.txtCopyLink.visibility = View.GONE
            }

            // Ties bound data updates to the view's lifecycle rather than the fragment's, so they
            // stop when the view is destroyed.
            binding.lifecycleOwner = this.viewLifecycleOwner
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this.requireContext(), e)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // A protected folder relabels the protection row as change-password, and the same
            // cloudProtect call runs in both cases.
            if (cloudFolder.isProtected) {
                binding.txtProtection.text = getString(R.string.change_password_more_option)
            }

            // Every row passes the folder to a single listener method and then closes the sheet.
            binding.txtRename.setOnClickListener {
                cloudListener.cloudRename(cloudFolder)
                dismiss()
            }

            binding.txtProtection.setOnClickListener {
                cloudListener.cloudProtect(cloudFolder)
                dismiss()
            }

            binding.txtCopyLink.setOnClickListener {
                cloudListener.copyLink(cloudFolder)
                dismiss()
            }

            binding.txtShare.setOnClickListener {
                cloudListener.share(cloudFolder)
                dismiss()
            }

            binding.txtMove.setOnClickListener {
                cloudListener.move(cloudFolder)
                dismiss()
            }

            binding.txtCopy.setOnClickListener {
                cloudListener.copy(cloudFolder)
                dismiss()
            }

            binding.txtRemove.setOnClickListener {
                cloudListener.remove(cloudFolder)
                dismiss()
            }

            binding.txtRemoveProtection.setOnClickListener {
                cloudListener.removeProtection(cloudFolder)
                dismiss()
            }

        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this.requireContext(), e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet through the no-argument constructor after a rotation
        // or a process restore; that one has nothing to report to, so it closes.
        if (!::cloudListener.isInitialized) dismiss()
    }
}
