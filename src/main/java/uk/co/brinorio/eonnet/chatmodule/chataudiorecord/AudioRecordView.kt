/*
 * Binds to an already inflated message box, exposes its inner views to the host, and turns touch
 * events on the mic into the four RecordingListener calls. State lives in isRecording and
 * isLocked: a press sets recording, an upward slide sets locked, and endRecording clears both on
 * every path. A main-thread handler ticks audioTotalTime once a second for the timer text.
 * initView must run first, since the other methods use the binding it sets; the listener and
 * options are set after it.
 */
package uk.co.brinorio.eonnet.chatmodule.chataudiorecord

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import uk.co.brinorio.eonnet.databinding.ChatAudioRecordViewBinding
import java.util.Locale

/**
 * Drives the chat screen's message box (chat_audio_record_view): the send button appears while
 * there is text and the mic otherwise; holding the mic records, sliding left cancels, sliding up
 * locks the recording (then the stop button ends it), releasing ends it. The attachment button
 * opens a panel of [AttachmentOption]s.
 */
class AudioRecordView {

    interface RecordingListener {
        fun onRecordingStarted()
        fun onRecordingLocked()
        fun onRecordingCompleted()
        fun onRecordingCanceled()
    }

    private lateinit var binding: ChatAudioRecordViewBinding
    private var recordingListener: RecordingListener? = null
    private var attachmentOptionsListener: AttachmentOptionsListener? = null
    private var removeAttachmentAnimation = false
    private val timerHandler = Handler(Looper.getMainLooper())

    var messageView: EditText? = null
        private set
    var attachmentView: View? = null
        private set
    var emojiView: View? = null
        private set
    var cameraView: View? = null
        private set
    var sendView: View? = null
        private set

    /** Length of the current (or last) recording in whole seconds. */
    var audioTotalTime = 0
        private set
    private var isRecording = false
    private var isLocked = false
    private var firstX = 0f
    private var firstY = 0f

    /**
     * Reposts itself every second until endRecording removes it; e.g. after 75 ticks it shows
     * "1:15".
     */
    private val timerTick = object : Runnable {
        override fun run() {
            audioTotalTime++
            binding.textViewTime.text = String.format(Locale.US, "%d:%02d", audioTotalTime / 60, audioTotalTime % 60)
            timerHandler.postDelayed(this, 1000)
        }
    }

