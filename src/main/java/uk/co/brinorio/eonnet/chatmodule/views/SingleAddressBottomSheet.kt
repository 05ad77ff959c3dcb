/*
 * Builds the panel in code: a bold address line, a point line below it and a full-width button,
 * stacked vertically. showSearching and showAddress move it between waiting, with the button off,
 * and ready, with the button on.
 */
package uk.co.brinorio.eonnet.chatmodule.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import uk.co.brinorio.eonnet.R

/**
 * The place picker's bottom panel: the address under the map's centre marker and the button
 * that picks it.
 */
class SingleAddressBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val addressView = TextView(context)
    val pointView = TextView(context)
    val selectButton = Button(context)

    init {
        orientation = VERTICAL
        // 16dp turned into pixels; at density 2.0 that is 32 px on every side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        addressView.setTypeface(addressView.typeface, Typeface.BOLD)
        addressView.setTextColor(ContextCompat.getColor(context, R.color.black))
        addressView.textSize = 16f
        pointView.setTextColor(ContextCompat.getColor(context, R.color.black_50))
        selectButton.text = "Send this location"
        selectButton.gravity = Gravity.CENTER
        // The button starts off, so nothing can be picked before the first showAddress.
        selectButton.isEnabled = false
        addView(addressView)
        addView(pointView)
        addView(selectButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** While the map moves: no address yet, nothing to pick. */
    fun showSearching() {
        addressView.text = "Finding the address…"
        pointView.text = ""
        selectButton.isEnabled = false
    }

    /**
     * Takes the resolved address and point; within this class it is the only place the button
     * turns on.
     */
    fun showAddress(address: String, point: String) {
        addressView.text = address
        pointView.text = point
        selectButton.isEnabled = true
    }
}
