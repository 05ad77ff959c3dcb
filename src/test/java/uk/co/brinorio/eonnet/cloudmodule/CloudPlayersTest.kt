/*
 * Tests the cloud audio player screen, the full-screen video player, and the hand-over of audio to
 * a background service, all on Robolectric's emulated MediaPlayer. The nested shadow replaces that
 * player's default shadow so getPlaybackParams answers with a 1x speed, and the @Before hook makes
 * every data source a 60-second track that is ready at once. Each audio test builds a
 * CloudRecentFiles from the uploaded row, starts CloudAudioActivity with it, and waits until the
 * view model reports playback before pressing any button. Positions are awaited in ranges because
 * the emulated clock keeps playing between steps.
 */
package uk.co.brinorio.eonnet.cloudmodule

import android.app.Application
import android.content.Intent
import android.media.MediaPlayer
import android.media.PlaybackParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.service.CloudAudioService
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudAudioActivity

/** CLOUD-22, 23, 24: the audio player, the video player, cloud audio behind its notification. */
@Config(shadows = [CloudPlayersTest.PlayerAtNormalSpeed::class])
class CloudPlayersTest : CloudTest() {

    /** The emulated MediaPlayer, answering its playback speed as a device's does (1x). */
    @Implements(MediaPlayer::class)
    class PlayerAtNormalSpeed : ShadowMediaPlayer() {
        /**
         * Answers every playback speed query with 1x, as a device player at normal speed does.
         */
        @Implementation
        protected fun getPlaybackParams(): PlaybackParams = PlaybackParams().setSpeed(1f)
    }

    @Before
    fun oneMinuteOfAudio() {
        // The emulated MediaPlayer plays any source as one minute of audio, ready at once.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    /** The file as the app's lists hand it to the player. */
    private fun cloudFile(id: Long): CloudRecentFiles {
        // Only type, url, size and name come from the stored row; the url fills two positions and
        // the id two, and the rest are zeros, false and empty strings.
        val row = item(id)!!
        return CloudRecentFiles(id, row.get("type").asInt, 0, row.get("url").asString, "", "",
            0, false, 0, row.get("size").asLong, row.get("name").asString, 0, "", id, row.get("url").asString)
    }

    private fun playing(file: CloudRecentFiles): ActivityController<CloudAudioActivity> {
        // setup() drives the activity through create, start and resume, so playback can begin.
        val player = Robolectric.buildActivity(CloudAudioActivity::class.java,
            Intent(context, CloudAudioActivity::class.java).putExtra("cloudFile", file)).setup()
        // Waiting on the view model's isPlaying ensures the player has started before any button
        // is pressed.
        await("playback") { player.get().viewModel.isPlaying.value == true }
        return player
    }

    @Test
    fun `CLOUD-22 a cloud audio file plays, skips and pauses`() {
        signInToCloud()
        val file = cloudFile(upload("song.mp3", 3))
        val player = playing(file).get()
        // The player is fed the file's url as its data source.
        assertEquals(DataSource.toDataSource(file.url), shadowOf(player.viewModel.mediaPlayer).dataSource)
        // The 60 000 ms track gives a seek bar max of 60, so the bar counts seconds.
        assertEquals(60, player.binding.seekBarCloudAudio.max)

        player.binding.imgCloudAudioForward.performClick()
        // Forward skips 10 s; the window up to 12 000 ms allows for play time passing meanwhile.
        await("10 s on") { player.viewModel.mediaPlayer.currentPosition in 10_000..12_000 }
        player.binding.imgCloudAudioBackward.performClick()
        // Backward from about 10 s lands back near 0.
        await("10 s back") { player.viewModel.mediaPlayer.currentPosition in 0..2_000 }
        player.binding.imgCloudAudioPause.performClick()
        assertFalse(player.viewModel.isPlaying.value!!)
        assertFalse(player.viewModel.mediaPlayer.isPlaying)
        // A notification with id 121 is posted while the player is paused.
        assertNotNull(shadowOf(context.getSystemService(android.app.NotificationManager::class.java)).getNotification(121))
    }

    @Test
    fun `CLOUD-22 the audio plays on through a rotation`() {
        signInToCloud()
        val player = playing(cloudFile(upload("song.mp3", 3)))
        // A device's player refuses calls in a wrong state, a released one's too.
        shadowOf(player.get().viewModel.mediaPlayer).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
        player.get().binding.imgCloudAudioForward.performClick()
        await("10 s on") { player.get().viewModel.mediaPlayer.currentPosition >= 10_000 }
        // recreate() destroys and rebuilds the activity as a configuration change does, and the
        // view model with its player must outlive it.
        player.recreate()
        val rotated = player.get()
        // Playback continues from the position reached before the rotation.
        assertTrue(rotated.viewModel.mediaPlayer.isPlaying)
        assertTrue(rotated.viewModel.mediaPlayer.currentPosition >= 10_000)
        assertEquals(60, rotated.binding.seekBarCloudAudio.max)
    }

    @Test
    fun `CLOUD-23 a cloud video plays through the shared cache`() {
        signInToCloud()
        // The clip gets 4096 bytes of content so there is something to fetch into the cache.
        val id = upload("clip.mp4", 2, ByteArray(4096) { it.toByte() })
        val url = item(id)!!.get("url").asString
        // VideoFileFullScreen takes the url in its video_url extra.
        val video = launch(VideoFileFullScreen::class.java, Intent().putExtra("video_url", url))
        val player = video.simpleExoPlayer!!
        // The ExoPlayer's current media item points at the url, and it is set to play as soon as
        // it is ready.
        assertEquals(url, player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertTrue(player.playWhenReady)
        // The url is the cache key, so its presence shows the video went through the app-wide
        // simpleCache.
        await("the video fetched into the cache") { ApplicationContext.simpleCache!!.keys.contains(url) }
    }

    @Test
    fun `CLOUD-24 cloud audio goes on behind its notification after the player closes`() {
        signInToCloud()
        val file = cloudFile(upload("podcast.mp3", 3))
        val player = playing(file)
        // finish() comes before the lifecycle is driven to destroy, so the screen is torn down
        // while isFinishing is true, unlike a rotation.
        player.get().finish()
        player.pause().stop().destroy()
        // Closing the player starts CloudAudioService, and that start intent is reused to build
        // the service.
        val handover = shadowOf(context as Application).nextStartedService
        assertEquals(CloudAudioService::class.java.name, handover.component!!.className)

        // startCommand(0, 1) passes no flags and start id 1.
        val service = Robolectric.buildService(CloudAudioService::class.java, handover).create().startCommand(0, 1).get()
        await("background playback") { service.viewModel.isPlaying.value == true }
        // The service plays the same file the player had.
        assertEquals(DataSource.toDataSource(file.url), shadowOf(service.viewModel.mediaPlayer).dataSource)
        val notification = shadowOf(service).lastForegroundNotification
        // The service runs in the foreground under its own NOTIFICATION_ID.
        assertEquals(CloudAudioService.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)

        // The notification's buttons: forward, then play/pause.
        notification.actions[2].actionIntent.send()
        await("the skip") { service.viewModel.mediaPlayer.currentPosition >= 10_000 }
        notification.actions[1].actionIntent.send()
        // Sending the play/pause action while playing pauses playback.
        await("the pause") { service.viewModel.isPlaying.value == false }
    }
}