    fun initView(view: ViewGroup) {
        // Reuses a binding already attached to the view, else binds one; the !! throws if the view
        // can't be bound to this layout.
        binding = DataBindingUtil.getBinding(view) ?: DataBindingUtil.bind(view)!!
        messageView = binding.messageEditText
        attachmentView = binding.imgAttachment
        emojiView = binding.emojiChat
        cameraView = binding.imageViewCamera
        sendView = binding.imageViewSend

        // Starts idle: panel, recording views and stop button hidden, with send or mic chosen by
        // the current text.
        binding.layoutAttachment.visibility = View.GONE
        showRecordingViews(false)
        binding.imageViewStop.visibility = View.GONE
        showSendOrMic()
        binding.messageEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                showSendOrMic()
            }
        })
        binding.imgAttachment.setOnClickListener {
            if (binding.layoutAttachment.visibility == View.VISIBLE) hideAttachmentOptionView() else showAttachmentOptionView()
        }
        setupRecording()
    }

    fun setRecordingListener(recordingListener: RecordingListener) {
        this.recordingListener = recordingListener
    }

    fun setAttachmentOptions(attachmentOptions: List<AttachmentOption>, listener: AttachmentOptionsListener) {
        attachmentOptionsListener = listener
        val container = binding.layoutAttachmentOptions
        // Clears the items of any earlier call, so calling again replaces the list instead of
        // appending to it.
        container.removeAllViews()
        // 8 dp in pixels; e.g. density 2.75 gives 22 px.
        val padding = (8 * container.resources.displayMetrics.density).toInt()
        for (option in attachmentOptions) {
            val item = TextView(container.context)
            item.text = option.title
            item.gravity = Gravity.CENTER
            item.setPadding(padding, padding, padding, padding)
            item.setCompoundDrawablesWithIntrinsicBounds(0, option.resourceImage, 0, 0)
            item.setOnClickListener {
                // The panel closes before the listener runs.
                hideAttachmentOptionView()
                attachmentOptionsListener?.onClick(option)
            }
            // Width 0 with weight 1 shares the row equally among the items.
            container.addView(item, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** With true, the attachment panel shows and hides without its fade. */
    fun removeAttachmentOptionAnimation(remove: Boolean) {
        removeAttachmentAnimation = remove
    }

    fun hideAttachmentOptionView() {
        binding.layoutAttachment.visibility = View.GONE
    }

    private fun showAttachmentOptionView() {
        binding.layoutAttachment.visibility = View.VISIBLE
        if (!removeAttachmentAnimation) {
            binding.layoutAttachment.startAnimation(AlphaAnimation(0f, 1f).apply { duration = 200 })
        }
    }

    /** Ends a recording in progress without sending it. */
    fun stopAudioRecording() {
        // Does nothing when idle, so it can be called on any exit path.
        if (isRecording) {
            endRecording()
            recordingListener?.onRecordingCanceled()
        }
    }

    private fun showSendOrMic() {
        // Text of spaces only counts as no text.
        val hasText = !binding.messageEditText.text.isNullOrBlank()
        binding.imageViewSend.visibility = if (hasText) View.VISIBLE else View.GONE
        // The mic also hides while a recording is locked, since the stop button takes over.
        binding.imageViewAudio.visibility = if (hasText || isLocked) View.GONE else View.VISIBLE
    }

    private fun showRecordingViews(recording: Boolean) {
        val whileRecording = if (recording) View.VISIBLE else View.GONE
        val otherwise = if (recording) View.GONE else View.VISIBLE
        binding.recording.visibility = whileRecording
        binding.layoutSlideCancel.visibility = whileRecording
        binding.textViewSlide.visibility = whileRecording
        binding.textViewTime.visibility = whileRecording
        binding.imageViewMic.visibility = whileRecording
        binding.layoutLock.visibility = whileRecording
        binding.imageViewLock.visibility = whileRecording
        binding.imageViewLockArrow.visibility = whileRecording
        binding.editTextCard.visibility = otherwise
        binding.messageEditText.visibility = otherwise
        binding.emojiChat.visibility = otherwise
        binding.imgAttachment.visibility = otherwise
        binding.imageViewCamera.visibility = otherwise
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecording() {
        val density = binding.root.resources.displayMetrics.density
        // Distances convert from dp to px; with density 3, 360 px to the left cancels and 300 px
        // upward locks.
        val cancelDistance = 120 * density
        val lockDistance = 100 * density
        binding.imageViewAudio.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    firstX = event.rawX
                    firstY = event.rawY
                    startRecording()
                }
                // Both distances are measured from the press point. Left is checked first, so a
                // diagonal past both limits cancels rather than locks.
                MotionEvent.ACTION_MOVE -> if (isRecording && !isLocked) {
                    if (firstX - event.rawX > cancelDistance) {
                        endRecording()
                        recordingListener?.onRecordingCanceled()
                    } else if (firstY - event.rawY > lockDistance) {
                        lockRecording()
                    }
                }
                // Once locked, lifting the finger changes nothing; only the stop button ends the
                // recording.
                MotionEvent.ACTION_UP -> if (isRecording && !isLocked) {
                    endRecording()
                    recordingListener?.onRecordingCompleted()
                }
                MotionEvent.ACTION_CANCEL -> if (isRecording && !isLocked) {
                    endRecording()
                    recordingListener?.onRecordingCanceled()
                }
            }
            // Consumes every event so the mic keeps receiving the whole gesture.
            true
        }
        binding.imageViewStop.setOnClickListener {
            if (isRecording) {
                endRecording()
                recordingListener?.onRecordingCompleted()
            }
        }
    }

    private fun startRecording() {
        hideAttachmentOptionView()
        isRecording = true
        isLocked = false
        audioTotalTime = 0
        binding.textViewTime.text = "0:00"
        showRecordingViews(true)
        // The first tick comes after one second, so the timer reads 0:00 until then.
        timerHandler.postDelayed(timerTick, 1000)
        recordingListener?.onRecordingStarted()
    }

    private fun lockRecording() {
        // Locking swaps the slide and lock hints for the stop button.
        isLocked = true
        binding.layoutLock.visibility = View.GONE
        binding.imageViewLock.visibility = View.GONE
        binding.imageViewLockArrow.visibility = View.GONE
        binding.layoutSlideCancel.visibility = View.GONE
        binding.textViewSlide.visibility = View.GONE
        binding.imageViewStop.visibility = View.VISIBLE
        showSendOrMic()
        recordingListener?.onRecordingLocked()
    }

    private fun endRecording() {
        // audioTotalTime keeps the final count, so the listener called after this can still read
        // it.
        timerHandler.removeCallbacks(timerTick)
        isRecording = false
        isLocked = false
        binding.imageViewStop.visibility = View.GONE
        showRecordingViews(false)
        showSendOrMic()
    }
}
