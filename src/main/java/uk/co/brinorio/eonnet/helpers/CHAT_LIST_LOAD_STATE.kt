/*
 * Load progress of a chat list: loading, empty, failed or loaded.
 */
package uk.co.brinorio.eonnet.helpers

enum class CHAT_LIST_LOAD_STATE {
    CHAT_LIST_LOADING,
    CHAT_LIST_NODATA,
    CHAT_LIST_LOAD_FAIL,
    CHAT_LIST_LOADED
}
