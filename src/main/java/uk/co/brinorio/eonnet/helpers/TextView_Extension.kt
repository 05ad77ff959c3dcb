/*
 * Adds a TextView extension that sets text color by delegating to setTextColor.
 */
package uk.co.brinorio.eonnet.helpers

import android.widget.TextView

fun TextView.setTxtColor(color: Int){
    this.setTextColor(color)
}


fun TextView.onDrawableClick() {
}
