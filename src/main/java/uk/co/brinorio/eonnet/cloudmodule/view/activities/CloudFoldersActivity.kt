/*
 * Shows the contents of one cloud folder for the storage type (CloudType) chosen by the caller,
 * and drives uploads, folder creation and the per-item actions there. onCreate reads the storage
 * type, folder id and breadcrumb text from the launching intent and hands them to
 * CloudFolderFilesViewModel. When online, it fetches stats and data, then wires the speed-dial
 * button, search box and app bar. The list is a CloudRecentAdapter fed by one LiveData observer,
 * and viewModel.refresh runs when a "cloud_file_uploaded" broadcast arrives while resumed, and
 * after copy or move starts. Item clicks and menu choices land in the CloudListener overrides
 * here; protected items must first pass a password dialog before a viewModel call or another
 * activity follows. Opening a subfolder starts a new instance of this same activity with a longer
 * breadcrumb, and the nested PathCompat turns a content or file URI into a file path where it can.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager

import com.bumptech.glide.Glide
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.leinardi.android.speeddial.SpeedDialView

import java.util.Locale

import timber.log.Timber

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.CloudListener
import uk.co.brinorio.eonnet.cloudmodule.VideoFileFullScreen
import uk.co.brinorio.eonnet.cloudmodule.db.CloudUploadDao
import uk.co.brinorio.eonnet.cloudmodule.model.CloudFileType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.cloudmodule.utils.CloudOperationUIUtil
import uk.co.brinorio.eonnet.cloudmodule.utils.CloudUploadService
import uk.co.brinorio.eonnet.cloudmodule.utils.FileUtils
import uk.co.brinorio.eonnet.cloudmodule.view.adapters.CloudRecentAdapter
import uk.co.brinorio.eonnet.cloudmodule.view.fragments.AddFolderBottomSheetFragment
import uk.co.brinorio.eonnet.cloudmodule.view.fragments.MoreOptionsFileBottomSheetFragment
import uk.co.brinorio.eonnet.cloudmodule.view.fragments.MoreOptionsFolderBottomSheetFragment
import uk.co.brinorio.eonnet.cloudmodule.view.fragments.SelectFileBottomSheetFragment
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudFolderFilesViewModel
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudOperationViewModel
import uk.co.brinorio.eonnet.cloudmodule.utils.registerCloudReceiver
import uk.co.brinorio.eonnet.databinding.ActivityCloudFoldersBinding
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.socialmodule.post.helper.NotificationHelper
import uk.co.brinorio.eonnet.subscriptionmodule.view.activities.SubscriptionActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity
import uk.co.brinorio.eonnet.utils.ActivityResultLauncherCallBack
import uk.co.brinorio.eonnet.utils.GlobalPermissionHandler
import uk.co.brinorio.eonnet.utils.GlobalPermissions
import uk.co.brinorio.eonnet.utils.OnActivityResultListener
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

/**
 * Implements CloudListener for item, folder and menu callbacks, and OnActivityResultListener so
 * pick results come back in onActivityResultCallback. Most state is lateinit and assigned inside
 * onCreate's try block. If an exception cuts that block short, later use of a field it never
 * assigned throws UninitializedPropertyAccessException.
 */
class CloudFoldersActivity : AppCompatActivity(), CloudListener, OnActivityResultListener {
    /**
     * Built once in onCreate with this screen's folder id, then shown, dismissed and reused; it is
     * never rebuilt, so it keeps the folder id it was created with.
     */
    private lateinit var addFolderBottomSheetFragment: AddFolderBottomSheetFragment
    lateinit var binding: ActivityCloudFoldersBinding
    lateinit var viewModel: CloudFolderFilesViewModel
    lateinit var cloudOperationViewModel: CloudOperationViewModel
    /**
     * Constructed with this activity in both of its roles; the request codes passed to its
     * startActivityForResult are the ones matched in onActivityResultCallback.
     */
    lateinit var activityResultLauncherCallBack: ActivityResultLauncherCallBack<AppCompatActivity>
    /**
     * Obtained before the try block in onCreate so the catch there can use it to report a setup
     * failure.
     */
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    //background work
    var totalBytes: Long = 0
    lateinit var workManager: WorkManager
    lateinit var cloudUploadDao: CloudUploadDao
    var mNotificationHelper: NotificationHelper? = null
    var notificationBuilder: NotificationCompat.Builder? = null
    var notification: Notification? = null
    lateinit var contentIntent: PendingIntent
    lateinit var finishIntent: PendingIntent
    var uploadPercent = MutableLiveData<Int>(0)
    var status = MutableLiveData<String>("Uploading")
    val NOTIFICATION_ID = 10
    /**
     * The notification id that cloudFilesActionReceiver cancels through mNotificationHelper after
     * an upload-finished broadcast.
     */
    val UPLOAD_NOTIFICATION_ID = 102
    lateinit var constraints: Constraints
    lateinit var uploadFileDialog: Dialog
    /**
     * Set by showFileChooser before a picker opens, and read as its ordinal when the picked items
     * are queued. A pick result is therefore uploaded under whichever type was chosen last.
     */
    var fileType = CloudFileType.Image
    /**
     * Replaced in onCreate by the storage type from the launching intent; its ordinal is sent with
     * each upload.
     */
    var cloudType = CloudType.Hot
    /**
     * The adapter now attached to the list. setData replaces it whenever the layout is rebuilt,
     * and the single LiveData observer submits to whatever this field holds at that moment.
     */
    private var recentsAdapter: CloudRecentAdapter? = null
    /**
     * Ensures the cloudRecentsList observer is registered only once for the activity's lifetime,
     * however many times setData runs.
     */
    private var recentsObserved = false

