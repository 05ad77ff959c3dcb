// Stand-in for the Meow bottom navigation library (com.etebarian.meowbottomnavigation), written for this app.
package com.etebarian.meowbottomnavigation

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

/**
 * A bottom bar of icon cells, one per added [Model]. The shown cell's icon sits raised on a white
 * circle; the others are dimmed. Tapping a cell shows it and tells the click listener.
 */
class MeowBottomNavigation(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    class Model(var id: Int, var icon: Int)

    private val density = resources.displayMetrics.density
    private val cells = ArrayList<Pair<Model, ImageView>>()
    private var selectedId = -1
    private var clickListener: ((Model) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = (56 * density).toInt()
    }

    fun add(model: Model) {
        val icon = ImageView(context)
        icon.setImageDrawable(ContextCompat.getDrawable(context, model.icon))
        icon.scaleType = ImageView.ScaleType.CENTER
        val size = (44 * density).toInt()
        val cell = FrameLayout(context)
        cell.addView(icon, FrameLayout.LayoutParams(size, size, Gravity.CENTER))
        cell.setOnClickListener {
            show(model.id)
            clickListener?.invoke(model)
        }
        addView(cell, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        cells.add(model to icon)
        style(model, icon, false)
    }

    fun show(id: Int, enableAnimation: Boolean = true) {
        selectedId = id
        for ((model, icon) in cells) style(model, icon, enableAnimation)
    }

    fun setOnClickMenuListener(listener: (Model) -> Unit) {
        clickListener = listener
    }

    private fun style(model: Model, icon: ImageView, animate: Boolean) {
        val selected = model.id == selectedId
        icon.background = if (selected) GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(0xFFFFFFFF.toInt())
        } else null
        icon.elevation = if (selected) 4 * density else 0f
        val lift = if (selected) -5 * density else 0f
        val alpha = if (selected) 1f else 0.55f
        if (animate) icon.animate().translationY(lift).alpha(alpha).setDuration(200).start()
        else {
            icon.translationY = lift
            icon.alpha = alpha
        }
    }
}
