/*
 * Holds an observable payment status that starts as PaymentStatus.Failed until it is set.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.co.brinorio.eonnet.helpers.PaymentStatus

class PaymentStatusViewModel  : ViewModel() {
    var status = MutableLiveData(PaymentStatus.Failed)
}
