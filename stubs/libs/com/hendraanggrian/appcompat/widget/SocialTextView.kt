// Stand-in for the socialview library (com.hendraanggrian.appcompat.widget), written for this app.
package com.hendraanggrian.appcompat.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view that shows each #hashtag of its text in the hashtag colour (the link colour at first). */
open class SocialTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var ready = false
    private var hashtagColor = 0

    init {
        hashtagColor = linkTextColors?.defaultColor ?: DEFAULT_COLOR
        ready = true
        super.setText(coloured(text), BufferType.SPANNABLE)
    }

    fun setHashtagColor(color: Int) {
        hashtagColor = color
        (text as? Spannable)?.let { Hashtags.colour(it, color) }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // TextView's own constructor sets text before this class is set up.
        if (!ready) {
            super.setText(text, type)
            return
        }
        super.setText(coloured(text), if (type == null || type == BufferType.NORMAL) BufferType.SPANNABLE else type)
    }

    private fun coloured(text: CharSequence?): CharSequence {
        val s = SpannableString(text ?: "")
        Hashtags.colour(s, hashtagColor)
        return s
    }

    private companion object {
        const val DEFAULT_COLOR = 0xFF1E88E5.toInt()
    }
}
