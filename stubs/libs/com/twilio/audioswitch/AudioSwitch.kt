// Stand-in for the audio-device switcher library (no audio routing hardware), written for this app.
package com.twilio.audioswitch

import android.content.Context
import android.media.AudioManager

/**
 * Lists the plain devices every phone has (earpiece and speakerphone; no headset is ever
 * attached), selects the first of them in the preferred order, and while activated puts the
 * audio manager in communication mode with the speaker on or off for the selected device.
 */
class AudioSwitch(
    context: Context,
    loggingEnabled: Boolean = false,
    private val preferredDeviceList: List<Class<out AudioDevice>> = listOf(
        AudioDevice.BluetoothHeadset::class.java,
        AudioDevice.WiredHeadset::class.java,
        AudioDevice.Earpiece::class.java,
        AudioDevice.Speakerphone::class.java
    )
) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var listener: ((List<AudioDevice>, AudioDevice?) -> Unit)? = null
    private var savedMode = AudioManager.MODE_NORMAL

    val availableAudioDevices: List<AudioDevice> = listOf(AudioDevice.Earpiece(), AudioDevice.Speakerphone())

    var selectedAudioDevice: AudioDevice? = null
        private set

    var isActive = false
        private set

    fun start(listener: (audioDevices: List<AudioDevice>, selectedAudioDevice: AudioDevice?) -> Unit) {
        this.listener = listener
        if (selectedAudioDevice == null) {
            selectedAudioDevice = preferredDeviceList.firstNotNullOfOrNull { type -> availableAudioDevices.firstOrNull { type.isInstance(it) } }
        }
        listener(availableAudioDevices, selectedAudioDevice)
    }

    fun stop() {
        deactivate()
        listener = null
    }

    fun activate() {
        if (!isActive) savedMode = audioManager.mode
        isActive = true
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        route()
    }

    fun deactivate() {
        if (!isActive) return
        isActive = false
        audioManager.isSpeakerphoneOn = false
        audioManager.mode = savedMode
    }

    /** A device that is not listed is ignored. */
    fun selectDevice(audioDevice: AudioDevice?) {
        if (audioDevice == null || audioDevice !in availableAudioDevices) return
        selectedAudioDevice = audioDevice
        if (isActive) route()
        listener?.invoke(availableAudioDevices, selectedAudioDevice)
    }

    private fun route() {
        audioManager.isSpeakerphoneOn = selectedAudioDevice is AudioDevice.Speakerphone
    }
}
