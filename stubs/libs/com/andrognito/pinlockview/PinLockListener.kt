// Stand-in for the PinLockView library (com.andrognito.pinlockview), written for this app.
package com.andrognito.pinlockview

/** Told by [PinLockView] about each change of the PIN being typed. */
interface PinLockListener {
    fun onComplete(pin: String)
    fun onEmpty()
    fun onPinChange(pinLength: Int, intermediatePin: String)
}
