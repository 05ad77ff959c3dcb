package uk.co.brinorio.eonnet.chatmodule.viewmodel.groupchatviewmodel

import android.app.Application

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import uk.co.brinorio.eonnet.BR
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupInfoDisplayData
import uk.co.brinorio.eonnet.chatmodule.repository.groupchatrepository.GroupInfoRepository

open class ChatGroupInfoDisplayViewModel(application: Application) :
    AndroidViewModel(application), Observable {

    /**
     * Must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var groupInfoRepository: GroupInfoRepository
    val service = RestApiService()
    val applicationContext = application

    @get:Bindable
    var chatGroupInfo = MutableLiveData<ChatGroupInfoDisplayData>()
        set(gInfo) {
            // Listeners are notified only when the whole LiveData object is replaced; setting a
            // value inside it reaches LiveData observers, not these callbacks.
            field = gInfo

            // Notify for changes in binding (generated binding id of chatGroupInfo)
            notifyPropertyChanged(BR.chatGroupInfo)
        }


    /**
     * Registered property change callbacks
     */
    private val callbacks: PropertyChangeRegistry = PropertyChangeRegistry()

    /**
     * Adds a callback listener to the list
     * @param callback
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    /**
     * Removes a callback listener from the list
     * @param callback
     */
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /**
     * Notifies listeners that the property with the given binding id has changed.
     * @param fieldId
     */
    fun notifyPropertyChanged(fieldId: Int) {
        // Every registered callback receives this field id with no extra payload.
        callbacks.notifyCallbacks(this, fieldId, null)
    }

}
