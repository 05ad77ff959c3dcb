/*
 * Reacts to a selected id by opening CloudFilesActivity for cold storage half a second later on
 * the main thread, then flipping the view model flag for the folder held in openFolder. The Intent
 * carries CloudType.Cold and the view model's file type as read when the delayed block runs. Last,
 * openFolder is set back to 0, the value that invoke ignores.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.fragments

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudFilesActivity

class OpenFolderObserver(private val view: View, private val coldStorageFragment: CloudColdStorageFragment) : Function1<Int?, Unit> {
    override fun invoke(selectedId: Int?) {
        // Any value other than 0, including null, schedules the work.
        if (selectedId != 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(view.context, CloudFilesActivity::class.java)
                intent.putExtra("cloudType", CloudType.Cold)
                intent.putExtra(
                    "cloudFileType",
                    coldStorageFragment.viewModel.cloudFileType
                )
                view.context.startActivity(intent)

                // Each branch flips its Boolean with !!, so the matching flag must already hold a
                // value; any other id leaves every flag unchanged.
                when (coldStorageFragment.viewModel.openFolder.value) {
                    R.id.laAudio -> {
                        coldStorageFragment.viewModel.openAudioFolder.value =
                            !coldStorageFragment.viewModel.openAudioFolder.value!!
                    }
                    R.id.laVideo -> {
                        coldStorageFragment.viewModel.openVideoFolder.value =
                            !coldStorageFragment.viewModel.openVideoFolder.value!!
                    }
                    R.id.laImages -> {
                        coldStorageFragment.viewModel.openImageFolder.value =
                            !coldStorageFragment.viewModel.openImageFolder.value!!
                    }
                    R.id.laOthers -> {
                        coldStorageFragment.viewModel.openOtherFolder.value =
                            !coldStorageFragment.viewModel.openOtherFolder.value!!
                    }
                    else -> {}
                }

                coldStorageFragment.viewModel.openFolder.value = 0
            }, 500)
        }

    }

}
