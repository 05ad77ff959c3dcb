package io.uniflow.core.flow.data

/**
 * Stand-in for Uniflow 0.x's UIState (not served here).
 * A state a data flow publishes; the latest one is what a screen shows.
 */
abstract class UIState