    /**
     * Intent extra keys read in onCreate and written by cloudFolderClickListener when a subfolder
     * opens another instance of this activity.
     */
    companion object {
        const val CLOUD_TYPE = "cloudType"
        const val FOLDERS = "folders"
        const val FOLDER_ID = "folderId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)

        // Everything below runs in one try. An exception anywhere is sent to
        // exceptionLoggerViewModel and the rest of onCreate is skipped, so the later steps stay
        // unwired.
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_cloud_folders)
            activityResultLauncherCallBack = ActivityResultLauncherCallBack(this, this)
            viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
                .get(CloudFolderFilesViewModel::class.java)
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            // Gives the viewModel this activity as its CloudListener.
            viewModel.cloudListener.value = this
            cloudOperationViewModel = ViewModelProvider(this).get(CloudOperationViewModel::class.java)
            // Selecting the view is needed for a marquee-style heading to scroll.
            binding.txtStorageHeading.isSelected = true
            workManager = WorkManager.getInstance(applicationContext)
            cloudUploadDao = LocalDatabase.getInstance(this).cloudUploadDao()
            val helper = NotificationHelper(this)
            mNotificationHelper = helper
            notificationBuilder = helper.getNotification(
                applicationContext.getString(R.string.uploading),
                applicationContext.getString(R.string.in_progress), 0
            )
            notification = notificationBuilder?.build()
            uploadFileDialog = Dialog(this)
            uploadFileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            // A missing or wrongly typed extra makes this cast throw, which ends setup in the
            // outer catch.
            cloudType = intent.getSerializableExtra(CLOUD_TYPE) as CloudType
            viewModel.cloudType.value = cloudType
            try {
                // A missing extra yields the default 0. folderId must be set before the add-folder
                // sheet is built below, because the sheet receives the value at construction.
                viewModel.folderId = intent.getLongExtra(FOLDER_ID, 0)
            } catch (e: Exception) {
                Timber.e("cloudFilesfolders Exception "+e)
            }

            try {
                // The breadcrumb text shown for this folder; the catch sets it to an empty string
                // if reading the extra throws.
                viewModel.folders.value = intent.getStringExtra(FOLDERS)
            } catch (e: Exception) {
                viewModel.folders.value = ""
                Timber.e("cloudFilesfolders Exception "+e)
            }


