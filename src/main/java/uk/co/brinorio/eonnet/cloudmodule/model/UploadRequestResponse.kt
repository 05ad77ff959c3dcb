/*
 * Holds the reply to an upload request: a status flag, a data payload with one string field, and
 * an error with code and reason.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import uk.co.brinorio.eonnet.model.Error

data class UploadRequestResponse(
    var status: Boolean,
    var data: Data,
    var error: Error
) {
    data class Data(
        val field: String
    )

    data class Error(
        val code: String,
        val reason: String
    )
}
