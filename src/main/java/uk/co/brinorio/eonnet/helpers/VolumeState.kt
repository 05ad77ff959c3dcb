/*
 * Two-state flag telling whether the volume is on or off.
 */
package uk.co.brinorio.eonnet.helpers

enum class VolumeState {
    ON,
    OFF
}
