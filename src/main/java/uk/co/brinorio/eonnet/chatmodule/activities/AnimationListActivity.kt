/*
 * Shows the raw animation resources in a grid. When one is tapped, it saves that animation as the
 * chat background in the User_Login_Info shared preferences and closes the screen. The grid
 * adapter and the click handler index the same animationList array, so a grid position maps
 * directly to a resource id.
 */
package uk.co.brinorio.eonnet.chatmodule.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import timber.log.Timber

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.adapter.AnimationListAdapter
import uk.co.brinorio.eonnet.databinding.ActivityAnimatedListBinding
import uk.co.brinorio.eonnet.utils.SharedPreference

class AnimationListActivity : AppCompatActivity() {

    lateinit var binding: ActivityAnimatedListBinding
    val TAG: String = "AnimationList"

    companion object{
        /*
        * Animation resources offered as chat backgrounds*/
        var animationList = intArrayOf(
            R.raw.background,
            R.raw.backgroundfullscreen,
            R.raw.backgroundfullscreennight,
            R.raw.backgroundfullscreentrain,
            R.raw.coldmountainbackground,
            R.raw.mobileappbackground,
            R.raw.rainforest,
            R.raw.beachsunset
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_animated_list)
        binding.lifecycleOwner = this
        binding.click = this

        binding.textToolbarHeading.setText("Animated Wallpaper")

        Timber.tag(TAG).d("In select animated list activity")

        var gifAdapter: AnimationListAdapter = AnimationListAdapter(this, animationList)
        binding.gridViewAnimationList.adapter = gifAdapter
        // Captures the activity so the listener lambda can pass it as a Context and then finish
        // it.
        var activity=this
        binding.gridViewAnimationList.setOnItemClickListener { parent, view, position, id ->

            SharedPreference.saveIntSharedPref(activity, "User_Login_Info", "CHAT_BACKGROUND_ANIMATION", animationList[position])
            // Along with the animation, this clears the plain background entry and sets the
            // wallpaper label, so all three preferences describe the new choice.
            SharedPreference.saveStringSharedPref(activity, "User_Login_Info", "CHAT_BACKGROUND","")
            SharedPreference.saveStringSharedPref(activity, "User_Login_Info", "wallpaper_value","Animated Wallpaper")

            activity.finish()
        }


    }

    override fun onBackPressed() {

        super.onBackPressed()
    }

}
