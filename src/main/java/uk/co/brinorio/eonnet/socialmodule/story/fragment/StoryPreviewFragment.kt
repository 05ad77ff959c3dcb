/*
 * Shows a preview of an image or video picked for a story and hands the story's upload to a
 * background WorkManager job. The arguments give the file URL and the story type, and
 * onViewCreated uses them to load the image with Glide or to build an ExoPlayer. The upload button
 * fills the static StoryUploadParams and passes them to the host activity's view model, then
 * enqueues StoryUploadWorker if a network is present. A dialog that cannot be dismissed by tapping
 * outside tracks the worker through the static LiveData storyUploadStatus and uploadPercentage,
 * which both this fragment and the worker read and write. On success the activity finishes after
 * two seconds; on failure the status is reset so the user can retry.
 */
package uk.co.brinorio.eonnet.socialmodule.story.fragment

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import java.util.UUID

import timber.log.Timber

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FileUploadDialogBinding
import uk.co.brinorio.eonnet.databinding.FragmentStoryPreviewBinding
import uk.co.brinorio.eonnet.helpers.AudioFocusManager
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.FileUploadType
import uk.co.brinorio.eonnet.helpers.StoryType
import uk.co.brinorio.eonnet.helpers.StoryUploadFlag
import uk.co.brinorio.eonnet.socialmodule.story.activities.CreateStoryActivity
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUploadParams
import uk.co.brinorio.eonnet.socialmodule.story.service.StoryUploadWorker
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

/**
 * Registered as a listener on the player in initializePlayer, so it receives end-of-media and
 * playing-state callbacks.
 */
class StoryPreviewFragment : Fragment(), Player.EventListener {

    lateinit var binding: FragmentStoryPreviewBinding
    private lateinit var alertDialog: AlertDialog.Builder
    /**
     * Assigned only in setProgressDialog; the cancel and success handlers dismiss it, so they rely
     * on that method having run first.
     */
    lateinit var dialog: AlertDialog
    /**
     * Stays null for image stories and after onDestroyView, so every use goes through a null-safe
     * call.
     */
    private var simpleExoplayer: SimpleExoPlayer? = null
    lateinit var audioFocusManager: AudioFocusManager


    /**
     * Holds a StoryType ordinal and is compared with IMAGE.ordinal and VIDEO.ordinal, so
     * reordering that enum changes what a stored value means. It is also sent as a string in the
     * upload params.
     */
    var storyType = 1

    /**
     * Lazy, so requireContext runs only when the first media source is built, while the fragment
     * is attached.
     */
    private val dataSourceFactory by lazy {
        DefaultDataSourceFactory(
            requireContext(),
            "exoplayer-sample"
        )
    }

    val TAG = "StoryPreviewFragment"

    /**
     * Read from the arguments and may be null; uploadStory uses !! on it and throws if it is
     * missing.
     */
    var fileUrl: String? = null


    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel


    companion object {
        /**
         * These companion fields are static, so one params object is shared by every instance of
         * this fragment and each upload overwrites its fields. Reading mediaUrls before
         * uploadStory has set it throws.
         */
        var storyUploadParams = StoryUploadParams()
        lateinit var mediaUrls: List<String>

        const val STORY_URL = "storyUrl"
        const val STORY_TYPE = "storyType"
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_story_preview,
            container, false
        )

