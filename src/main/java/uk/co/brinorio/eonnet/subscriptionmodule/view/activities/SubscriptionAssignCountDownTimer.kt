package uk.co.brinorio.eonnet.subscriptionmodule.view.activities

import android.os.CountDownTimer
import uk.co.brinorio.eonnet.utils.Utils

// Hides the keyboard and closes the screen after five seconds
class SubscriptionAssignCountDownTimer(val activity: SubscriptionAssignActivity)
    : CountDownTimer(5000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {}
    /**
     * Reads activity.binding, so the timer must start only after that binding is assigned.
     */
    override fun onFinish() {
        Utils.hideKeyboardFrom(activity, activity.binding.etMessage)
        activity.finish()
    }
}
