/*
 * Reacts to connectivity broadcasts by showing a non-cancelable Lottie dialog while offline and,
 * on reconnection, dismissing it, re-running application initialization on an IO coroutine and
 * toasting "Back online". The alertDialog field is the only state carried between broadcasts:
 * non-null means a disconnect dialog was built and no reconnection has been handled yet. Any
 * exception during handling is caught, toasted and logged.
 */
package uk.co.brinorio.eonnet.utils.receivers

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.utils.Utils

class NetworkChangeReceiver : BroadcastReceiver() {
    val TAG = "NetworkChangeReceiver"
    /**
     * Lives on this receiver instance, so dialog state is not shared with other instances of the
     * receiver.
     */
    var alertDialog: AlertDialog? = null

    override fun onReceive(context: Context, intent: Intent?) {
        try {
            if (Utils.isNetworkConnected(context) == ConnectivityMode.NONE) {
                // The dialog is built once per disconnect; further broadcasts while offline reuse it
                // and only call show again.
                if (alertDialog == null) {
                    val view = Utils.showLottieDialog(
                        context, R.raw.no_internet, "Oops! No Internet Connection",
                        "You have lost your internet connection ,\n please try again.", "Try Again", "Browse Offline"
                    )

                    alertDialog = AlertDialog.Builder(context).create()
                    alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    alertDialog?.setView(view)
                    // Back press or an outside tap cannot close it; only the two buttons or a
                    // reconnection dismiss it.
                    alertDialog?.setCancelable(false)

                    // Dismisses only if a fresh check finds a connection; the field stays
                    // non-null, so the next connected broadcast still runs the reconnection
                    // branch.
                    view.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                        view.findViewById<LottieAnimationView>(R.id.imgLottieIcon).playAnimation()
                        if (Utils.isNetworkConnected(context) != ConnectivityMode.NONE) {
                            alertDialog?.dismiss()
                        }
                    }
                    // Dismisses with no connectivity check.
                    view.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                        alertDialog?.dismiss()
                    }
                }
                alertDialog?.show()
            } else {
                // The field is set back to null after a reconnection, so the re-initialize and
                // toast below run once per disconnect.
                alertDialog?.dismiss()

                // A dialog exists only after a disconnect, so re-initialize on reconnection
                if (alertDialog != null) {
                    // Not tied to any lifecycle, so onReceive returns without waiting for
                    // initialization.
                    GlobalScope.launch(Dispatchers.IO) {
                        (context.applicationContext as ApplicationContext).initialize(context)
                    }
                    Utils.showToast(context, "Back online", R.color.colorGreen, R.drawable.ic_newtork_connected)
                    alertDialog = null
                }
            }
        } catch (e: Exception) {
            Utils.makeToast(context, "Exception $e")
            Timber.d(" mine Exception $e")
        }
    }
}