        // Created per view and used only by onIsPlayingChanged.
        audioFocusManager = AudioFocusManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        exceptionLoggerViewModel =
            ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)

        // Setup runs inside one try block, so an early exception also skips wiring the upload
        // button; the exception goes to the logger view model instead of crashing.
        try {
            fileUrl = arguments?.getString(STORY_URL)
            // getInt returns a primitive, so !! can only fail when arguments is null, and the
            // resulting exception is caught below.
            storyType = arguments?.getInt(STORY_TYPE, 1)!!

            // A type matching neither ordinal leaves both preview views hidden.
            if (storyType == StoryType.IMAGE.ordinal) {
                binding.imgStoryPreview.visibility = View.VISIBLE
                Glide.with(requireContext()).load(fileUrl).into(binding.imgStoryPreview)

            } else if (storyType == StoryType.VIDEO.ordinal) {
                binding.exoStoryVideoPreview.visibility = View.VISIBLE
                fileUrl?.let { initializePlayer(it) }
            }

            binding.txtUploadStory.setOnClickListener {
                uploadStory()
            }

        } catch (e: Exception) {

            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)

        }
    }

    /**
     * Reads METADATA_KEY_DURATION (milliseconds) as text and parses it, so "12345" gives 12345,
     * while a missing or non-numeric value gives 0. The retriever is released in finally, but a
     * setDataSource exception still reaches the caller.
     */
    fun getMediaDuration(filePath: String): Long {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(
                context, Uri.parse(filePath))
            val time =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            return time?.toLongOrNull() ?: 0
        } finally {
            mediaMetadataRetriever.release()
        }
    }


    fun uploadStory() {
        // Pauses the preview so it does not keep playing behind the progress dialog.
        simpleExoplayer?.playWhenReady = false
        simpleExoplayer?.playbackState

        val loggedInUserId =
            SharedPreference.getStringSharedPref(
                requireContext(),
                "User_Login_Info",
                "LoggedInUserId"
            )
        // The same stored login id is used as both userId and ownerId.
        storyUploadParams.userId = loggedInUserId
        storyUploadParams.ownerId = loggedInUserId
        storyUploadParams.type = storyType.toString()
        storyUploadParams.deviceInfo = Utils.getDeviceInfo(requireContext())

        // A single-element list holding the previewed file.
        mediaUrls = listOf(fileUrl!!)
        storyUploadParams.hashTags = ""
        // Images get a fixed "5000". Videos take the length read from the file's metadata, or 0 if
        // it cannot be read.
        storyUploadParams.duration = if (storyType == StoryType.IMAGE.ordinal) {
            "5000"
        } else {
            getMediaDuration(fileUrl!!).toString()
        }

        (requireActivity() as CreateStoryActivity).createStoryActivityViewModel.storyUploadParams =
            storyUploadParams

        // This check only decides whether to show the dialog or a toast; the queued work carries
        // its own CONNECTED constraint as well.
        if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
            // startUploading runs first, so the work is already queued before the dialog is built.
            setProgressDialog(startUploading())
        } else {
            Utils.showToast(
                requireContext(),
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon)
        }

    }

    /**
     * The CONNECTED constraint makes WorkManager hold the request until a network is available.
     * The random UUID tag is unique per request, and the request is returned so its id can be
     * cancelled later.
     */
    fun startUploading(): WorkRequest {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val uuid = UUID.randomUUID()

        val uploadRequest = OneTimeWorkRequestBuilder<StoryUploadWorker>()
            .setConstraints(constraints)
            .addTag(uuid.toString())
            .build()

        WorkManager.getInstance(requireContext())
            .enqueue(uploadRequest)

        return uploadRequest
    }

    private fun setProgressDialog(wr: WorkRequest) {
        // A var so that retry can replace it; the cancel, success and failure handlers then cancel
        // whichever request is newest.
        var workRequest: WorkRequest = wr
        alertDialog = AlertDialog.Builder(requireContext())
        val dialogBinding: FileUploadDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.file_upload_dialog, null, false
        )

        val pbFileUpload = dialogBinding.pbFileUpload
        val txtFileUploadPercentage = dialogBinding.txtFileUploadPercentage
        val txtUploadTitle = dialogBinding.txtUploadTitle
        val btCancelUpload = dialogBinding.btCancelUpload
        val btRetryUpload = dialogBinding.btRetryUpload

        // Cancels the queued work and the worker's in-flight call, if any, then sets the shared
        // status to RESET so no observer acts on a stale value.
        btCancelUpload.setOnClickListener {
            WorkManager.getInstance(requireContext())
                .cancelWorkById(workRequest.id)
            dialog.dismiss()
            StoryUploadWorker.fileUploadCall?.cancel()
            StoryUploadWorker.storyUploadStatus.value = StoryUploadFlag.RESET
        }

        // Queues a fresh request, tracks it in workRequest and switches the dialog back to the
        // uploading state.
        btRetryUpload.setOnClickListener {
            if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
                workRequest = startUploading()
                dialogBinding.fileUploadStatus = StoryUploadFlag.UPLOADING
            } else {
                Utils.showToast(
                    it.context,
                    getString(R.string.noInternetConnection),
                    R.color.colorRed,
                    R.drawable.ic_cross_icon
                )
            }
        }

        txtUploadTitle.text = getString(R.string.story_uploading_dialog_title)
        alertDialog.setView(dialogBinding.root)
        // Not cancellable, so only the buttons or the status handlers below can close it.
        alertDialog.setCancelable(false)
        dialog = alertDialog.create()
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        dialog.show()

        // Set after show, and executePendingBindings applies them at once instead of on the next
        // frame.
        dialogBinding.fileUploadType = FileUploadType.STORY_FILE_UPLOAD
        dialogBinding.fileUploadStatus = StoryUploadFlag.UPLOADING
        dialogBinding.executePendingBindings()

        // The status is static LiveData shared with the worker. Observers are tied to the view
        // lifecycle and replaced per dialog; each branch still checks isAdded before calling
        // requireContext or requireActivity.
        StoryUploadWorker.storyUploadStatus.removeObservers(viewLifecycleOwner)
        // On SUCCESS the tick animation plays, and after 2000 ms the activity is flagged, the
        // shared LiveData is reset so a later observer does not replay SUCCESS, the work is
        // cancelled, and the activity finishes. The isAdded check guards against the fragment
        // being detached during that delay.
        StoryUploadWorker.storyUploadStatus.observe(viewLifecycleOwner, Observer {
            try {
                if (it == StoryUploadFlag.SUCCESS) {
                    dialogBinding.fileUploadStatus = StoryUploadFlag.SUCCESS
                    dialogBinding.lavUploadSuccess.setAnimation(R.raw.success_tick)
                    dialogBinding.lavUploadSuccess.playAnimation()

                    val handler = Handler(Looper.getMainLooper())

                    handler.postDelayed({
                        if (isAdded) {
                            (parentFragment?.requireContext() as CreateStoryActivity).storyUploaded =
                                true
                            StoryUploadWorker.storyUploadStatus.value = StoryUploadFlag.RESET
                            StoryUploadWorker.uploadPercentage.value = 0
                            WorkManager
                                .getInstance(requireContext())
                                .cancelWorkById(workRequest.id)
                            dialog.dismiss()
                            requireActivity().finish()
                        }
                    }, 2000)

                } else if (it == StoryUploadFlag.FAIL) {
                    // On FAIL the dialog stays open for retry or cancel. The status goes back to
                    // RESET 100 ms later so a retry starts clean, and the failed request is
                    // cancelled.
                    if (isAdded) {
                        StoryUploadWorker.uploadPercentage.value = 0
                        dialogBinding.fileUploadStatus = StoryUploadFlag.FAIL
                        dialogBinding.lavUploadSuccess.setAnimation(R.raw.upload_fail)
                        dialogBinding.lavUploadSuccess.playAnimation()

                        Handler(Looper.getMainLooper()).postDelayed({
                            StoryUploadWorker.storyUploadStatus.value = StoryUploadFlag.RESET
                        }, 100)

                        WorkManager
                            .getInstance(requireActivity())
                            .cancelWorkById(workRequest.id)
                    }
                } else if (it == StoryUploadFlag.CANCEL) {
                    if (isAdded) {
                        WorkManager
                            .getInstance(requireContext())
                            .cancelWorkById(workRequest.id)
                    }
                }
            } catch (e: java.lang.Exception) {
                // Errors are only logged, and the dialog stays in its current state.
                Timber.tag(TAG).e("" + e.message)
            }
        })

        StoryUploadWorker.uploadPercentage.removeObservers(viewLifecycleOwner)
        // Each emitted percentage goes to the progress bar and the label, so 42 is shown as "42
        // %".
        StoryUploadWorker.uploadPercentage.observe(viewLifecycleOwner, Observer {
            pbFileUpload.progress = it
            txtFileUploadPercentage.text = "$it %"
        })
    }


    /**
     * Builds and prepares the player, attaches it to the view, and autoplays from the start. The
     * play/pause button flips playWhenReady and its icon, while a tap on flController only shows
     * the icon again and fades it.
     */
    private fun initializePlayer(videoUrl: String) {

        simpleExoplayer = SimpleExoPlayer.Builder(requireContext()).build()
        preparePlayer(videoUrl)

        binding.exoStoryVideoPreview.player = simpleExoplayer
        binding.exoStoryVideoPreview.setShutterBackgroundColor(Color.BLACK)
        simpleExoplayer?.seekTo(0)
        simpleExoplayer?.playWhenReady = true
        simpleExoplayer?.addListener(this)
        binding.flController.setOnClickListener(videoViewClickListener)
        binding.imgPreviewPlayPause.setImageResource(R.drawable.ic_pause_circle)
        binding.imgPreviewPlayPause.setOnClickListener {
            simpleExoplayer?.let { player ->
                if (player.isPlaying) {
                    binding.imgPreviewPlayPause.setImageResource(R.drawable.ic_play_circle)
                    simpleExoplayer?.playWhenReady = false
                    player.playbackState
                    togglePlayer()

                } else {
                    binding.imgPreviewPlayPause.setImageResource(R.drawable.ic_pause_circle)
                    player.playWhenReady = true
                    player.playbackState
                    togglePlayer()
                }
            }
        }
    }

    /**
     * A progressive source reads the single file at the URI through the lazy data source factory.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri)
    }

    private fun preparePlayer(videoUrl: String) {
        val uri = Uri.parse(videoUrl)
        val mediaSource = buildMediaSource(uri)
        simpleExoplayer?.prepare(mediaSource)
    }

    /**
     * Rewinds to the start when playback ends.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        if (playbackState == Player.STATE_ENDED) {

            // Go to the staring point of video when it ends
            simpleExoplayer?.seekTo(0)

        }
    }

    /**
     * Focus is requested when playback actually starts and released whenever it stops, which also
     * covers pause, buffering and end of media.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            audioFocusManager.requestAudioFocus()
        } else {
            audioFocusManager.releaseAudioFocus()
        }

    }

    override fun onStop() {
        super.onStop()
        // Only stops playback here; release waits until onDestroyView.
        simpleExoplayer?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the field turns later toggles and uploadStory's pause into no-ops.
        simpleExoplayer?.release()
        simpleExoplayer = null
    }

    private val videoViewClickListener = View.OnClickListener {
        togglePlayer()
    }

    /**
     * Makes the play/pause icon fully visible. If the video is playing, the icon fades out over
     * 600 ms after a 1000 ms delay; while paused it stays shown.
     */
    private fun togglePlayer() {
        simpleExoplayer?.let {
            binding.imgPreviewPlayPause.visibility = View.VISIBLE

            binding.imgPreviewPlayPause.alpha = 1f
            if (it.isPlaying) {
                requireView().findViewById<ImageView>(R.id.imgPreviewPlayPause).animate()
                    .alpha(0f).setDuration(600).startDelay = 1000
            }
        }
    }
}
