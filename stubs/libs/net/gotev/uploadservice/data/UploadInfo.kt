// Stand-in for the net.gotev upload library 4.x (data.UploadInfo), written for this app.
package net.gotev.uploadservice.data

/** State of one upload as reported to observers and to the placeholders processor. */
data class UploadInfo(
    val uploadId: String,
    val startTime: Long,
    val uploadedBytes: Long,
    val totalBytes: Long,
    val numberOfRetries: Int,
    val files: List<UploadFile>
) {
    /** 0..100; 0 while the total size is unknown. */
    val progressPercent: Int
        get() = if (totalBytes <= 0) 0 else ((uploadedBytes * 100) / totalBytes).toInt().coerceIn(0, 100)
}

/** One file part: where it is read from (path or content/file Uri string), its form field and its file name. */
data class UploadFile(
    val path: String,
    val parameterName: String,
    val fileName: String,
    val contentType: String
)
