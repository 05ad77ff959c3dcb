// Stand-in for Firebase Crashlytics (crash reporting is a service, not rebuilt), written for this app.
package com.google.firebase.crashlytics

import android.util.Log

/** Crash reports go to the log (tag "Crashlytics") while collection is enabled. */
class FirebaseCrashlytics private constructor() {
    @Volatile private var collectionEnabled = true

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun recordException(throwable: Throwable) {
        if (collectionEnabled) Log.e(TAG, "Non-fatal exception recorded", throwable)
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
