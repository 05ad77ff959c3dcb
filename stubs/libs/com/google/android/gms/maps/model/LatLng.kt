// Stand-in for the Maps SDK's LatLng and CameraPosition (the Maps renderer is a service, not rebuilt), written for this app.
package com.google.android.gms.maps.model

/** A point in degrees; latitude is clamped to the poles and longitude wrapped into [-180, 180). */
class LatLng(latitude: Double, longitude: Double) {
    @JvmField val latitude: Double = latitude.coerceIn(-90.0, 90.0)
    @JvmField val longitude: Double =
        if (longitude >= -180.0 && longitude < 180.0) longitude else ((longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0

    override fun equals(other: Any?) = other is LatLng && other.latitude == latitude && other.longitude == longitude
    override fun hashCode() = latitude.hashCode() * 31 + longitude.hashCode()
    override fun toString() = "lat/lng: ($latitude,$longitude)"
}

/** Where the map looks: its centre and zoom level. */
class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)