            // Offline, only a no-internet notice is shown and neither stats nor contents are
            // requested; setData below repeats the same check.
            if(Utils.isNetworkConnected(this) == ConnectivityMode.NONE) {
                Utils.noInternet(this)
            }else {
                // Stats and folder contents are fetched as two separate calls, both only when a
                // connection exists.
                viewModel.fetchStats(this)
                viewModel.fetchData(this)
            }
            setData()
            // Created after viewModel.folderId is read, so folders made from this sheet belong to
            // the folder shown here.
            addFolderBottomSheetFragment = AddFolderBottomSheetFragment(this, viewModel.folderId)
            val imgBack = findViewById<View>(R.id.appBarCloudFolders).findViewById<ImageView>(R.id.imgBackButton)
            imgBack.setOnClickListener { onBackPressed() }
            val fabView: SpeedDialView = findViewById(R.id.fabCloudAdd)
            // Adds the two speed-dial actions; R.id.addfolder and R.id.addfile are the ids the
            // selection listener below switches on.
            fabView.addActionItem(
                SpeedDialActionItem.Builder(R.id.addfolder, R.drawable.ic_cloud_add_folder)
                    .setFabBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.colorYellow,
                            theme
                        )
                    )
                    .setFabImageTintColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            theme
                        )
                    )
                    .setLabel(getString(R.string.add_folder_menu_title))
                    .setLabelColor(ResourcesCompat.getColor(resources, R.color.black_50, theme))
                    .setLabelBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            theme
                        )
                    )
                    .setLabelClickable(false)
                    .create()
            )
            fabView.addActionItem(
                SpeedDialActionItem.Builder(R.id.addfile, R.drawable.ic_cloud_addfile)
                    .setFabBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.colorGreen,
                            theme
                        )
                    )
                    .setFabImageTintColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            theme
                        )
                    )
                    .setLabel(getString(R.string.add_file_menu_title))
                    .setLabelColor(ResourcesCompat.getColor(resources, R.color.black_50, theme))
                    .setLabelBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            theme
                        )
                    )
                    .setLabelClickable(false)
                    .create()
            )

            fabView.setOnActionSelectedListener { speedDialActionItem: SpeedDialActionItem ->
                when (speedDialActionItem.id) {
                    R.id.addfolder -> {
                        // isAdded keeps a second tap from showing the same fragment instance again
                        // while it is still attached.
                        if (!addFolderBottomSheetFragment.isAdded) {
                            addFolderBottomSheetFragment.show(supportFragmentManager, addFolderBottomSheetFragment.tag)
                        }
                    }
                    R.id.addfile -> {

                        // The sheet reports the chosen CloudFileType, and showFileChooser stores
                        // it in fileType before opening the matching picker.
                        val selectFileBottomSheetFragment = SelectFileBottomSheetFragment { cloudFileType ->
                            showFileChooser(cloudFileType)
                        }
                        selectFileBottomSheetFragment.show(supportFragmentManager, selectFileBottomSheetFragment.tag)

                    }
                }
                // Returning false lets SpeedDialView close its menu after an action is picked.
                false
            }

            binding.appBarCloudFolders.imgSubscription.setOnClickListener {
                startActivity(
                    Intent(
                        this,
                        SubscriptionActivity::class.java
                    )
                )
            }
            binding.appBarCloudFolders.imgProfile.setOnClickListener {
                startActivity(
                    Intent(this, UserProfileActivity::class.java).apply {
                        // Opens the profile screen for the id returned by Utils.getUserId.
                        putExtra("profileId", Utils.getUserId(this@CloudFoldersActivity))
                    })
            }
            val search = findViewById<SearchView>(R.id.searchCloudFolders)
            // The listener does not filter the list. Submitting returns false, which keeps the
            // SearchView's default handling. Clearing the text shows a toast and returns true to
            // mark the change as handled.
            search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    if (newText.isEmpty()) {
                        Toast.makeText(
                            this@CloudFoldersActivity,
                            getString(R.string.close),
                            Toast.LENGTH_SHORT
                        ).show()
                        return true
                    }
                    return false
                }
            })
            search.setOnClickListener { }
        }catch (e: Exception){
            exceptionLoggerViewModel.sendExceptionLogs(this, e)

        }
    }


    /**
     * Registration happens on each resume and is undone in onPause. Upload broadcasts sent while
     * this screen is paused are therefore not received, and no refresh follows from them.
     */
    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter()
        intentFilter.addAction("cloud_file_uploaded")
        registerCloudReceiver(cloudFilesActionReceiver, intentFilter)
    }

    /**
     * Flips between grid and list, then rebuilds through setData, because CloudRecentAdapter takes
     * the layout mode only at construction. The !! throws if layoutTypeGrid holds no value.
     * Example: true becomes false, and setData installs a vertical LinearLayoutManager.
     */
    fun toggleLayout(view: View) {
        viewModel.layoutTypeGrid.value = !viewModel.layoutTypeGrid.value!!
        setData()
    }

    /**
     * Attaches a new layout manager and adapter that match layoutTypeGrid: two columns when true,
     * a vertical list otherwise. Offline it only shows the no-internet notice, so the flag can
     * change without the list changing.
     */
    fun setData() {
        if(Utils.isNetworkConnected(this) == ConnectivityMode.NONE) {
            Utils.noInternet(this)
        }else {
            binding.rvFolderFiles.layoutManager =
                if (viewModel.layoutTypeGrid.value == true) GridLayoutManager(this, 2) else LinearLayoutManager(
                    this,
                    RecyclerView.VERTICAL,
                    false
                )

            val adapter = CloudRecentAdapter(
                this,
                viewModel.layoutTypeGrid.value == true,
                this
            )
            binding.rvFolderFiles.adapter = adapter
            recentsAdapter = adapter
            // Seeds the new adapter with the current list, so items show at once instead of
            // waiting for the next LiveData change.
            adapter.submitList(viewModel.cloudRecentsList.value)
            // Only the first call registers an observer. Later calls just swap recentsAdapter,
            // which the observer reads on each change, so a list is never sent to a detached
            // adapter nor submitted twice.
            if (!recentsObserved) {
                recentsObserved = true
                viewModel.cloudRecentsList.observe(this) { cloudRecents ->
                    recentsAdapter?.submitList(cloudRecents)
                }
            }
        }
    }

    /**
     * Opens the picker for the chosen type, and every path allows several items. Images and videos
     * use the GetMultipleContents launchers, whose results go straight to queueUpload. Audio and
     * other documents go through activityResultLauncherCallBack with request code 1010 and arrive
     * in onActivityResultCallback. A type with no branch opens nothing, though fileType is still
     * updated.
     */
    internal fun showFileChooser(cloudFileType: CloudFileType) {
        fileType = cloudFileType
        when (cloudFileType) {
            CloudFileType.Audio -> {
                var intent: Intent
                intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "audio/*"
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                activityResultLauncherCallBack.startActivityForResult(
                    1010,
                    intent
                )
            }

            CloudFileType.Image -> {
                pickPhotos()
            }

            CloudFileType.Video -> {
                pickVideos()
            }

            CloudFileType.Other -> {
                var intent: Intent
                intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                intent.putExtra(Intent.EXTRA_MIME_TYPES, Utils.getDocMimeType)
                // Requests read and persistable read grants on the returned URIs.
                intent.flags =
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                activityResultLauncherCallBack.startActivityForResult(
                    1010,
                    intent
                )
            }
            else -> {}
        }

    }

    /**
     * Launchers are registered as property initialisers because registerForActivityResult must run
     * before the activity reaches STARTED. A cancelled pick yields an empty list.
     */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { mediaUris ->
        if (mediaUris.isNotEmpty()) {
            // Each item is queued on its own, so a refused Drive item does not stop the rest.
            for (uri in mediaUris) queueUpload(uri)
        }
    }

    /**
     * Kept apart from imagePickerLauncher so each launch uses its own image or video
     * filter.
     */
    private val videoPickerLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { mediaUris ->
        if (mediaUris.isNotEmpty()) {
            for (uri in mediaUris) queueUpload(uri)
        }
    }

    private fun pickPhotos() {
        imagePickerLauncher.launch("image/*")
    }

    private fun pickVideos() {
        videoPickerLauncher.launch("video/*")
    }

    /**
     * Starts the upload of one picked item into this folder, passing the name from
     * FileUtils.getFileName, folderId, and the ordinals of cloudType and fileType. A null URI is
     * skipped, and a Drive URI gets a toast instead; that return leaves only this call. Because
     * ordinals are sent, reordering the CloudType or CloudFileType values changes what the upload
     * receives.
     */
    private fun queueUpload(uri: Uri?) {
        uri?.let {
            if (isGoogleDriveUri(it)) {
                Toast.makeText(this, getString(R.string.google_drive_file_warning), Toast.LENGTH_LONG).show()
                return
            }
            // A new CloudUploadService is made for each item, and this activity and the viewModel
            // are passed along with the file details.
            CloudUploadService().onFolderFileUpload(
                this,
                it,
                FileUtils.getFileName(it, this),
                viewModel.folderId,
                cloudType.ordinal,
                fileType.ordinal,
                this,
                viewModel
            )
        }
    }

    /**
     * Handles results from pickers started through activityResultLauncherCallBack and ignores
     * other request codes. Any exception while queuing is logged and dropped. Items queued before
     * the failure still upload, and the remaining ones are skipped.
     */
    override fun onActivityResultCallback(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1010,
            2020 -> {
                // The result code is only checked for request 2020
                if ((requestCode == 1010 || resultCode == Activity.RESULT_OK) && (data != null)) {

                    try {

                        // A multi-item pick arrives in clipData. In that case data.data is not
                        // read, and each item goes through queueUpload, which refuses Drive files,
                        // with the current folderId, cloudType and fileType.
                        if (data.clipData != null) {
                            val clipData = data.clipData
                            if (clipData != null) {
                                val length = clipData.itemCount
                                for (index in 0 until length) {

                                    queueUpload(clipData.getItemAt(index).uri)
                                }
                            }
                        } else {
                            // A single pick carries its URI in data.data and is handled as
                            // queueUpload would handle it, except that the return on a Drive URI
                            // leaves the whole callback.
                            val selectedFileUri = data.data
                            if (selectedFileUri != null) {
                                if (isGoogleDriveUri(selectedFileUri)) {
                                    Toast.makeText(this, getString(R.string.google_drive_file_warning), Toast.LENGTH_LONG).show()
                                    return
                                }
                                CloudUploadService().onFolderFileUpload(
                                    this, selectedFileUri,
                                    FileUtils.getFileName(selectedFileUri, this),
                                    viewModel.folderId,
                                    cloudType.ordinal,
                                    fileType.ordinal,
                                    this,
                                    viewModel
                                )
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("ActivityResultCallback", e.toString())
                    }
                }
            }
        }
    }

    /**
     * Compares the URI authority with the two Drive storage authorities; a URI with no authority
     * gives false.
     */
    private fun isGoogleDriveUri(uri: Uri): Boolean {
        return "com.google.android.apps.docs.storage" == uri.authority ||
                "com.google.android.apps.docs.storage.legacy" == uri.authority
    }

    /**
     * A protected folder must pass the password dialog first, and the options sheet opens only
     * when its callback reports true. Unprotected folders open the sheet directly, each time as a
     * new fragment instance.
     */
    override fun moreOptionsFolderListener(view: View, cloudFolder: CloudRecentFiles) {
        if (cloudFolder.isProtected) {
            CloudOperationUIUtil.openChangePasswordDialog(
                this,
                cloudFolder,
                getString(R.string.folder_protected_dialog_title),
                cloudOperationViewModel,
                { check: Boolean ->
                    if (check) {
                        val moreOptionsFolderBottomSheetFragment =
                            MoreOptionsFolderBottomSheetFragment(cloudFolder, this) {}
                        moreOptionsFolderBottomSheetFragment.show(supportFragmentManager, moreOptionsFolderBottomSheetFragment.tag)
                    }
                }
            )
        } else {
            val moreOptionsFolderBottomSheetFragment =
                MoreOptionsFolderBottomSheetFragment(cloudFolder, this) {}
            moreOptionsFolderBottomSheetFragment.show(supportFragmentManager, moreOptionsFolderBottomSheetFragment.tag)
        }
    }

    /**
     * Uses the same password gate as moreOptionsFolderListener, ending in the file options sheet
     * instead.
     */
    override fun moreOptionsListener(view: View, cloudFile: CloudRecentFiles) {
        if (cloudFile.isProtected) {
            CloudOperationUIUtil.openChangePasswordDialog(
                this,
                cloudFile,
                getString(R.string.file_protected_dialog_title),
                cloudOperationViewModel,
                { check: Boolean ->
                    if (check) {
                        val moreOptionsFileBottomSheetFragment = MoreOptionsFileBottomSheetFragment(cloudFile, this)
                        moreOptionsFileBottomSheetFragment.show(supportFragmentManager, moreOptionsFileBottomSheetFragment.tag)
                    }
                }
            )
        } else {
            val moreOptionsFileBottomSheetFragment = MoreOptionsFileBottomSheetFragment(cloudFile, this)
            moreOptionsFileBottomSheetFragment.show(supportFragmentManager, moreOptionsFileBottomSheetFragment.tag)
        }
    }

    /**
     * Closes the shared add-folder sheet built in onCreate.
     */
    override fun closeFolderListener() {
        addFolderBottomSheetFragment.dismiss()
    }

    /**
     * Creates the folder through the viewModel only when online. The sheet is dismissed either
     * way, so an offline attempt closes the form after the notice.
     */
    override fun createFolder(
        folderName: String,
        isProtected: Int,
        password: String,
        folderId: Long
    ) {
        if(Utils.isNetworkConnected(this) == ConnectivityMode.NONE) {
            Utils.noInternet(this)
        }else {
            viewModel.createFolder(this, folderName, isProtected, password, folderId)
        }
        addFolderBottomSheetFragment.dismiss()
    }

    /**
     * Opens the file at once, or only after the password dialog reports true when the file is
     * protected.
     */
    override fun cloudFileClickListener(cloudFile: CloudRecentFiles) {
        if (cloudFile.isProtected) {
            val context = this

            CloudOperationUIUtil.openChangePasswordDialog(
                context,
                cloudFile,
                getString(R.string.file_protected_dialog_title),
                cloudOperationViewModel,
                { check: Boolean ->
                    if (check) {
                        openFile(cloudFile)
                    }
                }

            )
        } else {
            openFile(cloudFile)
        }

    }

    /**
     * Picks a viewer by comparing cloudFile.type with CloudFileType ordinals. Images open in a
     * full-screen dialog, videos in VideoFileFullScreen, audio in CloudAudioActivity after a
     * permission check, and type Other through ACTION_VIEW on its URL. A type that matches no
     * branch, such as a folder, does nothing.
     */
    fun openFile(cloudFile: CloudRecentFiles) {
        when (cloudFile.type) {
            CloudFileType.Image.ordinal -> {
                val dialogView = layoutInflater.inflate(R.layout.cloud_image_full_screen, null)

                // Uses DialogTheme, and with the window stretched to match parent in both
                // directions below, the image fills the screen.
                val imageDialog = Dialog(
                    this, R.style.DialogTheme
                )

                imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

                imageDialog.setContentView(dialogView);
                val window = imageDialog.window
                if (window != null)
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

                val imgDialogImage = dialogView.findViewById<ImageView>(R.id.imgCloudImage)

                // A spinning ring that Glide shows while the image loads; it must be started to
                // animate. ic_avatar_icon replaces the image if loading fails.
                val circularProgressDrawable = CircularProgressDrawable(this)
                circularProgressDrawable.setStrokeWidth(5f)
                circularProgressDrawable.setCenterRadius(30f)
                circularProgressDrawable.setTint(ContextCompat.getColor(this, R.color.colorBlue))
                circularProgressDrawable.start()
                // Glide loads cloudFile.url into the dialog's ImageView, tied to this activity's
                // lifecycle.
                Glide.with(this).load(cloudFile.url).placeholder(circularProgressDrawable)
                    .error(R.drawable.ic_avatar_icon).into(imgDialogImage)

                imageDialog.show()

                dialogView.findViewById<ImageView>(R.id.imgCloudImageFileClose).setOnClickListener {
                    imageDialog.dismiss()
                }
            }

            CloudFileType.Video.ordinal -> {

                val intent = Intent(
                    this@CloudFoldersActivity,
                    VideoFileFullScreen::class.java
                )
                intent.putExtra("video_url", cloudFile.url)
                startActivity(intent)

            }

            CloudFileType.Audio.ordinal -> {
                // The audio screen opens only from onGranted, and the whole CloudRecentFiles
                // object travels as the "cloudFile" extra.
                val permissions = arrayListOf(android.Manifest.permission.RECORD_AUDIO)

                GlobalPermissions.check(this, permissions, null, null, object : GlobalPermissionHandler() {
                    override fun onGranted() {

                        val intent = Intent(
                            this@CloudFoldersActivity,
                            CloudAudioActivity::class.java
                        )
                        intent.putExtra("cloudFile", cloudFile)
                        startActivity(intent)
                    }
                })
            }

            // The URL is handed to any app that handles ACTION_VIEW for it.
            CloudFileType.Other.ordinal -> {
                //Open Other files

                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(cloudFile.url)))

            }
        }
    }

    /**
     * Opens the subfolder as a new instance of this activity, after the password dialog when the
     * folder is protected. The child gets the same storage type and its own folder id. Its
     * breadcrumb is extended by " / " and the folder name, so "Photos" with subfolder "Trips"
     * becomes "Photos / Trips".
     */
    override fun cloudFolderClickListener(cloudFolder: CloudRecentFiles) {
        if (cloudFolder.isProtected) {
            CloudOperationUIUtil.openChangePasswordDialog(
                this,
                cloudFolder,
                getString(R.string.folder_protected_dialog_title),
                cloudOperationViewModel,
                { check: Boolean ->
                    if (check) {
                        val intent = Intent(
                            this@CloudFoldersActivity,
                            CloudFoldersActivity::class.java
                        )

                        intent.putExtra(CLOUD_TYPE, viewModel.cloudType.value)
                        intent.putExtra(FOLDERS, viewModel.folders.value + " / " + cloudFolder.folderName)
                        intent.putExtra(FOLDER_ID, cloudFolder.folderId)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        startActivity(intent)
                    }
                }
            )
        } else {

            val intent = Intent(
                this@CloudFoldersActivity,
                CloudFoldersActivity::class.java
            )

            intent.putExtra(CLOUD_TYPE, viewModel.cloudType.value)
            intent.putExtra(FOLDERS, viewModel.folders.value + " / " + cloudFolder.folderName)
            intent.putExtra(FOLDER_ID, cloudFolder.folderId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            startActivity(intent)
        }
    }

    /**
     * Edits the name of a file or folder in a dialog. Folders start from folderName and files from
     * fileName. The trimmed result is written into cloudFile.folderName for either kind before the
     * object goes to viewModel.cloudRename.
     */
    override fun cloudRename(cloudFile: CloudRecentFiles) {
        val renameFileDialog = Dialog(this)
        val itemView: View = layoutInflater.inflate(R.layout.edit_file_name, null)
        renameFileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        renameFileDialog.setContentView(itemView)
        renameFileDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        renameFileDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        renameFileDialog.setCancelable(false)
        renameFileDialog.setCanceledOnTouchOutside(true)
        val etFolderName =
            renameFileDialog.findViewById<EditText>(R.id.etFolderName)
        val btnDone = renameFileDialog.findViewById<Button>(R.id.btnDone)
        // Type 0 is a folder
        if (cloudFile.type == CloudFileType.Folder.ordinal)
            etFolderName.setText(cloudFile.folderName)
        else
            etFolderName.setText(cloudFile.fileName)
        renameFileDialog.show()
        btnDone.setOnClickListener {
            // Trimming makes whitespace-only names count as blank. A blank name is refused with a
            // warning before cloudRename is called.
            if (etFolderName.text.toString().trim() == "") {
                // Returns from the click lambda after the error, leaving the dialog open for
                // another attempt.
                return@setOnClickListener Utils.error(this, getString(R.string.empty_foldername_warning))
            }
            // The new name is set on the passed object itself before the viewModel call.
            cloudFile.folderName = etFolderName.text.toString().trim()
            viewModel.cloudRename(this, cloudFile)
            renameFileDialog.dismiss()
        }
        renameFileDialog.findViewById<Button>(R.id.btnCancel)
            .setOnClickListener { renameFileDialog.dismiss() }

    }

    /**
     * Adds a password to an unprotected item, or changes the password of a protected one, in the
     * change_password_dialog layout. For an unprotected item the old-password row is hidden and
     * the title reads as adding a password. Both paths call viewModel.changePassword with true,
     * while removeProtection makes the same call with false.
     */
    override fun cloudProtect(cloudFile: CloudRecentFiles) {
        val passwordDialog = Dialog(this)
        val itemView: View = layoutInflater.inflate(R.layout.change_password_dialog, null)
        passwordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Asks for the soft keyboard to be shown when the dialog opens.
        passwordDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        passwordDialog.setContentView(itemView)
        passwordDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        passwordDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        passwordDialog.setCancelable(false)
        passwordDialog.setCanceledOnTouchOutside(true)

        val txtChangePassword =
            passwordDialog.findViewById<TextView>(R.id.txtChangePassword)
        val txtOldHeading = passwordDialog.findViewById<TextView>(R.id.txtOldHeading)
        val txtForgot = passwordDialog.findViewById<TextView>(R.id.txtForgot)
        txtForgot.visibility = View.GONE
        val rlOldPass =
            passwordDialog.findViewById<RelativeLayout>(R.id.rlOldPass)
        val etOldPass =
            passwordDialog.findViewById<EditText>(R.id.etOldPass)
        val etNewPass = passwordDialog.findViewById<EditText>(R.id.etNewPass)
        val btnDone = passwordDialog.findViewById<Button>(R.id.btnDone)
        val imgOldPasswordEye =
            passwordDialog.findViewById<ImageView>(R.id.imgOldPasswordEye)
        val imgNewPasswordEye =
            passwordDialog.findViewById<ImageView>(R.id.imgNewPasswordEye)
        // Per-dialog state for the two eye buttons; each click flips its own flag between masked
        // and plain text.
        var isOldPasswordVisible = false
        var isNewPasswordVisible = false

        etOldPass.transformationMethod = PasswordTransformationMethod()
        etNewPass.transformationMethod = PasswordTransformationMethod()

        // Setting the transformation method to null shows plain text, and a new
        // PasswordTransformationMethod masks it again. When the field has focus, the cursor is put
        // back at the end of the text. The icon is switched to match the new state.
        imgOldPasswordEye.setOnClickListener {
            if (isOldPasswordVisible) {
                etOldPass.transformationMethod = PasswordTransformationMethod()
                isOldPasswordVisible = false
                if (etOldPass.isFocused) {
                    etOldPass.text?.let {
                        etOldPass.setSelection(it.length)
                    }
                }
                imgOldPasswordEye.setImageResource(R.drawable.ic_eye_view)
            } else {
                etOldPass.transformationMethod = null
                isOldPasswordVisible = true
                if (etOldPass.isFocused) {
                    etOldPass.text?.let {
                        etOldPass.setSelection(it.length)
                    }
                }
                imgOldPasswordEye.setImageResource(R.drawable.ic_eye_off)
            }
        }

        // Same toggle as above, applied to the new-password field.
        imgNewPasswordEye.setOnClickListener {
            if (isNewPasswordVisible) {
                etNewPass.transformationMethod = PasswordTransformationMethod()
                isNewPasswordVisible = false
                if (etNewPass.isFocused) {
                    etNewPass.text?.let {
                        etNewPass.setSelection(it.length)
                    }
                }
                imgNewPasswordEye.setImageResource(R.drawable.ic_eye_view)
            } else {
                etNewPass.transformationMethod = null
                isNewPasswordVisible = true
                if (etNewPass.isFocused) {
                    etNewPass.text?.let {
                        etNewPass.setSelection(it.length)
                    }
                }
                imgNewPasswordEye.setImageResource(R.drawable.ic_eye_off)
            }
        }

        if (!cloudFile.isProtected) {
            txtChangePassword.text = getString(R.string.add_password)
            txtOldHeading.visibility = View.GONE
            rlOldPass.visibility = View.GONE
        }
        passwordDialog.show()
        btnDone.setOnClickListener {
            if (cloudFile.isProtected) {
                // Both fields are trimmed and must be non-blank. Either one being blank is refused
                // with a warning before changePassword is called.
                if (etOldPass.text.toString().trim() == "") {
                    return@setOnClickListener Utils.error(this, getString(R.string.protected_file_oldpass_empty_warning))
                }
                if (etNewPass.text.toString().trim() == "") {
                    return@setOnClickListener Utils.error(this, getString(R.string.protected_file_newpass_empty_warning))
                }
                val oldpassword = etOldPass.text.toString().trim()
                val newpassword = etNewPass.text.toString().trim()
                viewModel.changePassword(
                    this,
                    true,
                    oldpassword,
                    newpassword,
                    cloudFile
                )
                passwordDialog.dismiss()
            } else {
                // Adding a password needs only the new field; the old password is sent as an empty
                // string.
                if (etNewPass.text.toString().trim() == "") {
                    return@setOnClickListener Utils.error(this, getString(R.string.empty_password_warning))
                }
                val newpassword = etNewPass.text.toString().trim()
                viewModel.changePassword(
                    this,
                    true,
                    "",
                    newpassword,
                    cloudFile
                )
                passwordDialog.dismiss()
            }
        }
        passwordDialog.findViewById<Button>(R.id.btnCancel)
            .setOnClickListener { passwordDialog.dismiss() }
    }

    /**
     * Backticks are needed because protected is a Kotlin modifier keyword. The body is empty, so
     * this callback changes nothing here.
     */
    override fun `protected`(cloudFile: CloudRecentFiles) {

    }

    /**
     * Puts the item's shareUrl on the clipboard under a label built from the app name. If the
     * clipboard service is null, nothing is copied, but the success toast still shows.
     */
    override fun copyLink(cloudFile: CloudRecentFiles) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText(
            getString(R.string.app_name) + " cloud_file",
            cloudFile.shareUrl
        )
        clipboard?.setPrimaryClip(clip)
        Utils.showToast(
            this,
            getString(R.string.cloud_file_link_copy_message),
            R.color.colorGreen,
            R.drawable.ic_checked_icon
        )
    }

    /**
     * Passes the whole item to CloudShareActivity as the "cloud_file_share" extra.
     */
    override fun share(cloudFile: CloudRecentFiles) {
        val intent = Intent(this, CloudShareActivity::class.java)
        intent.putExtra("cloud_file_share", cloudFile)
        startActivity(intent)
    }

    /**
     * Lets the user pick hot or cold storage as the copy target, then opens
     * CopyMoveCloudFileActivity with cloudAction 0. It also passes the chosen storage type, an
     * empty cloudFolders, a cloudFolderId of 0L, and the item's cloudId and current folderId.
     * viewModel.refresh runs as soon as that activity is started, not when it finishes.
     */
    override fun copy(cloudFile: CloudRecentFiles) {
        val copyFileBox = Dialog(this)
        val dialogView: View = layoutInflater.inflate(R.layout.choose_cloud_storage_dialog, null)
        copyFileBox.requestWindowFeature(Window.FEATURE_NO_TITLE)
        copyFileBox.setContentView(dialogView)
        copyFileBox.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        copyFileBox.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        copyFileBox.setCancelable(false)
        copyFileBox.setCanceledOnTouchOutside(true)

        val txtHotStorage =
            copyFileBox.findViewById<TextView>(R.id.txtHotStorage)
        val txtColdStorage =
            copyFileBox.findViewById<TextView>(R.id.txtColdStorage)

        copyFileBox.show()

        txtHotStorage.setOnClickListener {
            val intent = Intent(this, CopyMoveCloudFileActivity::class.java)
            intent.putExtra("cloudAction", 0) // Copy = 0, Move = 1
            intent.putExtra("cloudType", CloudType.Hot)
            intent.putExtra("cloudFolders", "")
            intent.putExtra("cloudFolderId", 0L)
            intent.putExtra("cloudId", cloudFile.cloudId)
            intent.putExtra(
                "cloudFileFolderId",
                cloudFile.folderId
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            copyFileBox.dismiss()
            viewModel.refresh()
        }

        txtColdStorage.setOnClickListener {
            val intent = Intent(this, CopyMoveCloudFileActivity::class.java)
            intent.putExtra("cloudAction", 0)
            intent.putExtra("cloudType", CloudType.Cold)
            intent.putExtra("cloudFolders", "")
            intent.putExtra("cloudFolderId", 0L)
            intent.putExtra("cloudId", cloudFile.cloudId)
            intent.putExtra("cloudFileFolderId", cloudFile.folderId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            copyFileBox.dismiss()
            viewModel.refresh()
        }

    }

    /**
     * Follows the same flow as copy, with cloudAction 1 for move.
     */
    override fun move(cloudFile: CloudRecentFiles) {
        val moveFileBox = Dialog(this)
        val dialogView: View = layoutInflater.inflate(R.layout.choose_cloud_storage_dialog, null)
        moveFileBox.requestWindowFeature(Window.FEATURE_NO_TITLE)
        moveFileBox.setContentView(dialogView)
        moveFileBox.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        moveFileBox.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        moveFileBox.setCancelable(false)
        moveFileBox.setCanceledOnTouchOutside(true)

        val txtHotStorage =
            moveFileBox.findViewById<TextView>(R.id.txtHotStorage)
        val txtColdStorage =
            moveFileBox.findViewById<TextView>(R.id.txtColdStorage)

        moveFileBox.show()

        txtHotStorage.setOnClickListener {
            val intent = Intent(this, CopyMoveCloudFileActivity::class.java)
            intent.putExtra("cloudAction", 1) // Copy = 0, Move = 1
            intent.putExtra("cloudType", CloudType.Hot)
            intent.putExtra("cloudFolders", "")
            intent.putExtra("cloudFolderId", 0L)
            intent.putExtra("cloudId", cloudFile.cloudId)
            intent.putExtra("cloudFileFolderId", cloudFile.folderId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            moveFileBox.dismiss()
            viewModel.refresh()
        }

        txtColdStorage.setOnClickListener {
            val intent = Intent(this, CopyMoveCloudFileActivity::class.java)
            intent.putExtra("cloudAction", 1)
            intent.putExtra("cloudType", CloudType.Cold)
            intent.putExtra("cloudFolders", "")
            intent.putExtra("cloudFolderId", 0L)
            intent.putExtra("cloudId", cloudFile.cloudId)
            intent.putExtra("cloudFileFolderId", cloudFile.folderId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            moveFileBox.dismiss()
            viewModel.refresh()
        }

    }

    /**
     * Confirms removal in a dialog built by Utils.showLottieDialog. buttonFirst calls
     * viewModel.remove and closes the dialog, while buttonSecond only closes it. The dialog cannot
     * be cancelled with back, so one of the two buttons must be used.
     */
    override fun remove(cloudFile: CloudRecentFiles) {
        val dialogview: View = Utils.showLottieDialog(
            this,
            R.raw.deletepost,
            getString(R.string.move_to_trash),
            getString(R.string.remove_file_warning),
            getString(R.string.remove),
            getString(R.string.cancel)
        )
        val dialog = AlertDialog.Builder(this).setView(dialogview).show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialogview.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
            dialog.dismiss()
        }

        dialogview.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
            viewModel.remove(this, cloudFile)
            dialog.dismiss()
        }

    }

    /**
     * Hands the file URL to whichever app handles ACTION_VIEW; no download is tracked here.
     */
    override fun download(cloudFile: CloudRecentFiles) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(cloudFile.url)))
    }

    /**
     * Removes protection after asking for the current password, reusing change_password_dialog
     * with the new-password row hidden. Done calls viewModel.changePassword with false, the
     * trimmed old password and an empty new one. On an unprotected item Done does nothing and the
     * dialog stays open.
     */
    override fun removeProtection(cloudFile: CloudRecentFiles) {
        val passwordDialog = Dialog(this)
        val itemView: View = layoutInflater.inflate(R.layout.change_password_dialog, null)
        passwordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        passwordDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        passwordDialog.setContentView(itemView)
        passwordDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        passwordDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        passwordDialog.setCancelable(false)
        passwordDialog.setCanceledOnTouchOutside(true)

        val txtChangePassword =
            passwordDialog.findViewById<TextView>(R.id.txtChangePassword)
        val txtForgot = passwordDialog.findViewById<TextView>(R.id.txtForgot)
        txtForgot.visibility = View.GONE
        val txtNewHeading = passwordDialog.findViewById<TextView>(R.id.txtNewHeading)
        val rlNewPass =
            passwordDialog.findViewById<RelativeLayout>(R.id.rlNewPass)
        val etOldPass =
            passwordDialog.findViewById<EditText>(R.id.etOldPass)
        val btnDone = passwordDialog.findViewById<Button>(R.id.btnDone)
        val imgOldPasswordEye =
            passwordDialog.findViewById<ImageView>(R.id.imgOldPasswordEye)
        var isOldPasswordVisible = false

        etOldPass.transformationMethod = PasswordTransformationMethod()

        imgOldPasswordEye.setOnClickListener {
            if (isOldPasswordVisible) {
                etOldPass.transformationMethod = PasswordTransformationMethod()
                isOldPasswordVisible = false
                if (etOldPass.isFocused) {
                    etOldPass.text?.let {
                        etOldPass.setSelection(it.length)
                    }
                }
                imgOldPasswordEye.setImageResource(R.drawable.ic_eye_view)
            } else {
                etOldPass.transformationMethod = null
                isOldPasswordVisible = true
                if (etOldPass.isFocused) {
                    etOldPass.text?.let {
                        etOldPass.setSelection(it.length)
                    }
                }
                imgOldPasswordEye.setImageResource(R.drawable.ic_eye_off)
            }
        }

        // The title shows the remove-password text, and only the current-password field stays
        // visible.
        txtChangePassword.text = getString(R.string.remove_password_dialog_title)
        txtNewHeading.visibility = View.GONE
        rlNewPass.visibility = View.GONE
        passwordDialog.show()
        btnDone.setOnClickListener {
            if (cloudFile.isProtected) {
                // An empty or whitespace-only password is refused with a warning, and the dialog
                // stays open.
                if (etOldPass.text.toString().trim() == "") {
                    return@setOnClickListener Utils.error(this, getString(R.string.protected_file_oldpass_empty_warning))

                }
                val oldpassword = etOldPass.text.toString().trim()
                viewModel.changePassword(
                    this,
                    false,
                    oldpassword,
                    "",
                    cloudFile
                )
                passwordDialog.dismiss()
            }

        }
        passwordDialog.findViewById<Button>(R.id.btnCancel)
            .setOnClickListener { passwordDialog.dismiss() }

    }

    /**
     * Refreshes the list and cancels the upload notification when "cloud_file_uploaded" arrives,
     * and ignores other actions. It is registered only between onResume and onPause.
     */
    private val cloudFilesActionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            when (intent?.action) {
                "cloud_file_uploaded" -> {
                    // The refresh needs a non-null context, but the notification is cancelled
                    // either way.
                    if (context != null) {
                        viewModel.refresh()
                    }
                    Log.e("HOT_STORAGE_UPLOADED", "UPLOADED")
                    mNotificationHelper?.cancelNotification(UPLOAD_NOTIFICATION_ID)

                }
            }

        }
    }

    /**
     * Undoes the onResume registration. The two calls must stay paired, because unregisterReceiver
     * throws for a receiver that is not registered.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(cloudFilesActionReceiver)
    }

    /**
     * Long clicks on items trigger no action on this screen.
     */
    override fun onCloudFileLongClickListener(cloudFile: CloudRecentFiles) {

    }


    /**
     * Turns a content or file URI into a filesystem path when one can be worked out, and returns
     * null otherwise. Document URIs from the external storage, downloads and media providers are
     * resolved per provider. Other content URIs are queried for the DATA column, and file URIs
     * give their own path.
     */
    object PathCompat {

        /**
         * Below KitKat, the DATA column is queried directly. Any Throwable, such as a failed
         * number parse in the downloads branch, is caught and turned into null.
         */
        fun getFilePath(context: Context, uri: Uri): String? {
            try {
                // SDK < 19
                return when {
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT -> getDataColumn(context, uri, null, null)
                    else -> getPathKitkatPlus(context, uri)
                }
            } catch (t: Throwable) {
                return null
            }
        }

        @SuppressLint("NewApi")
        private fun getPathKitkatPlus(context: Context, uri: Uri): String? {
            // DocumentProvider
            if (DocumentsContract.isDocumentUri(context.applicationContext, uri)) {
                // For the external storage and media providers the document id has the form
                // "type:value", and split(":") separates the two parts.
                val docId = DocumentsContract.getDocumentId(uri)
                // ExternalStorageProvider
                when {
                    isExternalStorageDocument(uri) -> {
                        val divide = docId.split(":").toTypedArray()
                        // Only the primary volume is mapped: "primary:Download/a.pdf" becomes the
                        // external storage directory plus "/Download/a.pdf". Other volumes fall
                        // through to the final null.
                        if ("primary".equals(divide[0], ignoreCase = true)) {
                            return Environment.getExternalStorageDirectory().toString() + "/" + divide[1]
                        }
                    }
                    isDownloadsDocument(uri) -> // DownloadsProvider
                        return getDataColumn(
                            context,
                            ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), docId.toLong()),
                            null,
                            null
                        )
                    isMediaDocument(uri) -> { // MediaProvider
                        val divide = docId.split(":").toTypedArray()
                        // For an id like "image:42", the prefix picks the MediaStore table and 42
                        // becomes the _id argument; an unknown prefix gives null.
                        when (divide[0].lowercase(Locale.getDefault())) {
                            "image" -> {
                                return getDataColumn(
                                    context,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    "_id=?",
                                    arrayOf(divide[1])
                                )
                            }
                            "video" -> {
                                return getDataColumn(
                                    context,
                                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                    "_id=?",
                                    arrayOf(divide[1])
                                )
                            }
                            "audio" -> {
                                return getDataColumn(
                                    context,
                                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                    "_id=?",
                                    arrayOf(divide[1])
                                )
                            }
                        }
                    }
                }
            } else if ("content".equals(uri.scheme, ignoreCase = true)) { // MediaStore
                // (and General)
                return if (isGooglePhotosUri(uri)) {
                    // For this authority the last path segment is returned as is, without a query.
                    uri.lastPathSegment
                } else {
                    getDataColumn(context, uri, null, null)
                }
            } else if ("file".equals(uri.scheme, ignoreCase = true)) { // File
                return uri.path
            }
            return null
        }

        /**
         * Queries only the DATA column and returns it from the first row. The cursor is closed by
         * use, and a null cursor or an empty result gives null. A null uri throws at the !!, and
         * getColumnIndexOrThrow throws if the provider lacks the column.
         */
        private fun getDataColumn(
            context: Context,
            uri: Uri?,
            selection: String?,
            selectionArgs: Array<String>?
        ): String? {
            context.contentResolver?.query(uri!!, arrayOf(MediaStore.MediaColumns.DATA), selection, selectionArgs, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                    }
                }
            return null
        }

        /**
         * Each check below compares the URI authority with one fixed provider authority; a null
         * authority never matches.
         */
        private fun isExternalStorageDocument(uri: Uri): Boolean {
            return "com.android.externalstorage.documents" == uri.authority
        }

        private fun isDownloadsDocument(uri: Uri): Boolean {
            return "com.android.providers.downloads.documents" == uri.authority
        }

        private fun isMediaDocument(uri: Uri): Boolean {
            return "com.android.providers.media.documents" == uri.authority
        }

        private fun isGooglePhotosUri(uri: Uri): Boolean {
            return "com.google.android.apps.photos.content" == uri.authority
        }
    }

}
