/*
 * Privacy levels: public, exclusive or private.
 */
package uk.co.brinorio.eonnet.helpers

enum class Privacy {
    Public,
    Exclusive,
    Private
}
