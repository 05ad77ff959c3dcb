/*
 * Shows a scrolling list of the permissions the app wants, each with an icon, title and tagline,
 * and asks for the ones that apply to the running API level in one system request when the button
 * is tapped. permissionsArr is the single list shared by the adapter, which renders it, and the
 * button handler, which filters it by each entry's inclusive minSdk..maxSdk range. When the result
 * for permissionRequestCode arrives, a first-time flag is saved in shared preferences and control
 * moves on to HomeActivity. Tapping the deny text, or resuming while overlay drawing is already
 * allowed, also opens HomeActivity, and pressing back closes the whole task.
 */
package uk.co.brinorio.eonnet.authmodule.view.activities

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dynamitechetan.flowinggradient.FlowingGradientClass

import timber.log.Timber

import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.utils.SharedPreference

class PermissionsActivity : AppCompatActivity() {

    lateinit var permissionNames: Array<String>
    lateinit var permissionInfo: Array<String>
    lateinit var permissionAdapter: PermissionsAdapter
    /**
     * Request code that ties the request made in the button handler to the branch taken in
     * onRequestPermissionsResult, so both places must use this same field.
     */
    private val permissionRequestCode = 88888
    /**
     * Cleared in checkAllPermissions before HomeActivity is opened.
     */
    private val neverAskAgainPermissionList = mutableListOf<ModelPerms>()


    private val permissionIcons = intArrayOf(
        R.drawable.ic_camera,
        R.drawable.ic_microphone,
        R.drawable.ic_files,
        R.drawable.ic_location,
        R.drawable.ic_overlay_permission,
        R.drawable.ic_bluetooth,
        R.drawable.ic_icon_notification
    )
    /**
     * The adapter reads this field on every call rather than keeping its own copy, so assigning a
     * new list changes what it shows from the next bind onward.
     */
    var permissionsArr: ArrayList<ModelPerms> = ArrayList()
    var permissionsGrantedArr: ArrayList<ModelPerms> = ArrayList()


