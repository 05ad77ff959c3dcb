/*
 * Hosts a tabbed pager of cloud content behind a four-digit access pin. onCreate binds the layout,
 * links the ViewPager to the TabLayout and wires the toolbar buttons, then reads a stored boolean
 * flag. If the flag is set, the pin overlay is hidden at once; otherwise the PinLockView is
 * configured and mPinLockListener waits for a full pin. AccessCodeViewModel checks the pin: a
 * result of 1 hides the overlay and saves the flag so the next onCreate skips the pin, and any
 * other result resets the entry. Activity results are passed on to the attached fragments, and
 * exceptions from setup or forwarding go to ExceptionLoggerViewModel.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.andrognito.pinlockview.IndicatorDots
import com.andrognito.pinlockview.PinLockListener
import com.andrognito.pinlockview.PinLockView
import com.google.android.material.tabs.TabLayout
import de.hdodenhof.circleimageview.CircleImageView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.view.adapters.CloudTabLayoutAdapter
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.AccessCodeViewModel
import uk.co.brinorio.eonnet.databinding.ActivityCloudBinding
import uk.co.brinorio.eonnet.subscriptionmodule.view.activities.SubscriptionActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class CloudActivity : AppCompatActivity() {
    /**
     * Assigned inside onCreate's try block, and mPinLockListener reads it later, so it stays unset
     * if setContentView throws.
     */
    lateinit var binding: ActivityCloudBinding
    private var realPath_1 : String = ""
    private val fileRequestCode = 8080
    private val TAG = "Selecting File"
    /**
     * Starts false. The binding receives only a Boolean snapshot of it, so each change is copied
     * into binding.accessGranted by hand and followed by executePendingBindings.
     */
    var accessGranted: MutableLiveData<Boolean> = MutableLiveData(false)
   lateinit var accessCodeViewModel: AccessCodeViewModel

    /**
     * Set by onPageSelected. Its observer reacts to every value, including the initial 0 that is
     * delivered once the activity becomes active.
     */
    val tabPosition: MutableLiveData<Int> = MutableLiveData(0)
   lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the try block so the catch handler can always report through it.
        exceptionLoggerViewModel = ViewModelProvider(this).get(
            ExceptionLoggerViewModel::class.java
        )
        try {
            binding =
                DataBindingUtil.setContentView(this, R.layout.activity_cloud)
            // This copies the current false value rather than linking the LiveData, which is why
            // later grants reassign it explicitly.
            binding.accessGranted = accessGranted.value
            binding.lifecycleOwner = this
            binding.executePendingBindings()
            findViewById<Toolbar>(R.id.tbMultiSelect).inflateMenu(R.menu.cloud_multi_select_menu)

            // Must exist before a pin can be completed, because onComplete calls verifyAccessCode
            // on it.
            accessCodeViewModel = ViewModelProvider(this).get(
                AccessCodeViewModel::class.java
            )

            val adapter = CloudTabLayoutAdapter(supportFragmentManager)
            findViewById<ViewPager>(R.id.viewPager_cloud).adapter = adapter
            findViewById<TabLayout>(R.id.tabLayout_cloud).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager_cloud), true)
            // Keeps two pages on each side of the current one alive instead of destroying them
            // during swipes.
            findViewById<ViewPager>(R.id.viewPager_cloud).offscreenPageLimit = 2


            findViewById<ViewPager>(R.id.viewPager_cloud).addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Only page selection does any work; the other two callbacks are empty.
                    tabPosition.value = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // The value is ignored, so any tab change, and the first delivery of 0, hides the
            // multi-select toolbar.
            tabPosition.observe(this, androidx.lifecycle.Observer {
                findViewById<Toolbar>(R.id.tbMultiSelect).visibility = View.GONE

            })
            findViewById<View>(R.id.appBarCloud).findViewById<ImageView>(R.id.imgBackButton).setOnClickListener {
                this.onBackPressed()
            }
            findViewById<View>(R.id.appBarCloud).findViewById<ImageView>(R.id.imgSubscription).setOnClickListener {
                startActivity(
                    Intent(
                        this,
                        SubscriptionActivity::class.java
                    )
                )
            }
            findViewById<View>(R.id.appBarCloud).findViewById<CircleImageView>(R.id.img_profile).setOnClickListener {
                val intent = Intent(this, UserProfileActivity::class.java)
                intent.putExtra("profileId", Utils.getUserId(this))
                startActivity(intent)
            }
            // Consumes clicks so the content behind the pin overlay stays unreachable
            binding.ilCloudPinAccess.root.setOnClickListener {

            }
            // A true flag here comes only from an earlier successful verification stored by
            // onComplete, so the pin is skipped for the rest of that stored session.
            if (SharedPreference.getBooleanSharedPref(
                    this, "cloud_session_info_pref",
                    "isCloudSessionStarted"
                )
            ) {
                accessGranted.value = true
                binding.accessGranted = accessGranted.value
                binding.ilCloudPinAccess.root.visibility = View.GONE
                binding.executePendingBindings()
            } else {
                // With length 4, onComplete fires as soon as the fourth digit is entered, for
                // example "0427".
                binding.ilCloudPinAccess.pinLockView.pinLength = 4
                binding.ilCloudPinAccess.pinLockView.textColor = ContextCompat.getColor(
                    this,
                    R.color.black
                )

                // On older API levels the indicator type from the layout stays unchanged.
                if (Build.VERSION.SDK_INT >= 28) {
                    binding.ilCloudPinAccess.pinIndicatorDots.indicatorType = 2
                }

                // Dots are attached first so each entered digit fills a dot, and the listener is
                // set last to begin verification.
                binding.ilCloudPinAccess.pinLockView.attachIndicatorDots(findViewById<IndicatorDots>(R.id.pinIndicatorDots))
                binding.ilCloudPinAccess.pinLockView.setPinLockListener(mPinLockListener)
            }

        }catch (e: Exception){
            // Setup errors are reported rather than rethrown, so the activity stays open with
            // whatever views were wired before the failure.
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }
    /**
     * Created when the activity is constructed, before onCreate, but it touches binding and
     * accessCodeViewModel only inside callbacks that run after both are assigned.
     */
    private val mPinLockListener: PinLockListener = object : PinLockListener {
        override fun onComplete(pinAccessCode: String) {
            // The loader stays visible until the verification callback runs, which hides it first
            // whatever the result.
            binding.ilCloudPinAccess.pbAccessVerifyLoader.visibility = View.VISIBLE
            // toInt drops leading zeros, so "0427" is sent as 427.
            accessCodeViewModel.verifyAccessCode(this@CloudActivity, pinAccessCode.toInt()) {
                binding.ilCloudPinAccess.pbAccessVerifyLoader.visibility = View.GONE
                // Only a result of exactly 1 grants access; every other value takes the failure
                // branch.
                if (it == 1) {
                    accessGranted.value = true
                    binding.accessGranted = accessGranted.value
                    binding.ilCloudPinAccess.root.visibility = View.GONE
                    binding.executePendingBindings()
                    // Saving the flag makes the next onCreate take the branch that hides the
                    // overlay without asking for the pin.
                    SharedPreference.saveBooleanSharedPref(
                        this@CloudActivity,
                        "cloud_session_info_pref",
                        "isCloudSessionStarted",
                        true
                    )
                } else {
                    // Clears the entered digits so the user can type a new four-digit pin straight
                    // away.
                    findViewById<PinLockView>(R.id.pinLockView).resetPinLockView()
                    Utils.showToast(
                        this@CloudActivity,
                        getString(R.string.wrongAccessCode),
                        R.color.accessCodeRedColor,
                        R.drawable.ic_cross_icon
                    )
                }
            }
        }

        // Only a completed pin matters, so clearing and partial entry need no handling.
        override fun onEmpty() {}
        override fun onPinChange(pinLength: Int, intermediatePin: String) {}
    }


     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {

            // Every fragment currently held by the support fragment manager gets the same result,
            // and each one decides whether the request code is its own.
            val fragmentList = supportFragmentManager.fragments
            for (fragment in fragmentList) {
                // The safe call skips any null entry in the list.
                fragment?.onActivityResult(requestCode, resultCode, data)
            }
        } catch (e: java.lang.Exception) {
            // The error is written to logcat and also reported through the logger view model.
            Log.e("ACTIVITY_RESULT", e.toString())
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }


    private fun isGoogleDriveUri(uri: Uri): Boolean {
        return "com.google.android.apps.docs.storage" == uri.authority || "com.google.android.apps.docs.storage.legacy" == uri.authority
    }



    companion object {
        const val cloudFilePickerRequestCode = 42
    }

}
