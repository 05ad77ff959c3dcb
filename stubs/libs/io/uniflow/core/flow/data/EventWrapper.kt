package io.uniflow.core.flow.data

/**
 * Stand-in for Uniflow 0.x's EventWrapper (not served here).
 * Carries one event to its observers; take() hands it out once, so an event replayed to a
 * re-subscribed observer is not handled twice.
 */
class EventWrapper<out T : UIEvent>(private val content: T) {
    private var taken = false

    @Synchronized
    fun take(): T? {
        if (taken) return null
        taken = true
        return content
    }
}
