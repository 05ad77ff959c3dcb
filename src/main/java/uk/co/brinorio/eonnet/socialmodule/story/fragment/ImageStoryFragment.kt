/*
 * Handles the photo step of story creation with CameraX. While resumed, it binds a 16:9 preview
 * and one shared ImageCapture to the view lifecycle, and on pause it unbinds everything. A shutter
 * tap saves a JPEG named by the current time into VideoStoryFragment's output directory, and a
 * gallery pick resolves its content URI to a file path. Either path goes to CreateStoryActivity's
 * preview with the IMAGE ordinal, so the fragment has to be hosted by that activity.
 */
package uk.co.brinorio.eonnet.socialmodule.story.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FragmentImageStoryBinding
import uk.co.brinorio.eonnet.helpers.StoryType
import uk.co.brinorio.eonnet.socialmodule.story.activities.CreateStoryActivity
import uk.co.brinorio.eonnet.utils.FilePathUtil
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

/**
 * Image tab of story creation: takes a photo with the camera (flash, front or back lens) or picks
 * one from the gallery, and hands its path to the story preview.
 */
class ImageStoryFragment : Fragment() {
    val TAG = "ImageStoryScreen"
    lateinit var binding: FragmentImageStoryBinding
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * A single ImageCapture is kept across rebinds, so the flash mode set by the checkbox survives
     * a lens switch. Minimize-latency mode favours capture speed over image quality.
     */
    private val imageCapture: ImageCapture = ImageCapture.Builder()
        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        .build()

    /**
     * Registered as a field so it exists before the fragment starts, as the result API requires. A
     * cancelled pick gives a null URI and does nothing.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { pickedUri ->
                goToPreview(FilePathUtil.getPath(requireContext(), pickedUri).toString())
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_story, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exceptionLoggerViewModel = ViewModelProvider(this)[ExceptionLoggerViewModel::class.java]
        try {
            binding.imgClickPhoto.setOnClickListener {
                takePhoto()
            }
            binding.imgGallery.setOnClickListener {
                imagePickerLauncher.launch("image/*")
            }
            // A switch rebinds the camera at once. If the device lacks that lens, the bind throws
            // inside startCamera's listener and is only logged.
            binding.imgSwitchCamera.setOnCheckedChangeListener { _, isChecked ->
                cameraSelector =
                    if (isChecked) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
                startCamera(requireContext())
            }
            binding.cbFlash.setOnCheckedChangeListener { _, isChecked ->
                imageCapture.flashMode =
                    if (isChecked) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
            }
            binding.imgBackArrow.setOnClickListener {
                requireActivity().finish()
            }
            // Back, like the arrow, closes the whole activity rather than leaving this fragment.
            // Because the callback is tied to viewLifecycleOwner, it is removed along with the
            // view.
            val backPressCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
    }

    /**
     * Binding here and unbinding in onPause frees the camera whenever this screen is not in front.
     */
    override fun onResume() {
        super.onResume()
        startCamera(requireContext())
    }

    override fun onPause() {
        super.onPause()
        cameraProvider?.unbindAll()
    }

    private fun startCamera(context: Context) {
        try {
            // A new Preview is built on each call and attached to the current viewfinder surface.
            val preview = Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                .build()
                .apply { setSurfaceProvider(binding.viewFinder.surfaceProvider) }
            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
            // The provider may not be ready yet, so the binding runs in a listener on the main
            // thread once the future completes.
            cameraProviderFuture.addListener({
                try {
                    val provider = cameraProviderFuture.get()
                    cameraProvider = provider
                    // Drops every earlier binding, including the same ImageCapture, so it can be
                    // bound again with the current selector.
                    provider.unbindAll()
                    camera = provider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageCapture)
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e)
                }
            }, ContextCompat.getMainExecutor(context))
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
    }

    private fun takePhoto() {
        // Millisecond timestamps keep names apart, and Locale.US keeps the digits ASCII. For
        // example, a shot at 14:03:07.250 gives a name ending in -14-03-07-250.jpg.
        val photoFile = File(
            VideoStoryFragment.getOutputDirectory(),
            SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(System.currentTimeMillis()) + PHOTO_EXTENSION
        )
        val options = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture.takePicture(
            options,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                // Runs on the main executor, so moving to the preview happens on the UI thread.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    goToPreview(photoFile.absolutePath)
                }

                // A failed capture is logged only: the user stays on the camera screen and no
                // preview opens.
                override fun onError(exception: ImageCaptureException) {
                    exceptionLoggerViewModel.sendExceptionLogs(requireContext(), exception)
                }
            })
    }

    private fun goToPreview(path: String) {
        (requireActivity() as CreateStoryActivity).goToStoryPreview(path, StoryType.IMAGE.ordinal)
    }

    companion object {
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION = ".jpg"
    }
}