    /**
     * Starts false, and no assignment to it appears in this class.
     */
    var proceedToHome: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_permissions)

        // The adapter is an inner class, so it reaches this activity's permissionsArr directly,
        // and the constructor argument is only stored.
        permissionAdapter = PermissionsAdapter(this)

        // Vertical and not reversed, so the cards appear top to bottom in the same order as
        // permissionsArr.
        var layoutManager: LinearLayoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        findViewById<RecyclerView>(R.id.recPermissions).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recPermissions).adapter = permissionAdapter

        // Animates the background of rlBackground using the translate drawable, with each
        // transition set to 4000.
        FlowingGradientClass()
            .setBackgroundResource(R.drawable.translate)
            .onRelativeLayout(findViewById<RelativeLayout>(R.id.rlBackground))
            .setTransitionDuration(4000)
            .start()
        // This list is both the display order and the request order. Int.MAX_VALUE as maxSdk means
        // the permission is still asked on every later API level. It replaces the whole
        // ArrayList without notifying the adapter. That works here only because no layout pass has
        // run yet in onCreate, so the first bind already sees these entries.
        permissionsArr = arrayListOf(
            ModelPerms(
                R.drawable.ic_camera,
                getString(R.string.camera_permission_title_in_permission_screen),
                getString(R.string.camera_permission_tagline),
                Manifest.permission.CAMERA,
                Build.VERSION_CODES.LOLLIPOP,
                Int.MAX_VALUE
            ),
            ModelPerms(
                R.drawable.ic_microphone,
                getString(R.string.audio_permission_title),
                getString(R.string.microphone_permission_tagline),
                Manifest.permission.RECORD_AUDIO,
                Build.VERSION_CODES.LOLLIPOP,
                Int.MAX_VALUE
            ),
            ModelPerms(
                R.drawable.ic_files,
                getString(R.string.read_storage_permission_title_in_permission_screen),
                getString(R.string.storage_permission_read_tagline),
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Build.VERSION_CODES.LOLLIPOP,
                Build.VERSION_CODES.S_V2
            ),
            ModelPerms(
                R.drawable.ic_files,
                getString(R.string.write_storage_permission_title_in_permission_screen),
                getString(R.string.storage_permission_write_tagline),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Build.VERSION_CODES.LOLLIPOP,
                Build.VERSION_CODES.S_V2
            ),
            ModelPerms(
                R.drawable.ic_location,
                getString(R.string.location_permission_title),
                getString(R.string.location_permission_tagline),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Build.VERSION_CODES.LOLLIPOP,
                Int.MAX_VALUE
            ),
            ModelPerms(
                R.drawable.ic_location,
                getString(R.string.location_permission_title),
                getString(R.string.location_permission_tagline),
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Build.VERSION_CODES.LOLLIPOP,
                Int.MAX_VALUE
            ),
            ModelPerms(
                R.drawable.ic_location,
                getString(R.string.access_network_state_permission_title),
                getString(R.string.access_network_state_permission_tagline),
                Manifest.permission.ACCESS_NETWORK_STATE,
                Build.VERSION_CODES.LOLLIPOP,
                Int.MAX_VALUE
            ),
            ModelPerms(
                R.drawable.ic_bluetooth,
                getString(R.string.bluetooth_permission_title),
                getString(R.string.bluetooth_permission_tagline),
                Manifest.permission.BLUETOOTH_CONNECT,
                Build.VERSION_CODES.S,
                Int.MAX_VALUE
            ),
            ModelPerms(
                R.drawable.ic_icon_notification,
                getString(R.string.notification_permission_title),
                getString(R.string.notifications_permission_tagline),
                Manifest.permission.POST_NOTIFICATIONS,
                Build.VERSION_CODES.TIRAMISU,
                Int.MAX_VALUE
            ),
            ModelPerms(
                R.drawable.ic_music,
                getString(R.string.read_audio_permission_title),
                getString(R.string.read_audio_permission_tagline),
                Manifest.permission.READ_MEDIA_AUDIO,
                Build.VERSION_CODES.TIRAMISU,
                Int.MAX_VALUE
            ),
            ModelPerms(
                R.drawable.ic_add_post_photo_icon,
                getString(R.string.read_photos_permission_title),
                getString(R.string.read_photos_permission_tagline),
                Manifest.permission.READ_MEDIA_IMAGES,
                Build.VERSION_CODES.TIRAMISU,
                Int.MAX_VALUE
            ),
            ModelPerms(
                R.drawable.ic_add_post_video_icon,
                getString(R.string.read_videos_permission_title),
                getString(R.string.read_videos_permission_tagline),
                Manifest.permission.READ_MEDIA_VIDEO,
                Build.VERSION_CODES.TIRAMISU,
                Int.MAX_VALUE
            ),
            ModelPerms(
                R.drawable.ic_overlay_permission,
                getString(R.string.display_over_apps_permission_title),
                getString(R.string.display_over_apps_permission_tagline),
                Manifest.permission.SYSTEM_ALERT_WINDOW,
                Build.VERSION_CODES.LOLLIPOP,
                Int.MAX_VALUE
            )
        )

        findViewById<Button>(R.id.btnPermission).setOnClickListener {

            // Built fresh on every tap from the current SDK level. On API 33, for example, both
            // storage entries fail the check because their maxSdk is S_V2 (32), while
            // POST_NOTIFICATIONS and the three READ_MEDIA entries pass. On API 31 the storage
            // entries and BLUETOOTH_CONNECT pass, and the TIRAMISU (33) entries are left out.
            val permissions = ArrayList<String>()
            permissionsArr.forEach {
                // only request permissions that apply to this SDK level
                if (Build.VERSION.SDK_INT >= it.minSdk && Build.VERSION.SDK_INT <= it.maxSdk) {
                    permissions.add(it.permission)
                }
            }

            // Every permission that applies is sent in one call, so the system shows its dialogs
            // in sequence and returns a single result to onRequestPermissionsResult under
            // permissionRequestCode.
            requestPermissions(
                permissions.toTypedArray(),
                permissionRequestCode
            )

        }

        // Skips the request entirely and does not save the first-time flag, so this activity stays
        // in the back stack beneath HomeActivity.
        findViewById<TextView>(R.id.txtDenyPermission).setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java))
        }
    }

    /**
     * Called only after a permission result has arrived. It opens HomeActivity without looking at
     * which permissions were granted or denied.
     */
    private fun checkAllPermissions() {
        neverAskAgainPermissionList.clear()
        // Reads the first-time flag under the "User_Login_Info" store, using the same key that
        // onRequestPermissionsResult writes just before calling this method.
        SharedPreference.getBooleanSharedPref(
            this,
            "User_Login_Info",
            "RequestingPermissionFirstTime"
        )
        startActivity(Intent(this, HomeActivity::class.java))

    }

    /**
     * Renders permissionsArr as one card per entry, using the icon, title and description of each
     * ModelPerms.
     */
    inner class PermissionsAdapter(
        var context: Context
    ) :
        RecyclerView.Adapter<PermissionsAdapter.MyViewHolder>() {


        /**
         * Looks up the three child views once, when the holder is created, so onBindViewHolder
         * only sets their content.
         */
        inner class MyViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
            var itemName: TextView
            var itemDetail: TextView
            var itemimg: ImageView

            init {
                itemName = itemview.findViewById(R.id.per_name)
                itemDetail = itemview.findViewById(R.id.per_detail)
                itemimg = itemview.findViewById(R.id.per_img)
            }
        }

        /**
         * attachToRoot is false because RecyclerView attaches the inflated card itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.permission_card, parent, false)


            return MyViewHolder(view)

        }

        override fun getItemCount(): Int {

            return permissionsArr.size
        }

        /**
         * Indexes permissionsArr by position, so the card order matches the order in which the
         * entries were declared in onCreate.
         */
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.itemName.text = permissionsArr[position].title
            holder.itemDetail.text = permissionsArr[position].description
            holder.itemimg.setImageResource(permissionsArr[position].icon)
        }


        /**
         * Giving each position its own view type means RecyclerView never reuses a holder from one
         * row for another row, so every row gets its own inflated card.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }

    /**
     * Runs after onCreate and again each time the user returns here, for example from the system
     * permission dialogs.
     */
    override fun onResume() {
        super.onResume()

        // Whenever drawing over other apps is already allowed, every resume opens HomeActivity,
        // even on first launch, before the user taps anything.
        if (Settings.canDrawOverlays(this))
            startActivity(Intent(this, HomeActivity::class.java))
    }

    /**
     * grantResults is never read here, so the same path is taken whether the user allowed or
     * denied each permission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == permissionRequestCode) {
            // Writes true under "User_Login_Info"/"RequestingPermissionFirstTime", so the flag
            // records that the request has happened at least once.
            SharedPreference.saveBooleanSharedPref(
                this,
                "User_Login_Info",
                "RequestingPermissionFirstTime",
                true
            )
            checkAllPermissions()
        }

    }

    /**
     * super already finishes this activity, and finishAffinity then also finishes the activities
     * below it that share its affinity, so back exits the app's task instead of returning to an
     * earlier screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    /**
     * Chooses a component by comparing Build.MANUFACTURER, ignoring case, against a fixed set of
     * device makers. It then opens that component only if the package manager reports at least one
     * activity for it, so devices without that screen do nothing.
     */
    private fun addAutoStartup() {
        try {
            val intent = Intent()
            val manufacturer: String = android.os.Build.MANUFACTURER
            if ("xiaomi".equals(manufacturer, true)) {
                intent.setComponent(
                    ComponentName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity"
                    )
                )
            } else if ("oppo".equals(manufacturer, true)) {
                intent.setComponent(
                    ComponentName(
                        "com.coloros.safecenter",
                        "com.coloros.safecenter.permission.startup.StartupAppListActivity"
                    )
                )
            } else if ("vivo".equals(manufacturer, true)) {
                intent.setComponent(
                    ComponentName(
                        "com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
                    )
                )
            } else if ("Letv".equals(manufacturer, true)) {
                intent.setComponent(
                    ComponentName(
                        "com.letv.android.letvsafe",
                        "com.letv.android.letvsafe.AutobootManageActivity"
                    )
                )
            } else if ("Honor".equals(manufacturer, true)) {
                intent.setComponent(
                    ComponentName(
                        "com.huawei.systemmanager",
                        "com.huawei.systemmanager.optimize.process.ProtectActivity"
                    )
                )
            }
            // MATCH_DEFAULT_ONLY limits the match to activities that accept the default category,
            // which is how startActivity resolves an intent.
            val list: List<ResolveInfo> = packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            if (list.isNotEmpty()) {
                startActivity(intent)
            }
        } catch (e: Exception) {
            // Any failure while resolving or launching the screen is logged and ignored, so this
            // method never throws to its caller.
            Timber.e("exc" + e)
        }
    }

    /**
     * Registered in a field initializer, which runs while the activity is being constructed and so
     * before it reaches STARTED. Registering after that point throws.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
            }
        }


    /**
     * One permission row, where icon is a drawable resource id and minSdk and maxSdk give the
     * inclusive range of API levels on which the permission is requested.
     */
    data class ModelPerms(
        val icon: Int,
        val title: String,
        val description: String,
        val permission: String,
        val minSdk: Int,
        val maxSdk: Int
    )


}
