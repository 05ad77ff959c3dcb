/*
 * Gender choices, including an option not to say.
 */
package uk.co.brinorio.eonnet.helpers

enum class Gender {
    Male,
    Female,
    Other,
    PreferNotToSay
}
