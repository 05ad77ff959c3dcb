/*
 * Drives one MediaPlayer and mirrors its state in LiveData: resume and pause switch isPlaying,
 * while backward and forward move ten seconds and clamp at the track's ends. Pause and both seeks
 * post true to isMediaForwardBackward, and resume swallows any exception from start, which leaves
 * isPlaying unchanged.
 */
package uk.co.brinorio.eonnet.cloudmodule.viewmodels

import android.media.MediaPlayer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles

class CloudAudioFileViewModel : ViewModel() {

    var mediaPlayer = MediaPlayer()
    var isReady = MutableLiveData<Boolean>()
    var isPlaying = MutableLiveData<Boolean>()
    var isMediaForwardBackward = MutableLiveData<Boolean>(false)
    var onFocusFlag = MutableLiveData<Boolean>()
    var cloudFile = MutableLiveData<CloudRecentFiles>()

    init {
        isReady.value = false
        isPlaying.value = false
        onFocusFlag.value = false
    }

    fun resume() {
        try {
            if (mediaPlayer!=null) {
                mediaPlayer.start()
                isPlaying.value = true
            }
        } catch (e: Exception) {
        }
    }

    fun pause() {
        isPlaying.value = false
        mediaPlayer.pause()
        isMediaForwardBackward.postValue(true)
    }

    /**
     * Targets below 900 ms go to 0: at 10,500 ms the target of 500 snaps to 0, while at 12,000 ms
     * it becomes 2,000.
     */
    fun backward() {
        //seek 10 secs back
        if (mediaPlayer.currentPosition - 10000 >= 900)
            mediaPlayer.seekTo(mediaPlayer.currentPosition - 10000)
        else
            mediaPlayer.seekTo(0)
        isMediaForwardBackward.postValue(true)
    }

    /**
     * With a 60,000 ms track at 55,000 ms, the target of 65,000 exceeds the duration, so it seeks
     * to 60,000.
     */
    fun forward() {
        //seek 10 sec forward
        if (mediaPlayer.currentPosition + 10000 > mediaPlayer.duration)
            mediaPlayer.seekTo(mediaPlayer.duration)
        else
            mediaPlayer.seekTo(mediaPlayer.currentPosition + 10000)
        isMediaForwardBackward.postValue(true)
    }

}
