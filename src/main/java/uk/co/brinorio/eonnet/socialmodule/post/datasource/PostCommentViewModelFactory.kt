/*
 * Supplies the view model provider with a PostCommentViewModel built from one application and one
 * postId string.
 */
package uk.co.brinorio.eonnet.socialmodule.post.datasource

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostCommentViewModel

/**
 * create is overridden because the base NewInstanceFactory can only call a no-argument
 * constructor.
 */
class PostCommentViewModelFactory(private val application: Application, private val postId: String) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds a PostCommentViewModel with postId.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PostCommentViewModel(application, postId) as T
    }
}
