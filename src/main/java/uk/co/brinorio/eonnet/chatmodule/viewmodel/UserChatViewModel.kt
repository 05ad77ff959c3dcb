package uk.co.brinorio.eonnet.chatmodule.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import uk.co.brinorio.eonnet.BR

/**
 * The message box's text, two-way bound to messageEditText by the chat screen's bindings.
 */
class UserChatViewModel : BaseObservable() {

    @get:Bindable
    var textMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.textMessage)
        }
}
