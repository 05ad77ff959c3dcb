/*
 * Lets the user pick an audio or video file through a navigation graph chosen from the launching
 * intent, then returns the chosen path to the caller. The pick is held in the companion's shared
 * LiveData, which toggles the toolbar's done action and is read by finish to build the result.
 * Toolbar navigation and back clear it first so the caller gets RESULT_CANCELED. Setup failures
 * are passed to the exception logger.
 */
package uk.co.brinorio.eonnet.socialmodule.post.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.google.android.material.bottomnavigation.BottomNavigationView

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class SelectMediaActivity : AppCompatActivity() {

    companion object {
        const val FILE_PATH = "filePath"
        /**
         * Lives on the companion, so every instance shares it and a value set in an earlier run is
         * still present at the next launch.
         */
        var selectedFilePath = MutableLiveData<String?>()
    }

    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained before the try block so the catch below can always log through it.
        exceptionLoggerViewModel =
            ViewModelProvider(this)[ExceptionLoggerViewModel::class.java]
        try {
            setContentView(R.layout.activity_select_media)
            setSupportActionBar(findViewById<Toolbar>(R.id.tbSelectMedia))
            setUpNavigation()

            findViewById<Toolbar>(R.id.tbSelectMedia).setNavigationOnClickListener {
                // Clearing before finish makes finish report RESULT_CANCELED.
                selectedFilePath.value = null
                finish()
            }

            findViewById<Toolbar>(R.id.tbSelectMedia).findViewById<TextView>(R.id.txtDone)
                .setOnClickListener {
                    // Leaves the path in place, so finish returns RESULT_OK with it.
                    finish()
                }

            // The "done" action is only shown once a file has been picked
            selectedFilePath.observe(this) {
                if (selectedFilePath.value != null) {
                    findViewById<TextView>(R.id.txtDone).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.txtDone).visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    private fun setUpNavigation() {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fgAddPostNavHost) as NavHostFragment).navController
        val graph =
            navController.navInflater.inflate(if (intent.getSerializableExtra("mediaType") as PostTypes == PostTypes.AUDIO) R.navigation.add_post_audio_nav else R.navigation.add_post_video_nav)
        navController.graph = graph
        val bottomNavigationView: BottomNavigationView =
            findViewById<BottomNavigationView>(R.id.bnSelectMediaScreen)
        NavigationUI.setupWithNavController(bottomNavigationView, navController)

    }

    override fun finish() {
        if (selectedFilePath.value != null) {
            val resIntent = Intent()
            resIntent.putExtra(FILE_PATH, selectedFilePath.value)
            setResult(RESULT_OK, resIntent)
        } else setResult(RESULT_CANCELED, Intent())
        super.finish()
    }

    override fun onBackPressed() {
        // Cleared first so that, if the back press ends the activity, finish reports a cancel.
        selectedFilePath.value = null
        super.onBackPressed()
    }
}
