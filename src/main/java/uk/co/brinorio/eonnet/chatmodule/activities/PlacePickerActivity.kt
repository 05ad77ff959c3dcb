/*
 * Builds a map view in code and puts it beneath the layout's fixed centre marker, opening it at
 * the device's newest last-known position. Each camera move cancels the running address lookup and
 * shows the searching state. When the camera settles, a coroutine geocodes the centre point off
 * the main thread and fills the bottom panel. Select returns the current camera target with the
 * label kept in pickedLabel. The activity forwards its lifecycle calls to the MapView, which needs
 * them to draw.
 */
package uk.co.brinorio.eonnet.chatmodule.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityPlacePickerBinding
import java.util.Locale

/**
 * Picks a place to share in a chat: the point under the centre marker of a draggable map, with
 * its address. Returns RESULT_OK with [ADDRESS_INTENT] = "lat:lng:label" (ChatMainActivity splits
 * it on ':').
 */
class PlacePickerActivity : AppCompatActivity() {
    companion object {
        const val ADDRESS_INTENT = "address_intent"
        /** Where the map opens when the device knows no location. */
        private val DEFAULT_POINT = LatLng(48.858235, 2.294571)
        private const val ZOOM = 15f
    }

    lateinit var binding: ActivityPlacePickerBinding
    private lateinit var mapView: MapView
    private var googleMap: GoogleMap? = null
    private var lookup: Job? = null
    private var pickedLabel = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_place_picker)
        // The layout holds the marker and the panel; the map goes underneath them.
        mapView = MapView(this)
        val root = binding.root as ConstraintLayout
        // Index 0 puts the map first in drawing order, so the marker and panel draw over it. Size
        // 0 by 0 with these constraints makes it fill from the top down to the panel's top edge.
        root.addView(mapView, 0, ConstraintLayout.LayoutParams(0, 0).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToTop = R.id.bottomSheet
        })
        // The MapView takes onCreate, with the saved state, before getMapAsync is called on it.
        mapView.onCreate(savedInstanceState)
        binding.backbutton.setOnClickListener { finish() }
        binding.bottomSheet.showSearching()
        binding.bottomSheet.selectButton.setOnClickListener { returnPlace() }
        mapView.getMapAsync { map ->
            googleMap = map
            map.setOnCameraMoveStartedListener {
                lookup?.cancel()
                // Lifts the marker by its shadow's height while the map moves; the idle listener
                // drops it back to 0.
                binding.markerImageView.translationY = -binding.markerShadowImageView.height.toFloat()
                binding.bottomSheet.showSearching()
            }
            map.setOnCameraIdleListener {
                binding.markerImageView.translationY = 0f
                showAddress(map.cameraPosition.target)
            }
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(startPoint(), ZOOM))
        }
    }

    /** The device's last known position when location is granted, else [DEFAULT_POINT]. */
    @SuppressLint("MissingPermission")
    private fun startPoint(): LatLng {
        return try {
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            // Of the enabled providers, the fix with the latest time wins. No fix at all, or a
            // SecurityException when location isn't granted, gives DEFAULT_POINT.
            locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
                ?.let { LatLng(it.latitude, it.longitude) } ?: DEFAULT_POINT
        } catch (e: SecurityException) {
            DEFAULT_POINT
        }
    }

    private fun showAddress(point: LatLng) {
        // Five decimals in US format, e.g. 51.5 and -0.12 give "51.50000, -0.12000"; this is also
        // the label when no address is found.
        val coordinates = String.format(Locale.US, "%.5f, %.5f", point.latitude, point.longitude)
        // Only one lookup runs at a time, so a slow reply for an older point can't overwrite the
        // address of a newer one.
        lookup?.cancel()
        lookup = lifecycleScope.launch {
            val address = withContext(Dispatchers.IO) { addressOf(point) }
            // ':' separates the parts of the shared text, so the label can't hold one.
            pickedLabel = (address ?: coordinates).replace(':', ' ')
            binding.bottomSheet.showAddress(pickedLabel, coordinates)
        }
    }

    /**
     * Tries the joined address lines first, then feature name, locality and country. Returns null
     * when both are blank, when Geocoder is absent, when nothing is found or when the call throws;
     * the caller then uses the coordinates.
     */
    private fun addressOf(point: LatLng): String? {
        return try {
            if (!Geocoder.isPresent()) return null
            @Suppress("DEPRECATION")
            val found = Geocoder(this, Locale.getDefault()).getFromLocation(point.latitude, point.longitude, 1)
            val address = found?.firstOrNull() ?: return null
            (0..address.maxAddressLineIndex).mapNotNull { address.getAddressLine(it) }.joinToString(", ")
                .ifBlank { listOfNotNull(address.featureName, address.locality, address.countryName).joinToString(", ") }
                .ifBlank { null }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    private fun returnPlace() {
        // Select does nothing until the map has loaded.
        val target = googleMap?.cameraPosition?.target ?: return
        // Latitude and longitude are written as plain Double text, which holds no ':', and
        // showAddress removed any ':' from the label. That leaves exactly three parts to split.
        val data = Intent().putExtra(ADDRESS_INTENT, "${target.latitude}:${target.longitude}:$pickedLabel")
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }
}
