package uk.co.brinorio.eonnet.socialmodule.post.datasource

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostLikeViewModel

class PostLikeViewModelFactory(private val application: Application, private val postId: String): ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not consulted; every request returns a PostLikeViewModel built from
     * application and postId.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return PostLikeViewModel(application,postId) as T
    }
}
