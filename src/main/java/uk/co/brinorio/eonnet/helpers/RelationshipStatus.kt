/*
 * Lists relationship status choices, including other and prefer not to say.
 */
package uk.co.brinorio.eonnet.helpers

enum class RelationshipStatus {
    Single,
    Married,
    Divorced,
    Widowed,
    Other,PreferNotToSay
}
