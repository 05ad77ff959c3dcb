// Stand-in for the audio-device switcher library (no audio routing hardware), written for this app.
package com.twilio.audioswitch

/** A route for call audio, shown by name. */
sealed class AudioDevice {
    abstract val name: String

    data class BluetoothHeadset(override val name: String = "Bluetooth") : AudioDevice()
    data class WiredHeadset(override val name: String = "Wired Headset") : AudioDevice()
    data class Earpiece(override val name: String = "Earpiece") : AudioDevice()
    data class Speakerphone(override val name: String = "Speakerphone") : AudioDevice()
}
