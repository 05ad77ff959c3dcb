package uk.co.brinorio.eonnet.cloudmodule

import android.view.View
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles

/**
 * Item, options-sheet and add-folder callbacks of the cloud lists. Every cloud screen implements
 * it; the adapters, the sheets and the item layouts call it.
 */
interface CloudListener {
    fun moreOptionsFolderListener(view: View, cloudFolder: CloudRecentFiles)
    fun moreOptionsListener(view: View, cloudFile: CloudRecentFiles)
    fun createFolder(folderName: String, isProtected: Int, password: String, folderId: Long)
    fun closeFolderListener()
    fun cloudFolderClickListener(cloudFolder: CloudRecentFiles)
    fun cloudFileClickListener(cloudFile: CloudRecentFiles)
    fun onCloudFileLongClickListener(cloudFile: CloudRecentFiles)
    fun share(cloudFile: CloudRecentFiles)
    fun download(cloudFile: CloudRecentFiles)
    fun move(cloudFile: CloudRecentFiles)
    fun copy(cloudFile: CloudRecentFiles)
    fun remove(cloudFile: CloudRecentFiles)
    fun cloudProtect(cloudFile: CloudRecentFiles)
    fun `protected`(cloudFile: CloudRecentFiles)
    fun removeProtection(cloudFile: CloudRecentFiles)
    fun cloudRename(cloudFile: CloudRecentFiles)
    fun copyLink(cloudFile: CloudRecentFiles)
}
