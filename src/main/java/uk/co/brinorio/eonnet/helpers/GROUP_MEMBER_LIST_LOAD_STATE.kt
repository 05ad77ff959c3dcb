/*
 * Load progress of a group member list: loading, empty, failed or loaded.
 */
package uk.co.brinorio.eonnet.helpers

enum class GROUP_MEMBER_LIST_LOAD_STATE {
    GROUP_MEMBER_LOADING,
    GROUP_MEMBER_NODATA,
    GROUP_MEMBER_LOAD_FAIL,
    GROUP_MEMBER_LOADED
}
