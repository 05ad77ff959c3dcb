/*
 * Records who favourited an item and when, both as strings, and is Serializable so Java
 * serialization can write it.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import java.io.Serializable

data class Favourites(
    var favourited_by: String,
    var favourited_on: String,
) : Serializable {
}
