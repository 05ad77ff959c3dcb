/*
 * Callback for a tap on a gallery view, reporting the view and a size.
 */
package uk.co.brinorio.eonnet.socialmodule.post.interfaces

import android.view.View

interface GalleryItemClickedListener {
    fun onViewClick(view: View, size: Int)
}
