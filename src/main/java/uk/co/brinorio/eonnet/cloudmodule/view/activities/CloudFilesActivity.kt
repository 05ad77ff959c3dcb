/*
 * Lists the cloud files of one storage tier and one file category, both taken from the launching
 * intent, in a RecyclerView fed by the categoryFileList LiveData of CloudFilesViewModel. The
 * activity is its own CloudListener, so the adapter, bottom sheets and view model call back into
 * it to open, rename, protect, copy, move, share or remove a file. Most of these callbacks gather
 * input in a dialog and then hand it to the view model or start another activity. For uploads, the
 * add button checks storage permissions and opens SelectFileActivity. Each picked Uri becomes a
 * Waiting row in the local upload table plus a network-constrained WorkManager job. A broadcast
 * receiver, live between onResume and onPause, refreshes the list when an upload finishes.
 * PathCompat separately turns document, content and file Uris into file-system paths through
 * DocumentsContract and the MediaStore _data column.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.activities

import android.Manifest
import android.app.Dialog
import android.app.Notification
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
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

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.bumptech.glide.Glide
import com.google.gson.Gson

import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.CloudListener
import uk.co.brinorio.eonnet.cloudmodule.VideoFileFullScreen
import uk.co.brinorio.eonnet.cloudmodule.db.CloudUploadDao
import uk.co.brinorio.eonnet.cloudmodule.model.CloudAddFileParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudFileType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudUploadFile
import uk.co.brinorio.eonnet.cloudmodule.utils.CloudOperationUIUtil
import uk.co.brinorio.eonnet.cloudmodule.utils.CloudUploadWorker
import uk.co.brinorio.eonnet.cloudmodule.utils.FileUtils
import uk.co.brinorio.eonnet.cloudmodule.view.adapters.CloudRecentAdapter
import uk.co.brinorio.eonnet.cloudmodule.view.fragments.AddFolderBottomSheetFragment
import uk.co.brinorio.eonnet.cloudmodule.view.fragments.MoreOptionsFileBottomSheetFragment
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudFilesViewModel
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudOperationViewModel
import uk.co.brinorio.eonnet.cloudmodule.utils.registerCloudReceiver
import uk.co.brinorio.eonnet.databinding.ActivityCloudFilesBinding
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.socialmodule.post.helper.NotificationHelper
import uk.co.brinorio.eonnet.subscriptionmodule.view.activities.SubscriptionActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity
import uk.co.brinorio.eonnet.utils.GlobalPermissionHandler
import uk.co.brinorio.eonnet.utils.GlobalPermissions
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

/**
 * Passes itself as the CloudListener to the adapter, the bottom sheets and the view model, so
 * their user actions arrive at the override methods below.
 */
