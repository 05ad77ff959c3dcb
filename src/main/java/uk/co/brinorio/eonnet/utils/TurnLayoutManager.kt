package uk.co.brinorio.eonnet.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.sqrt

/**
 * A linear list bent onto a circle of the given radius. The circle's centre lies outside the list
 * on the gravity side (END or START for a vertical list, BOTTOM or TOP for a horizontal one); each
 * item's edge on that side rests on the circle, so the middle item stands peekDistance pixels in
 * from the list's edge and the others bend back towards it the further they are from the middle. With rotate, each item is also turned to follow the arc.
 */
class TurnLayoutManager(
    context: Context,
    private val gravity: Int,
    orientation: Int,
    private val radius: Int,
    private val peekDistance: Int,
    private val rotate: Boolean
) : LinearLayoutManager(context, orientation, false) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        bendChildren()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        bendChildren()
        return scrolled
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        bendChildren()
        return scrolled
    }

    private fun bendChildren() {
        val vertical = orientation == RecyclerView.VERTICAL
        val r = radius.toDouble()
        val middle = (if (vertical) height else width) / 2.0
        val towardsEnd = if (vertical) {
            Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.RIGHT
        } else {
            gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM
        }
        for (i in 0 until childCount) {
            val child: View = getChildAt(i) ?: continue
            val along = (if (vertical) (child.top + child.bottom) else (child.left + child.right)) / 2.0 - middle
            // How far the circle falls back from its innermost point at this distance from the
            // middle; a whole radius beyond the circle's reach.
            val bend = if (abs(along) >= r) r else r - sqrt(r * r - along * along)
            if (vertical) {
                child.translationX = if (towardsEnd) (width - child.right - peekDistance + bend).toFloat() else (peekDistance - child.left - bend).toFloat()
            } else {
                child.translationY = if (towardsEnd) (height - child.bottom - peekDistance + bend).toFloat() else (peekDistance - child.top - bend).toFloat()
            }
            if (rotate) {
                val degrees = Math.toDegrees(asin((along / r).coerceIn(-1.0, 1.0))).toFloat()
                child.rotation = if (vertical == towardsEnd) -degrees else degrees
            }
        }
    }
}
