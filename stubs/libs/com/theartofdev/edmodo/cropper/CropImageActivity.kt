// Stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper), written for this app.
package com.theartofdev.edmodo.cropper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The crop screen: shows the picture with a crop frame (at first the middle 80% of it), which
 * the user moves by dragging inside it and resizes by dragging a corner. "Crop" writes the framed
 * part as a JPEG into the cache dir and returns its file Uri; "Cancel" or back returns nothing.
 */
class CropImageActivity : Activity() {
    private lateinit var cropView: CropView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bitmap = try {
            @Suppress("DEPRECATION")
            val source = intent.getParcelableExtra<Uri>(CropImage.EXTRA_SOURCE) ?: throw IOException("No picture to crop")
            load(source)
        } catch (e: Exception) {
            fail(e)
            return
        }
        val density = resources.displayMetrics.density
        cropView = CropView(this, bitmap)
        val bar = LinearLayout(this)
        bar.orientation = LinearLayout.HORIZONTAL
        bar.addView(button("Cancel") { setResult(RESULT_CANCELED); finish() }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        bar.addView(button("Crop") { crop() }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        val root = FrameLayout(this)
        root.setBackgroundColor(Color.BLACK)
        val barHeight = (56 * density).toInt()
        root.addView(cropView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply { bottomMargin = barHeight })
        root.addView(bar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM))
        setContentView(root)
    }

    private fun button(label: String, onClick: () -> Unit): Button {
        val b = Button(this)
        b.text = label
        b.setOnClickListener { onClick() }
        return b
    }

    /** Reads the picture at most MAX_SIDE pixels a side, turned upright as its EXIF data says. */
    private fun load(uri: Uri): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // The sample doubles until the longer side fits MAX_SIDE; a picture 5000 px wide gives
        // sample 4 and a 1250 px decode. crop() cuts from this decoded copy, so the result is
        // never larger than it, unlike the library's activity, which crops from the
        // full-resolution source.
        while (max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val decoded = open(uri).use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
            ?: throw IOException("Cannot read the picture $uri")
        val degrees = try {
            open(uri).use { ExifInterface(it).rotationDegrees }
        } catch (e: IOException) {
            0
        }
        if (degrees == 0) return decoded
        val turn = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, turn, true)
    }

    private fun open(uri: Uri) = contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")

    private fun crop() {
        try {
            val part = cropView.croppedBitmap()
            val file = File(cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { part.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(RESULT_OK, Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(file)))
            finish()
        } catch (e: Exception) {
            fail(e)
        }
    }

    private fun fail(e: Exception) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, Intent().putExtra(CropImage.EXTRA_ERROR, e))
        finish()
    }

    /** Draws the picture fitted in the middle, dims what lies outside the crop frame, and moves the frame. */
    @SuppressLint("ViewConstructor")
    private class CropView(context: Context, private val bitmap: Bitmap) : View(context) {
        private val density = resources.displayMetrics.density
        private val image = RectF()
        private val frame = RectF()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        private val shade = Paint().apply { color = 0x99000000.toInt() }
        private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 2 * density }
        private var corner = -1
        private var moving = false
        private var lastX = 0f
        private var lastY = 0f

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            val pad = 24 * density
            if (w <= 2 * pad || h <= 2 * pad) return
            val scale = min((w - 2 * pad) / bitmap.width, (h - 2 * pad) / bitmap.height)
            val iw = bitmap.width * scale
            val ih = bitmap.height * scale
            image.set((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2)
            frame.set(image)
            frame.inset(iw * 0.1f, ih * 0.1f)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawBitmap(bitmap, null, image, paint)
            canvas.drawRect(image.left, image.top, image.right, frame.top, shade)
            canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, shade)
            canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, shade)
            canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, shade)
            canvas.drawRect(frame, border)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val x = event.x
            val y = event.y
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    val reach = 24 * density
                    val corners = listOf(frame.left to frame.top, frame.right to frame.top, frame.left to frame.bottom, frame.right to frame.bottom)
                    corner = corners.indexOfFirst { (cx, cy) -> abs(cx - x) < reach && abs(cy - y) < reach }
                    moving = corner < 0 && frame.contains(x, y)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (corner >= 0) resize(x, y)
                    else if (moving) move(x - lastX, y - lastY)
                    invalidate()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    corner = -1
                    moving = false
                }
            }
            lastX = x
            lastY = y
            return true
        }

        private fun move(dx: Float, dy: Float) {
            val mx = dx.coerceIn(image.left - frame.left, image.right - frame.right)
            val my = dy.coerceIn(image.top - frame.top, image.bottom - frame.bottom)
            frame.offset(mx, my)
        }

        private fun resize(x: Float, y: Float) {
            val least = 48 * density
            val cx = x.coerceIn(image.left, image.right)
            val cy = y.coerceIn(image.top, image.bottom)
            if (corner == 0 || corner == 2) frame.left = min(cx, frame.right - least) else frame.right = max(cx, frame.left + least)
            if (corner == 0 || corner == 1) frame.top = min(cy, frame.bottom - least) else frame.bottom = max(cy, frame.top + least)
        }

        /** The part of the picture inside the frame, at the picture's own resolution. */
        fun croppedBitmap(): Bitmap {
            if (image.width() <= 0f) return bitmap
            val scale = bitmap.width / image.width()
            val left = ((frame.left - image.left) * scale).roundToInt().coerceIn(0, bitmap.width - 1)
            val top = ((frame.top - image.top) * scale).roundToInt().coerceIn(0, bitmap.height - 1)
            val w = (frame.width() * scale).roundToInt().coerceIn(1, bitmap.width - left)
            val h = (frame.height() * scale).roundToInt().coerceIn(1, bitmap.height - top)
            return Bitmap.createBitmap(bitmap, left, top, w, h)
        }
    }

    private companion object {
        const val MAX_SIDE = 2048
    }
}
