/*
 * Callback that receives the URL string of the GIF the user selected.
 */
package uk.co.brinorio.eonnet.socialmodule.post.interfaces

interface GifSelectListener {
    fun onGifSelect(gifUrl: String)
}
