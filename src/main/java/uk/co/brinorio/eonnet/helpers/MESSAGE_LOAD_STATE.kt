/*
 * Load progress of messages: loading, empty, failed or loaded.
 */
package uk.co.brinorio.eonnet.helpers

enum class MESSAGE_LOAD_STATE {
    MESSAGE_LOADING,
    MESSAGE_NODATA,
    MESSAGE_LOAD_FAIL,
    MESSAGE_LOADED
}
