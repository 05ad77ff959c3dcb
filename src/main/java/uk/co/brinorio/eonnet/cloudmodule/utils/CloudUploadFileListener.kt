/*
 * Receives pause, resume and cancel requests, each naming the CloudUploadFile it applies to.
 */
package uk.co.brinorio.eonnet.cloudmodule.utils

import uk.co.brinorio.eonnet.cloudmodule.model.CloudUploadFile

interface CloudUploadFileListener {
    fun pause(cloudUploadFile: CloudUploadFile)
    fun resume(cloudUploadFile: CloudUploadFile)
    fun cancel(cloudUploadFile: CloudUploadFile)
}
