/*
 * Load progress of posts: loading, empty, failed or loaded.
 */
package uk.co.brinorio.eonnet.helpers

enum class POST_LOAD_STATE {
    LOADING,
    NODATA,
    LOAD_FAIL,
    LOADED

}
