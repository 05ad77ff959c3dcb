/*
 * Records a short story video with CameraX while the user holds a capture button, or lets the user
 * pick an existing video of at most 60 seconds, and passes the resulting path to the hosting
 * CreateStoryActivity for preview. onCreateView inflates the binding, and onViewCreated wires the
 * listeners and posts startCamera, which binds preview and video capture to the view lifecycle
 * once the camera provider is ready. Holding the button for one second starts a 15-second
 * countdown and the recording. Releasing the button, or the countdown finishing, stops it, and the
 * save callback navigates. While recording, swiping in the parent StoryCreateFragment's pager is
 * turned off; onPause unbinds the camera and onResume binds it again.
 */
package uk.co.brinorio.eonnet.socialmodule.story.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors
import timber.log.Timber
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FragmentVideoStoryBinding
import uk.co.brinorio.eonnet.helpers.AudioFocusManager
import uk.co.brinorio.eonnet.helpers.StoryType
import uk.co.brinorio.eonnet.socialmodule.story.activities.CreateStoryActivity
import uk.co.brinorio.eonnet.utils.FilePathUtil
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class VideoStoryFragment : Fragment() {
    val TAG = "VideoStoryScreen"
    /**
     * Only sets the starting cameraSelector; toggleCamera replaces the selector directly and
     * leaves this field unchanged.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Single background thread on which VideoCapture delivers its saved and error callbacks, which
     * is why those callbacks post their UI work to the main thread.
     */
    private val executor = Executors.newSingleThreadExecutor()
    lateinit var audioFocusManager: AudioFocusManager
    private var isRecording = false
    /**
     * startCamera binds with whatever selector is current, so swapping it in toggleCamera takes
     * effect on the next bind.
     */
    var cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
    /**
     * Set only after bindToLifecycle succeeds; until then the safe calls in toggleFlash do
     * nothing.
     */
    private var camera: Camera? = null
    private lateinit var viewFinder: PreviewView
    lateinit var binding: FragmentVideoStoryBinding
    /**
     * Rebuilt on every startCamera call, so startRecording and stopRecording need startCamera to
     * have run first.
     */
    private lateinit var videoCapture: VideoCapture
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Assigned only inside the provider-future listener; mStopCamera reads it unguarded and relies
     * on its catch if onPause comes before that.
     */
    lateinit var cameraProvider: ProcessCameraProvider

    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    companion object {
        /**
         * Includes milliseconds, so two recordings started within the same second still get
         * distinct names.
         */
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val VIDEO_EXTENSION = ".mp4"
        /**
         * Formats the current time with the given pattern and appends the extension.
         * startRecording passes an already formatted name made only of digits and hyphens; it has
         * no pattern letters, so it comes through unchanged.
         */
        private fun createFile(baseFolder: File, format: String, extension: String) =
            File(baseFolder, SimpleDateFormat(format, Locale.US)
                .format(System.currentTimeMillis()) + extension)

        /**
         * Builds an EonNet folder under the app-specific external files directory, creating
         * missing parents. The mkdirs result is not checked.
         */
        fun getOutputDirectory(): File {
            val mediaDir = File("${ApplicationContext.instance.getExternalFilesDir(null)?.absolutePath}/EonNet/")
            if (!mediaDir.exists()) {
                mediaDir.mkdirs()
            }
            return mediaDir
        }
    }

    /**
     * Registered as a field because the Activity Result API requires registration before the
     * fragment starts. A null uri, as when the picker is cancelled, does nothing.
     */
    private val videoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { pickedUri ->
                val duration = getVideoDuration(pickedUri)
                // Duration is in milliseconds: 45000 passes and 61000 shows the toast. Metadata
                // with no duration reads as 0 and passes.
                if (duration <= 60 * 1000) {
                    (requireActivity() as CreateStoryActivity).goToStoryPreview(
                        FilePathUtil.getPath(requireContext(), pickedUri).toString(),
                        StoryType.VIDEO.ordinal
                    )
                } else {
                    Toast.makeText(requireContext(), "Video must be 60 seconds or less", Toast.LENGTH_SHORT).show()
                }
            }
        }

    private lateinit var outputDirectory: File
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Obtained before the try block so the catch can always log through it.
        exceptionLoggerViewModel = ViewModelProvider(this)[ExceptionLoggerViewModel::class.java]
        try {
            // Keeps the display on while the camera screen is open.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            audioFocusManager = AudioFocusManager(requireContext())
            outputDirectory = getOutputDirectory()
            // Posting waits for layout so that tvVideo has an attached display; startCamera reads
            // display.rotation from it.
            viewFinder.post {
                // Bind the camera use cases after the view is laid out
                startCamera(requireContext())
            }
            binding.imgGallery.setOnClickListener {
                pickVideo()
            }
            binding.imgSwitchCamera.setOnCheckedChangeListener { _, isChecked ->
                toggleCamera(isChecked)
            }
            binding.cbFlash.setOnCheckedChangeListener { _, isChecked ->
                toggleFlash(isChecked)
            }
            binding.imgBackArrow.setOnClickListener {
                requireActivity().finish()
            }
            val handler = Handler(Looper.getMainLooper())

            // A press schedules runnable 1000 ms later, so a tap released sooner removes it and
            // nothing is recorded. On every release, though, stopRecording and the countdown
            // cancel still run.
            binding.imgClickVideo.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        handler.postDelayed(runnable, 1000)
                        return true // Consume the event
                    } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                        handler.removeCallbacks(runnable)
                        stopRecording() // Stop recording when touch is released
                        videoCountDown.cancel()
                        return true // Consume the event
                    }
                    // Other actions, such as moves, are not consumed.
                    return false
                }
            })
            val backPressCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
            // Tied to viewLifecycleOwner so the callback is removed when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
    }

    /**
     * Reads the duration metadata as a millisecond string. The retriever is released in finally
     * even if extraction throws, and missing metadata yields 0. A failing setDataSource throws out
     * of this method, because it sits outside the try.
     */
    private fun getVideoDuration(mediaUri: Uri): Long {
        val retriever = MediaMetadataRetriever().apply {
            setDataSource(requireContext(), mediaUri)
        }

        val durationString = try {
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } finally {
            retriever.release()
        }
        return (durationString?.toLong() ?: 0)
    }

    private fun pickVideo() {
        // The MIME filter limits the picker to video content.
        videoPickerLauncher.launch("video/*")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewFinder must be set here because onViewCreated posts to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_story, container, false)
        viewFinder = binding.tvVideo
        return binding.root
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun startCamera(context: Context) {
        try {
            cameraProviderFuture = ProcessCameraProvider.getInstance(context)
            val videoCaptureBuilder = VideoCapture.Builder().apply {
                setTargetRotation(binding.tvVideo.display.rotation)
            }.setCameraSelector(cameraSelector)
            // This is the use case that startRecording and stopRecording operate on.
            videoCapture = VideoCapture.Builder().build()

            // 16:9 preview rendered into tvVideo with the display's current rotation.
            val preview = Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                .setTargetRotation(binding.tvVideo.display.rotation)
                .build()
                .apply {
                    setSurfaceProvider(binding.tvVideo.surfaceProvider)
                }

            // Runs on the main executor once the provider resolves. unbindAll first clears use
            // cases from an earlier bind (onViewCreated and onResume both call startCamera). The
            // torch is then reapplied from the checkbox, because each bind yields a new camera.
            cameraProviderFuture.addListener({
                cameraProvider = cameraProviderFuture.get()
                try {
                    cameraProvider.unbindAll()
                    this.camera = cameraProvider.bindToLifecycle(
                        viewLifecycleOwner,
                        cameraSelector,
                        preview,
                        videoCapture
                    )
                    this.camera?.cameraControl?.enableTorch(binding.cbFlash.isChecked)
                } catch (e: Exception) {
                    Timber.e(e)
                    exceptionLoggerViewModel.sendExceptionLogs(context, e)
                }
            }, ContextCompat.getMainExecutor(context))
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }


    }

    /**
     * Posted by the capture button's touch listener after a one-second hold. It starts the
     * countdown before recording so progress begins immediately.
     */
    val runnable = Runnable {
        Timber.i("Clicktouch & hold was long")
        videoCountDown.start()
        try {
            startRecording()
        } catch (e: IOException) {
            Timber.i("nullProblem ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Drives the button's progress: onTick increments it before drawing, so starting from 1 the
     * shown values are 2, 3, 4 and so on.
     */
    var videoSeconds = 1

    @SuppressLint("MissingPermission")
    private fun startRecording() {
        // Assumes the parent is StoryCreateFragment; the cast throws otherwise. Pager swiping is
        // turned off so a swipe cannot leave the page mid-recording.
        val storyCreateFragment = parentFragment as StoryCreateFragment
        storyCreateFragment.binding.vpCreateStory.isUserInputEnabled = false
        var videoName = SimpleDateFormat(
            FILENAME_FORMAT,
            Locale.US
        ).format(System.currentTimeMillis())
        var videoFile = createFile(outputDirectory, videoName, VIDEO_EXTENSION)
        val options = VideoCapture.OutputFileOptions.Builder(videoFile).build()

        // Without RECORD_AUDIO it restores pager swiping and returns without recording.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            storyCreateFragment.binding.vpCreateStory.isUserInputEnabled = true
            return
        }
        // Focus is held for the recording and released in both callbacks below.
        audioFocusManager.requestAudioFocus()



        // Either onVideoSaved or onError is called on executor once stopRecording ends the
        // capture.
        videoCapture.startRecording(
            options,
            executor,
            object : VideoCapture.OnVideoSavedCallback {
                override fun onVideoSaved(outputFileResults: VideoCapture.OutputFileResults) {
                    audioFocusManager.releaseAudioFocus()
                    Timber.d(TAG + " " + outputFileResults)
                    // Navigation runs on the main thread; this callback runs on the executor.
                    activity?.runOnUiThread {
                        (activity as? CreateStoryActivity)?.goToStoryPreview(
                            outputFileResults.savedUri.toString(),
                            StoryType.VIDEO.ordinal
                        )
                    }

                    // Reset off the main thread; only the progress view update is posted to the
                    // main looper.
                    videoSeconds = 1
                    Handler(Looper.getMainLooper()).post {
                        binding.imgClickVideo.progress = 0f
                    }
                }

                override fun onError(
                    videoCaptureError: Int,
                    message: String,
                    cause: Throwable?
                ) {
                    audioFocusManager.releaseAudioFocus()
                    Timber.e(cause, "%s %s", TAG, message)
                    videoSeconds = 1
                    // The error path also cancels the countdown so onFinish does not call
                    // stopRecording later.
                    Handler(Looper.getMainLooper()).post {
                        videoCountDown.cancel()
                        binding.imgClickVideo.progress = 0f
                        context?.let {
                            Toast.makeText(it, "Video recording failed", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        )
    }

    /**
     * Checked selects the front camera and unchecked the back. startCamera then rebinds with the
     * new selector.
     */
    fun toggleCamera(cameraFlag: Boolean) {
        cameraSelector = if (cameraFlag) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }
        // Unbinds only once cameraProvider is set; startCamera unbinds again when the provider is ready.
        if (::cameraProvider.isInitialized) cameraProvider.unbindAll()
        startCamera(requireContext())
    }

    /**
     * Only has an effect once a camera is bound; startCamera reapplies the checkbox state on each
     * bind.
     */
    private fun toggleFlash(flashFlag: Boolean) {
        camera?.cameraControl?.enableTorch(flashFlag)
    }

    /**
     * Ticks about once a second for 15 seconds; onFinish stops the recording, so a held button
     * records for about 15 seconds at most.
     */
    var videoCountDown: CountDownTimer = object : CountDownTimer(15000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            videoSeconds++
            var videoRecordingProgress = (videoSeconds * 1.0f)
            Timber.d("videoRecordingProgress $videoRecordingProgress")
            binding.imgClickVideo.setProgressWithAnimation(videoRecordingProgress)
        }

        override fun onFinish() {

            stopRecording()


        }
    }

    /**
     * Also called on every button release, including taps that never started recording. Any
     * exception, such as an uninitialized videoCapture, is logged rather than thrown, and the
     * pager is re-enabled only when stopRecording does not throw.
     */
    internal fun stopRecording() {
        binding.imgClickVideo.progress = 0f
        videoSeconds = 0
        try {
            videoCapture.stopRecording()
            val storyCreateFragment = parentFragment as StoryCreateFragment
            storyCreateFragment.binding.vpCreateStory.isUserInputEnabled = true
        } catch (e: Exception) {
            Timber.e(e.message)
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }

    }

    /**
     * Returns the default Camera2-backed configuration.
     */
    fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()

    }

    /**
     * Releasing the camera here frees it while the fragment is not in front.
     */
    override fun onPause() {
        super.onPause()
        mStopCamera()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds after returning; on first display this runs alongside the posted startCamera,
        // and unbindAll in the listener keeps only the latest binding.
        startCamera(requireContext())
    }

    /**
     * Errors, including an unset cameraProvider, go to the exception logger instead of crashing
     * onPause.
     */
    private fun mStopCamera() {
        try {
            cameraProvider.unbindAll()
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
    }
}
