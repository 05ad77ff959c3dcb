// Stand-in for Play-services location's settings check (the check is a Play-services service, not rebuilt), written for this app.
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** How often and how precisely locations are wanted. */
class LocationRequest private constructor() {
    private var interval = 0L
    private var fastestInterval = 0L
    private var priority = PRIORITY_HIGH_ACCURACY

    fun setInterval(millis: Long) = apply { interval = millis }
    fun setFastestInterval(millis: Long) = apply { fastestInterval = millis }
    fun setPriority(priority: Int) = apply { this.priority = priority }

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        fun create() = LocationRequest()
    }
}

/** The location requests whose settings are checked together. */
class LocationSettingsRequest private constructor(private val locationRequests: List<LocationRequest>) {
    class Builder {
        private val requests = mutableListOf<LocationRequest>()
        fun addLocationRequest(request: LocationRequest) = apply { requests += request }
        fun build() = LocationSettingsRequest(requests.toList())
    }
}

/** The answer of a passed settings check. */
class LocationSettingsResponse internal constructor()

/** Checks the device's location setting: on, the task succeeds; off, it fails with a resolution that opens the system's location settings. */
class SettingsClient internal constructor(private val context: Context) {
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (LocationManagerCompat.isLocationEnabled(manager)) return Tasks.forResult(LocationSettingsResponse())
        val settings = PendingIntent.getActivity(context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE)
        return Tasks.forException(ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location is off", settings)))
    }
}

object LocationServices {
    fun getSettingsClient(context: Context) = SettingsClient(context)
}
