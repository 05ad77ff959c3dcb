/*
 * Privacy states, with Lock alongside public and private.
 */
package uk.co.brinorio.eonnet.helpers

enum class PrivacyState {
    Public,
    Private,
    Lock
}
