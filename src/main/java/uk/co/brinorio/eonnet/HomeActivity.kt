/*
 * Sets up the app's main screen and routes between its three bottom tabs. onCreate reads saved
 * preferences, sends users who have not accepted the policy to PolicyActivity, registers broadcast
 * receivers and builds the bottom bar with ids 1, 3 and 4. It then picks the first tab from an
 * intent extra, the saved layout preference or the saved instance state. Every tab switch goes
 * through navigateBottomNavigation, which chooses a navigation action from the current lastIndex
 * and the target id, then stores the target in lastIndex. lastIndex survives recreation through
 * onSaveInstanceState. The tag on imgRecommendations switches the toolbar between a normal mode
 * ("1") and a chat-selection mode ("2"), in which the toolbar buttons act on
 * ChatListAdapter.chatListItemUpdate until fnChangeToolbarButtons restores mode "1".
 */
package uk.co.brinorio.eonnet

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.etebarian.meowbottomnavigation.MeowBottomNavigation
import com.github.florent37.arclayout.ArcLayout
import org.jivesoftware.smack.android.AndroidSmackInitializer
import timber.log.Timber
import uk.co.brinorio.eonnet.authmodule.view.activities.PolicyActivity
import uk.co.brinorio.eonnet.chatmodule.activities.SettingsChatActivity
import uk.co.brinorio.eonnet.chatmodule.adapter.ChatListAdapter
import uk.co.brinorio.eonnet.chatmodule.fragment.ChatsFragment
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudActivity
import uk.co.brinorio.eonnet.databinding.ActivityHomeBinding
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.DefaultScreenState
import uk.co.brinorio.eonnet.socialmodule.HomeActivityViewModel
import uk.co.brinorio.eonnet.socialmodule.post.activities.NotificationActivity
import uk.co.brinorio.eonnet.socialmodule.post.adapter.PostCategoryAdapter
import uk.co.brinorio.eonnet.socialmodule.post.model.Category
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity
import uk.co.brinorio.eonnet.utils.DeviceWakeUpBroadcastReceiver
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.TurnLayoutManager
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.utils.receivers.NetworkChangeReceiver
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

/**
 * Hosts the NavHostFragment and the shared toolbar. Its receivers live from onCreate to onDestroy.
 */
class HomeActivity : AppCompatActivity() {

    lateinit var navController: NavController
    lateinit var bottomNavigation: MeowBottomNavigation
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    lateinit var viewModel: HomeActivityViewModel

    /**
     * Id of the tab now shown: 1, 3 or 4, as used in the bottom bar. It starts at 1, so
     * navigateBottomNavigation treats the first switch as leaving tab 1. It reads this value as
     * the source tab before overwriting it with the target.
     */
    private var lastIndex = 1
    private lateinit var networkChangeReceiver: NetworkChangeReceiver

    var catlist: MutableList<Category> = ArrayList()
    /**
     * Built in onCreate with a radius and peek height chosen from the screen size.
     */
    var turnLayoutManager: TurnLayoutManager? = null
    var selectedCategoryList: MutableList<Category> = ArrayList()
    var pinCategoryList: MutableList<Category> = ArrayList()

    /**
     * Shared statics. activityHomeBinding is assigned in onCreate and read by
     * fnChangeToolbarButtons and onBackPressed, so neither may run before onCreate has set it.
     */
    companion object {
        lateinit var postCategoryAdapter: PostCategoryAdapter
        var firstTimeHomeMenuCatCard = true

        // DataBinding
        lateinit var activityHomeBinding: ActivityHomeBinding

    }
    /**
     * Registered in onCreate for screen and power broadcasts and unregistered in onDestroy.
     */
    val deviceWakeUpBroadcastReceiver = DeviceWakeUpBroadcastReceiver()
    val TAG = "HomeActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.e("Timber working")
        // Prepares the Smack XMPP library's Android support with this context before anything else
        // on the screen runs.
        AndroidSmackInitializer.initialize(this)
        val context: Context = this
        // Obtained before the try block so that the catch below can always report a failure in the
        // setup steps.
        exceptionLoggerViewModel =
            ViewModelProvider(this@HomeActivity)[ExceptionLoggerViewModel::class.java]
        try {
            // Read before the layout is inflated. It is compared below with DefaultScreenState
            // ordinals to choose the starting tab on a fresh launch.
            val defaultScreenState =
                SharedPreference.getIntSharedPref(
                    this@HomeActivity,
                    "User_Login_Info",
                    "layoutPreference"
                )
            // Setup DataBinding
            activityHomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)
            // Set Activity Orientation PORTRAIT
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                // Portrait is locked on every API level except 26 (O), where the orientation is
                // left as declared.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            //Create Default Font Size In Shared Preference If Empty
            val fontSize =
                SharedPreference.getStringSharedPref(
                    this@HomeActivity,
                    "User_Login_Info",
                    "font_size"
                )
            // Writes "Regular" only when no font size is stored yet, so a size the user already
            // chose is kept.
            if (fontSize.isEmpty()) {
                SharedPreference.saveStringSharedPref(
                    this@HomeActivity,
                    "User_Login_Info",
                    "font_size",
                    "Regular"
                )
            }

