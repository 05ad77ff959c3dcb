// Stand-in for the Maps SDK's MapView and GoogleMap (the Maps renderer is a service, not rebuilt), written for this app.
package com.google.android.gms.maps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlin.math.cos
import kotlin.math.pow

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

/** A camera move to a point at a zoom level. */
class CameraUpdate internal constructor(internal val target: LatLng, internal val zoom: Float?)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)

    @JvmStatic
    fun newLatLng(latLng: LatLng) = CameraUpdate(latLng, null)
}

/** The map behind a [MapView]: its camera and the listeners for camera moves. */
class GoogleMap internal constructor(private val view: MapView) {
    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    fun interface OnCameraMoveStartedListener {
        fun onCameraMoveStarted(reason: Int)
    }

    companion object {
        const val REASON_GESTURE = 1
        const val REASON_DEVELOPER_ANIMATION = 3
    }

    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set
    private var idleListener: OnCameraIdleListener? = null
    private var moveStartedListener: OnCameraMoveStartedListener? = null

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        idleListener = listener
    }

    fun setOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener?) {
        moveStartedListener = listener
    }

    fun moveCamera(update: CameraUpdate) {
        moveStartedListener?.onCameraMoveStarted(REASON_DEVELOPER_ANIMATION)
        cameraPosition = CameraPosition(update.target, update.zoom ?: cameraPosition.zoom)
        view.invalidate()
        idleListener?.onCameraIdle()
    }

    internal fun startGesture() = moveStartedListener?.onCameraMoveStarted(REASON_GESTURE)

    internal fun degreesPerPixel() =
        360.0 / (256.0 * 2.0.pow(cameraPosition.zoom.toDouble()) * view.resources.displayMetrics.density)

    /** Moves the centre by a drag of (dx, dy) pixels at the current zoom (Web Mercator scale). */
    internal fun pan(dx: Float, dy: Float) {
        val target = cameraPosition.target
        val degreesPerPixel = degreesPerPixel()
        val latitude = target.latitude + dy * degreesPerPixel * cos(Math.toRadians(target.latitude))
        cameraPosition = CameraPosition(LatLng(latitude, target.longitude - dx * degreesPerPixel), cameraPosition.zoom)
        view.invalidate()
    }

    internal fun endGesture() = idleListener?.onCameraIdle()
}

/**
 * Draws a plain grid (no tiles) that the finger drags; the centre of the view is the camera
 * target. Lifecycle calls are accepted as the real view needs them.
 */
class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val map = GoogleMap(this)
    private val gridPaint = Paint().apply { color = Color.rgb(160, 196, 160); strokeWidth = 2f }
    private var lastX = 0f
    private var lastY = 0f

    init {
        setBackgroundColor(Color.rgb(226, 240, 222))
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        post { callback.onMapReady(map) }
    }

    fun onCreate(savedInstanceState: Bundle?) {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
    fun onLowMemory() {}
    fun onSaveInstanceState(outState: Bundle) {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                map.startGesture()
            }
            MotionEvent.ACTION_MOVE -> {
                map.pan(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> map.endGesture()
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The grid is fixed to the ground, so it follows the finger as the centre moves.
        val step = 48 * resources.displayMetrics.density
        val target = map.cameraPosition.target
        var x = -((target.longitude / map.degreesPerPixel()) % step).toFloat() - step
        while (x < width) {
            canvas.drawLine(x, 0f, x, height.toFloat(), gridPaint)
            x += step
        }
        var y = ((target.latitude / map.degreesPerPixel()) % step).toFloat() - step
        while (y < height) {
            canvas.drawLine(0f, y, width.toFloat(), y, gridPaint)
            y += step
        }
    }
}