class CloudFilesActivity : AppCompatActivity(), CloudListener {
    /**
     * The lateinit fields are assigned inside the try block of onCreate. If an earlier step there
     * throws, every later field stays unset, and touching it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCloudFilesBinding
    lateinit var workManager: WorkManager
    lateinit var constraints: Constraints
    /**
     * Room DAO for the upload queue; onActivityResult writes one row per picked file through it
     * from a background coroutine.
     */
    lateinit var cloudUploadDao: CloudUploadDao
    var totalBytes = 0L
    var notification: Notification? = null
    var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Created in onCreate. The receiver uses it to cancel notification id 102 once an upload
     * broadcast arrives; the safe call makes that a no-op while it is still null.
     */
    var mNotificationHelper: NotificationHelper? = null
    var uploadPercent = MutableLiveData<Int>(0)
    var status = MutableLiveData<String>("Uploading")
    val NOTIFICATION_ID = 10
    lateinit var uploadFileDialog: Dialog
    /**
     * Built once in onCreate with this activity as its listener; closeFolderListener and
     * createFolder only ever dismiss this same instance.
     */
    private lateinit var addFolderBottomSheetFragment: AddFolderBottomSheetFragment
    lateinit var viewModel: CloudFilesViewModel
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    /**
     * Both defaults are overwritten from the intent extras in onCreate. Their ordinals are written
     * into every CloudAddFileParam built in onActivityResult, so uploads always land in the tier
     * and category currently on screen.
     */
    var cloudType = CloudType.Hot
    var cloudFileType = CloudFileType.Image
    lateinit var cloudOperationViewModel: CloudOperationViewModel
    /**
     * Links the startActivityForResult call made by the add button to the guard in
     * onActivityResult; results with any other request code are ignored.
     */
    private val fileRequestCode = 8080
    /**
     * Registered in onResume and unregistered in onPause, so it only reacts to upload broadcasts
     * while the activity is in the foreground. Broadcasts sent while it is paused are never
     * delivered to it.
     */
    private val cloudFilesActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "cloud_file_uploaded" -> {
                    if (context != null) {
                        // The refresh needs a Context, so it is skipped when the receiver is
                        // handed a null one; the log and the notification cancel still run.
                        viewModel.refresh(context)
                    }
                    Log.e("HOT_STORAGE_UPLOADED", "UPLOADED")
                    mNotificationHelper?.cancelNotification(102)
                }
            }
        }
    }

    /**
     * Order matters here. Binding and view model come first. Then the listener is wired so the
     * view model can call back. The tier and category extras are read before getCloudFiles and
     * fetchStats, so those fetch the right slice. setData runs only once viewModel exists. Any
     * exception is logged and the rest of setup is skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Obtained outside the try block so the catch handler can always report through it, even
        // when layout inflation fails.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_cloud_files)
            // NewInstanceFactory builds the view model through its no-argument constructor; the
            // instance is scoped to this activity and survives configuration changes.
            viewModel =
                ViewModelProvider(
                    this,
                    ViewModelProvider.NewInstanceFactory()
                ).get(CloudFilesViewModel::class.java)
            binding.viewModel = viewModel
            // Without a lifecycle owner, LiveData expressions in the data-bound layout would not
            // update the views.
            binding.lifecycleOwner = this
            viewModel.cloudListener.value = this
            cloudOperationViewModel =
                ViewModelProvider(this).get(CloudOperationViewModel::class.java)
            // The application context keeps the WorkManager reference independent of this activity
            // instance.
            workManager = WorkManager.getInstance(applicationContext)
            cloudUploadDao = LocalDatabase.getInstance(this).cloudUploadDao()
            // Workers built with these constraints wait in WorkManager until any network
            // connection is available, then run.
            constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED).build()
            // A missing or wrongly typed extra makes this cast throw. That lands in the catch
            // block, so no files are fetched and the list stays empty.
            cloudType = intent.getSerializableExtra(CLOUD_TYPE) as CloudType
            viewModel.cloudType.value = cloudType
            cloudFileType = intent.getSerializableExtra(CLOUD_FILE_TYPE) as CloudFileType
            viewModel.cloudFileType.value = cloudFileType
            // Both calls read cloudType and cloudFileType from the view model, so they must follow
            // the two assignments above.
            viewModel.getCloudFiles(this)
            viewModel.fetchStats(this)
            setData()
            addFolderBottomSheetFragment =
                AddFolderBottomSheetFragment(
                    this,
                    0
                )
            uploadFileDialog = Dialog(this, 0)
            uploadFileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mNotificationHelper = NotificationHelper(this)
            // Builds one notification up front with the uploading and in-progress strings; only
            // the built object is kept in the notification field.
            notificationBuilder = mNotificationHelper!!.getNotification(
                applicationContext.getString(
                    R.string.uploading
                ), applicationContext.getString(R.string.in_progress), 0
            )
            notification = notificationBuilder?.build()
            // The back, subscription and profile buttons sit inside the included app bar, so each
            // is looked up under appBarCloudItems rather than through the binding.
            findViewById<View>(R.id.appBarCloudItems).findViewById<ImageView>(R.id.imgBackButton).setOnClickListener {
                onBackPressed()
            }
            findViewById<View>(R.id.appBarCloudItems).findViewById<ImageView>(R.id.imgSubscription).setOnClickListener {
                startActivity(
                    Intent(
                        this,
                        SubscriptionActivity::class.java
                    )
                )
            }
            findViewById<View>(R.id.appBarCloudItems).findViewById<CircleImageView>(R.id.img_profile).setOnClickListener {
                val intent = Intent(this, UserProfileActivity::class.java)
                // Opens the profile of the signed-in user, whose id comes from Utils.getUserId.
                intent.putExtra("profileId", Utils.getUserId(this))
                startActivity(intent)
            }
            // The picker opens only from onGranted. If the permission check does not grant access,
            // nothing happens here.
            binding.fabAddFile.setOnClickListener {
                GlobalPermissions.check(
                    this,
                    permissionsList,
                    null,
                    null,
                    object : GlobalPermissionHandler() {
                        override fun onGranted() {
                            val intent = Intent(this@CloudFilesActivity, SelectFileActivity::class.java)
                            // The picker is not limited by media type. The category recorded for
                            // the upload always comes from cloudFileType in onActivityResult,
                            // whatever kind of file is picked.
                            intent.putExtra(SelectFileActivity.REQUIRED_MEDIA_TYPE, SelectedMediaType.ANY)
                            this@CloudFilesActivity.startActivityForResult(intent, fileRequestCode)
                        }
                    }
                )
            }
            val searchCloudFiles = findViewById<SearchView>(R.id.searchCloudFiles)
            // Submitting returns false, which leaves the SearchView's default handling in place.
            // When the text is cleared to empty, a short toast with the close string is shown and
            // the event is consumed; any other text returns false.
            searchCloudFiles.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    if (newText.isEmpty()) {
                        Toast.makeText(this@CloudFilesActivity, getString(R.string.close), Toast.LENGTH_SHORT).show()
                        return true
                    }
                    return false
                }
            })
            searchCloudFiles.setOnClickListener {

            }
        } catch (e: Exception) {
            // Any exception thrown during setup ends up here and is sent to the exception logger
            // instead of crashing the activity.
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    /**
     * The View parameter matches the signature of a click handler bound from the layout. The grid
     * flag is flipped, and setData then rebuilds the layout manager and the adapter for the new
     * mode. The !! assumes layoutTypeGrid already holds a value.
     */
    fun toggleLayout(view: View) {
        viewModel.layoutTypeGrid.value = !viewModel.layoutTypeGrid.value!!
        setData()
    }

    /**
     * Offline, only Utils.noInternet runs, and the current layout manager and adapter are left as
     * they were. Online, the list is rebuilt from scratch: either two grid columns or a vertical
     * list, and a new CloudRecentAdapter that is told which of the two modes is active.
     */
    fun setData() {
        if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE) {
            if (viewModel.layoutTypeGrid.value == true) {
                binding.rvFiles.layoutManager = GridLayoutManager(this, 2)
            } else {
                binding.rvFiles.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            }
            val adapter = CloudRecentAdapter(this, viewModel.layoutTypeGrid.value == true, this)
            binding.rvFiles.adapter = adapter
            val categoryFileListLiveData = viewModel.categoryFileList
            // Tied to this activity's lifecycle. Each setData call replaces the observer, so only
            // the adapter created in the latest call is fed.
            categoryFileListLiveData.removeObservers(this)
            categoryFileListLiveData.observe(this) { value ->
                if (value.isNullOrEmpty()) {
                    viewModel.isCloudDataEmpty.value = true
                } else {
                    viewModel.isCloudDataEmpty.value = false
                    adapter.submitList(value)
                }
            }
        } else {
            Utils.noInternet(this)
        }
    }

    /**
     * Protected files first go through the password dialog, and the sheet opens only if the
     * password passes. In that case a sheet already attached under
     * MoreOptionsFileBottomSheetFragment.TAG stops a second one from being shown. Unprotected
     * files open a new sheet straight away, without that lookup.
     */
    override fun moreOptionsListener(view: View, cloudFile: CloudRecentFiles) {
        if (cloudFile.isProtected) {
            CloudOperationUIUtil.openChangePasswordDialog(
                this,
                cloudFile,
                getString(R.string.file_protected_dialog_title),
                cloudOperationViewModel
            ) { passed ->
                if (passed) {
                    val moreOptionsFileBottomSheetFragment = supportFragmentManager.findFragmentByTag(
                        MoreOptionsFileBottomSheetFragment.TAG
                    ) as MoreOptionsFileBottomSheetFragment?
                    if (moreOptionsFileBottomSheetFragment == null)
                        MoreOptionsFileBottomSheetFragment(
                            cloudFile, this
                        ).show(
                            supportFragmentManager,
                            MoreOptionsFileBottomSheetFragment.TAG
                        )
                }
            }
        } else {
            val moreOptionsFileBottomSheetFragment =
                MoreOptionsFileBottomSheetFragment(
                    cloudFile, this
                )
            moreOptionsFileBottomSheetFragment.show(
                supportFragmentManager,
                moreOptionsFileBottomSheetFragment.tag
            )
        }
    }


    /**
     * Called from the add-folder sheet to close itself.
     */
    override fun closeFolderListener() {
        addFolderBottomSheetFragment.dismiss()
    }

    /**
     * Dismisses the add-folder sheet; the folder name, protection flag, password and id it
     * receives are not read here.
     */
    override fun createFolder(
        folderName: String,
        isProtected: Int,
        password: String,
        folderId: Long
    ) {
        addFolderBottomSheetFragment.dismiss()
    }

    override fun cloudFolderClickListener(cloudFile: CloudRecentFiles) {
    }

    override fun moreOptionsFolderListener(view: View, cloudFolder: CloudRecentFiles) {

    }


    /**
     * Uses the same password gate as moreOptionsListener. openFile runs at once for unprotected
     * files, and only after a passing password for protected ones.
     */
    override fun cloudFileClickListener(cloudFile: CloudRecentFiles) {
        if (cloudFile.isProtected) {
            CloudOperationUIUtil.openChangePasswordDialog(
                this,
                cloudFile,
                getString(R.string.file_protected_dialog_title),
                cloudOperationViewModel
            ) { passed ->
                if (passed) {
                    openFile(cloudFile)
                }
            }
        } else {
            openFile(cloudFile)
        }
    }

    /**
     * Picks the viewer by comparing the numeric type with CloudFileType ordinals: Image, Video,
     * Audio or Other. Any other value, such as a folder, does nothing. Exceptions are logged,
     * including ActivityNotFoundException when no app handles the Other URL.
     */
    fun openFile(cloudFile: CloudRecentFiles) {
        try {
            if (cloudFile.type == CloudFileType.Image.ordinal) {
                // Inflated with a null parent because the dialog supplies the window. The layout
                // size is set after setContentView so the dialog fills the screen.
                val dialogView =
                    layoutInflater.inflate(R.layout.cloud_image_full_screen, null)
                val cloudImageFileFullScreenDialog =
                    Dialog(this, R.style.DialogTheme)
                cloudImageFileFullScreenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                cloudImageFileFullScreenDialog.setContentView(dialogView)
                cloudImageFileFullScreenDialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val ivCloudImage =
                    dialogView.findViewById<ImageView>(R.id.imgCloudImage)
                // Glide shows this spinning drawable while the image loads, and the avatar icon if
                // loading fails.
                val circularProgressDrawable = CircularProgressDrawable(this)
                circularProgressDrawable.setStrokeWidth(5f)
                circularProgressDrawable.setCenterRadius(30f)
                circularProgressDrawable.setTint(ContextCompat.getColor(this, R.color.colorBlue))
                circularProgressDrawable.start()
                Glide.with(this).load(cloudFile.url)
                    .placeholder(circularProgressDrawable)
                    .error(R.drawable.ic_avatar_icon)
                    .into(ivCloudImage)
                cloudImageFileFullScreenDialog.show()
                val imgClosePopup =
                    dialogView.findViewById<ImageView>(R.id.imgCloudImageFileClose)
                imgClosePopup.setOnClickListener { cloudImageFileFullScreenDialog.dismiss() }
            } else if (cloudFile.type == CloudFileType.Video.ordinal) {
                val intent = Intent(this, VideoFileFullScreen::class.java)
                intent.putExtra("video_url", cloudFile.url)
                startActivity(intent)
            } else if (cloudFile.type == CloudFileType.Audio.ordinal) {
                // Audio playback in CloudAudioActivity starts only after RECORD_AUDIO is granted.
                // The whole file object is passed as the extra so that activity has the URL and
                // the metadata.
                GlobalPermissions.check(
                    this,
                    arrayListOf(
                        Manifest.permission.RECORD_AUDIO
                    ),
                    null,
                    null,
                    object : GlobalPermissionHandler() {
                        override fun onGranted() {
                            val intent = Intent(this@CloudFilesActivity, CloudAudioActivity::class.java)
                            intent.putExtra("cloudFile", cloudFile)
                            startActivity(intent)
                        }
                    }
                )
            } else if (cloudFile.type == CloudFileType.Other.ordinal) {
                // Lets the system pick an app that can view the URL; an unparsable or unhandled
                // URL throws into the catch below.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(cloudFile.url)))
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    /**
     * Prefills folderName for folders and fileName for anything else. Done shows a warning for a
     * blank or whitespace-only name. Otherwise the trimmed name is written into
     * cloudFile.folderName, for files as well, and the changed object goes to
     * viewModel.cloudRename. The dialog closes on every Done tap, blank or not.
     */
    override fun cloudRename(cloudFile: CloudRecentFiles) {
        val editNameDialog = Dialog(this, 0)
        val dialogView = layoutInflater.inflate(R.layout.edit_file_name, null)
        editNameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        editNameDialog.setContentView(dialogView)
        editNameDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        editNameDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        editNameDialog.setCancelable(false)
        editNameDialog.setCanceledOnTouchOutside(true)
        val etFolderName = editNameDialog.findViewById<EditText>(R.id.etFolderName)
        val btnDone = editNameDialog.findViewById<Button>(R.id.btnDone)
        if (cloudFile.type == CloudFileType.Folder.ordinal)
            etFolderName.setText(cloudFile.folderName)
        else
            etFolderName.setText(cloudFile.fileName)
        editNameDialog.show()
        btnDone.setOnClickListener {
            if (etFolderName.text.toString().trim() == "") {
                Utils.makeToast(this, getString(R.string.empty_foldername_warning))
            } else {
                cloudFile.folderName = etFolderName.text.toString().trim()
                viewModel.cloudRename(this, cloudFile)
            }
            editNameDialog.dismiss()
        }
        val btnCancel = editNameDialog.findViewById<Button>(R.id.btnCancel)
        btnCancel.setOnClickListener { editNameDialog.dismiss() }
    }

    /**
     * Reuses the change-password layout in one of two modes. For a file without protection, the
     * title becomes "add password" and the old-password row is hidden, so only a new password is
     * collected. Both password fields start masked.
     */
    override fun cloudProtect(cloudFile: CloudRecentFiles) {
        val changePasswordDialog = Dialog(this, 0)
        val dialogView = layoutInflater.inflate(R.layout.change_password_dialog, null)
        changePasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        changePasswordDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        changePasswordDialog.setContentView(dialogView)
        changePasswordDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        changePasswordDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        changePasswordDialog.setCancelable(false)
        changePasswordDialog.setCanceledOnTouchOutside(true)
        val txtChangePassword =
            changePasswordDialog.findViewById<TextView>(R.id.txtChangePassword)
        val txtOldHeading = changePasswordDialog.findViewById<TextView>(R.id.txtOldHeading)
        val txtForgot = changePasswordDialog.findViewById<TextView>(R.id.txtForgot)
        txtForgot.visibility = View.GONE
        val rlOldPass = changePasswordDialog.findViewById<RelativeLayout>(R.id.rlOldPass)
        val etOldPass = changePasswordDialog.findViewById<EditText>(R.id.etOldPass)
        val etNewPass = changePasswordDialog.findViewById<EditText>(R.id.etNewPass)
        val btnDone = changePasswordDialog.findViewById<Button>(R.id.btnDone)
        val imgOldPassEye =
            changePasswordDialog.findViewById<ImageView>(R.id.imgOldPasswordEye)
        val imgNewPassEye =
            changePasswordDialog.findViewById<ImageView>(R.id.imgNewPasswordEye)
        // Each dialog gets its own visibility flags, captured by the eye-button lambdas, so state
        // never leaks between dialogs.
        var isOldPassVisible = false
        var isNewPassVisible = false
        etOldPass.transformationMethod = PasswordTransformationMethod()
        etNewPass.transformationMethod = PasswordTransformationMethod()
        // Setting the transformation to null shows plain text, and a PasswordTransformationMethod
        // masks it again. When the field has focus, the cursor is put back at the end of the text.
        // The icon swaps between the open and crossed-out eye.
        imgOldPassEye.setOnClickListener {
            if (isOldPassVisible) {
                etOldPass.transformationMethod = PasswordTransformationMethod()
                isOldPassVisible = false
                if (etOldPass.isFocused) {
                    if (etOldPass.text != null) etOldPass.setSelection(etOldPass.text!!.length)
                }
                imgOldPassEye.setImageResource(R.drawable.ic_eye_view)
            } else {
                etOldPass.transformationMethod = null
                isOldPassVisible = true
                if (etOldPass.isFocused) {
                    if (etOldPass.text != null) etOldPass.setSelection(etOldPass.text!!.length)
                }
                imgOldPassEye.setImageResource(R.drawable.ic_eye_off)
            }
        }
        imgNewPassEye.setOnClickListener {
            if (isNewPassVisible) {
                etNewPass.transformationMethod = PasswordTransformationMethod()
                isNewPassVisible = false
                if (etNewPass.isFocused) {
                    if (etNewPass.text != null) etNewPass.setSelection(etNewPass.text!!.length)
                }
                imgNewPassEye.setImageResource(R.drawable.ic_eye_view)
            } else {
                etNewPass.transformationMethod = null
                isNewPassVisible = true
                if (etNewPass.isFocused) {
                    if (etNewPass.text != null) etNewPass.setSelection(etNewPass.text!!.length)
                }
                imgNewPassEye.setImageResource(R.drawable.ic_eye_off)
            }
        }
        // For an unprotected file the old-password controls are hidden, which is why the Done
        // handler below sends an empty old password in that case.
        if (!cloudFile.isProtected) {
            txtChangePassword.text = getString(R.string.add_password)
            txtOldHeading.visibility = View.GONE
            rlOldPass.visibility = View.GONE
        }
        changePasswordDialog.show()
        btnDone.setOnClickListener {
            // Which field is checked depends on whether the file is already protected. An empty
            // field shows a warning, otherwise the passwords are sent; the dialog closes on every
            // Done tap.
            if (cloudFile.isProtected) {
                if (etOldPass.text.toString().trim() == "") {
                    Utils.makeToast(
                        this,
                        getString(R.string.protected_file_oldpass_empty_warning)
                    )
                } else viewModel.cloudProtect(this, cloudFile, etOldPass.text.toString().trim(), etNewPass.text.toString().trim())
            } else {
                if (etNewPass.text.toString().trim() == "") {
                    Utils.makeToast(this, getString(R.string.empty_password_warning))
                } else viewModel.cloudProtect(this, cloudFile, "", etNewPass.text.toString().trim())
            }
            changePasswordDialog.dismiss()
        }
        val btnCancel = changePasswordDialog.findViewById<Button>(R.id.btnCancel)
        btnCancel.setOnClickListener { changePasswordDialog.dismiss() }
    }

    /**
     * Puts shareUrl on the clipboard under a label built from the app name plus " cloud_file".
     * When no clipboard service is returned, the copy is skipped but the confirmation toast still
     * shows.
     */
    override fun copyLink(cloudFile: CloudRecentFiles) {
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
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
     * CloudShareActivity receives the whole file object under the "cloud_file_share" key.
     */
    override fun share(cloudFile: CloudRecentFiles) {
        val intent = Intent(this, CloudShareActivity::class.java)
        intent.putExtra("cloud_file_share", cloudFile)
        startActivity(intent)
    }

    /**
     * Asks for the destination tier, then opens CopyMoveCloudFileActivity with cloudAction 0 (move
     * passes 1), the chosen tier, an empty cloudFolders string, folder id 0, and the source
     * cloudId and folderId. The refresh runs as soon as that activity starts, not after it
     * finishes.
     */
    override fun copy(cloudFile: CloudRecentFiles) {
        val cloudTypeDialog = Dialog(this)
        val dialogView = layoutInflater.inflate(R.layout.choose_cloud_storage_dialog, null)
        cloudTypeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cloudTypeDialog.setContentView(dialogView)
        cloudTypeDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        cloudTypeDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cloudTypeDialog.setCancelable(false)
        cloudTypeDialog.setCanceledOnTouchOutside(true)
        val txtHotStorage = cloudTypeDialog.findViewById<TextView>(R.id.txtHotStorage)
        val txtColdStorage = cloudTypeDialog.findViewById<TextView>(R.id.txtColdStorage)
        cloudTypeDialog.show()
        txtHotStorage.setOnClickListener {
            val intent = Intent(this, CopyMoveCloudFileActivity::class.java)
            intent.putExtra("cloudAction", 0)
            intent.putExtra(CLOUD_TYPE, CloudType.Hot)
            intent.putExtra("cloudFolders", "")
            intent.putExtra("cloudFolderId", 0L)
            intent.putExtra("cloudId", cloudFile.cloudId)
            intent.putExtra("cloudFileFolderId", cloudFile.folderId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            cloudTypeDialog.dismiss()
            viewModel.refresh(this)
        }
        txtColdStorage.setOnClickListener {
            val intent = Intent(this, CopyMoveCloudFileActivity::class.java)
            intent.putExtra("cloudAction", 0)
            intent.putExtra(CLOUD_TYPE, CloudType.Cold)
            intent.putExtra("cloudFolders", "")
            intent.putExtra("cloudFolderId", 0L)
            intent.putExtra("cloudId", cloudFile.cloudId)
            intent.putExtra("cloudFileFolderId", cloudFile.folderId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            cloudTypeDialog.dismiss()
            viewModel.refresh(this)
        }
    }

    /**
     * Same chooser and extras as copy, except cloudAction is 1; CopyMoveCloudFileActivity tells
     * the two operations apart by that value alone.
     */
    override fun move(cloudFile: CloudRecentFiles) {
        val cloudTypeDialog = Dialog(this)
        val dialogView = layoutInflater.inflate(R.layout.choose_cloud_storage_dialog, null)
        cloudTypeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cloudTypeDialog.setContentView(dialogView)
        cloudTypeDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        cloudTypeDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cloudTypeDialog.setCancelable(false)
        cloudTypeDialog.setCanceledOnTouchOutside(true)
        val txtHotStorage = cloudTypeDialog.findViewById<TextView>(R.id.txtHotStorage)
        val txtColdStorage = cloudTypeDialog.findViewById<TextView>(R.id.txtColdStorage)
        cloudTypeDialog.show()
        txtHotStorage.setOnClickListener {
            val intent = Intent(this, CopyMoveCloudFileActivity::class.java)
            intent.putExtra("cloudAction", 1)
            intent.putExtra(CLOUD_TYPE, CloudType.Hot)
            intent.putExtra("cloudFolders", "")
            intent.putExtra("cloudFolderId", 0L)
            intent.putExtra("cloudId", cloudFile.cloudId)
            intent.putExtra("cloudFileFolderId", cloudFile.folderId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            cloudTypeDialog.dismiss()
            viewModel.refresh(this)
        }
        txtColdStorage.setOnClickListener {
            val intent = Intent(this, CopyMoveCloudFileActivity::class.java)
            intent.putExtra("cloudAction", 1)
            intent.putExtra(CLOUD_TYPE, CloudType.Cold)
            intent.putExtra("cloudFolders", "")
            intent.putExtra("cloudFolderId", 0L)
            intent.putExtra("cloudId", cloudFile.cloudId)
            intent.putExtra("cloudFileFolderId", cloudFile.folderId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            cloudTypeDialog.dismiss()
            viewModel.refresh(this)
        }
    }

    /**
     * Utils.showLottieDialog builds the view. Its buttonFirst confirms removal through
     * viewModel.remove, and buttonSecond cancels. setCancelable(false) leaves those two buttons as
     * the way to close the dialog.
     */
    override fun remove(cloudFile: CloudRecentFiles) {
        val dialogView = Utils.showLottieDialog(
            this,
            R.raw.deletepost,
            getString(R.string.move_to_trash),
            getString(R.string.remove_file_warning),
            getString(R.string.remove),
            getString(R.string.cancel)
        )
        val alertDialog = AlertDialog.Builder(this).setView(dialogView).show()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        val btnCancel: Button = dialogView.findViewById(R.id.buttonSecond)
        btnCancel.setOnClickListener { alertDialog.dismiss() }
        val btnRemove: Button = dialogView.findViewById(R.id.buttonFirst)
        btnRemove.setOnClickListener {
            viewModel.remove(this, cloudFile)
            alertDialog.dismiss()
        }
    }

    override fun onCloudFileLongClickListener(cloudFile: CloudRecentFiles) {
    }

    /**
     * Hands the file URL to whatever app handles ACTION_VIEW for it.
     */
    override fun download(cloudFile: CloudRecentFiles) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(cloudFile.url)))
    }

    /**
     * Uses the change-password layout with the new-password row hidden, so only the current
     * password is asked for. Done acts only for protected files. A blank entry shows a warning and
     * keeps the dialog open. Otherwise viewModel.changePassword is called with false, the current
     * password and an empty new one, and the dialog is dismissed.
     */
    override fun removeProtection(cloudFile: CloudRecentFiles) {
        val changePasswordDialog = Dialog(this, 0)
        val dialogView = layoutInflater.inflate(R.layout.change_password_dialog, null)
        changePasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        changePasswordDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        changePasswordDialog.setContentView(dialogView)
        changePasswordDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        changePasswordDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        changePasswordDialog.setCancelable(false)
        changePasswordDialog.setCanceledOnTouchOutside(true)
        val txtChangePassword =
            changePasswordDialog.findViewById<TextView>(R.id.txtChangePassword)
        val txtForgot = changePasswordDialog.findViewById<TextView>(R.id.txtForgot)
        txtForgot.visibility = View.GONE
        val txtNewHeading = changePasswordDialog.findViewById<TextView>(R.id.txtNewHeading)
        val rlNewPass = changePasswordDialog.findViewById<RelativeLayout>(R.id.rlNewPass)
        val etOldPass = changePasswordDialog.findViewById<EditText>(R.id.etOldPass)
        val btnDone = changePasswordDialog.findViewById<Button>(R.id.btnDone)
        val imgOldPassEye =
            changePasswordDialog.findViewById<ImageView>(R.id.imgOldPasswordEye)
        var isOldPassVisible = false
        etOldPass.transformationMethod = PasswordTransformationMethod()
        imgOldPassEye.setOnClickListener {
            if (isOldPassVisible) {
                etOldPass.transformationMethod = PasswordTransformationMethod()
                isOldPassVisible = false
                if (etOldPass.isFocused) {
                    if (etOldPass.text != null) etOldPass.setSelection(etOldPass.text!!.length)
                }
                imgOldPassEye.setImageResource(R.drawable.ic_eye_view)
            } else {
                etOldPass.transformationMethod = null
                isOldPassVisible = true
                if (etOldPass.isFocused) {
                    if (etOldPass.text != null) etOldPass.setSelection(etOldPass.text!!.length)
                }
                imgOldPassEye.setImageResource(R.drawable.ic_eye_off)
            }
        }
        txtChangePassword.text = getString(R.string.remove_password_dialog_title)
        txtNewHeading.visibility = View.GONE
        rlNewPass.visibility = View.GONE
        changePasswordDialog.show()
        btnDone.setOnClickListener {
            if (cloudFile.isProtected) {
                if (etOldPass.text.toString().trim() == "") {
                    Utils.makeToast(
                        this,
                        getString(R.string.protected_file_oldpass_empty_warning)
                    )
                } else {
                    val currentPassword = etOldPass.text.toString().trim()
                    viewModel.changePassword(this, false, currentPassword, "", cloudFile)
                    changePasswordDialog.dismiss()
                }
            }
        }
        val btnCancel = changePasswordDialog.findViewById<Button>(R.id.btnCancel)
        btnCancel.setOnClickListener { changePasswordDialog.dismiss() }
    }

    /**
     * Paired with the registration in onResume; each pause undoes exactly one resume, so the
     * receiver is registered at most once at a time.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(cloudFilesActionReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Registers through the project helper registerCloudReceiver, listening only for the
        // "cloud_file_uploaded" action that the receiver handles.
        registerCloudReceiver(cloudFilesActionReceiver, IntentFilter().also {
            it.addAction("cloud_file_uploaded")
        })
    }

    /**
     * Files picked in SelectFileActivity go into this category through the upload queue: a
     * Waiting row per file and a CloudUploadWorker, whose broadcast refreshes the list when done.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled picks, results meant for other requests, and results that carry no
        // data.
        if (requestCode != fileRequestCode || resultCode != RESULT_OK || data == null) return
        // Multiple selection arrives in clipData and takes precedence, so three picked files give
        // three Uris. A single pick uses data.data, and when both are absent the list is empty and
        // the loop does nothing.
        val uris = data.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
            ?: listOfNotNull(data.data)
        for (uri in uris) {
            // Files from Google Drive's document provider are skipped with a long toast; the
            // remaining Uris in the same selection are still queued.
            if (isGoogleDriveUri(uri)) {
                Toast.makeText(this, getString(R.string.google_drive_file_warning), Toast.LENGTH_LONG).show()
                continue
            }
            // The category and tier ordinals come from the values read in onCreate; the file name
            // is looked up from the Uri by FileUtils.getFileName.
            val param = CloudAddFileParam(Utils.getUserId(this), cloudFileType.ordinal, cloudType.ordinal,
                FileUtils.getFileName(uri, this), uri.toString(), 0L, Utils.getDeviceInfo(this))
            // The worker receives the raw Uri string under "FileUri" and the full parameter object
            // as Gson JSON under "cloudAddFile", and it runs only under the CONNECTED constraint
            // built in onCreate.
            val uploadWorker = OneTimeWorkRequest.Builder(CloudUploadWorker::class.java)
                .setConstraints(constraints)
                .setInputData(Data.Builder().putString("FileUri", param.fileUri)
                    .putString("cloudAddFile", Gson().toJson(param)).build())
                .build()
            // GlobalScope.launch with no dispatcher runs on a background thread, which Room needs
            // for the insert. The insert finishes before enqueue, so the Waiting row, linked by
            // the worker id, exists before the worker can start. The coroutine is not tied to this
            // activity and finishes even if the activity is destroyed.
            GlobalScope.launch {
                cloudUploadDao.insert(CloudUploadFile("Waiting", param, 0, uploadWorker.id))
                workManager.enqueue(uploadWorker)
            }
        }
    }

    override fun `protected`(cloudFile: CloudRecentFiles) {
    }

    /**
     * Intent extra keys. Callers of this activity must supply both; copy and move reuse CLOUD_TYPE
     * when launching CopyMoveCloudFileActivity.
     */
    companion object {
        const val CLOUD_TYPE = "cloudType"
        const val CLOUD_FILE_TYPE = "cloudFileType"
    }

    /**
     * Property initializers run when the activity is constructed, so this list is ready before
     * onCreate even though it is declared further down. The add button passes it to
     * GlobalPermissions.check.
     */
    val permissionsList = arrayListOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    /**
     * Matches the two authorities used by Google Drive's document provider; onActivityResult uses
     * it to skip those picks.
     */
    private fun isGoogleDriveUri(uri: Uri): Boolean {
        return uri.authority == "com.google.android.apps.docs.storage" || uri.authority == "com.google.android.apps.docs.storage.legacy"
    }

    /**
     * Stateless helper that turns a Uri into a file-system path. Any Throwable raised while
     * resolving is swallowed, so callers get either a path or null, never an exception.
     */
    object PathCompat {
        fun getFilePath(context: Context, uri: Uri): String? {
            var result: String? = null

            try {
                // The two branches are complementary. Before KitKat the Uri is queried directly
                // for its _data column; from KitKat on, document Uris are unpacked first.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    result = getDataColumn(context, uri, null, null)

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    result = getPathKitkatPlus(context, uri)
                }
            } catch (ignored: Throwable) {
            }

            return result
        }


        @RequiresApi(Build.VERSION_CODES.KITKAT)
        private fun getPathKitkatPlus(context: Context, uri: Uri): String? {
            // Document Uris are resolved by provider authority. Other content Uris go straight to
            // the _data query, except Google Photos, whose last path segment is returned. File
            // Uris return their path, and anything else yields null.
            if (DocumentsContract.isDocumentUri(context.applicationContext, uri)) {
                val docId = DocumentsContract.getDocumentId(uri)

                when {
                    isExternalStorageDocument(uri) -> {
                        // Example: docId "primary:Download/a.pdf" splits into "primary" and
                        // "Download/a.pdf", giving the external storage directory plus
                        // "/Download/a.pdf". Volumes other than primary fall through to the final
                        // return null.
                        val split = docId.split(":")
                        val type = split[0]

                        if ("primary".equals(type, ignoreCase = true)) {
                            return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                        }
                    }

                    isDownloadsDocument(uri) -> {
                        // The download document id is parsed as a Long and appended to the public
                        // downloads Uri. A non-numeric id throws NumberFormatException, which
                        // getFilePath turns into null.
                        val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            java.lang.Long.valueOf(docId)
                        )
                        return getDataColumn(context, contentUri, null, null)
                    }

                    isMediaDocument(uri) -> {
                        // Example: docId "image:42" selects the Images collection and queries it
                        // with _id=? bound to "42". A prefix other than image, video or audio
                        // returns null at once.
                        val split = docId.split(":")

                        val contentUri: Uri = when (split[0].lowercase()) {
                            "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            else -> return null
                        }

                        val selection = "_id=?"
                        val selectionArgs = arrayOf(split[1])
                        return getDataColumn(context, contentUri, selection, selectionArgs)
                    }
                }
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {

                return if (isGooglePhotosUri(uri)) uri.lastPathSegment else getDataColumn(context, uri, null, null)
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                return uri.path
            }

            return null
        }

        /**
         * Queries only the _data column and returns its value from the first row, or null when the
         * resolver, the cursor or the first row is missing. cursor.use closes the cursor even on
         * the early return. A provider without that column makes getColumnIndexOrThrow throw,
         * which getFilePath catches.
         */
        private fun getDataColumn(
            context: Context, uri: Uri, selection: String?,
            selectionArgs: Array<String>?
        ): String? {
            var cursor: Cursor? = null
            val column = "_data"
            val projection = arrayOf(column)
            val contentResolver: ContentResolver ?= context.contentResolver

            if (contentResolver != null) {
                cursor = contentResolver.query(uri, projection, selection, selectionArgs, null)
            }
            if (cursor != null) {
                cursor.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndexOrThrow(column)
                        return cursor.getString(columnIndex)
                    }
                }
            }

            return null
        }


        /**
         * The four checks compare the Uri authority with the fixed authority of the external
         * storage, downloads, media and Google Photos providers; getPathKitkatPlus branches on
         * them.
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
