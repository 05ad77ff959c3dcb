/*
 * Shows a bottom sheet with four file-category rows and reports the tapped category through the
 * onResult callback before closing. onCreateView only inflates the layout and fetches the
 * exception logger. onViewCreated wires the rows and sends any setup failure to that logger.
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
import uk.co.brinorio.eonnet.cloudmodule.model.CloudFileType
import uk.co.brinorio.eonnet.databinding.FragmentSelectFileBottomsheetBinding
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

/**
 * The empty-lambda default gives the class a no-argument constructor, so a sheet that the system
 * re-creates still opens, but tapping a row only closes it.
 */
class SelectFileBottomSheetFragment(var onResult: ((CloudFileType) -> Unit) = {}) :
    BottomSheetDialogFragment() {
    lateinit var binding: FragmentSelectFileBottomsheetBinding
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment using data binding.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_select_file_bottomsheet, container, false
        )
        exceptionLoggerViewModel =
                ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // The image, video and audio rows map to their matching CloudFileType, and the
            // callback runs before dismiss.
            binding.llImageSelector.setOnClickListener {
                onResult.invoke(CloudFileType.Image)
                dismiss()
            }

            binding.llVideoSelector.setOnClickListener {
                onResult.invoke(CloudFileType.Video)
                dismiss()
            }

            binding.llAudioSelector.setOnClickListener {
                onResult.invoke(CloudFileType.Audio)
                dismiss()
            }

            // The documents row maps to Other, so any non-media choice arrives as that category.
            binding.llDocsSelector.setOnClickListener {
                onResult.invoke(CloudFileType.Other)
                dismiss()
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this.requireContext(), e)
        }

    }

    // Unlike the more-options sheets, this one has no missing-listener check, because onResult
    // always has a value.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
