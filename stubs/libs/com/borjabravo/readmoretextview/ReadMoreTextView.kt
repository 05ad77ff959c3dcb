// Stand-in for the ReadMoreTextView library (com.borjabravo.readmoretextview), written for this app.
package com.borjabravo.readmoretextview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that shows only the first trimLength characters of a longer text, followed by a
 * clickable "more"; clicking it shows the whole text with a clickable "less" that trims it again.
 * The toggles take the link text colour.
 */
class ReadMoreTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var ready = false
    private var fullText: CharSequence? = null
    private var fullType: BufferType = BufferType.NORMAL
    private var trimLength = 240
    private var expanded = false

    init {
        fullText = text
        ready = true
        render()
    }

    fun setTrimLength(trimLength: Int) {
        this.trimLength = trimLength
        render()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // TextView's own constructor sets text before this class is set up.
        if (!ready) {
            super.setText(text, type)
            return
        }
        fullText = text
        fullType = type ?: BufferType.NORMAL
        expanded = false
        render()
    }

    private fun render() {
        val full = fullText ?: ""
        if (trimLength <= 0 || full.length <= trimLength) {
            super.setText(full, fullType)
            return
        }
        val shown = if (expanded) SpannableStringBuilder(full).append(' ').append(toggle(LESS))
        else SpannableStringBuilder(full, 0, trimLength).append(ELLIPSIS).append(toggle(MORE))
        super.setText(shown, BufferType.SPANNABLE)
        if (movementMethod !is LinkMovementMethod) movementMethod = LinkMovementMethod.getInstance()
    }

    private fun toggle(label: String): CharSequence {
        val s = SpannableStringBuilder(label)
        s.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                expanded = !expanded
                render()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }, 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return s
    }

    private companion object {
        const val ELLIPSIS = "... "
        const val MORE = "more"
        const val LESS = "less"
    }
}
