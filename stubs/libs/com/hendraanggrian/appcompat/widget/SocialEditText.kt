// Stand-in for the socialview library (com.hendraanggrian.appcompat.widget), written for this app.
package com.hendraanggrian.appcompat.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An edit text that shows each #hashtag in the hashtag colour (the link colour at first) as it is typed. */
class SocialEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private var hashtagColor = linkTextColors?.defaultColor ?: DEFAULT_COLOR

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                Hashtags.colour(s, hashtagColor)
            }
        })
        text?.let { Hashtags.colour(it, hashtagColor) }
    }

    fun setHashtagColor(color: Int) {
        hashtagColor = color
        text?.let { Hashtags.colour(it, color) }
    }

    private companion object {
        const val DEFAULT_COLOR = 0xFF1E88E5.toInt()
    }
}
