/*
 * Shows a maintenance screen chosen by the Int extra "type" in the launching intent. Type 1 shows
 * the "message" extra and hides the update button. Type 2 shows the message and a button that
 * opens this app's store listing. Any other value starts WelcomeActivity or LoginActivity,
 * depending on a stored login flag.
 */
package uk.co.brinorio.eonnet.maintenance.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import timber.log.Timber

import uk.co.brinorio.eonnet.authmodule.view.activities.LoginActivity
import uk.co.brinorio.eonnet.databinding.ActivityMaintenanceBinding
import uk.co.brinorio.eonnet.maintenance.viewmodel.MaintenanceViewModel
import uk.co.brinorio.eonnet.splashscreen.view.activities.WelcomeActivity
import uk.co.brinorio.eonnet.utils.SharedPreference

class MaintenanceActivity : AppCompatActivity() {
    private val _tag = "MAINTENANCE_ACTIVITY"
    private lateinit var binding: ActivityMaintenanceBinding
    private lateinit var viewModel: MaintenanceViewModel
    private lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exceptions from inflation or setup are logged and not rethrown, so the activity stays
        // open.
        try {
            binding = ActivityMaintenanceBinding.inflate(layoutInflater)
            val view: View = binding.root
            setContentView(view)
            initElements()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun initElements() {
        context = this
        if (intent != null) {
            // getIntExtra returns 0 when "type" is absent, so a missing extra goes to the else
            // branch.
            when (intent.getIntExtra("type", 0)) {
                1 -> {
                    binding.textMaintenanceMessage.text = intent.getStringExtra("message")
                    binding.buttonUpdate.visibility = View.GONE
                    binding.buttonUpdate.setOnClickListener {

                    }
                }
                2 -> {
                    binding.textMaintenanceMessage.text = intent.getStringExtra("message")
                    binding.buttonUpdate.visibility = View.VISIBLE
                    binding.buttonUpdate.setOnClickListener {
                        try {
                            // The market: URI needs an installed store app; if none can handle it,
                            // ActivityNotFoundException triggers the https web listing instead.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.packageName)))
                        } catch (e: android.content.ActivityNotFoundException) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.packageName)))
                        }
                    }
                }
                else -> {
                    // Reads isUserLogged from the User_Login_Info preferences to pick the next
                    // screen.
                    startActivity(if (SharedPreference.getBooleanSharedPref(this, "User_Login_Info", "isUserLogged")) Intent(context, WelcomeActivity::class.java) else Intent(context, LoginActivity::class.java))
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, finishAffinity also closes the activities below this
        // one in the task that share its affinity.
        finishAffinity()
    }
}
