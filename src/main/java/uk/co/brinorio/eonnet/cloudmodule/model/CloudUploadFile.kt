/*
 * Room row in cloud_upload_files for one upload, keyed by the UUID uploadWorkerId in column id,
 * with upload progress stored as statusPercent.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = "cloud_upload_files")
data class CloudUploadFile(
    var status: String,
    var cloudAddFileParam: CloudAddFileParam,
    @ColumnInfo(name = "statusPercent") var percentUploaded: Int,
    @PrimaryKey @ColumnInfo(name = "id") var uploadWorkerId: UUID
)
