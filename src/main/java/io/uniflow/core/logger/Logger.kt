package io.uniflow.core.logger

import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

/**
 * [UIFlow] component to enable internal logs.
 *
 * Mainly use [log] and [logError].
 * It also logs [UIState] change and [UIEvent] triggered.
 *
 */
interface Logger {
    fun log(message: String)
    /**
     * The exception is optional, so a failure can be logged with only a message.
     */
    fun logError(errorMessage: String, error: Exception? = null)

    fun logState(state: UIState)
    fun logEvent(event: UIEvent)
}
