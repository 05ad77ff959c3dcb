/*
 * Load progress of the notification list: loading, empty, failed or loaded.
 */
package uk.co.brinorio.eonnet.helpers

enum class NOTIFICATION_DISPLAY_LIST_LOAD_STATE {
    NOTIFICATION_LOADING,
    NOTIFICATION_NODATA,
    NOTIFICATION_LOAD_FAIL,
    NOTIFICATION_LOADED
}
