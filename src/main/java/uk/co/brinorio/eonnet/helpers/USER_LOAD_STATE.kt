/*
 * Tracks loading of user data: in progress, no data, failed or loaded.
 */
package uk.co.brinorio.eonnet.helpers

enum class USER_LOAD_STATE {
    LOADING,
    NODATA,
    LOAD_FAIL,
    LOADED
}
