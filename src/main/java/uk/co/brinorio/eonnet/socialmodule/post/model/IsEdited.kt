/*
 * Edit status flag, with the editor and a Long edit time.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

class IsEdited(val status: Boolean, val editedBy: String, val editedOn: Long)
