/*
 * Fragment inside SelectMediaActivity that records audio for a new post. It reads the media type
 * from the activity's intent and sets the title text in the activity's layout. For AUDIO it shows
 * the recorder panel and wires two buttons: one cycles through start, pause and resume based on
 * RecorderViewModel.recorderState, and the other stops and closes the activity. Each action calls
 * the view model, requests or releases audio focus, stores the new state, and updates the button
 * icon and whether the stop button is enabled. Leaving the screen while recording stops it and
 * clears the selected file path.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.floatingactionbutton.FloatingActionButton
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FragmentAddPostAudioRecordingBinding
import uk.co.brinorio.eonnet.helpers.AudioFocusManager
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.helpers.RecorderState
import uk.co.brinorio.eonnet.socialmodule.post.activities.SelectMediaActivity
import uk.co.brinorio.eonnet.socialmodule.post.recorder.RecorderRepository
import uk.co.brinorio.eonnet.socialmodule.post.recorder.RecorderViewModel
import uk.co.brinorio.eonnet.socialmodule.post.recorder.RecorderViewModelProvider
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class AddPostAudioRecording : Fragment() {
    lateinit var addPostAudioRecordingBinding: FragmentAddPostAudioRecordingBinding
    lateinit var galleryItemType: PostTypes
    lateinit var viewModel: RecorderViewModel
    lateinit var audioFocusManager: AudioFocusManager
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        addPostAudioRecordingBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_add_post_audio_recording,
            container,
            false
        )
        // The intent must carry a PostTypes under mediaType; if it is absent, the cast of null
        // fails and view creation throws.
        galleryItemType =
            requireActivity().intent.getSerializableExtra("mediaType") as PostTypes
        requireActivity().findViewById<TextView>(R.id.txtSelectMediaTitle)
            .setText(
                if (galleryItemType == PostTypes.VIDEO) getString(R.string.record_video) else getString(
                    R.string.record_audio
                )
            )
        return addPostAudioRecordingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the try block so the catch block can log any failure raised during setup.
        exceptionLoggerViewModel =
            ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            // Scoped to this fragment and built through a factory that holds the
            // RecorderRepository singleton.
            viewModel = ViewModelProvider(
                this,
                RecorderViewModelProvider(RecorderRepository.getInstance())
            ).get(RecorderViewModel::class.java)
            (requireActivity() as SelectMediaActivity).findViewById<TextView>(R.id.txtFolderTitle).visibility =
                View.GONE
            audioFocusManager = AudioFocusManager(requireContext())
            // Only AUDIO shows the recorder panel and hooks up the buttons; for other types the
            // fragment sets the title but attaches no handlers.
            if (galleryItemType == PostTypes.AUDIO) {
                (view.findViewById<View>(R.id.audioRecodingContainer) as ConstraintLayout).visibility =
                    View.VISIBLE
                initAudioRecording()
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
    }

    private fun initAudioRecording() {
        addObserver()
        // One button drives the whole cycle: STOPPED starts, RUNNING pauses, and any other state,
        // such as PAUSED, resumes.
        requireView().findViewById<View>(R.id.fbStartRecording)
            .setOnClickListener{ view ->
                // check if the recording is onRunning or not
                if (viewModel.recorderState == RecorderState.STOPPED) {
                    startRecording()
                } else if (viewModel.recorderState == RecorderState.RUNNING) {
                    pauseRecording()
                } else {
                    resumeRecording()
                }
            }
        // Stopping also finishes the host activity, so the user leaves as soon as the recording
        // ends.
        requireView().findViewById<View>(R.id.fbStopRecording).setOnClickListener {
            stopRecording()
            requireActivity().finish()
        }
    }

    private fun addObserver() {
        // Tied to the view lifecycle, so time updates stop once the view is destroyed.
        viewModel.recordingTime.observe(viewLifecycleOwner) { s: String ->
            requireView().findViewById<TextView>(R.id.txtRecordingTime).text = s
        }
        // Stop stays disabled until a recording starts, so it cannot be pressed on an idle
        // recorder.
        if (viewModel.recorderState == RecorderState.STOPPED) {
            requireView().findViewById<View>(R.id.fbStopRecording).isEnabled = false
        }
    }

    private fun startRecording() {
        viewModel.startRecording()
        audioFocusManager.requestAudioFocus()
        (requireView().findViewById<View>(R.id.fbStartRecording) as FloatingActionButton).setImageResource(
            R.drawable.ic_pause
        )
        // The state is set after the view model call, so the next tap on the same button pauses.
        viewModel.recorderState = RecorderState.RUNNING
        requireView().findViewById<View>(R.id.fbStopRecording).isEnabled = true
    }

    /**
     * Stop the recording and release the audio focus
     */
    private fun stopRecording() {
        viewModel.stopRecording()
        audioFocusManager.releaseAudioFocus()
        // Back to STOPPED, so the next tap on the start button begins a new recording.
        viewModel.recorderState = RecorderState.STOPPED
        (requireView().findViewById<View>(R.id.fbStartRecording) as FloatingActionButton).setImageResource(
            R.drawable.ic_record
        )
        requireView().findViewById<View>(R.id.fbStopRecording).isEnabled = false
    }

    /**
     * Pause the already running recording and release the audio focus
     */
    private fun pauseRecording() {
        viewModel.pauseRecording()
        audioFocusManager.releaseAudioFocus()
        // PAUSED makes the next tap resume, and stop stays enabled so a paused recording can still
        // be ended.
        viewModel.recorderState = RecorderState.PAUSED
        (requireView().findViewById<View>(R.id.fbStartRecording) as FloatingActionButton).setImageResource(
            R.drawable.ic_record
        )
        requireView().findViewById<View>(R.id.fbStopRecording).isEnabled = true
    }


    /**
     * Resume the paused recording and request the audio focus
     */
    private fun resumeRecording() {
        viewModel.resumeRecording()
        audioFocusManager.requestAudioFocus()
        viewModel.recorderState = RecorderState.RUNNING
        (requireView().findViewById<View>(R.id.fbStartRecording) as FloatingActionButton).setImageResource(
            R.drawable.ic_pause
        )
        requireView().findViewById<View>(R.id.fbStopRecording).isEnabled = true
    }

    override fun onPause() {
        // Only a running recording is stopped here; a paused one is left as it is.
        if (viewModel.recorderState == RecorderState.RUNNING) {
            stopRecording()
            // Clears the activity's shared selected path after the stop.
            SelectMediaActivity.selectedFilePath.value = null
        }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }
}
