/*
 * Callback interface that reports a chosen colour hex string and an Int position.
 */
package uk.co.brinorio.eonnet.listener

interface ColorListener {
     fun onColorSelected( colorHex : String, position: Int )
}
