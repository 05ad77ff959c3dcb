package uk.co.brinorio.eonnet.cloudmodule.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

/** What SelectFileActivity lets the user pick, as a MIME type filter. */
enum class SelectedMediaType(val mimeType: String) {
    ANY("*/*")
}

/**
 * Opens the system document picker for the type in REQUIRED_MEDIA_TYPE, several files at once,
 * and hands its answer back as this activity's result: one file in data, several in clipData.
 */
class SelectFileActivity : ComponentActivity() {

    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(it.resultCode, it.data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val mediaType = intent.getSerializableExtra(REQUIRED_MEDIA_TYPE) as? SelectedMediaType ?: SelectedMediaType.ANY
        picker.launch(
            Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mediaType.mimeType)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        )
    }

    companion object {
        const val REQUIRED_MEDIA_TYPE = "required_media_type"
    }
}
