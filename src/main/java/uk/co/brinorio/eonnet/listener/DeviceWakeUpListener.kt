/*
 * Callback interface that reports a Boolean state change through onDeviceWakeUpChange.
 */
package uk.co.brinorio.eonnet.listener

interface DeviceWakeUpListener {
    fun onDeviceWakeUpChange(isWalkUp: Boolean)
}
