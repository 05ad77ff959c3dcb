// Stand-in for Crashlytics' internal ImmutableList (used by the app as a list builder), written for this app.
package com.google.firebase.crashlytics.internal.model

/** A read-only list of the given elements. */
class ImmutableList<E> private constructor(private val elements: List<E>) : List<E> by elements {
    override fun equals(other: Any?) = elements == other
    override fun hashCode() = elements.hashCode()
    override fun toString() = elements.toString()

    companion object {
        @JvmStatic
        fun <E> from(vararg elements: E): ImmutableList<E> = ImmutableList(elements.toList())
    }
}
