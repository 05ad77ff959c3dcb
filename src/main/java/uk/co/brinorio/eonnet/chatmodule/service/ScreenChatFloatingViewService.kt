/*
 * Keeps a draggable call button in an overlay window for as long as the service lives, and reports
 * that the service is alive through isServiceRunning. onCreate builds the window parameters and
 * the view. A single touch listener both drags the window and turns a short touch into a click,
 * and the click brings the call screen to the front. onDestroy removes the view only if adding it
 * worked, then clears the flag.
 */
package uk.co.brinorio.eonnet.chatmodule.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.ImageView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.videocall.activities.CallScreen

/**
 * While the screen is shared, floats a small call button over other apps (it needs the "draw
 * over other apps" permission, which CallScreen asks for). Drag moves it; a tap brings the call
 * screen back to the front.
 */
class ScreenChatFloatingViewService : Service() {
    companion object {
        /**
         * Set in onCreate and cleared in onDestroy, whether or not the overlay could actually be
         * shown.
         */
        var isServiceRunning = false
    }

    private lateinit var windowManager: WindowManager
    /**
     * Non-null only after addView has succeeded, so onDestroy never removes a view that was never
     * added.
     */
    private var floatingView: ImageView? = null

    override fun onBind(intent: Intent?): IBinder? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        isServiceRunning = true
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // 56 dp in pixels, e.g. 56 × 2.625 = 147 px on a screen with density 2.625.
        val size = (56 * resources.displayMetrics.density).toInt()
        // Uses the overlay window type from API 26 on and the phone type before that. The window
        // is not focusable, so key input and focus stay with the app underneath.
        val params = WindowManager.LayoutParams(
            size, size,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.START
        params.x = 0
        // Starts at the left edge, two button heights below the top.
        params.y = size * 2
        val view = ImageView(this)
        view.setImageResource(R.drawable.ic_call_chat)
        var startX = 0
        var startY = 0
        var touchX = 0f
        var touchY = 0f
        var moved = false
        // Offsets come from rawX/rawY, which are screen coordinates, because the view itself moves
        // under the finger. Every move is measured from where the window was at ACTION_DOWN.
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = params.x
                    startY = params.y
                    touchX = event.rawX
                    touchY = event.rawY
                    moved = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = (event.rawX - touchX).toInt()
                    val dy = (event.rawY - touchY).toInt()
                    // More than 10 px on either axis makes the touch a drag; e.g. dx = 4, dy = 12
                    // counts as moved, so lifting the finger won't click.
                    if (Math.abs(dx) > 10 || Math.abs(dy) > 10) moved = true
                    params.x = startX + dx
                    params.y = startY + dy
                    windowManager.updateViewLayout(v, params)
                }
                // The listener returns true for every event, so this performClick is the only way
                // the click listener runs.
                MotionEvent.ACTION_UP -> if (!moved) v.performClick()
            }
            true
        }
        view.setOnClickListener {
            val intent = Intent(this, CallScreen::class.java)
            // NEW_TASK is required to start an activity from a service. REORDER_TO_FRONT brings an
            // existing call screen forward instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }
        try {
            windowManager.addView(view, params)
            floatingView = view
        } catch (e: Exception) {
            // Without the overlay permission nothing floats; the service still tracks the share.
        }
    }

    override fun onDestroy() {
        floatingView?.let { windowManager.removeView(it) }
        floatingView = null
        isServiceRunning = false
        super.onDestroy()
    }
}
