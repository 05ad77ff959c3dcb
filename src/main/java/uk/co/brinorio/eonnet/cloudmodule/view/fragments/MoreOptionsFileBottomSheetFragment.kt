/*
 * Shows a bottom sheet of actions for one cloud file and passes the chosen action back to the
 * caller's CloudListener. The two-argument constructor supplies the file and the listener.
 * onCreate closes a sheet that has no listener, onCreateView binds the file and hides the sharing
 * rows for cold storage, and onViewCreated wires each row. Every row hands the same file to one
 * listener method and then dismisses the sheet, so the sheet carries out no action itself.
 * Failures in either setup step go to the exception logger view model instead of crashing the
 * screen.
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
import uk.co.brinorio.eonnet.databinding.FragmentMoreOptionsBottomSheetBinding
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class MoreOptionsFileBottomSheetFragment() :
    BottomSheetDialogFragment() {
    /**
     * Only the two-argument constructor sets this; reading it while unset throws, and the try
     * blocks below catch that and log it.
     */
    lateinit var cloudFile: CloudRecentFiles
    lateinit var cloudListener: CloudListener

    constructor(cloudFile: CloudRecentFiles, cloudListener: CloudListener) : this() {
        this.cloudFile = cloudFile
        this.cloudListener = cloudListener
    }

    lateinit var binding: FragmentMoreOptionsBottomSheetBinding
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment using data binding.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_more_options_bottom_sheet, container, false
        )
        // Obtained before the try block because its catch needs it; ViewModelProvider(this) scopes
        // it to this fragment.
        exceptionLoggerViewModel =
            ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)

        try {
            binding.cloudFile = cloudFile

            // storageType holds an enum position, so it is compared with Cold's ordinal. For cold
            // files the share and copy-link rows are removed from the layout and cannot be tapped,
            // although onViewCreated still sets their listeners.
            if (cloudFile.storageType == CloudType.Cold.ordinal) {
                binding.txtShare.visibility = View.GONE
                binding.txtCopyLink.visibility = View.GONE
            }

            // Lets bound expressions follow the view's lifecycle; if an earlier line in the block
            // throws, this step is skipped.
            binding.lifecycleOwner = this.viewLifecycleOwner
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this.requireContext(), e)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // A protected file shows the change-password label on the same row, and the row calls
            // cloudProtect either way.
            if (cloudFile.isProtected) {
                binding.txtProtection.text = getString(R.string.change_password_more_option)
            }

            // Each handler reports to the listener before it dismisses; the sheet never changes
            // the file.
            binding.txtRename.setOnClickListener {
                cloudListener.cloudRename(cloudFile)
                dismiss()
            }

            binding.txtProtection.setOnClickListener {
                cloudListener.cloudProtect(cloudFile)
                dismiss()
            }

            binding.txtCopy.setOnClickListener {
                cloudListener.copy(cloudFile)
                dismiss()
            }

            binding.txtCopyLink.setOnClickListener {
                cloudListener.copyLink(cloudFile)
                dismiss()
            }

            binding.txtDownload.setOnClickListener {
                cloudListener.download(cloudFile)
                dismiss()
            }

            binding.txtShare.setOnClickListener {
                cloudListener.share(cloudFile)
                dismiss()
            }

            binding.txtMove.setOnClickListener {
                cloudListener.move(cloudFile)
                dismiss()
            }

            binding.txtRemove.setOnClickListener {
                cloudListener.remove(cloudFile)
                dismiss()
            }

            binding.txtRemoveProtection.setOnClickListener {
                cloudListener.removeProtection(cloudFile)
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

    companion object {
        /** The tag the sheet is shown under, so a screen can find the one already open. */
        const val TAG = "MoreOptionsFileBottomSheetFragment"
    }
}
