package io.uniflow.androidx.flow

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.uniflow.core.flow.data.EventWrapper
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

/**
 * Stand-in for Uniflow 0.x's AndroidDataFlow (not served here).
 * A ViewModel base of a data flow: it publishes states and one-off events, which screens follow
 * with onStates and onEvents.
 */
abstract class AndroidDataFlow(defaultState: UIState? = null) : ViewModel() {

    private val stateData = MutableLiveData<UIState>()
    private val eventData = MutableLiveData<EventWrapper<UIEvent>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    val states: LiveData<UIState> get() = stateData
    val events: LiveData<EventWrapper<UIEvent>> get() = eventData

    /** The last state set; it is current at once, before observers hear of it. */
    @Volatile
    var currentState: UIState? = defaultState
        private set

    init {
        defaultState?.let { stateData.value = it }
    }

    protected fun setState(state: UIState) {
        currentState = state
        if (Looper.myLooper() == Looper.getMainLooper()) stateData.value = state else stateData.postValue(state)
    }

    protected fun sendEvent(event: UIEvent) {
        val wrapper = EventWrapper(event)
        // Posted one by one, unlike postValue, which would drop all but the last of a burst.
        if (Looper.myLooper() == Looper.getMainLooper()) eventData.value = wrapper else mainHandler.post { eventData.value = wrapper }
    }
}
