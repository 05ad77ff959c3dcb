package io.oblerex.core.flow.data

/**
 * A one-off happening a data flow sends, such as "connected" or "show this dialog".
 */
abstract class UIEvent