            // Shared with the delete button's handler, which uses its remove call and its
            // chat-list and message repositories.
            viewModel = ViewModelProvider(this@HomeActivity).get(HomeActivityViewModel::class.java)

            // Lets LiveData bound in activity_home update the views while this activity is active.
            activityHomeBinding.setLifecycleOwner(this)


            // When the flag is false, PolicyActivity opens with the terms and its action buttons,
            // and finishAffinity closes this task's activities. The rest of onCreate still runs
            // after these calls.
            if (!SharedPreference.getBooleanSharedPref(
                    this@HomeActivity,
                    "User_Login_Info",
                    "isPolicyAccepted"
                )
            ) {
                val policyIntent = Intent(this@HomeActivity, PolicyActivity::class.java)
                policyIntent.putExtra("hasActions", "true")
                policyIntent.putExtra("type", "terms")
                startActivity(policyIntent)
                finishAffinity()
            }

            // Screen on and off are delivered only to receivers registered at runtime like this
            // one, which is why the filter is built in code.
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            filter.addAction(Intent.ACTION_SCREEN_ON)
            filter.addAction(Intent.ACTION_POWER_CONNECTED)
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED)
            filter.addAction(Intent.ACTION_SHUTDOWN)
            registerReceiver(deviceWakeUpBroadcastReceiver, filter)

            bottomNavigation = findViewById(R.id.meowBottomNav)
            // Item ids are 1, 3 and 4, with no 2. The same ids are passed to
            // navigateBottomNavigation and stored in lastIndex, so they must match its cases and
            // the setToolbarVisibility check.
            bottomNavigation.add(
                MeowBottomNavigation.Model(
                    1,
                    R.drawable.ic_bottom_nav_home
                )
            )
            bottomNavigation.add(
                MeowBottomNavigation.Model(
                    3,
                    R.drawable.ic_bottom_nav_search
                )
            )
            bottomNavigation.add(
                MeowBottomNavigation.Model(
                    4,
                    R.drawable.ic_bottom_nav_chat
                )
            )


            // check for connectivity change using broadcast receiver
            networkChangeReceiver = NetworkChangeReceiver()
            // Connectivity changes go to NetworkChangeReceiver for as long as the activity lives.
            // onDestroy unregisters it.
            registerReceiver(
                networkChangeReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )

            // The cast requires fl_home_nav_fragment to be a NavHostFragment. Any other fragment
            // type throws, and the catch below reports it.
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.fl_home_nav_fragment) as NavHostFragment
            navController = navHostFragment.navController
            // The priority on a fresh launch is: an open_from_chat extra matching Chat, then the
            // stored preference. A missing extra reads as 0.
            if (savedInstanceState == null) {
                if (intent.getIntExtra(
                        "open_from_chat",
                        0
                    ) == DefaultScreenState.Chat.ordinal
                ) {
                    bottomNavigation.show(4)
                    navigateBottomNavigation(4)
                } else if (defaultScreenState == DefaultScreenState.Community.ordinal) {
                    bottomNavigation.show(1)
                } else if (defaultScreenState == DefaultScreenState.Chat.ordinal) {
                    bottomNavigation.show(4)
                    navigateBottomNavigation(4)
                } else if (defaultScreenState == DefaultScreenState.Profile.ordinal) {
                    val userProfile = Intent(this@HomeActivity, UserProfileActivity::class.java)
                    userProfile.putExtra("profileId", Utils.getUserId(this@HomeActivity))
                    startActivity(userProfile)
                }
            } else {
                // On recreation the bar and toolbar are brought back in line with the saved tab
                // without calling navigate again.
                lastIndex = savedInstanceState.getInt("lastFragmentInstance")
                bottomNavigation.show(lastIndex)
                setToolbarVisibility()
                Timber.d("currentnavigationfrgament " + navController.currentDestination?.label + " lastIndex " + lastIndex + "lastFragmentInstance " + savedInstanceState.getInt("lastFragmentInstance"))
            }

            // Each tap passes the item id (1, 3 or 4) to navigateBottomNavigation.
            bottomNavigation.setOnClickMenuListener { item: MeowBottomNavigation.Model ->
                navigateBottomNavigation(
                    item.id
                )
            }

            val activity = this@HomeActivity
            // The tag selects the action. "1" opens chat settings. "2" leaves selection mode by
            // restoring the normal icons and labels. Any other value, including no tag, opens
            // BlankActivity.
            activityHomeBinding.imgRecommendations.setOnClickListener {
                val imgRecommendationTag = activityHomeBinding.imgRecommendations.tag
                if (imgRecommendationTag == "1") {
                    activity.startActivity(
                        Intent(
                            activity,
                            SettingsChatActivity::class.java
                        )
                    )
                } else if (imgRecommendationTag == "2") {
                    // This repeats the reset at the end of fnChangeToolbarButtons without changing
                    // the pin or mute state.
                    activityHomeBinding.imgRecommendations.tag = "1"
                    activityHomeBinding.imgRecommendations.setImageResource(R.drawable.ic_chat_settings_icon)
                    activityHomeBinding.imgCloud.setImageResource(R.drawable.ic_appbar_cloud)
                    activityHomeBinding.imgNotification.setImageResource(R.drawable.ic_icon_notification)

                    activityHomeBinding.imgDeleteUser.visibility = View.GONE
                    activityHomeBinding.txtNotificationCount.visibility = View.VISIBLE
                    activityHomeBinding.txtAppName.visibility = View.VISIBLE
                    // Uses a safe call, so nothing happens when ChatsFragment has no adapter yet.
                    ChatsFragment.chatListAdapter?.notifyDataSetChanged()
                } else {
                    activity.startActivity(Intent(activity, BlankActivity::class.java))
                }
            }

            Timber.d("screenWidth : " + Utils.getScreenWidth(this) + "screenHeight :" + Utils.getScreenHeight(this))
            val screenWidth = Utils.getScreenWidth(this)
            val screenHeight = Utils.getScreenHeight(this)
            // Radius and peek distance of the category wheel depend on the screen size
            var radius = 1500
            var height = 40
            Timber.e("Screen Width: $screenWidth")
            if (screenWidth >= 1440) {
                radius = 2660
                height = 308
                // Every branch builds the same right-gravity vertical manager. Only radius and
                // height differ.
                turnLayoutManager = TurnLayoutManager(
                    this@HomeActivity,
                    Gravity.END,
                    RecyclerView.VERTICAL,
                    radius,
                    height,
                    false
                )
            } else if (screenWidth >= 1080) {
                radius = 2360
                height = 208
                turnLayoutManager = TurnLayoutManager(
                    this@HomeActivity,
                    Gravity.END,
                    RecyclerView.VERTICAL,
                    radius,
                    height,
                    false
                )
            } else if (screenWidth >= 720 && screenHeight >= 1344) {
                radius = 2000
                height = 100
                turnLayoutManager = TurnLayoutManager(
                    this@HomeActivity,
                    Gravity.END,
                    RecyclerView.VERTICAL,
                    radius,
                    height,
                    false
                )
            } else {
                turnLayoutManager = TurnLayoutManager(
                    this@HomeActivity,
                    Gravity.END,
                    RecyclerView.VERTICAL,
                    radius,
                    height,
                    false
                )
            }

            // In selection mode this toggles mute for the selected chat (type 2). Otherwise it
            // opens notifications.
            findViewById<ImageView>(R.id.imgNotification).setOnClickListener {
                if (activityHomeBinding.imgRecommendations.tag == "2") {
                    activity.fnChangeToolbarButtons(2)
                } else {
                    activity.startActivity(
                        Intent(
                            activity,
                            NotificationActivity::class.java
                        )
                    )
                }

            }

            // In selection mode this toggles pin for the selected chat (type 1). Otherwise it
            // opens the cloud screen.
            findViewById<ImageView>(R.id.imgCloud).setOnClickListener {
                if (activityHomeBinding.imgRecommendations.tag == "2") {
                    activity.fnChangeToolbarButtons(1)
                } else {
                    activity.startActivity(Intent(activity, CloudActivity::class.java))
                }
            }
            // The removal needs a connection of any kind. Without one, only the no-internet
            // message is shown.
            findViewById<ImageView>(R.id.imgDeleteUser).setOnClickListener {
                if (Utils.isNetworkConnected(activity) != ConnectivityMode.NONE) {
                    viewModel.removeChatUser(
                        ChatListAdapter.chatListItemUpdate.userId
                    ) { iRemoveUserFromChat ->
                        if (iRemoveUserFromChat != null && iRemoveUserFromChat.status) {
                            viewModel.chatListRepository.chatListDao.removeUser(
                                ChatListAdapter.chatListItemUpdate.userId!!
                            )
                            viewModel.messageRepository.messageDao.clearChat(
                                ChatListAdapter.chatListItemUpdate.userId!!
                            )
                            // Show Success Toast
                            Utils.showToast(
                                activity,
                                activity.getString(R.string.remove_chat_user_success_message),
                                R.color.colorGreen,
                                R.drawable.ic_checked_icon
                            )
                        } else {
                            Utils.somethingWentWrong(activity)
                        }
                    }
                    // Runs right after the request is sent, not in the callback. Type 0 matches no
                    // case, so this only returns the toolbar to mode "1".
                    activity.fnChangeToolbarButtons(0)
                } else {
                    Utils.noInternet(activity)
                }
            }
        } catch (e: Exception) {
            // Any exception skips the remaining setup steps and is sent to the exception logger.
            exceptionLoggerViewModel.sendExceptionLogs(context, e)
        }
    }

    /**
     * Type 1 toggles pin and type 2 toggles mute for ChatListAdapter.chatListItemUpdate. Any other
     * value skips straight to the toolbar reset. A null or non-1 flag becomes 1, and 1 becomes 0;
     * for example, pinChat 1 is written as 0. When userId is null nothing is written, but the
     * toolbar is still reset.
     */
    fun fnChangeToolbarButtons(changeType: Int) {
        //1 = Pin Chat
        //2 = Mute Chat
        when (changeType) {
            1 -> {
                if (ChatListAdapter.chatListItemUpdate.pinChat == null || ChatListAdapter.chatListItemUpdate.pinChat != 1) {
                    ChatListAdapter.chatListItemUpdate.userId?.let {
                        LocalDatabase.getInstance(this@HomeActivity).chatListDao().updatePinChat(
                            it.toLong(), 1
                        )
                        // Keeps the in-memory item in step with the database so the next toggle
                        // reads the new value.
                        ChatListAdapter.chatListItemUpdate.pinChat=1
                        // Pin changes reload the chat list through the view model. Mute changes
                        // below only rebind the adapter.
                        ChatsFragment.chatListitemViewModel.refreshChatlist(this)
                    }
                } else {
                    ChatListAdapter.chatListItemUpdate.userId?.let {
                        LocalDatabase.getInstance(this@HomeActivity).chatListDao().updatePinChat(
                            it.toLong(), 0
                        )
                        ChatListAdapter.chatListItemUpdate.pinChat=0
                        ChatsFragment.chatListitemViewModel.refreshChatlist(this)
                    }
                }
            }
            2 -> {
                if (ChatListAdapter.chatListItemUpdate.muteChat == null || ChatListAdapter.chatListItemUpdate.muteChat != 1) {
                    ChatListAdapter.chatListItemUpdate.userId?.let {
                        LocalDatabase.getInstance(this@HomeActivity).chatListDao().updateMuteChat(
                            it.toLong(),
                            1
                        )
                        // Same in-memory sync as for pin, so a second tap unmutes.
                        ChatListAdapter.chatListItemUpdate.muteChat=1
                    }
                } else {
                    ChatListAdapter.chatListItemUpdate.userId?.let {
                        LocalDatabase.getInstance(this@HomeActivity).chatListDao().updateMuteChat(
                            it.toLong(),
                            0
                        )
                        ChatListAdapter.chatListItemUpdate.muteChat =0
                    }
                }
            }
        }

        // From here on the code always runs and puts the toolbar back in normal mode "1", hiding
        // the delete button.
        ChatsFragment.chatListAdapter?.notifyDataSetChanged()
        activityHomeBinding.imgRecommendations.tag = "1"


        activityHomeBinding.imgRecommendations.setImageResource(R.drawable.ic_chat_settings_icon)
        activityHomeBinding.imgCloud.setImageResource(R.drawable.ic_appbar_cloud)
        activityHomeBinding.imgNotification.setImageResource(R.drawable.ic_icon_notification)
        activityHomeBinding.txtNotificationCount.visibility = View.VISIBLE
        activityHomeBinding.txtAppName.visibility = View.VISIBLE
        activityHomeBinding.imgDeleteUser.visibility = View.GONE
    }

    /**
     * Back is handled in this order: leave selection mode; close the open category overlay; return
     * to tab 1 from tab 3 or 4; otherwise close every activity in the task.
     */
    override fun onBackPressed() {
        if (activityHomeBinding.imgRecommendations.tag == "2") {
            fnChangeToolbarButtons(0)
            ChatsFragment.chatListAdapter?.notifyDataSetChanged()
        } else if (findViewById<FrameLayout>(R.id.category_transparent_view).visibility == View.VISIBLE) {
            findViewById<FrameLayout>(R.id.category_transparent_view).visibility = View.GONE
            // Slides the category arc right by the list's width over 500 ms, moving it off screen.
            // Passing null clears any listener left on this animator.
            findViewById<ArcLayout>(R.id.arclCategory).animate()?.translationX(
                findViewById<RecyclerView>(R.id.rvCategory).width.toFloat()
            )?.setDuration(500)?.setListener(null)
        } else if (lastIndex > 1) {
            bottomNavigation.show(1)
            navigateBottomNavigation(1)
        } else {
            finishAffinity()
        }
    }

    /**
     * Has the signature an android:onClick handler needs. It hides the tapped overlay and slides
     * the category arc out the same way onBackPressed does.
     */
    fun categoryTransParentViewClicked(view: View) {
        view.visibility = View.GONE
        findViewById<ArcLayout>(R.id.arclCategory).animate()?.translationX(
            findViewById<RecyclerView>(R.id.rvCategory).width.toFloat()
        )?.setDuration(500)?.setListener(null)
    }

    /**
     * The parameter is the target tab and this.lastIndex is the source. For example, going from 4
     * to 1 uses action_chatFragment_to_homePostFragment. If target and source are equal, no action
     * is taken, but the index and toolbar are still set.
     */
    fun navigateBottomNavigation(lastIndex: Int) {
        try {
            when (lastIndex) {
                1 -> {
                    when (this.lastIndex) {
                        3 -> {
                            navController.navigate(R.id.action_searchFragment_to_homePostFragment)
                        }
                        4 -> {
                            navController.navigate(R.id.action_chatFragment_to_homePostFragment)
                        }
                    }
                }
                3 -> {
                    when (this.lastIndex) {
                        1 -> {
                            navController.navigate(R.id.action_homePostFragment_to_searchFragment)
                        }
                        4 -> {
                            navController.navigate(R.id.action_chatFragment_to_searchFragment)
                        }
                    }
                }
                4 -> {
                    when (this.lastIndex) {
                        1 -> {
                            navController.navigate(R.id.action_homePostFragment_to_chatFragment)
                        }
                        3 -> {
                            navController.navigate(R.id.action_searchFragment_to_chatFragment)
                        }
                    }
                }
            }
            // Updated only after navigate returns. If navigate throws, lastIndex keeps the old tab
            // and the toolbar is left as it was.
            this.lastIndex = lastIndex
            setToolbarVisibility()
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    private fun setToolbarVisibility() {
        // The toolbar is hidden only on the search tab (3) and shown on tabs 1 and 4.
        if (lastIndex == 3) {
            findViewById<Toolbar>(R.id.homeScreenToolbar).visibility = View.GONE
        } else {
            findViewById<Toolbar>(R.id.homeScreenToolbar).visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Remove BroadcastReceiver
        unregisterReceiver(networkChangeReceiver)
        unregisterReceiver(deviceWakeUpBroadcastReceiver)
        // Reset Cloud Session
        SharedPreference.saveBooleanSharedPref(
            this@HomeActivity,
            "cloud_session_info_pref",
            "isCloudSessionStarted",
            false
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen loses focus.
        Utils.hideKeyboard(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super under the key that onCreate reads back on recreation.
        outState.putInt("lastFragmentInstance", lastIndex)
        super.onSaveInstanceState(outState)
    }


}
