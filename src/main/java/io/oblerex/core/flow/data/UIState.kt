package io.oblerex.core.flow.data

/**
 * A state a data flow publishes; the latest one is what a screen shows.
 */
abstract class UIState
