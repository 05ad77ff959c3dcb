/*
 * Kinds of profile bio entry, from education to gender.
 */
package uk.co.brinorio.eonnet.helpers

enum class BioItemType {
    Education,
    Profession,
    Hobbies,
    Address,
    RelationshipStatus,
    Gender
}
