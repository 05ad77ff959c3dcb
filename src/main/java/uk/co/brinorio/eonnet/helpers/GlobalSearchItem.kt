/*
 * Categories of global search: all, users, follow lists, channels and posts.
 */
package uk.co.brinorio.eonnet.helpers

enum class GlobalSearchItem {
    All,
    USER,
    FOLLOWERSLIST,
    FOLLOWINGLIST,
    CHANNELLIST,
    POSTLIST
}
