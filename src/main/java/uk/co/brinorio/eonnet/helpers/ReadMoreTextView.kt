/*
 * Shows text that is shortened to a set number of lines or characters, followed by an ellipsis and
 * a clickable label that switches between the short and the full text. Each setText call stores
 * the raw text and buffer type, then rebuilds what is shown through getTrimmedText, which picks
 * the collapsed or expanded form by the readMore flag. In line mode the cut point comes from the
 * layout, so a one-shot global layout listener records where the last allowed line ends and then
 * redraws. Until that happens, line mode shows the text untrimmed. One shared clickable span flips
 * readMore and triggers the rebuild.
 */
package uk.co.brinorio.eonnet.helpers

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.hendraanggrian.appcompat.widget.SocialTextView

import uk.co.brinorio.eonnet.R

class ReadMoreTextView(context: Context, attrs: AttributeSet?) :
    SocialTextView(context, attrs) {
    /**
     * Full text as last passed in; the shown text is always derived from this, never read back
     * from the view.
     */
    private var textData: CharSequence? = null
    private var bufferType: TextView.BufferType? = null
    /**
     * True while the collapsed form is shown; the span click toggles it.
     */
    private var readMore: Boolean = true
    private var trimLength: Int = 0
    private var trimCollapsedText: CharSequence? = null
    private var trimExpandedText: CharSequence? = null
    private var trimLines: Int = 0
    private var colorClickableText: Int = 0
    private val showTrimExpandedText: Boolean
    private var trimMode: Int = 0
    /**
     * Character offset where line trimLines ends, set after layout. It is 0 before layout and -1
     * when the text has too few lines, and both keep line mode from trimming.
     */
    private var lineEndIndex: Int = 0
    /**
     * A single span instance serves both the collapse and the expand label.
     */
    private val viewMoreSpan: ReadMoreClickableSpan

    constructor(context: Context) : this(context, null)

    init {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView)
        trimLength =
            attributes.getInt(R.styleable.ReadMoreTextView_trimLength, DEFAULT_TRIM_LENGTH)
        val trimCollapsedTextId =
            attributes.getResourceId(R.styleable.ReadMoreTextView_trimCollapsedText, R.string.show_more)
        val trimExpandedTextId =
            attributes.getResourceId(R.styleable.ReadMoreTextView_trimExpandedText, R.string.show_less)
        trimCollapsedText = resources.getString(trimCollapsedTextId)
        trimExpandedText = resources.getString(trimExpandedTextId)

        trimLines =
            attributes.getInt(R.styleable.ReadMoreTextView_trimLines, DEFAULT_TRIM_LINES)
        colorClickableText = attributes.getColor(
            R.styleable.ReadMoreTextView_colorClickableText,
            ContextCompat.getColor(context, R.color.accent)
        )
        showTrimExpandedText = attributes.getBoolean(
            R.styleable.ReadMoreTextView_showTrimExpandedText,
            DEFAULT_SHOW_TRIM_EXPANDED_TEXT
        )
        trimMode =
            attributes.getInt(R.styleable.ReadMoreTextView_trimMode, TRIM_MODE_LINES)

        attributes.recycle()
        // The span must exist before the first setText below, because addClickableSpan attaches
        // it.
        viewMoreSpan = ReadMoreClickableSpan()
        onGlobalLayoutLineEndIndex()
        setText()
    }

    private fun setText() {
        // Calls the superclass directly so textData keeps the full text rather than the trimmed
        // result.
        super.setText(getDisplayableText(), bufferType)
        // LinkMovementMethod lets the ClickableSpan receive taps; the transparent highlight stops
        // the tapped label from being tinted.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    private fun getDisplayableText(): CharSequence? {
        return getTrimmedText(textData)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        textData = text
        bufferType = type
        setText()
    }

    private fun getTrimmedText(text: CharSequence?): CharSequence? {

        var workingText = text

        // For example, with trimLength 240 a 300-character text collapses to its first 241
        // characters, then the ellipsis and the label.
        if (trimMode == TRIM_MODE_LENGTH) {
            if (text != null && text.length > trimLength) {
                workingText = if (readMore) updateCollapsedText() else updateExpandedText()
            }
        }

        if (trimMode == TRIM_MODE_LINES) {
            if (text != null && lineEndIndex > 0) {
                workingText =
                    if (readMore) {
                        // Collapses only if the laid-out text has more lines than trimLines;
                        // shorter text is shown whole.
                        if (layout.lineCount > trimLines) {
                            updateCollapsedText()
                        } else {
                            text
                        }
                    } else updateExpandedText()
            }
        }

        return workingText
    }

    private fun updateCollapsedText(): CharSequence {
        var trimEndIndex = textData!!.length
        when (trimMode) {
            TRIM_MODE_LINES -> {
                // Leaves room on the last line for the ellipsis, the label and one spare
                // character. For example, with lineEndIndex 80, the 4-character ellipsis and a
                // 9-character label, 80 - 14 = 66 characters are kept.
                trimEndIndex = lineEndIndex - (ELLIPSIZE.length + trimCollapsedText!!.length + 1)
                if (trimEndIndex < 0) {
                    // If the line is too short to hold the suffix, falls back to trimLength + 1,
                    // capped at the text length.
                    trimEndIndex = minOf(trimLength + 1, textData!!.length)
                }
            }
            TRIM_MODE_LENGTH -> trimEndIndex =
                trimLength + 1
        }
        return addClickableSpan(
            SpannableStringBuilder(
                textData,
                0,
                trimEndIndex
            )
                .append(ELLIPSIZE)
                .append(trimCollapsedText), trimCollapsedText
        )
    }

    private fun updateExpandedText(): CharSequence? {
        // When this flag is false, the full text is shown with no label, so it cannot be collapsed
        // again.
        return if (showTrimExpandedText) {
            addClickableSpan(
                SpannableStringBuilder(textData, 0, textData!!.length)
                    .append(trimExpandedText), trimExpandedText
            )
        } else
            textData
    }

    private fun addClickableSpan(
        s: SpannableStringBuilder,
        trimText: CharSequence?
    ): CharSequence {
        // The span covers the last trimText.length characters, which is the label just appended,
        // so callers must pass a builder that ends with that label.
        s.setSpan(
            viewMoreSpan,
            s.length - (trimText!!.length),
            s.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return s
    }

    /**
     * Only this setter rebuilds at once. The others just store their value, which takes effect on
     * the next setText or click.
     */
    fun setTrimLength(trimLength: Int) {
        this.trimLength = trimLength
        setText()
    }

    fun setColorClickableText(colorClickableText: Int) {
        this.colorClickableText = colorClickableText
    }

    fun setTrimCollapsedText(trimCollapsedText: CharSequence) {
        this.trimCollapsedText = trimCollapsedText
    }

    fun setTrimExpandedText(trimExpandedText: CharSequence) {
        this.trimExpandedText = trimExpandedText
    }

    fun setTrimMode(trimMode: Int) {
        this.trimMode = trimMode
    }

    fun setTrimLines(trimLines: Int) {
        this.trimLines = trimLines
    }

    private fun onGlobalLayoutLineEndIndex() {
        if (trimMode == TRIM_MODE_LINES) {
            // The listener is registered only if line mode is set at construction.
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val obs = viewTreeObserver
                    // Removes itself on its first callback so it runs once; older API levels use
                    // the older method name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        obs.removeOnGlobalLayoutListener(this)
                    } else {
                        obs.removeGlobalOnLayoutListener(this)
                    }
                    // Refreshes the index before setText so that getTrimmedText sees the new cut
                    // point.
                    refreshLineEndIndex()
                    setText()
                }
            })
        }
    }

    private fun refreshLineEndIndex() {
        try {
            lineEndIndex = when {
                // When trimLines is 0, the cut is at the end of the first line.
                trimLines == 0 -> layout.getLineEnd(0)
                trimLines > 0 && lineCount >= trimLines -> layout.getLineEnd(
                    trimLines - 1
                )
                else -> INVALID_END_INDEX
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private inner class ReadMoreClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            readMore = !readMore
            setText()
        }

        override fun updateDrawState(ds: TextPaint) {
            // Replaces the default drawing, so the label gets colorClickableText and no underline.
            ds.color = colorClickableText
        }
    }

    companion object {
        private val INVALID_END_INDEX = -1
        private val DEFAULT_TRIM_LENGTH = 240
        private val ELLIPSIZE = "... "
        private val DEFAULT_SHOW_TRIM_EXPANDED_TEXT = true
        /**
         * These mode values are compared against the integer read from the trimMode attribute.
         */
        private val TRIM_MODE_LINES = 0
        private val TRIM_MODE_LENGTH = 1
        private val DEFAULT_TRIM_LINES = 2
    }
}
