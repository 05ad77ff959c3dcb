package io.uniflow.androidx.flow

import androidx.lifecycle.LifecycleOwner
import io.uniflow.core.flow.data.EventWrapper
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

// Stand-in for Uniflow 0.x's onStates and onEvents (not served here).

/**
 * Follows the data flow's states while this owner is started.
 */
fun LifecycleOwner.onStates(dataFlow: AndroidDataFlow, handleStates: (UIState) -> Unit) {
    dataFlow.states.observe(this) { handleStates(it) }
}

/**
 * Follows the data flow's events while this owner is started; call take() to handle one.
 */
fun LifecycleOwner.onEvents(dataFlow: AndroidDataFlow, handleEvents: (EventWrapper<UIEvent>) -> Unit) {
    dataFlow.events.observe(this) { handleEvents(it) }
}
