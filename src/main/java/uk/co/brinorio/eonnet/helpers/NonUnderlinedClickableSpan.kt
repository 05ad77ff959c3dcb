/*
 * Draws a clickable text run in the colour hashTagColor, without an underline and in a semibold
 * font. onClick is empty, so taps do nothing here.
 */
package uk.co.brinorio.eonnet.helpers

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat

import uk.co.brinorio.eonnet.R

class NonUnderlinedClickableSpan(
    var text: String,
    var type: Int,
    var view: View,
    var hashTagColor: String
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        if (type == 1) {
            // Color.parseColor accepts forms such as #RRGGBB or a colour name and throws
            // IllegalArgumentException for anything else. Every type value goes through it.
            ds.color = Color.parseColor(hashTagColor)
        } else if (type == 2) {
            ds.color = Color.parseColor(hashTagColor)
        } else {
            ds.color = Color.parseColor(hashTagColor)
        }

        ds.isUnderlineText = false
        ds.typeface = ResourcesCompat.getFont(view.context, R.font.sourcesanssemibold)
    }

    override fun onClick(widget: View) {}

}
