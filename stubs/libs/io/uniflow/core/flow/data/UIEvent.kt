package io.uniflow.core.flow.data

/**
 * Stand-in for Uniflow 0.x's UIEvent (not served here).
 * A one-off happening a data flow sends, such as "connected" or "show this dialog".
 */
abstract class UIEvent
