/*
 * Shows each upload progress value on both the progress bar and a text label; for example, 45
 * gives "45 %".
 */
package uk.co.brinorio.eonnet.socialmodule.post.activities

import android.widget.ProgressBar
import android.widget.TextView

internal class UploadProgressListener(
    private val progressBar: ProgressBar,
    private val txtFileUploadPercentage: TextView
) :
    Function1<Int, Unit> {

    override fun invoke(progress: Int) {
        progressBar.progress = progress
        txtFileUploadPercentage.text = "$progress %"
    }
}
