/*
 * Shows the cold-storage tier of the cloud area: a two-column grid of recent files and folders fed
 * by ColdStorageViewModel, plus a speed-dial button for adding folders and files. Picked files
 * reach CloudUploadService.onColdFileUpload by two routes: the GetMultipleContents launchers
 * handle images and videos, and ActivityResultLauncherCallBack with request code 2020 handles
 * audio and other documents. The fileType field carries the chosen category from the moment of
 * choosing to the moment the result arrives. The fragment is the CloudListener for the adapter,
 * the view model and the bottom sheets, so taps, menus, rename, protect, copy, move, remove and
 * download all call back here and mostly end in a view-model call or an activity start. A
 * broadcast receiver is registered in onResume and unregistered in onPause, and it refreshes the
 * list when an upload finishes.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.fragments

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager

import com.bumptech.glide.Glide
import com.leinardi.android.speeddial.SpeedDialActionItem

import java.io.File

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
import uk.co.brinorio.eonnet.cloudmodule.view.activities.ActiveUploadsActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudAudioActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudFoldersActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudShareActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudTrashActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CopyMoveCloudFileActivity
import uk.co.brinorio.eonnet.cloudmodule.view.adapters.CloudRecentAdapter
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudOperationViewModel
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.ColdStorageViewModel
import uk.co.brinorio.eonnet.cloudmodule.utils.registerCloudReceiver
import uk.co.brinorio.eonnet.databinding.FragmentCloudColdStorageBinding
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.socialmodule.post.helper.NotificationHelper
import uk.co.brinorio.eonnet.utils.ActivityResultLauncherCallBack
import uk.co.brinorio.eonnet.utils.GlobalPermissionHandler
import uk.co.brinorio.eonnet.utils.GlobalPermissions
import uk.co.brinorio.eonnet.utils.OnActivityResultListener
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

/**
 * Implements CloudListener so the grid adapter, the view model and the bottom sheets route item
 * actions here. It also implements OnActivityResultListener so that results of
 * activityResultLauncherCallBack.startActivityForResult come back through
 * onActivityResultCallback.
 */
class CloudColdStorageFragment : Fragment(), CloudListener, OnActivityResultListener {
    /**
     * Inflated in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException, so every method that touches views assumes the view
     * has been created.
     */
    lateinit var binding: FragmentCloudColdStorageBinding
    /**
     * Obtained in onCreateView through NewInstanceFactory, so it is scoped to this fragment rather
     * than to the host activity and survives configuration changes with it.
     */
    lateinit var viewModel: ColdStorageViewModel
    /**
     * Created in onCreate with this fragment as both host and result listener. Audio and document
     * picks launch through it under request code 2020, and their results land in
     * onActivityResultCallback.
     */
    lateinit var activityResultLauncherCallBack: ActivityResultLauncherCallBack<Fragment>
    /**
     * One instance is reused for every add-folder tap, which is why the action listener checks
     * isAdded before showing it. It is created in onViewCreated and dismissed by both
     * closeFolderListener and createFolder.
     */
    private lateinit var addFolderBottomSheetFragment: AddFolderBottomSheetFragment
    lateinit var workManager: WorkManager
    /**
     * Built in onCreateView to require any connected network type.
     */
    lateinit var constraints: Constraints
    /**
     * Created in onCreateView. The upload receiver uses it to cancel the notification with
     * UPLOAD_NOTIFICATION_ID, and its ?. call skips the cancel while this is still null.
     */
    var mNotificationHelper: NotificationHelper? = null
    var notification: Notification? = null
    lateinit var contentIntent: PendingIntent
    lateinit var finishIntent: PendingIntent
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    val NOTIFICATION_ID = 10
    /**
     * The id that cloudFilesActionReceiver cancels when a cloud_file_uploaded broadcast arrives.
     */
    val UPLOAD_NOTIFICATION_ID = 102
    /**
     * Taken from the LocalDatabase singleton in onCreateView.
     */
    lateinit var cloudUploadDao: CloudUploadDao
    lateinit var uploadFileDialog: Dialog
    var isRecentMediaPlayScreen: Boolean = false
    /**
     * Passed to CloudOperationUIUtil.openChangePasswordDialog, which checks the password before a
     * protected item is opened or its options sheet is shown. It is assigned as the last step of
     * the try in onCreateView.
     */
    lateinit var cloudOperationViewModel: CloudOperationViewModel
    /**
     * Holds the category last chosen in showFileChooser and defaults to Image. Its ordinal is sent
     * with every upload, both from the launchers and from onActivityResultCallback. A result is
     * therefore tagged with whatever value this field holds when the result arrives, so the field
     * is set before any picker launches.
     */
    var fileType = CloudFileType.Image
    var notificationBuilder: NotificationCompat.Builder? = null

