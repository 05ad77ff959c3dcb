package uk.co.brinorio.eonnet.socialmodule.story.utils

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Turns the pages like the outer faces of a cube: each page rotates about the edge it shares with
 * its neighbour, by up to 90 degrees as it leaves the screen.
 */
class CubeOutTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * 0.5f
        page.rotationY = 90f * position
    }
}
