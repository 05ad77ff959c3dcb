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

/** How often and how precisely locations are wanted; the settings check reads only the device's location setting. */
class LocationRequest private constructor() {
    fun setInterval(millis: Long) = this
    fun setFastestInterval(millis: Long) = this
    fun setPriority(priority: Int) = this

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        fun create() = LocationRequest()
    }
}

/** The location requests whose settings are checked together. */
class LocationSettingsRequest private constructor() {
    class Builder {
        fun addLocationRequest(request: LocationRequest) = this
        fun build() = LocationSettingsRequest()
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
