/*
 * Choice of default screen among community, chat and profile.
 */
package uk.co.brinorio.eonnet.helpers

enum class DefaultScreenState {
    Community,
    Chat,
    Profile
}
