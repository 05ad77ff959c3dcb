/*
 * Callback interface whose single no-argument method signals that a load has finished.
 */
package uk.co.brinorio.eonnet.listener

public interface glideImageLoadListener {
    fun onLoadFinished()
}
