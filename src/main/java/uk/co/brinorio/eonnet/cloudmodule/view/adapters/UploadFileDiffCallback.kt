package uk.co.brinorio.eonnet.cloudmodule.view.adapters

import androidx.recyclerview.widget.DiffUtil
import uk.co.brinorio.eonnet.cloudmodule.model.CloudUploadFile

/**
 * Upload rows are the same item while they keep their worker id; a changed status or percentage
 * rebinds the row.
 */
class UploadFileDiffCallback : DiffUtil.ItemCallback<CloudUploadFile>() {
    override fun areItemsTheSame(oldItem: CloudUploadFile, newItem: CloudUploadFile): Boolean =
        oldItem.uploadWorkerId == newItem.uploadWorkerId

    override fun areContentsTheSame(oldItem: CloudUploadFile, newItem: CloudUploadFile): Boolean =
        oldItem == newItem
}
