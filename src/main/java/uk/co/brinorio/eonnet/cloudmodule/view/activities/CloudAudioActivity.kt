/*
 * Plays one audio file full screen, either an audio post or a cloud file, with a MediaPlayer held
 * by CloudAudioFileViewModel so that a configuration change keeps playback going. onCreate
 * requests audio focus, sets the data source and prepares asynchronously; onPrepared then starts
 * playback, sizes the seek bar and shows the total time. In cloud mode it also posts a media-style
 * notification made by builder. A main-looper Handler reruns updateAudioDuration every 100 ms to
 * refresh the elapsed time and seek bar. In cloud mode the notification buttons send broadcasts
 * that a registered receiver maps to view model calls, and observers of isPlaying and
 * isMediaForwardBackward post the notification again. onDestroy tears down the handler, observer,
 * focus, receiver, notification and session, hands a cloud file that is still playing to
 * CloudAudioService, and only then releases the player.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.activities

import android.Manifest
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dynamitechetan.flowinggradient.FlowingGradientClass

import de.hdodenhof.circleimageview.CircleImageView

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.utils.CloudAudioNotificationActionListener
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudAudioFileViewModel
import uk.co.brinorio.eonnet.cloudmodule.utils.registerCloudReceiver
import uk.co.brinorio.eonnet.cloudmodule.service.ACTION_PLAY
import uk.co.brinorio.eonnet.cloudmodule.service.CloudAudioService
import uk.co.brinorio.eonnet.databinding.ActivityCloudAudioBinding
import uk.co.brinorio.eonnet.socialmodule.post.helper.NotificationHelper
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.utils.GlobalPermissionHandler
import uk.co.brinorio.eonnet.utils.GlobalPermissions
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

/**
 * Serves as its own completion, prepared and audio-focus listener. The
 * CloudAudioNotificationActionListener callbacks at the bottom pass straight through to the view
 * model.
 */
