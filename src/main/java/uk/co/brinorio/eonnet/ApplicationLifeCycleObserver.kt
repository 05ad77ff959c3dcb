/*
 * Logs a Timber debug message when the observed lifecycle reaches ON_START (foreground) or ON_STOP
 * (background). It does nothing until some lifecycle owner adds it as an observer.
 */
package uk.co.brinorio.eonnet

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import javax.inject.Inject

import timber.log.Timber

class ApplicationLifeCycleObserver @Inject
constructor(val context: Context) :
    LifecycleObserver {
    val TAG = "ApplicationLifeCycle"

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        Timber.d("apponEnterForeground")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        Timber.d("apponEnterBackground")
    }
}
