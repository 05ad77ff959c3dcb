package uk.co.brinorio.eonnet.socialmodule.post.recorder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the recorder view model around the shared recorder.
 */
class RecorderViewModelProvider(private val recorderRepository: RecorderRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RecorderViewModel(recorderRepository) as T
    }
}
