/*
 * Runs cloud folder and file operations through a REST service and reports the outcome to the user
 * or the caller. Each method builds a parameter object from the stored user id, the device info
 * and the item's details, then sends it with the stored token and handles the reply in a callback.
 * A null reply or a false status always shows the shared error from Utils.somethingWentWrong.
 * Creating a folder shows a toast either way, while changePassword and validate hand a Boolean to
 * onResult only when the call succeeds.
 */
package uk.co.brinorio.eonnet.cloudmodule.viewmodels

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.cloudmodule.model.CloudDeleteParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudProtectParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRenameParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudValidateParam
import uk.co.brinorio.eonnet.cloudmodule.model.CreateCloudFolderParam
import uk.co.brinorio.eonnet.utils.Utils

class CloudOperationViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * One service instance is created with the view model and reused by every operation.
     */
    val service = RestApiService()

    fun createFolder(context: Context, folderName: String, isProtected : Int, password : String, folderId : Long) {
        // CloudType.Hot.ordinal sends the enum's position as an Int, so reordering the CloudType
        // entries changes the value sent.
        val params = CreateCloudFolderParam(Utils.getUserId(context), CloudType.Hot.ordinal, folderId, folderName, isProtected, password,Utils.getDeviceInfo(context))

        service.cloudCreateFolder(
            Utils.getToken(context),
            params
        ) { response ->
            if(response != null && response.status) {
                // A successful call can still report "exist"; this exact string match picks the
                // red "already exists" toast instead of the success one.
                if(response.data.status == "exist") {
                    val message = context.getString(R.string.folder_exists_message)
                    Utils.showToast(
                        context,
                        message,
                        R.color.colorRed,
                        R.drawable.ic_cross_icon
                    )
                } else {
                    // The folder name is formatted into the success message.
                    val message = context.getString(R.string.folder_created_success_message, folderName)
                    Utils.showToast(
                        context,
                        message,
                        R.color.colorGreen,
                        R.drawable.ic_checked_icon
                    )
                }
            } else {
                Utils.somethingWentWrong(context)
            }
        }
    }

    fun renameFolder(context: Context, cloudFolder: CloudRecentFiles) {

        // The name sent is whatever cloudFolder.folderName holds, so the new name must already be
        // in that field.
        val params = CloudRenameParam(
            Utils.getUserId(context),
            cloudFolder.cloudId,
            cloudFolder.folderName,
            Utils.getDeviceInfo(context)
        )
        service.cloudRename(
            Utils.getToken(context),
            params
        ) { response ->
            if(response == null || !response.status) {
                // Only failure gives feedback; a successful rename shows nothing here.
                Utils.somethingWentWrong(context)
            }
        }
    }

    fun changePassword(context: Context, isProtected: Boolean, oldPass : String, newPass: String, cloudFile: CloudRecentFiles, onResult: (Boolean) -> Unit) {
        val params = CloudProtectParam(
            Utils.getUserId(context),
            cloudFile.cloudId,
            isProtected,
            oldPass,
            newPass,
            Utils.getDeviceInfo(context)
        )
        service.cloudProtect(
            Utils.getToken(context),
            params
        ) { response ->
            if(response != null && response.status) {
                // The caller learns isEditable only on success; on failure onResult is never
                // invoked, so callers must not wait on it.
                onResult.invoke(response.data.isEditable)
            } else {
                Utils.somethingWentWrong(context)
            }
        }
    }

    fun remove(context: Context, cloudFile: CloudRecentFiles) {
        val params = CloudDeleteParam(
            Utils.getUserId(context),
            cloudFile.cloudId,
            Utils.getDeviceInfo(context)
        )
        // Removal goes to the trash endpoint with just the user, item and device.
        service.cloudTrash(
            Utils.getToken(context),
            params
        ) { response ->
            if(response == null || !response.status) {
                Utils.somethingWentWrong(context)
            }
        }
    }

    fun validate(context: Context, cloudFile: CloudRecentFiles,password: String, onResult: (Boolean) -> Unit) {
        val params = CloudValidateParam(
            Utils.getUserId(context),
            cloudFile.cloudId,
            password,
            Utils.getDeviceInfo(context)
        )
        service.cloudValidate(
            Utils.getToken(context),
            params
        ) { response ->
            if(response != null && response.status) {
                // Only an isValid of exactly 1 counts as valid, so 0 or any other value gives
                // false.
                onResult.invoke(response.data.isValid == 1)
            } else {
                // As in changePassword, a failure shows the error but leaves onResult uncalled.
                Utils.somethingWentWrong(context)
            }
        }
    }


}
