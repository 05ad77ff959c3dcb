// Stand-in for the socialview library (com.hendraanggrian.appcompat.widget), written for this app.
package com.hendraanggrian.appcompat.widget

import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern

/** Colours every #hashtag of a text, replacing the colour it gave before. */
internal object Hashtags {
    private val PATTERN = Pattern.compile("#[\\p{L}\\p{N}_]+")

    private class HashtagSpan(color: Int) : ForegroundColorSpan(color)

    fun colour(text: Spannable, color: Int) {
        for (old in text.getSpans(0, text.length, HashtagSpan::class.java)) text.removeSpan(old)
        val m = PATTERN.matcher(text)
        while (m.find()) text.setSpan(HashtagSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
