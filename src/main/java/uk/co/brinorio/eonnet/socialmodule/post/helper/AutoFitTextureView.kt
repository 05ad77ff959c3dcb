/*
 * A TextureView that, once given a width-to-height ratio through setAspectRatio, measures itself
 * as the largest box of that ratio that fits the space its parent offers; a zero ratio side makes
 * it take the full offered size.
 */
package uk.co.brinorio.eonnet.socialmodule.post.helper

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

import uk.co.brinorio.eonnet.R

class AutoFitTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextureView(context, attrs, defStyle) {
    private var ratioWidth = 0
    private var ratioHeight = 0
    fun setAspectRatio(width: Int, height: Int) {
        require(!(width < 0 || height < 0)) { context.getString(R.string.negative_size_warning) }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height)
        } else {
            // Example with ratio 4:3 and 1080x1920 offered: 1080 < 1920*4/3 = 2560, so the width
            // stays 1080 and the height becomes 1080*3/4 = 810.
            if (width < height * ratioWidth / ratioHeight) {
                setMeasuredDimension(width, width * ratioHeight / ratioWidth)
            } else {
                setMeasuredDimension(height * ratioWidth / ratioHeight, height)
            }
        }
    }
}