    /**
     * Registered during construction, as the Activity Result API requires registration before the
     * fragment is started. A cancelled pick delivers an empty list, which queues nothing.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { mediaUris ->
            if (mediaUris.isNotEmpty()) {
                // Each URI gets its own queueUpload call, in the order the picker returned them.
                // For example, three picked photos produce three separate onColdFileUpload calls.
                mediaUris.forEach { uri -> queueUpload(uri) }
            }
        }

    /**
     * A separate launcher; pickVideos launches it for videos.
     */
    private val videoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { mediaUris ->
            if (mediaUris.isNotEmpty()) {
                // Same per-URI upload path as the image launcher. Only the MIME filter passed by
                // pickVideos differs.
                mediaUris.forEach { uri -> queueUpload(uri) }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes this fragment twice: once as the owning Fragment and once as the
        // OnActivityResultListener that receives onActivityResultCallback for request code 2020.
        activityResultLauncherCallBack = ActivityResultLauncherCallBack(this, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        // Attaching it here as well would add the view twice.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_cloud_cold_storage, container, false
        )
        // Fetched before the try block so that the catch below can log a failure from any later
        // step.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            // NewInstanceFactory builds ColdStorageViewModel through its no-argument constructor.
            // The Context its methods need is passed per call instead.
            viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
                ColdStorageViewModel::class.java
            )
            // Exposes the view model to the layout's binding expressions.
            binding.viewModel = viewModel
            // Uses the application context so the WorkManager instance is not tied to the
            // activity.
            workManager = WorkManager.getInstance(requireActivity().applicationContext)
            cloudUploadDao = LocalDatabase.getInstance(requireContext()).cloudUploadDao()

            // Built once here and held in the constraints field.
            constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // Theme 0 makes Dialog fall back to the context's default dialog theme. The title bar
            // is removed before any content is set, because requestWindowFeature must come before
            // setContentView.
            uploadFileDialog = Dialog(requireContext(), 0)
            uploadFileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Both loads start before setFiles attaches its observer. LiveData delivers the latest
            // value when an observer attaches, so a load that finishes first still reaches the
            // grid.
            viewModel.fetchRecents(requireContext())
            viewModel.fetchStats(requireContext())

            // Lets bound layout expressions observe LiveData values from the view model. Using the
            // view's lifecycle stops updates once the view is destroyed.
            binding.lifecycleOwner = viewLifecycleOwner
            setFiles()

            // Builds the in-progress upload notification ahead of time from the uploading and
            // in-progress strings, and keeps the built Notification in the notification field.
            mNotificationHelper = NotificationHelper(requireContext())
            notificationBuilder =
                mNotificationHelper!!.getNotification(
                    requireActivity().applicationContext.getString(R.string.uploading),
                    requireActivity().applicationContext.getString(R.string.in_progress),
                    0
                )
            notification = notificationBuilder?.build()
            // Pull-to-refresh turns the spinner on at once, then either shows the no-internet
            // message or asks the view model to refresh.
            binding.srlColdStorage.setOnRefreshListener {
                viewModel.isRefreshing.value = true
                // ConnectivityMode.NONE is the only case that skips the refresh. Any other mode
                // counts as online.
                if (Utils.isNetworkConnected(requireContext()) == ConnectivityMode.NONE) {
                    Utils.noInternet(requireContext())
                } else {
                    viewModel.refresh(requireContext())
                }
                // The spinner is cleared by this 2000 ms delayed post rather than by the refresh
                // completing, so it stays up for two seconds in both branches.
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.isRefreshing.value = false
                }, 2000)
            }
            cloudOperationViewModel =
                ViewModelProvider(this).get(CloudOperationViewModel::class.java)
        } catch (e: Exception) {
            // Errors are sent to the exception logger. binding.root is still returned, so the
            // screen shows whatever was set up before the failure.
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
        return binding.root
    }

    /**
     * Two-column grid. The add button is shown only when the list is null or empty. The observer
     * is tied to viewLifecycleOwner and is removed when the view is destroyed.
     */
    fun setFiles() {
        // Two columns, so items fill the grid left to right and then row by row.
        binding.rvCloudColdFolders.layoutManager = GridLayoutManager(requireContext(), 2)
        val adapter = CloudRecentAdapter(requireContext(), true, this)
        // The adapter is passed this fragment, which is how item taps and menu presses arrive at
        // the CloudListener overrides below.
        binding.rvCloudColdFolders.adapter = adapter

        viewModel.cloudRecentsList.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                // A null or empty list shows the add button, and the adapter is left untouched in
                // that case.
                binding.fabColdCloudAdd.visibility = View.VISIBLE
            } else {
                binding.fabColdCloudAdd.visibility = View.GONE
                // After submitList, a full rebind is posted 50 ms later on the main looper, so
                // every visible row is redrawn from the new list.
                adapter.submitList(it)
                Handler(Looper.getMainLooper()).postDelayed({
                    adapter.notifyDataSetChanged()
                }, 50)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Stops the grid from dispatching nested scroll events to its scrolling parents.
            binding.rvCloudColdFolders.isNestedScrollingEnabled = false
            // The view model reads cloudListener to call back into this fragment. It is set here,
            // after onCreateView has created viewModel.
            viewModel.cloudListener.value = this
            binding.txtTrash.setOnClickListener { openTrash() }
            binding.txtActiveUploads.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        ActiveUploadsActivity::class.java
                    )
                )
            }
            // Constructed with this fragment as its listener. createFolder and closeFolderListener
            // below are its callbacks.
            addFolderBottomSheetFragment =
                AddFolderBottomSheetFragment(this, 0L)
            // This entry's id, R.id.addfolder, is matched in the action listener below. Because
            // labels are not clickable, only the mini button triggers it.
            binding.fabColdCloudAdd.addActionItem(
                SpeedDialActionItem.Builder(
                    R.id.addfolder, R.drawable.ic_cloud_add_folder
                )
                    .setFabBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.colorYellow,
                            requireContext().theme
                        )
                    )
                    .setFabImageTintColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            requireContext().theme
                        )
                    )
                    .setLabel(getString(R.string.add_folder_title))
                    .setLabelColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.black_50,
                            requireContext().theme
                        )
                    )
                    .setLabelBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            requireContext().theme
                        )
                    )
                    .setLabelClickable(false)
                    .create()
            )
            // The second entry, whose id R.id.addfile opens the file-type chooser. Its styling
            // matches the folder entry except for the green background.
            binding.fabColdCloudAdd.addActionItem(
                SpeedDialActionItem.Builder(
                    R.id.addfile, R.drawable.ic_cloud_addfile
                )
                    .setFabBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.colorGreen,
                            requireContext().theme
                        )
                    )
                    .setFabImageTintColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            requireContext().theme
                        )
                    )
                    .setLabel(getString(R.string.add_file_title))
                    .setLabelColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.black_50,
                            requireContext().theme
                        )
                    )
                    .setLabelBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            requireContext().theme
                        )
                    )
                    .setLabelClickable(false)
                    .create()
            )
            // Opens the tapped category's files on every emission but 0. It uses the view passed to onViewCreated.
            viewModel.openFolder.observe(viewLifecycleOwner, OpenFolderObserver(view, this))
            // Returning false tells the speed dial it may close after the selection. The early
            // return in the folder branch also returns false.
            binding.fabColdCloudAdd.setOnActionSelectedListener { speedDialActionItem: SpeedDialActionItem ->
                when (speedDialActionItem.id) {
                    R.id.addfile -> {
                        // A new chooser sheet is made on each tap. Its callback hands the picked
                        // category to showFileChooser, which sets fileType and launches the
                        // matching picker.
                        SelectFileBottomSheetFragment { fileType: CloudFileType ->
                            showFileChooser(
                                fileType
                            )
                        }.apply {
                            // Inside apply, tag is the new sheet's own tag, which is null until it
                            // is added, so the sheet is shown without a tag on the activity's
                            // fragment manager.
                            show(this@CloudColdStorageFragment.requireActivity().supportFragmentManager, tag)
                        }
                    }

                    R.id.addfolder -> {
                        // Showing a fragment that is already added throws IllegalStateException.
                        // This check turns a repeated tap into a no-op while the reused sheet is
                        // open.
                        if (addFolderBottomSheetFragment.isAdded) return@setOnActionSelectedListener false
                        addFolderBottomSheetFragment.show(
                            requireActivity().supportFragmentManager,
                            addFolderBottomSheetFragment.tag
                        )
                    }
                }
                false
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
    }

    private fun pickPhotos() {
        imagePickerLauncher.launch(
            "image/*"
        )
    }

    private fun pickVideos() {
        videoPickerLauncher.launch(
            "video/*"
        )
    }
    /**
     * Skips a null URI. Otherwise it rejects Drive-hosted URIs and hands the rest to
     * CloudUploadService tagged as cold storage with the current fileType ordinal.
     */
    private fun queueUpload(uri: Uri?) {
        uri?.let {
            // let is inline, so this return leaves queueUpload entirely. A Drive URI is skipped
            // with a toast, and the next URI in the caller's forEach still gets its own call.
            if (isGoogleDriveUri(uri)) {
                Toast.makeText(requireContext(), getString(R.string.google_drive_file_warning), Toast.LENGTH_LONG).show()
                return
            }
            val fileName = it.path?.let { path -> File(path).name }
            // A new CloudUploadService is created per file. Reading viewLifecycleOwner throws if
            // the fragment has no view, so this must run while the view exists.
            CloudUploadService().onColdFileUpload(
                requireContext(),
                it,
                FileUtils.getFileName(it,requireContext()),
                0,
                CloudType.Cold.ordinal,
                fileType.ordinal,
                viewLifecycleOwner,
                viewModel
            )
        }
    }

    /**
     * Opens the trash at the cold-storage root, with an empty folders string and folder id 0L.
     */
    fun openTrash() {
        val intent = Intent(requireContext(), CloudTrashActivity::class.java)
        intent.putExtra("cloudType", CloudType.Cold)
        intent.putExtra("folders", "")
        intent.putExtra("folderId", 0L)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // This refresh runs right after startActivity returns, not when the user comes back from
        // the trash.
        viewModel.refresh(requireContext())
    }

    internal fun showFileChooser(cloudFileType: CloudFileType) {
        try {
            // Set before any picker launches, because the results read fileType only when they
            // arrive.
            fileType = cloudFileType
            when (cloudFileType) {
                CloudFileType.Audio -> {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "audio/*"
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    // 2020 is the request code that onActivityResultCallback checks for. A
                    // different code here would make the results ignored.
                    activityResultLauncherCallBack.startActivityForResult(2020, intent)
                }

                // Images and videos go through the content picker launchers; Audio and Other go
                // through ACTION_OPEN_DOCUMENT.
                CloudFileType.Video -> pickVideos()
                CloudFileType.Image -> pickPhotos()
                CloudFileType.Other -> {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        setType("*/*")
                        addCategory(Intent.CATEGORY_OPENABLE)
                        putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        putExtra(Intent.EXTRA_MIME_TYPES, Utils.getDocMimeType)
                        // Assigning flags replaces any flags set earlier, leaving only the read
                        // and persistable URI grants.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                (Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                    }
                    activityResultLauncherCallBack.startActivityForResult(2020, intent)
                }

                else -> {}
            }
        } catch (e: Exception) {
            // Failures while building or launching a picker are sent to the exception logger
            // instead of being thrown.
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
    }

    /**
     * Acts only on request code 2020 with RESULT_OK and a non-null Intent. A cancelled pick or any
     * other request code is ignored.
     */
    override fun onActivityResultCallback(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 2020 && data != null && resultCode == Activity.RESULT_OK) {
            try {
                // Multiple picks arrive in clipData and a single pick in data. For example,
                // picking three files gives clipData with itemCount 3 and three upload calls,
                // while picking one file may leave clipData null and set only data.data.
                if (data.clipData != null) {
                    val clipData = data.clipData
                    if (clipData != null) {
                        val count: Int = clipData.itemCount
                        for (i in 0 until count) {
                            // continue skips just this item. The other selected files are still
                            // uploaded.
                            if (isGoogleDriveUri(clipData.getItemAt(i).uri)) {
                                Toast.makeText(requireContext(), getString(R.string.google_drive_file_warning), Toast.LENGTH_LONG).show()
                                continue
                            }
                            // Uses the same upload arguments as queueUpload: cold storage type,
                            // the current fileType ordinal and the name from
                            // FileUtils.getFileName.
                            CloudUploadService().onColdFileUpload(
                                requireContext(),
                                clipData.getItemAt(i).uri,
                                FileUtils.getFileName(
                                    clipData.getItemAt(i).uri, requireContext()
                                ),
                                0,
                                CloudType.Cold.ordinal,
                                fileType.ordinal,
                                viewLifecycleOwner,
                                viewModel
                            )
                        }
                    }
                } else {
                    val uri = data.data
                    if (uri != null) {
                        if (isGoogleDriveUri(uri)) {
                            Toast.makeText(requireContext(), getString(R.string.google_drive_file_warning), Toast.LENGTH_LONG).show()
                            // The single-pick path has only one URI, so returning here ends the
                            // callback after the toast.
                            return
                        }
                        CloudUploadService().onColdFileUpload(
                            requireContext(),
                            uri,
                            FileUtils.getFileName(uri, requireContext()),
                            0,
                            CloudType.Cold.ordinal,
                            fileType.ordinal,
                            viewLifecycleOwner,
                            viewModel
                        )
                    }
                }
            } catch (exception: Exception) {
                // Errors are written to Logcat only and never reach the exception logger.
                Log.e("onActivityResultCB", "$exception")
            }
        }

    }

    /**
     * Protected folders must pass the password dialog first. The options sheet opens only when the
     * dialog reports success, and unprotected folders open it straight away.
     */
    override fun moreOptionsFolderListener(view: View, cloudFolder: CloudRecentFiles) {
        if (cloudFolder.isProtected) {
            CloudOperationUIUtil.openChangePasswordDialog(
                requireContext(),
                cloudFolder,
                getString(R.string.folder_protected_dialog_title),
                cloudOperationViewModel
            ) { isSuccess: Boolean ->
                if (isSuccess) {
                    val fragment =
                        MoreOptionsFolderBottomSheetFragment(cloudFolder, this) { }
                    // A new options sheet is made each time, so no isAdded check is needed here.
                    fragment.show(requireActivity().supportFragmentManager, fragment.tag)
                }
            }
        } else {
            val fragment =
                MoreOptionsFolderBottomSheetFragment(cloudFolder, this) { }
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        }
    }

    /**
     * Same password gate as for folders, but it opens the file options sheet, whose actions call
     * back into this fragment.
     */
    override fun moreOptionsListener(view: View, cloudFile: CloudRecentFiles) {
        if (cloudFile.isProtected) {
            CloudOperationUIUtil.openChangePasswordDialog(
                requireContext(),
                cloudFile,
                getString(R.string.file_protected_dialog_title),
                cloudOperationViewModel
            ) { isSuccess: Boolean ->
                if (isSuccess) {
                    val fragment =
                        MoreOptionsFileBottomSheetFragment(cloudFile, this)
                    fragment.show(requireActivity().supportFragmentManager, fragment.tag)
                }

            }
        } else {
            val fragment =
                MoreOptionsFileBottomSheetFragment(cloudFile, this)
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        }
    }

    override fun closeFolderListener() {
        // Dismisses the reused add-folder sheet created in onViewCreated.
        addFolderBottomSheetFragment.dismiss()
    }

    /**
     * Offline, it shows the no-internet message and creates nothing. In both cases the add-folder
     * sheet is dismissed afterwards.
     */
    override fun createFolder(
        folderName: String,
        isProtected: Int,
        password: String,
        folderId: Long
    ) {
        if (Utils.isNetworkConnected(requireContext()) == ConnectivityMode.NONE) {
            Utils.noInternet(requireContext())
        } else {
            viewModel.createFolder(requireContext(), folderName, isProtected, password, folderId)
        }
        addFolderBottomSheetFragment.dismiss()
    }

    /**
     * A tap on a protected file opens it only after openChangePasswordDialog reports success.
     * Unprotected files open at once.
     */
    override fun cloudFileClickListener(cloudFile: CloudRecentFiles) {
        if (cloudFile.isProtected) {
            CloudOperationUIUtil.openChangePasswordDialog(
                requireContext(),
                cloudFile,
                getString(R.string.file_protected_dialog_title),
                cloudOperationViewModel
            ) { isSuccess: Boolean ->
                if (isSuccess) {
                    openFile(cloudFile)
                }
            }
        } else {
            openFile(cloudFile)
        }
    }

    /**
     * Dispatches on the stored Int type by comparing it with CloudFileType ordinals. A type
     * matching none of the four, such as a folder, does nothing.
     */
    fun openFile(cloudFile: CloudRecentFiles) {
        val cloudFileType = cloudFile.type
        if (cloudFileType == CloudFileType.Image.ordinal) {
            // Images open in a full-screen dialog, sized MATCH_PARENT in both directions, instead
            // of a separate activity.
            val dialogView: View =
                layoutInflater.inflate(R.layout.cloud_image_full_screen, null)
            val dialog: Dialog =
                Dialog(requireContext(), R.style.DialogTheme)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(dialogView)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val imgCloudImageFullImage =
                dialogView.findViewById<View>(R.id.imgCloudImage) as ImageView

            // Glide shows this white spinner, with stroke 5 and radius 30, while the image loads.
            // The spinner must be started to animate, and ic_avatar_icon replaces the image if
            // loading fails.
            val circularProgressDrawable = CircularProgressDrawable(requireContext())
            circularProgressDrawable.setStrokeWidth(5f)
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.setTint(
                ContextCompat.getColor(
                    requireContext(), R.color.white
                )
            )
            circularProgressDrawable.start()
            Glide.with(requireContext())
                .load(cloudFile.url)
                .placeholder(circularProgressDrawable)
                .error(R.drawable.ic_avatar_icon)
                .into(imgCloudImageFullImage)

            // The dialog is shown before the close button gets its listener. No tap can reach the
            // button before this method returns, so the order does not matter.
            dialog.show()
            dialogView.findViewById<View>(R.id.imgCloudImageFileClose)
                .setOnClickListener { dialog.dismiss() }
        } else if (cloudFileType == CloudFileType.Video.ordinal) {
            // Videos go to VideoFileFullScreen, which receives only the URL under video_url.
            val cloudVideoIntent = Intent(requireContext(), VideoFileFullScreen::class.java)
            cloudVideoIntent.putExtra("video_url", cloudFile.url)
            startActivity(cloudVideoIntent)
        } else if (cloudFileType == CloudFileType.Audio.ordinal) {
            // The audio screen opens only after RECORD_AUDIO is granted. Only onGranted is
            // overridden here, so a refusal opens nothing.
            val permissionList = arrayListOf(
                Manifest.permission.RECORD_AUDIO
            )
            GlobalPermissions.check(
                requireContext(), permissionList,
                null, null, object : GlobalPermissionHandler() {
                    override fun onGranted() {
                        val cloudAudioIntent =
                            Intent(requireContext(), CloudAudioActivity::class.java)
                        // CloudRecentFiles is passed whole as an extra, which requires it to be
                        // Parcelable or Serializable for this putExtra overload.
                        cloudAudioIntent.putExtra("cloudFile", cloudFile)
                        startActivity(cloudAudioIntent)
                    }
                }
            )
        } else if (cloudFileType == CloudFileType.Other.ordinal) {
            // Other files are handed to whichever installed app can view the URL.
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(cloudFile.url))
            )
        }
    }

    /**
     * Opens CloudFoldersActivity for a cold-storage folder, passing its name and id. Protected
     * folders first go through the password dialog.
     */
    override fun cloudFolderClickListener(cloudFolder: CloudRecentFiles) {
        if (cloudFolder.isProtected) {
            CloudOperationUIUtil.openChangePasswordDialog(
                requireContext(),
                cloudFolder,
                getString(R.string.folder_protected_dialog_title),
                cloudOperationViewModel
            ) { isSuccess: Boolean ->
                if (isSuccess) {
                    val intent = Intent(requireActivity(), CloudFoldersActivity::class.java)
                    intent.putExtra("cloudType", CloudType.Cold)
                    intent.putExtra("folders", cloudFolder.folderName.toString())
                    intent.putExtra("folderId", cloudFolder.folderId)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        } else {
            val intent = Intent(requireActivity(), CloudFoldersActivity::class.java)
            intent.putExtra("cloudType", CloudType.Cold)
            intent.putExtra("folders", cloudFolder.folderName.toString())
            intent.putExtra("folderId", cloudFolder.folderId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * Rename dialog, prefilled with the folder name for folders and with the file name otherwise.
     */
    override fun cloudRename(cloudFile: CloudRecentFiles) {
        val dialog = Dialog(requireContext(), 0)
        val dialogView: View = layoutInflater.inflate(R.layout.edit_file_name, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        // Called after setCancelable(false), setCanceledOnTouchOutside(true) sets the dialog
        // cancelable again, so both back and outside taps close it.
        dialog.setCanceledOnTouchOutside(true)
        val etFolderName = dialog.findViewById<EditText>(R.id.etFolderName)
        val btnCloudDone = dialog.findViewById<Button>(R.id.btnDone)
        // type 0 marks a folder
        if (cloudFile.type == CloudFileType.Folder.ordinal) {
            etFolderName.setText(cloudFile.folderName)
        } else {
            etFolderName.setText(cloudFile.fileName)
        }
        dialog.show()
        // A blank name after trimming shows an error. Either way the dialog is dismissed after the
        // button press.
        btnCloudDone.setOnClickListener {
            if (etFolderName.text.toString().trim() == "") {
                Utils.error(requireContext(), getString(R.string.empty_foldername_warning))
            } else {
                // The trimmed name is written into the passed object itself before renameFolder
                // sends it, so the in-memory item changes before the server answers.
                cloudFile.folderName = etFolderName.text.toString().trim()
                viewModel.renameFolder(requireContext(), cloudFile)
            }
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.btnCancel)
            .setOnClickListener { dialog.dismiss() }
    }

    /**
     * One dialog, two modes. A protected item needs old and new passwords and calls
     * changePassword(true, old, new, file). An unprotected item hides the old field, retitles to
     * add_password and calls changePassword(true, "", new, file).
     */
    override fun cloudProtect(cloudFile: CloudRecentFiles) {
        val dialog = Dialog(requireContext(), 0)
        val dialogView: View = layoutInflater.inflate(R.layout.change_password_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Asks for the soft keyboard as soon as the dialog appears.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.setContentView(dialogView)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        val txtChangePasswordHeading = dialog.findViewById<TextView>(R.id.txtChangePassword)
        val txtOldPassHeading = dialog.findViewById<TextView>(R.id.txtOldHeading)
        val txtForgotPass = dialog.findViewById<TextView>(R.id.txtForgot)
        txtForgotPass.visibility = View.GONE
        val rlOldPass = dialog.findViewById<RelativeLayout>(R.id.rlOldPass)
        val etCloudOldPass = dialog.findViewById<EditText>(R.id.etOldPass)
        val etCloudNewPass = dialog.findViewById<EditText>(R.id.etNewPass)
        val btnCloudDone = dialog.findViewById<Button>(R.id.btnDone)
        val imgPasswordEyeOld = dialog.findViewById<ImageView>(R.id.imgOldPasswordEye)
        val imgPasswordEyeNew = dialog.findViewById<ImageView>(R.id.imgNewPasswordEye)
        var isOldPassVisible = false
        var isNewPassVisible = false
        // Both fields start masked. The eye icons switch between masked and plain text.
        etCloudOldPass.transformationMethod = PasswordTransformationMethod()
        etCloudNewPass.transformationMethod = PasswordTransformationMethod()
        // A null transformation shows plain text. Swapping the transformation moves the cursor, so
        // a focused field gets its cursor put back at the end.
        imgPasswordEyeOld.setOnClickListener {
            if (isOldPassVisible) {
                etCloudOldPass.transformationMethod = PasswordTransformationMethod()
                isOldPassVisible = false
                if (etCloudOldPass.isFocused) {
                    etCloudOldPass.text?.let { etCloudOldPass.setSelection(it.length) }
                }
                imgPasswordEyeOld.setImageResource(R.drawable.ic_eye_view)
            } else {
                etCloudOldPass.transformationMethod = null
                isOldPassVisible = true
                if (etCloudOldPass.isFocused) {
                    etCloudOldPass.text?.let { etCloudOldPass.setSelection(it.length) }
                }
                imgPasswordEyeOld.setImageResource(R.drawable.ic_eye_off)
            }
        }
        imgPasswordEyeNew.setOnClickListener {
            if (isNewPassVisible) {
                etCloudNewPass.transformationMethod = PasswordTransformationMethod()
                isNewPassVisible = false
                if (etCloudNewPass.isFocused) {
                    etCloudNewPass.text?.let { etCloudNewPass.setSelection(it.length) }
                }
                imgPasswordEyeNew.setImageResource(R.drawable.ic_eye_view)
            } else {
                etCloudNewPass.transformationMethod = null
                isNewPassVisible = true
                if (etCloudNewPass.isFocused) {
                    etCloudNewPass.text?.let { etCloudNewPass.setSelection(it.length) }
                }
                imgPasswordEyeNew.setImageResource(R.drawable.ic_eye_off)
            }
        }
        // In add-password mode only the new-password field is visible and checked.
        if (!cloudFile.isProtected) {
            txtChangePasswordHeading.text = getString(R.string.add_password)
            txtOldPassHeading.visibility = View.GONE
            rlOldPass.visibility = View.GONE
        }
        dialog.show()
        btnCloudDone.setOnClickListener {
            // The mode is read again at tap time from cloudFile.isProtected. Each empty field gets
            // its own warning and keeps the dialog open.
            if (cloudFile.isProtected) {
                if (etCloudOldPass.text.toString().trim() == "") {
                    Utils.error(
                        requireContext(),
                        getString(R.string.protected_file_oldpass_empty_warning)
                    )
                } else if (etCloudNewPass.text.toString().trim() == "") {
                    Utils.error(
                        requireContext(),
                        getString(R.string.protected_file_newpass_empty_warning)
                    )
                } else {
                    val oldPassword = etCloudOldPass.text.toString().trim()
                    val newPassword = etCloudNewPass.text.toString().trim()
                    viewModel.changePassword(
                        requireContext(),
                        true,
                        oldPassword,
                        newPassword,
                        cloudFile
                    )
                    dialog.dismiss()
                }
            } else {
                if (etCloudNewPass.text.toString().trim() == "") {
                    Utils.error(
                        requireContext(),
                        getString(R.string.empty_password_warning)
                    )
                } else {
                    val newPassword = etCloudNewPass.text.toString().trim()
                    // An empty old password is sent when a first password is being added.
                    viewModel.changePassword(requireContext(), true, "", newPassword, cloudFile)
                    dialog.dismiss()
                }
            }
        }
        dialog.findViewById<View>(R.id.btnCancel)
            .setOnClickListener { dialog.dismiss() }
    }

    override fun copyLink(cloudFile: CloudRecentFiles) {
        // The clip label is the app name followed by " cloud_file", and the copied text is the
        // item's shareUrl.
        val clipboard: ClipboardManager? =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip: ClipData = ClipData.newPlainText(
            requireContext().getString(R.string.app_name) + " cloud_file",
            cloudFile.shareUrl
        )
        // The ?. skips the copy when no clipboard service is returned.
        clipboard?.setPrimaryClip(clip)
        Utils.showToast(
            requireContext(),
            getString(R.string.cloud_file_link_copy_message),
            R.color.colorGreen,
            R.drawable.ic_checked_icon
        )
    }

    override fun share(cloudFile: CloudRecentFiles) {
        val cloudShareIntent =
            Intent(requireContext(), CloudShareActivity::class.java)
        cloudShareIntent.putExtra("cloud_file_share", cloudFile)
        // Starts the share screen from the fragment's context, passing the whole CloudRecentFiles.
        requireContext().startActivity(cloudShareIntent)
    }

    /**
     * Asks whether to copy into hot or cold storage. Either choice opens CopyMoveCloudFileActivity
     * at the chosen tier's root, with an empty folders string and id 0L, passing the item's
     * cloudId and current folderId.
     */
    override fun copy(cloudFile: CloudRecentFiles) {
        val dialog = Dialog(requireContext(), 0)
        val dialogView = layoutInflater.inflate(R.layout.choose_cloud_storage_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        val txtHotStorage = dialog.findViewById<TextView>(R.id.txtHotStorage)
        val txtColdStorage = dialog.findViewById<TextView>(R.id.txtColdStorage)
        dialog.show()
        txtHotStorage.setOnClickListener {
            val intent = Intent(requireContext(), CopyMoveCloudFileActivity::class.java)
            // copy sends cloudAction 0 and move sends 1. All other extras are built the same way
            // in both methods.
            intent.putExtra("cloudAction", 0)
            intent.putExtra("cloudType", CloudType.Hot)
            intent.putExtra("cloudFolders", "")
            intent.putExtra("cloudFolderId", 0L)
            intent.putExtra("cloudId", cloudFile.cloudId)
            intent.putExtra("cloudFileFolderId", cloudFile.folderId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            dialog.dismiss()
            // This refresh runs immediately after the copy screen starts, not after it finishes.
            viewModel.refresh(requireContext())
        }

        txtColdStorage.setOnClickListener {
            val intent = Intent(requireContext(), CopyMoveCloudFileActivity::class.java)
            intent.putExtra("cloudAction", 0)
            intent.putExtra("cloudType", CloudType.Cold)
            intent.putExtra("cloudFolders", "")
            intent.putExtra("cloudFolderId", 0L)
            intent.putExtra("cloudId", cloudFile.cloudId)
            intent.putExtra("cloudFileFolderId", cloudFile.folderId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            dialog.dismiss()
            viewModel.refresh(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and unregistered in onPause, so the pair stays balanced.
        // Uploads that finish while the fragment is paused trigger no refresh here.
        requireContext().registerCloudReceiver(cloudFilesActionReceiver, IntentFilter().apply {
            addAction("cloud_file_uploaded")
        });
    }

    /**
     * Same destination chooser as copy, but it sends cloudAction 1.
     */
    override fun move(cloudFile: CloudRecentFiles) {
        val dialog = Dialog(requireContext(), 0)
        val dialogView = layoutInflater.inflate(R.layout.choose_cloud_storage_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        val txtHotStorage = dialog.findViewById<TextView>(R.id.txtHotStorage)
        val txtColdStorage = dialog.findViewById<TextView>(R.id.txtColdStorage)
        dialog.show()
        txtHotStorage.setOnClickListener {
            val intent = Intent(requireContext(), CopyMoveCloudFileActivity::class.java)
            intent.putExtra("cloudAction", 1)
            intent.putExtra("cloudType", CloudType.Hot)
            intent.putExtra("cloudFolders", "")
            intent.putExtra("cloudFolderId", 0L)
            intent.putExtra("cloudId", cloudFile.cloudId)
            intent.putExtra("cloudFileFolderId", cloudFile.folderId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            dialog.dismiss()
            viewModel.refresh(requireContext())
        }

        txtColdStorage.setOnClickListener {
            val intent = Intent(requireContext(), CopyMoveCloudFileActivity::class.java)
            intent.putExtra("cloudAction", 1)
            intent.putExtra("cloudType", CloudType.Cold)
            intent.putExtra("cloudFolders", "")
            intent.putExtra("cloudFolderId", 0L)
            intent.putExtra("cloudId", cloudFile.cloudId)
            intent.putExtra("cloudFileFolderId", cloudFile.folderId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            dialog.dismiss()
            viewModel.refresh(requireContext())
        }
    }

    /**
     * Shows a confirm dialog with an animation. buttonFirst sends the item to the view model's
     * remove and buttonSecond just closes the dialog.
     */
    override fun remove(cloudFile: CloudRecentFiles) {
        val titleText = requireContext().getString(R.string.move_to_trash)
        val messageText = getString(R.string.remove_file_warning)
        val buttonText = getString(R.string.remove)
        val cancelButtonText = getString(R.string.cancel)
        val dialogView = Utils.showLottieDialog(
            requireContext(),
            R.raw.deletepost, titleText, messageText, buttonText, cancelButtonText
        )
        //created a alert dialog builder
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogView).show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Called after show(). It stops the back key from closing the dialog, so only the two
        // buttons end it.
        dialog.setCancelable(false)
        dialogView.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
            dialog.dismiss()
        }
        dialogView.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
            viewModel.remove(requireContext(), cloudFile)
            dialog.dismiss()
        }
    }

    override fun download(cloudFile: CloudRecentFiles) {
        try {
            // DownloadManager saves the file under the public Downloads directory with the item's
            // file name and posts a notification when the download completes.
            val request = DownloadManager.Request(Uri.parse(cloudFile.url))
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, cloudFile.fileName
            )
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // If the fragment is detached, context is null, so manager!! throws and the catch
            // below logs the exception.
            val manager =
                context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            manager!!.enqueue(request)
        } catch (e: Exception) {
            Timber.tag("Download Files").d(e)
        }
    }

    /**
     * Reuses the change-password layout with the new-password row hidden. The stored password is
     * removed by changePassword(false, old, "", file).
     */
    override fun removeProtection(cloudFile: CloudRecentFiles) {
        val dialog = Dialog(requireContext(), 0)
        val dialogView: View = layoutInflater.inflate(R.layout.change_password_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.setContentView(dialogView)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        val txtChangePasswordHeading = dialog.findViewById<TextView>(R.id.txtChangePassword)
        val txtForgotPass = dialog.findViewById<TextView>(R.id.txtForgot)
        txtForgotPass.visibility = View.GONE
        val txtNewPassHeading = dialog.findViewById<TextView>(R.id.txtNewHeading)
        val rlNewPass = dialog.findViewById<RelativeLayout>(R.id.rlNewPass)
        val etCloudOldPass = dialog.findViewById<EditText>(R.id.etOldPass)
        val btnCloudDone = dialog.findViewById<Button>(R.id.btnDone)
        val imgPasswordEyeOld = dialog.findViewById<ImageView>(R.id.imgOldPasswordEye)
        var isOldPassVisible = false
        etCloudOldPass.transformationMethod = PasswordTransformationMethod()
        imgPasswordEyeOld.setOnClickListener {
            if (isOldPassVisible) {
                etCloudOldPass.transformationMethod = PasswordTransformationMethod()
                isOldPassVisible = false
                if (etCloudOldPass.isFocused) {
                    etCloudOldPass.text?.let { etCloudOldPass.setSelection(it.length) }
                }
                imgPasswordEyeOld.setImageResource(R.drawable.ic_eye_view)
            } else {
                etCloudOldPass.transformationMethod = null
                isOldPassVisible = true
                if (etCloudOldPass.isFocused) {
                    etCloudOldPass.text?.let { etCloudOldPass.setSelection(it.length) }
                }
                imgPasswordEyeOld.setImageResource(R.drawable.ic_eye_off)
            }
        }
        txtChangePasswordHeading.text = getString(R.string.remove_password_dialog_title)
        txtNewPassHeading.visibility = View.GONE
        rlNewPass.visibility = View.GONE

        dialog.show()
        btnCloudDone.setOnClickListener {
            // Done acts only when cloudFile.isProtected is true. An empty old password shows a
            // warning and keeps the dialog open.
            if (cloudFile.isProtected) {
                if (etCloudOldPass.text.toString().trim() == "") {
                    Utils.error(
                        requireContext(),
                        getString(R.string.protected_file_oldpass_empty_warning)
                    )
                } else {
                    val oldPassword = etCloudOldPass.text.toString().trim()
                    viewModel.changePassword(requireContext(), false, oldPassword, "", cloudFile)
                    dialog.dismiss()
                }
            }
        }
        dialog.findViewById<View>(R.id.btnCancel)
            .setOnClickListener { dialog.dismiss() }
    }

    /**
     * Compares the URI authority with the two Drive storage provider authorities. A null authority
     * matches neither and returns false.
     */
    private fun isGoogleDriveUri(uri: Uri): Boolean {
        return "com.google.android.apps.docs.storage" == uri.authority ||
                "com.google.android.apps.docs.storage.legacy" == uri.authority
    }

    /**
     * Property initialisers run at construction, so this receiver exists before onResume registers
     * it, even though it is declared below that method.
     */
    private val cloudFilesActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            // Only cloud_file_uploaded is handled. Any other action, or a null Intent, is ignored.
            when (intent?.action) {
                "cloud_file_uploaded" -> {
                    // Refreshes the list using the context the broadcast delivered, then cancels
                    // the upload notification by UPLOAD_NOTIFICATION_ID.
                    context?.let { viewModel.refresh(it) }
                    Log.e("HOT_STORAGE_UPLOADED", "UPLOADED")
                    mNotificationHelper?.cancelNotification(UPLOAD_NOTIFICATION_ID)
                }

            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume.
        requireContext().unregisterReceiver(cloudFilesActionReceiver)
    }

    /**
     * Long clicks are accepted and do nothing on this screen.
     */
    override fun onCloudFileLongClickListener(cloudFile: CloudRecentFiles) {
    }

    /**
     * Backticks are needed to override the CloudListener member named protected, because protected
     * is a Kotlin modifier keyword. The body is empty.
     */
    override fun `protected`(cloudFile: CloudRecentFiles) {
    }
}
