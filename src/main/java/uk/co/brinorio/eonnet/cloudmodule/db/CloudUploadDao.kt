/*
 * Room queries over cloud_upload_files rows, each keyed by a UUID id and carrying a status string
 * and a statusPercent value.
 */
package uk.co.brinorio.eonnet.cloudmodule.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import java.util.UUID

import uk.co.brinorio.eonnet.cloudmodule.model.CloudUploadFile

@Dao
interface CloudUploadDao
{
    // A conflicting row is replaced, not rejected.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cloudUploadFile: CloudUploadFile)

    // Includes 'Failed' rows, while isUploadPending counts only 'Waiting' and 'Uploading'.
    @get:Query("Select * from cloud_upload_files where status in ('Waiting','Uploading','Failed')")
    val activeUploads: LiveData<List<CloudUploadFile>>

    @Query("Select Exists (Select 1 from cloud_upload_files where status in ('Waiting', 'Uploading'))")
    fun isUploadPending() : LiveData<Boolean>

    // Re-keys a row to workerId; updatePercent, updateStatus and delete match on that new id, so
    // they reach the row only after this has run.
    @Query("Update cloud_upload_files set id=:workerId where id=:id")
    suspend fun updateId(id: UUID, workerId: UUID)

    @Query("Update cloud_upload_files set statusPercent=:percent where id=:workerId")
    suspend fun updatePercent(percent: Int, workerId: UUID)

    @Query("Select Exists (Select 1 from cloud_upload_files where status =:status)")
    suspend fun isUploading(status: String) : Boolean

    @Query("Update cloud_upload_files set status=:status where id=:workerId")
    suspend fun updateStatus(status: String, workerId: UUID)

    @Query("Delete from cloud_upload_files where id=:workerId")
    suspend fun delete(workerId: UUID)

}