class CloudAudioActivity : AppCompatActivity(), CloudAudioNotificationActionListener,
    MediaPlayer.OnCompletionListener, AudioManager.OnAudioFocusChangeListener,
    MediaPlayer.OnPreparedListener {

    lateinit var binding: ActivityCloudAudioBinding
    /**
     * Assigned in either branch of onCreate before startHandler posts it; posting it earlier would
     * throw on the uninitialized lateinit.
     */
    private lateinit var updateAudioDuration: Runnable
    lateinit var viewModel: CloudAudioFileViewModel
    /**
     * Large icon for the cloud notification. It is first the bundled player drawable and is later
     * replaced by the bitmap that Glide loads for the file's url.
     */
    lateinit var cloudFileBitmap: Bitmap
    /**
     * Assigned only in the cloud branch. Every notify call checks it for null, so audio posts
     * never get a notification.
     */
    var mNotificationHelper: NotificationHelper? = null
    var notificationBuilder: NotificationCompat.Builder? = null
    lateinit var cloudAudioNotificationActionReceiver: BroadcastReceiver

    /**
     * Shared by every notify call and by cancelNotification in onDestroy. Each update therefore
     * replaces the same notification, and destroy removes it.
     */
    val NOTIFICATION_ID = 121

    var audioManager: AudioManager? = null
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    /**
     * Bound to the main looper so the progress runnable can touch views directly; onDestroy
     * removes all its callbacks to end the 100 ms loop.
     */
    private val audioHandler = Handler(Looper.getMainLooper())
    /**
     * Kept in a field because observeForever is not tied to the lifecycle, so onDestroy has to
     * remove this exact instance.
     */
    private var isPlayingObserver: Observer<Boolean>? = null
    /**
     * Created lazily by builder and released in onDestroy.
     */
    private var audioMediaSession: MediaSessionCompat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Obtained outside the try block so the catch at the end of onCreate can still log through
        // it.
        exceptionLoggerViewModel =
            ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_cloud_audio
            )

            viewModel = ViewModelProvider(
                this,
                ViewModelProvider.NewInstanceFactory()
            )[CloudAudioFileViewModel::class.java]

            binding.viewModel = viewModel
            binding.lifecycleOwner = this

            // Keeps the display awake for as long as this window is shown.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

            // API 26 and later use an AudioFocusRequest with media/music attributes and delayed
            // gain; older versions use the stream-based call. Both register this activity, so
            // focus changes arrive in onAudioFocusChange. onResume repeats the same request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager!!.requestAudioFocus(
                    AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(
                            AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build()
                        )
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(this)
                        .build()
                )
            } else {
                audioManager!!.requestAudioFocus(
                    this,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            }

            // Picks the mode. When the extra is true, a PostDetails is played; otherwise a
            // CloudRecentFiles is played. onPrepared and onPause read the same flag again.
            if (intent.getBooleanExtra("open_audio_player_from_post", false)) {
                // A missing or wrong-typed extra throws here; the outer catch logs it and the
                // player is never set up.
                val postDetails =
                    intent.getSerializableExtra("audio_post_url") as PostDetails

                val mediaPlayer = viewModel.mediaPlayer
                // Only the first entry of url is played, and a null url skips player setup
                // entirely.
                postDetails.url?.get(0)?.let { audioUrl ->
                    // A player that the view model kept through a configuration change has its
                    // source already; it is only shown again, paused if it was.
                    if (lastNonConfigurationInstance == null) mediaPlayer.setDataSource(audioUrl)
                    mediaPlayer.setOnCompletionListener(this)
                    mediaPlayer.setOnPreparedListener(this)
                    if (lastNonConfigurationInstance == null) mediaPlayer.prepareAsync()
                    else if (viewModel.isReady.value == true) {
                        val paused = viewModel.isPlaying.value == false
                        onPrepared(mediaPlayer)
                        if (paused) viewModel.pause()
                    }
                }

                // Avatar request is sized down to 100x100 pixels.
                Glide
                    .with(this)
                    .load(postDetails.userDetails?.userAvatar)
                    .apply(RequestOptions().override(100, 100))
                    .into(binding.imgPostUserImage)

                // Post mode shows the post controls and hides the player controls.
                binding.gpAudioPostOptions.visibility = View.VISIBLE
                binding.gpAudioPlayerOptions.visibility = View.GONE

                val rl = findViewById<RelativeLayout>(R.id.rlCloudAudio)

                // Animates the background of the root layout, with transitions of 4000 ms.
                FlowingGradientClass()
                    .setBackgroundResource(R.drawable.translate)
                    .onRelativeLayout(rl)
                    .setTransitionDuration(4000)
                    .start()

                binding.seekBarCloudAudio.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        if (fromUser) {
                            // Seeks only while the player is ready and playing. Progress is in
                            // whole seconds because onPrepared sets max to duration/1000, so
                            // multiplying by 1000 gives milliseconds: progress 75 seeks to 75000
                            // ms, which is 1:15.
                            if (viewModel.isReady.value == true && viewModel.isPlaying.value == true) {
                                viewModel.mediaPlayer.seekTo(progress * 1000)
                            }
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })

                // Formats the elapsed time as mm:ss. A position of 125400 ms gives 125 s, so mins
                // is 2 and secs is 5, shown as "02:05". Minutes are not wrapped into hours, so
                // 3725 s shows "62:05". Setting progress from code reports fromUser as false, so
                // the seek listener does not seek back. The runnable posts itself again each time,
                // so it runs until onDestroy clears the handler.
                updateAudioDuration = Runnable {
                    val audioTime: String
                    val seconds: String
                    val mins = getCurrentSeconds(viewModel.mediaPlayer) / 60
                    val secs = getCurrentSeconds(viewModel.mediaPlayer) % 60
                    val insertZeroDecimalFormat = DecimalFormat("00")
                    audioTime = insertZeroDecimalFormat.format(mins)
                    seconds = insertZeroDecimalFormat.format(secs)

                    binding.txtCloudAudioCurrentDuration.text = "$audioTime:$seconds"

                    findViewById<SeekBar>(R.id.seekBarCloudAudio).progress =
                        getCurrentSeconds(viewModel.mediaPlayer)
                    audioHandler.postDelayed(updateAudioDuration, (100).toLong())

                }
                // The first tick runs 100 ms later; each tick schedules the next one.
                startHandler()
                binding.imgCloudAudioBackButton.setOnClickListener {
                    onBackPressed()
                }

                // The animation follows isPlaying. This observer is lifecycle-bound, so it needs
                // no manual removal.
                viewModel.isPlaying.observe(this) { isPlaying ->
                    if (isPlaying) {
                        binding.laoAudioPost.playAnimation()
                    } else {
                        binding.laoAudioPost.pauseAnimation()
                    }

                }
            } else {
                // A missing or wrong-typed extra is swallowed, and cloudFile keeps whatever the
                // view model already holds. If that is null, the player block below is skipped.
                try {
                    viewModel.cloudFile.value =
                        intent.getSerializableExtra("cloudFile") as CloudRecentFiles
                } catch (e: java.lang.Exception) {
                }
                val mediaPlayer = viewModel.mediaPlayer
                viewModel.cloudFile.value?.url?.let { audioUrl ->
                    // A player that the view model kept through a configuration change has its
                    // source already; it is only shown again, paused if it was.
                    if (lastNonConfigurationInstance == null) mediaPlayer.setDataSource(audioUrl)
                    mediaPlayer.setOnCompletionListener(this)
                    mediaPlayer.setOnPreparedListener(this)
                    if (lastNonConfigurationInstance == null) mediaPlayer.prepareAsync() // prepare async to not block main thread
                    else if (viewModel.isReady.value == true) {
                        val paused = viewModel.isPlaying.value == false
                        onPrepared(mediaPlayer)
                        if (paused) viewModel.pause()
                    }
                }

                // Maps the actions carried by the PendingIntents in builder to view model calls.
                // "ActionPlay" toggles, so one notification button serves both play and pause.
                cloudAudioNotificationActionReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        when (intent?.action) {
                            "ActionForward" -> {
                                viewModel.forward()
                            }
                            "ActionBackward" -> {
                                viewModel.backward()
                            }
                            "ActionPlay" -> {
                                if (viewModel.isPlaying.value == true) {
                                    viewModel.pause()
                                } else {
                                    viewModel.resume()
                                }
                            }
                        }
                    }
                }

                val intentFilter = IntentFilter()
                intentFilter.addAction("ActionForward")
                intentFilter.addAction("ActionBackward")
                intentFilter.addAction("ActionPlay")

                // Post mode never reaches this point, which is why onDestroy checks isInitialized
                // before unregistering.
                registerCloudReceiver(
                    cloudAudioNotificationActionReceiver,
                    intentFilter
                )

                val rl = findViewById<RelativeLayout>(R.id.rlCloudAudio)

                //set gradient background
                FlowingGradientClass()
                    .setBackgroundResource(R.drawable.translate)
                    .onRelativeLayout(rl)
                    .setTransitionDuration(4000)
                    .start()

                // The helper is created only here, so every notify call elsewhere is a no-op
                // unless a cloud file is open.
                mNotificationHelper = NotificationHelper(this)
                notificationBuilder = mNotificationHelper!!.getNotification(
                    getString(
                        R.string.cloudAudioNotificationTitle
                    ), viewModel.cloudFile.value?.fileName, 0
                )

                // A bitmap from the bundled drawable gives builder an icon before Glide answers,
                // and also if the load fails.
                val image = ContextCompat.getDrawable(this, R.drawable.ic_cloud_audio_player)

                image?.let {
                    cloudFileBitmap = it.toBitmap()
                }

                try {
                    // Loads the file's url as a bitmap into the thumbnail. Both listener methods
                    // return false, so Glide still updates the target itself. On failure,
                    // cloudFileBitmap keeps the drawable bitmap. The catch only covers exceptions
                    // thrown while the request is being set up.
                    Glide.with(this)
                        .asBitmap()
                        .load(viewModel.cloudFile.value?.url)
                        .placeholder(R.drawable.ic_cloud_audio_player)
                        .addListener(object : RequestListener<Bitmap?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap?>,
                                isFirstResourceError: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap?>?,
                                dataSource: DataSource,
                                isFirstResourceReady: Boolean
                            ): Boolean {
                                if (resource != null) {
                                    cloudFileBitmap = resource
                                } else {
                                    val drawable = ContextCompat.getDrawable(
                                        this@CloudAudioActivity,
                                        R.drawable.ic_cloud_audio_player
                                    )

                                    if (drawable != null) {
                                        cloudFileBitmap = drawable.toBitmap()
                                    }
                                }
                                return false
                            }

                        })
                        .into(findViewById<CircleImageView>(R.id.imgCloudThumbnail))
                } catch (e: Exception) {

                }

                // Selecting the name view lets a marquee ellipsize, if the layout sets one, scroll
                // a long file name.
                binding.txtCloudAudioName.isSelected = true

                binding.seekBarCloudAudio.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        if (fromUser) {
                            if (viewModel.isReady.value == true && viewModel.isPlaying.value == true) {
                                viewModel.mediaPlayer.seekTo(progress * 1000)
                            }

                            // A user seek in cloud mode also posts the notification again, so the
                            // media session gets the new position. The call is limited to API 23
                            // and later because builder reads MediaPlayer.playbackParams, which
                            // exists from that level.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (mNotificationHelper != null) {
                                    mNotificationHelper!!.notify(
                                        NOTIFICATION_ID,
                                        builder(
                                            cloudFileBitmap,
                                            viewModel.mediaPlayer.duration.toLong(),
                                        )
                                    )
                                }
                            }
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })

                updateAudioDuration = Runnable {
                    val audioTime: String
                    val seconds: String
                    val mins = getCurrentSeconds(viewModel.mediaPlayer) / 60
                    val secs = getCurrentSeconds(viewModel.mediaPlayer) % 60
                    val insertZeroDecimalFormat = DecimalFormat("00")
                    audioTime = insertZeroDecimalFormat.format(mins)
                    seconds = insertZeroDecimalFormat.format(secs)

                    binding.txtCloudAudioCurrentDuration.text = "$audioTime:$seconds"

                    findViewById<SeekBar>(R.id.seekBarCloudAudio).progress =
                        getCurrentSeconds(viewModel.mediaPlayer)
                    audioHandler.postDelayed(updateAudioDuration, (100).toLong())

                }

                startHandler()

                binding.imgCloudAudioBackButton.setOnClickListener {
                    onBackPressed()
                }

                // Once the player is ready, each play/pause change rebuilds the notification, so
                // its middle icon and ongoing flag follow the state. observeForever keeps this
                // running while the activity is stopped, which keeps the notification current
                // while the screen is in the background.
                isPlayingObserver = Observer<Boolean> {
                    if (viewModel.isReady.value == true) {
                        if (mNotificationHelper != null) {
                            mNotificationHelper!!.notify(
                                NOTIFICATION_ID,
                                builder(
                                    cloudFileBitmap,
                                    viewModel.mediaPlayer.duration.toLong()
                                )
                            )
                        }
                    }
                }

                viewModel.isPlaying.observeForever(isPlayingObserver!!)

                // A true value from the view model rebuilds the notification so the session
                // position reflects the jump. False values are ignored.
                viewModel.isMediaForwardBackward.observe(this) { valueChanged ->
                    if (valueChanged) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                            if (mNotificationHelper != null) {
                                mNotificationHelper!!.notify(
                                    NOTIFICATION_ID,
                                    builder(
                                        cloudFileBitmap,
                                        viewModel.mediaPlayer.duration.toLong()
                                    )
                                )
                            }
                        }
                    }
                }


            }

        } catch (e: Exception) {
            // Any failure during setup is logged, and the activity stays on screen with whatever
            // was set up before the exception.
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }


    /**
     * Opens an HTTP connection and decodes the response body into a bitmap; the stream is closed
     * by use and the connection by finally. An IOException, including a malformed or null src,
     * gives null, and so does data that BitmapFactory cannot decode. The network call blocks the
     * calling thread, so Android rejects it on the main thread.
     */
    fun getBitmapFromURL(src: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val url = URL(src)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val input = connection.inputStream
                bitmap = input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return bitmap
    }

    /**
     * Posts a single tick 100 ms from now; updateAudioDuration must already be assigned.
     */
    private fun startHandler() {
        audioHandler.postDelayed(updateAudioDuration, (100).toLong())
    }

    /**
     * Total length in whole seconds, truncated: 125999 ms gives 125. An unknown duration of -1
     * also gives 0 through integer division, and a player that throws in its current state gives
     * 0.
     */
    fun getSeconds(mediaPlayer: MediaPlayer): Int {
        return try {
            mediaPlayer.duration / 1000
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Elapsed whole seconds, computed the same way as getSeconds; the progress runnable calls it
     * twice for each tick.
     */
    fun getCurrentSeconds(mediaPlayer: MediaPlayer): Int {
        return try {
            mediaPlayer.currentPosition / 1000
        } catch (e: Exception) {
            0
        }
    }

    /**
     * If the track ended while it was flagged as playing, the player rewinds to 0 and pauses, so
     * the next resume plays from the start. The progress updater is then posted again.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        if (viewModel.isReady.value == true && viewModel.isPlaying.value == true) {
            viewModel.mediaPlayer.seekTo(0)
            viewModel.pause()
        }

        startHandler()
    }


    /**
     * Sets isReady and isPlaying before starting, so observers and later checks see a playing
     * player. Called by MediaPlayer after prepareAsync, and directly from onCreate after a
     * configuration change. The seek bar max is in seconds: a duration of 215000 ms gives 215.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        binding.laoAudioPost.playAnimation()
        viewModel.isReady.value = true
        viewModel.isPlaying.value = true
        viewModel.mediaPlayer.start()
        binding.seekBarCloudAudio.max = viewModel.mediaPlayer.duration / 1000

        // The visualizer is attached only for cloud files, and only once RECORD_AUDIO is granted;
        // the session id is skipped when it is -1.
        if (!intent.getBooleanExtra("open_audio_player_from_post", false)) {
            GlobalPermissions.check(
                this,
                arrayListOf(
                    Manifest.permission.RECORD_AUDIO,
                ),
                null,
                null,
                object : GlobalPermissionHandler() {
                    override fun onGranted() {
                        val audioSessionID = viewModel.mediaPlayer.audioSessionId
                        if (audioSessionID != -1)
                            binding.cloudAudioVisualizer.setAudioSessionId(audioSessionID)
                    }
                })
        }


        // Same mm:ss formatting as the progress runnable, applied to the total length: 215 s shows
        // "03:35".
        var mins: String
        var secs: String
        var insertZeroDecimalFormat = DecimalFormat("00")
        mins = insertZeroDecimalFormat.format(getSeconds(viewModel.mediaPlayer) / 60)
        secs = insertZeroDecimalFormat.format(getSeconds(viewModel.mediaPlayer) % 60)
        binding.txtCloudAudioDuration.text = "${mins}:${secs}"

        // The first notification is posted once the player is prepared, but only when a file name
        // exists and the helper was created, which is cloud mode only.
        if (viewModel.cloudFile.value != null) {
            if (viewModel.cloudFile.value?.fileName != null) {

                if (mNotificationHelper != null) {
                    mNotificationHelper!!.notify(
                        NOTIFICATION_ID,
                        builder(
                            cloudFileBitmap,
                            viewModel.mediaPlayer.duration.toLong()
                        )
                    )
                }
            }
        }


    }

    /**
     * Pushes the current state into the shared media session, then returns a notification builder
     * whose actions and flags depend on isPlaying; callers pass the result to notify. It also sets
     * onFocusFlag to true. It reads playbackParams, an API 23 method.
     */
    private fun builder(
        largeIcon: Bitmap,
        audioDuration: Long
    ): NotificationCompat.Builder {
        val context = this

        // The position is sampled once. The playback state carries it together with the speed, so
        // the system can advance it while playing.
        val currentAudioPosition: Long = viewModel.mediaPlayer.currentPosition.toLong()

        // One media session is made on the first call and reused after that. Its position comes
        // from the player and its speed from playbackParams.
        val mediaSessionCompat = audioMediaSession
            ?: MediaSessionCompat(context, "tag").also { audioMediaSession = it }
        // Playing or paused follows isPlaying, with the player's current speed as the rate.
        mediaSessionCompat.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setState(
                    if (viewModel.isPlaying.value == true) PlaybackStateCompat.STATE_PLAYING
                    else PlaybackStateCompat.STATE_PAUSED,
                    currentAudioPosition,
                    viewModel.mediaPlayer.playbackParams.speed
                )
                .build()
        )

        // Gives the session the track length in milliseconds, so that the position can be measured
        // against it.
        val metadata = MediaMetadata.Builder()
            .putLong(MediaMetadata.METADATA_KEY_DURATION, audioDuration)
            .build()

        mediaSessionCompat.setMetadata(
            MediaMetadataCompat.fromMediaMetadata(
                metadata
            )
        )


        // All PendingIntents use request code 0 but differ in action, so the system keeps them
        // apart. FLAG_IMMUTABLE is added on API 23 and later, where the flag exists.
        val prevIntent = Intent()
        prevIntent.action = "ActionBackward"
        val prevPendingIntent: PendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                prevIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )


        val playIntent: Intent = Intent().setAction("ActionPlay")
        val playPendingIntent: PendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                playIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )

        val nextIntent: Intent = Intent().setAction("ActionForward")
        val nextPendingIntent: PendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                nextIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )

        // Set only as the delete intent of the playing-state notification.
        val cancelIntent: Intent = Intent().setAction("ActionPause")
        val cancelPendingIntent: PendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                cancelIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )

        // The same object as getIntent(), extras included, so the action and category are set on
        // the activity's own intent. Tapping the notification opens the activity with those extras
        // again.
        val launchIntent = intent
        launchIntent.action = Intent.ACTION_MAIN
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)

        val pendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                launchIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )

        // Enables pausing on a transient focus loss in onAudioFocusChange. onDestroy sets it back
        // to false.
        viewModel.onFocusFlag.value = true

        // The playing branch is ongoing, so it cannot be swiped away; it shows the pause icon and
        // has a delete intent. The paused branch shows the play icon and is not ongoing. Both use
        // MediaStyle with the session token.
        return if (viewModel.isPlaying.value as Boolean) {
            NotificationCompat.Builder(context, "default")
                .setSmallIcon(R.drawable.ic_cloud_music)
                .setContentTitle(getString(R.string.audio_player_notification_title))
                .setContentText(
                    viewModel.cloudFile.value?.fileName,
                )
                .setLargeIcon(largeIcon)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setOngoing(true)
                .setContentIntent(pendingIntent)
                .setDeleteIntent(cancelPendingIntent)
                .addAction(
                    R.drawable.ic_video_backward_10,
                    getString(R.string.previous),
                    prevPendingIntent
                )
                .addAction(
                    R.drawable.ic_video_pause_icon,
                    getString(R.string.play), playPendingIntent
                )
                .addAction(R.drawable.ic_video_forward_10, getString(R.string.next), nextPendingIntent)
                .setStyle(
                    androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(mediaSessionCompat.sessionToken))
                .setPriority(NotificationCompat.PRIORITY_HIGH)

        } else {
            NotificationCompat.Builder(context, "default")
                .setSmallIcon(R.drawable.ic_cloud_music)
                .setContentTitle(getString(R.string.audio_player_notification_title))
                .setContentText(
                    viewModel.cloudFile.value?.fileName,
                )
                .setLargeIcon(largeIcon)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .addAction(
                    R.drawable.ic_video_backward_10,
                    getString(R.string.previous),
                    prevPendingIntent
                )
                .addAction(
                    R.drawable.ic_video_play_icon,
                    getString(R.string.play), playPendingIntent
                )
                .addAction(R.drawable.ic_video_forward_10, getString(R.string.next), nextPendingIntent)
                .setContentIntent(pendingIntent)
                .setStyle(
                    androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(mediaSessionCompat.sessionToken)
                )
                .setPriority(NotificationCompat.PRIORITY_HIGH)

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Notification-listener callbacks pass straight to the view model.
     */
    override fun backward() {
        viewModel.backward()
    }

    override fun forward() {
        viewModel.forward()
    }

    /**
     * Toggles playback and keeps the post animation in step, as the isPlaying observer does in
     * post mode.
     */
    override fun playPause() {
        if (viewModel.isPlaying.value == true) {
            viewModel.pause()
            binding.laoAudioPost.pauseAnimation()
        } else {
            viewModel.resume()
            binding.laoAudioPost.playAnimation()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the 100 ms loop so no runnable touches views after destroy.
        audioHandler.removeCallbacksAndMessages(null)
        // Removes the observeForever observer, which would otherwise keep this activity referenced
        // from the view model.
        isPlayingObserver?.let { viewModel.isPlaying.removeObserver(it) }
        // Gives up the focus registered with this activity as listener.
        audioManager?.abandonAudioFocus(this)
        if (::cloudAudioNotificationActionReceiver.isInitialized) {
            unregisterReceiver(cloudAudioNotificationActionReceiver)
        }
        // Stops focus loss from pausing through the flag that builder set.
        viewModel.onFocusFlag.value = false
        mNotificationHelper?.cancelNotification(NOTIFICATION_ID)
        audioMediaSession?.release()
        // A cloud file still playing when the screen is closed goes on in CloudAudioService.
        if (isFinishing && viewModel.isPlaying.value == true && viewModel.cloudFile.value != null) {
            // Only when the activity is finishing, the file is still playing and it is a cloud
            // file. The position is passed in milliseconds for CloudAudioService to resume from.
            ContextCompat.startForegroundService(this, Intent(this, CloudAudioService::class.java)
                .setAction(ACTION_PLAY).putExtra("cloudFile", viewModel.cloudFile.value)
                .putExtra("cloudAudioPosition", viewModel.mediaPlayer.currentPosition))
        }
        // The notification is removed before the player is stopped and released. A configuration
        // change keeps the view model, whose player plays on for the new activity.
        if (!isChangingConfigurations) {
            viewModel.mediaPlayer.stop()
            viewModel.mediaPlayer.release()
        }

        // Released on every destroy, configuration changes included.
        binding.cloudAudioVisualizer.release()
    }

    /**
     * Post audio pauses whenever the screen leaves the foreground, while cloud audio keeps playing
     * and stays controllable from the notification. Exceptions here are swallowed.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (intent.getBooleanExtra("open_audio_player_from_post", false)) {
                viewModel.pause()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Requests focus again on each return to the foreground, with the same versions and attributes
     * as onCreate. Failures are ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager!!.requestAudioFocus(
                    AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(
                            AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build()
                        )
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(this)
                        .build()
                )
            } else {
                audioManager!!.requestAudioFocus(
                    this,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Regaining focus resumes only a paused player. A transient loss pauses only when something is
     * playing and onFocusFlag is true, which means builder has run. All other focus changes are
     * ignored.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                if (viewModel.isPlaying.value == false) {
                    viewModel.resume()
                }
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                if (viewModel.isPlaying.value == true) {
                    if (viewModel.onFocusFlag.value == true) {
                        viewModel.pause()
                    }
                }
            }
        }
    }
}
