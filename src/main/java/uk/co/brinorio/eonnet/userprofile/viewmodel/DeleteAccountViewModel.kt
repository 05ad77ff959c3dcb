/*
 * Checks an account-deletion OTP: onOtpChange stores the typed text, and validateOtp compares its
 * trimmed length with MIN_OTP_LENGTH. It then publishes a message on `errors`, empty on success,
 * and updates hasError, which starts true.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DeleteAccountViewModel : ViewModel() {
    /**
     * A default Channel is rendezvous, so send suspends until a collector of `errors` receives the
     * message.
     */
    private val errorChannel = Channel<String>()
    val errors: Flow<String> = errorChannel.receiveAsFlow()
    private val hasError = MutableLiveData(true)

    companion object {
        const val MIN_OTP_LENGTH = 6

    }
    fun getHasError(): MutableLiveData<Boolean> {
        return hasError
    }
     fun hasErrorObservable(): MutableLiveData<Boolean> {
        return hasError
    }
    var otp = MutableLiveData("")
    fun onOtpChange(text: String) {
        otp.value = text
    }

    fun validateOtp() {
        viewModelScope.launch {
            // An OTP of " 12345 " trims to 5 characters and fails. A null value becomes "null",
            // which is 4 characters and also fails.
            if (otp.value.toString().trim().length >= MIN_OTP_LENGTH) {
                errorChannel.send("")
                hasError.postValue(false)
            } else {
                errorChannel.send("The OTP must be 6 characters long!")
                hasError.postValue(true)
            }
        }
    }

}
