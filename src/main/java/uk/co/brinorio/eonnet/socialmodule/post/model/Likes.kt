/*
 * One like record with two mutable String fields, made Java-Serializable.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import java.io.Serializable

data class Likes(var liked_by: String, var liked_on: String) : Serializable
