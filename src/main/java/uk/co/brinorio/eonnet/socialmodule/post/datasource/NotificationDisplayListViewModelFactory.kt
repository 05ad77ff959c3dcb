/*
 * Hands ViewModelProvider a NotificationsDisplayViewModel built with the stored Application;
 * create ignores modelClass, so whatever class is asked for, this instance comes back, cast to T.
 */
package uk.co.brinorio.eonnet.socialmodule.post.datasource

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.NotificationsDisplayViewModel

/**
 * Builds the notifications view model with the application it needs.
 */
class NotificationDisplayListViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NotificationsDisplayViewModel(application) as T
    }
}
