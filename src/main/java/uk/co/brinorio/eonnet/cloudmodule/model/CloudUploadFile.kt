package uk.co.brinorio.eonnet.cloudmodule.model

import java.util.UUID

/**
 * The fields are var so status and percentUploaded can change during one upload.
 */
data class CloudUploadFile(
    var status: String,
    var cloudAddFileParam: CloudAddFileParam,
    var percentUploaded: Int,
    var uploadWorkerId: UUID
)
