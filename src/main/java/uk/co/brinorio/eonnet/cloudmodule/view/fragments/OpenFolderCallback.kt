/*
 * Reacts to a folder-open result from the hot storage fragment by opening the cloud file list
 * after a short delay. Any result other than 0 schedules the work, and null counts as non-zero.
 * After 500 ms on the main thread, the callback starts CloudFilesActivity with the hot cloud type
 * and the view model's current file type. It then toggles the view-model flag for the requested
 * folder id and resets that request to 0.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.fragments

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudFilesActivity

class OpenFolderCallback(
    private val view: View,
    private val fragment: CloudHotStorageFragment,
) : (Int?) -> Unit {
    override fun invoke(result: Int?) {
        if (result != 0) {
            // Posting to the main looper keeps the later LiveData value assignments on the main
            // thread.
            Handler(Looper.getMainLooper()).postDelayed({
                view.context.startActivity(
                    Intent(view.context, CloudFilesActivity::class.java)
                        .putExtra("cloudType", CloudType.Hot)
                        .putExtra("cloudFileType", fragment.viewModel.cloudFileType)
                )
                // Flip the open flag of the folder that was requested
                when (fragment.viewModel.openFolder.value) {
                    // For example, with laVideo requested, a false openVideoFolder becomes true.
                    // The !! throws if the matching flag holds no value. An id outside these four
                    // branches leaves every flag unchanged.
                    R.id.laVideo -> {
                        fragment.viewModel.openVideoFolder.value =
                            !fragment.viewModel.openVideoFolder.value!!
                    }

                    R.id.laImages -> {
                        fragment.viewModel.openImageFolder.value =
                            !fragment.viewModel.openImageFolder.value!!
                    }

                    R.id.laAudio -> {
                        fragment.viewModel.openAudioFolder.value =
                            !fragment.viewModel.openAudioFolder.value!!
                    }

                    R.id.laOthers -> {
                        fragment.viewModel.openOtherFolder.value =
                            !fragment.viewModel.openOtherFolder.value!!
                    }
                }
                // Resetting the request to 0 marks it as handled once the activity has started and
                // the flag has been flipped.
                fragment.viewModel.openFolder.value = 0
            }, 500)
        }
    }
}
