/*
 * Callback interface that passes an address, which may be null, and an item position on click.
 */
package uk.co.brinorio.eonnet.customImagePicker.gallery

interface SelectListener {
    fun onClick(address:String?, position: Int)
}
