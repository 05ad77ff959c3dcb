/*
 * Shows the Hot storage tab of the cloud screen: a two-column grid of recent files and folders
 * from HotStorageViewModel, and a speed-dial button for adding folders and uploading files. Picked
 * files go from the content pickers or the document picker (request 1010) to
 * CloudUploadService.onFileUpload, tagged with the category held in fileType. A
 * 'cloud_file_uploaded' broadcast, registered only between onResume and onPause, refreshes the
 * list and cancels the upload notification. Item taps and menu actions arrive through the
 * CloudListener callbacks below, and protected items first pass a password dialog. Multi-select
 * state lives in the adapter and is mirrored by the activity's tbMultiSelect toolbar, while copy,
 * move, trash, share and folder browsing hand off to other activities and then call
 * viewModel.refresh.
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
import android.content.Context.CLIPBOARD_SERVICE
import android.content.Context.DOWNLOAD_SERVICE
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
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

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager

import com.bumptech.glide.Glide
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.leinardi.android.speeddial.SpeedDialView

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
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudAudioActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudFoldersActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudShareActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudTrashActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CopyMoveCloudFileActivity
import uk.co.brinorio.eonnet.cloudmodule.view.adapters.CloudRecentAdapter
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudActivityViewModel
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudOperationViewModel
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.HotStorageViewModel
import uk.co.brinorio.eonnet.cloudmodule.utils.registerCloudReceiver
import uk.co.brinorio.eonnet.databinding.FragmentCloudHotStorageBinding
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
 * Acts as its own CloudListener, handed to the adapter, the view model's cloudListener and the
 * bottom sheets, so item callbacks run on this fragment; as OnActivityResultListener it also
 * receives the document-picker results.
 */
class CloudHotStorageFragment : Fragment(), CloudListener,
    OnActivityResultListener {

    /**
     * Set in onCreateView; every view lookup and the refresh listener go through it, so nothing
     * that uses it may run before that.
     */
    lateinit var binding: FragmentCloudHotStorageBinding
    /**
     * Created once in onViewCreated and reused for every add-folder tap; closeFolderListener and
     * createFolder dismiss this same instance.
     */
    private lateinit var addFolderBottomSheetFragment: AddFolderBottomSheetFragment
    /**
     * Built with NewInstanceFactory, so HotStorageViewModel needs a no-argument constructor; it
     * holds the recents list, the refresh flag and the folder-open events observed here.
     */
    lateinit var viewModel: HotStorageViewModel
    /**
     * Created in onCreate and used only for the audio and document pickers, which both start with
     * request code 1010.
     */
    lateinit var activityResultLauncherCallBack: ActivityResultLauncherCallBack<Fragment>
        /**
         * Also holds the selection state (selectedFiles, isMultipleSelect, selectAllEnabled) that
         * the toolbar handlers and click listeners read and reset.
         */
        lateinit var recentFilesAdapter: CloudRecentAdapter
    /**
     * Built in onCreateView; the upload receiver cancels UPLOAD_NOTIFICATION_ID through it, and
     * the safe call there skips this if setup failed before the helper was created.
     */
    var mNotificationHelper: NotificationHelper? = null
    var fileNameList: List<String> = ArrayList()
    var totalBytes: Long = 0
    lateinit var uploadFileDialog: Dialog
    var uploadPercent = MutableLiveData(0)
    var status = MutableLiveData("Uploading")
    var counter = 0
    val NOTIFICATION_ID = 10
    /**
     * ID of the upload notification that the 'cloud_file_uploaded' broadcast cancels.
     */
    val UPLOAD_NOTIFICATION_ID = 102
    lateinit var cloudUploadDao: CloudUploadDao
    lateinit var workManager: WorkManager
    /**
     * Requires a connected network of any type; built in onCreateView.
     */
    lateinit var constraints: Constraints
    /**
     * Obtained first in onCreateView so that failures in the rest of the setup can be logged
     * through it; the catch blocks in onCreateView and onViewCreated both use it.
     */
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    lateinit var contentIntent :PendingIntent
    lateinit var finishIntent :PendingIntent
    var notificationBuilder: NotificationCompat.Builder? = null
    var notification: Notification? = null
    lateinit var cloudActivityViewModel: CloudActivityViewModel
    /**
     * Looked up in the hosting activity's layout rather than this fragment's, so the same toolbar
     * is shared with other tabs; onViewCreated installs its menu and navigation handlers.
     */
    lateinit var multiSelectToolbar: Toolbar
    /**
     * Passed to every password dialog opened through CloudOperationUIUtil; assigned last in
     * onCreateView's try block.
     */
    lateinit var cloudOperationViewModel:CloudOperationViewModel
    /**
     * Set by showFileChooser just before a picker opens and read when the results arrive, so each
     * upload is tagged with the category chosen in the bottom sheet; defaults to Image.
     */
    var fileType: CloudFileType = CloudFileType.Image

    // Handle image selection
    private val imagePickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { mediaUris ->
            if (mediaUris.isNotEmpty()) {
                // Registered in a property initializer so the launcher exists before the fragment
                // is created, as the result API requires; each returned URI is queued on its own,
                // and an empty list, as when the picker is dismissed, uploads nothing.
                for (uri in mediaUris){
                    queueUpload(uri)
                }

            }
        }

    // Handle video selection
    private val videoPickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { mediaUris ->
            if (mediaUris.isNotEmpty()) {
                // Same flow as the image launcher, started with a video MIME filter; both rely on
                // fileType having been set by showFileChooser.
                for (uri in mediaUris){
                    queueUpload(uri)
                }

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fragment is passed both as host and as listener, so results started through this
        // helper come back to onActivityResultCallback.
        activityResultLauncherCallBack = ActivityResultLauncherCallBack(this,this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated outside the try so that binding.root can still be returned when the setup below
        // throws.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_cloud_hot_storage,container,false)
        try {
            exceptionLoggerViewModel = ViewModelProvider(this)[ExceptionLoggerViewModel::class.java]
            cloudActivityViewModel = ViewModelProvider(this)[CloudActivityViewModel::class.java]
            viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[
                HotStorageViewModel::class.java]
            // Binding the view model with the view lifecycle owner lets the layout's data-binding
            // expressions observe its LiveData.
            binding!!.viewModel = viewModel
            binding!!.lifecycleOwner = viewLifecycleOwner
            binding!!.rvCloudHotFolders.isNestedScrollingEnabled = true
            workManager = WorkManager.getInstance(requireActivity().applicationContext)
            cloudUploadDao = LocalDatabase.getInstance(requireContext()).cloudUploadDao()
            constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            uploadFileDialog = Dialog(requireContext())
            uploadFileDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Recents and storage stats start loading as soon as the view is built; setFiles then
            // connects the adapter to the recents LiveData.
            viewModel.fetchRecents(requireContext())
            viewModel.fetchStats(requireContext())
            setFiles()
            mNotificationHelper = NotificationHelper(requireContext())
            notificationBuilder = mNotificationHelper!!.getNotification(
                requireActivity().applicationContext
                    .getString(R.string.uploading), requireActivity().applicationContext
                    .getString(R.string.in_progress), 0
            )
            notification = notificationBuilder?.build()
            // Pull-to-refresh sets the spinner flag, then reloads only when
            // Utils.isNetworkConnected reports a mode other than NONE; otherwise the no-internet
            // message is shown instead.
            binding.srlHotStorage.setOnRefreshListener {
                viewModel.isRefreshing.value = true
                if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE){
                    viewModel.refresh(requireContext())
                } else {
                    Utils.noInternet(requireContext())
                }

                // The spinner is cleared after a fixed 2000 ms whether or not the reload has
                // finished, so a pull at t=0 hides the indicator at t=2 s even when offline.
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.isRefreshing.value = false
                }, 2000)
            }
            cloudOperationViewModel = ViewModelProvider(this)[CloudOperationViewModel::class.java]

        } catch (e: Exception){
            // A setup failure is logged instead of crashing; fields assigned after the failing
            // line stay uninitialized, but the inflated layout is still returned.
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
        return binding.root
    }


    /**
     * Installs a two-column grid and a new adapter, then observes the recents list; called from
     * onCreateView, so each new view gets a fresh adapter.
     */
    fun setFiles() {
        binding.rvCloudHotFolders.layoutManager = GridLayoutManager(requireContext(),2)
        recentFilesAdapter = CloudRecentAdapter(requireContext(),  true,this)
        binding!!.rvCloudHotFolders.adapter = recentFilesAdapter
        // This observer is tied to the view lifecycle and is removed when the view is
        // destroyed. submitList followed by notifyDataSetChanged rebinds
        // every visible cell.
        viewModel.cloudRecentsList.observe(viewLifecycleOwner) {
            recentFilesAdapter.submitList(it)
            recentFilesAdapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            multiSelectToolbar = requireActivity().findViewById(R.id.tbMultiSelect)
            multiSelectToolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {

                    R.id.cloudCopy -> {
                        Toast.makeText(requireContext(), "Copy", Toast.LENGTH_SHORT).show()
                    }

                    R.id.cloudDelete -> {
                        Toast.makeText(requireContext(), "Delete", Toast.LENGTH_SHORT).show()
                    }

                    R.id.cloudMove -> {
                        Toast.makeText(requireContext(), "Move", Toast.LENGTH_SHORT).show()
                    }

                    R.id.cloudSelectAllFiles -> {
                        // toMutableList builds a new list, so later toggles in the adapter's
                        // selection leave loadedCloudRecentFiles unchanged.
                        recentFilesAdapter.selectedFiles = viewModel.loadedCloudRecentFiles.toMutableList()
                        recentFilesAdapter.selectAllEnabled = true
                        recentFilesAdapter.isMultipleSelect = true
                        recentFilesAdapter.notifyDataSetChanged()
                        multiSelectToolbar.visibility = View.VISIBLE
                        multiSelectToolbar.title = "Select All"
                    }

                    R.id.cloudShare -> {
                        Toast.makeText(requireContext(), "Share", Toast.LENGTH_SHORT).show()
                    }

                }
                // Every menu click is reported as handled.
                true
            }
            // The back arrow leaves selection mode: it hides the toolbar, empties the selection,
            // clears both flags and rebinds every cell.
            multiSelectToolbar.setNavigationOnClickListener {
                multiSelectToolbar.visibility = View.GONE
                recentFilesAdapter.selectedFiles.clear()
                recentFilesAdapter.isMultipleSelect = false
                recentFilesAdapter.selectAllEnabled = false
                recentFilesAdapter.notifyDataSetChanged()
            }

            (requireActivity() as CloudActivity).tabPosition.observe(viewLifecycleOwner) { tabPosition ->
                if (tabPosition != null && tabPosition == 1){

                } else {
                    // Leaving this tab (any position but 1, or null) drops the selection; the
                    // isInitialized check covers the case where setFiles never ran because
                    // onCreateView's setup threw.
                    if (::recentFilesAdapter.isInitialized){
                        recentFilesAdapter.selectedFiles.clear()
                        recentFilesAdapter.isMultipleSelect = false
                        recentFilesAdapter.selectAllEnabled = false
                        recentFilesAdapter.notifyDataSetChanged()
                    }
                }
            }

            // Lets the view model call back into this fragment as its CloudListener.
            viewModel.cloudListener.value = this
            // The sheet gets folder id 0L, the same value openTrash and the copy and move screens
            // pass as the starting folder id.
            addFolderBottomSheetFragment = AddFolderBottomSheetFragment(this, 0L)

            binding.txtTrash.setOnClickListener {
                openTrash()
            }

            binding.txtActiveUploads.setOnClickListener {
                startActivity(Intent(requireContext(), ActiveUploadsActivity::class.java))
            }

            // Both speed-dial actions share label, label-background and tint colours and differ
            // only in id, icon, fab colour and label; the listener below dispatches on
            // R.id.addfolder and R.id.addfile.
            requireView().findViewById<SpeedDialView>(R.id.fabHotCloudAdd)
                .addActionItem(
                    SpeedDialActionItem.Builder(R.id.addfolder, R.drawable.ic_cloud_add_folder)
                        .setFabBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.colorYellow,
                                requireContext().theme
                            )
                        )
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
                        .setFabImageTintColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white,
                                requireContext().theme
                            )
                        )
                        .setLabel(getString(R.string.add_folder_menu_title))
                        .setLabelClickable(true)
                        .create()
                )
            requireView().findViewById<SpeedDialView>(R.id.fabHotCloudAdd)
                .addActionItem(
                    SpeedDialActionItem.Builder(R.id.addfile, R.drawable.ic_cloud_addfile)
                        .setFabBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.colorGreen,
                                requireContext().theme
                            )
                        )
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
                        .setFabImageTintColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white,
                                requireContext().theme
                            )
                        )
                        .setLabel(getString(R.string.add_file_menu_title))
                        .setLabelClickable(true)
                        .create()
                )
            // A tapped category (any value but 0) opens its files in CloudFilesActivity as Hot storage.
            viewModel.openFolder.observe(viewLifecycleOwner, OpenFolderCallback(view, this))
            // Add-file opens SelectFileBottomSheetFragment, whose chosen type goes to
            // showFileChooser; add-folder shows the shared sheet only when it is not already
            // added, because showing an added fragment again throws.
            requireView().findViewById<SpeedDialView>(R.id.fabHotCloudAdd)
                .setOnActionSelectedListener(object :
                    SpeedDialView.OnActionSelectedListener {
                    override fun onActionSelected(actionItem: SpeedDialActionItem): Boolean {
                        when (actionItem.id) {
                            R.id.addfile -> {
                                val bottomSheetFragment = SelectFileBottomSheetFragment { selectedType ->
                                    this@CloudHotStorageFragment.showFileChooser(selectedType)
                                }
                                bottomSheetFragment.show(requireActivity().supportFragmentManager, bottomSheetFragment.tag)
                            }
                            R.id.addfolder -> {
                                if (!addFolderBottomSheetFragment!!.isAdded) {
                                    addFolderBottomSheetFragment!!.show(
                                        requireActivity().supportFragmentManager,
                                        addFolderBottomSheetFragment!!.tag
                                    )
                                }
                            }
                        }
                        // Returning false lets SpeedDialView close the menu after an action is
                        // picked.
                        return false
                    }
                })

        } catch (e:Exception) {
            // Handlers installed before a failing line stay active; the failure is only logged.
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }

    }

    /**
     * The string is the MIME filter passed to GetMultipleContents.
     */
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
     * Acts only on 'cloud_file_uploaded': the list reloads with the receiver's context and
     * notification 102 is removed; a null intent or any other action is ignored.
     */
    private val cloudFilesActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "cloud_file_uploaded" -> {
                    context?.let { viewModel.refresh(it) }
                    Log.e("HOT_STORAGE_UPLOADED", "UPLOADED")
                    mNotificationHelper?.cancelNotification(UPLOAD_NOTIFICATION_ID)
                }
            }
        }
    }

    /**
     * Uploads one picked item: a null URI is skipped, a URI from either authority checked by
     * isGoogleDriveUri gets a warning toast and is skipped, and the rest go to a new
     * CloudUploadService with the display name from FileUtils.getFileName.
     */
    private fun queueUpload(uri: Uri?) {
        if (uri == null) return
        if (isGoogleDriveUri(uri)){
            Toast.makeText(requireContext(),
                getString(R.string.google_drive_file_warning),Toast.LENGTH_LONG).show()
            return
        }
        // The categories are sent as enum ordinals (CloudType.Hot and the current fileType), so
        // reordering either enum changes the values uploaded and the type checks in openFile.
        CloudUploadService().onFileUpload(requireContext(),
            uri,
            FileUtils.getFileName(uri,this.requireContext())
            ,0,CloudType.Hot.ordinal,fileType.ordinal, viewLifecycleOwner,viewModel)
    }

    /**
     * Opens the trash for Hot storage with an empty folder name and folderId 0L; the refresh runs
     * right after startActivity, not when the trash screen returns.
     */
    fun openTrash(){
        val intent = Intent(requireContext(), CloudTrashActivity::class.java)
        intent.putExtra("cloudType", CloudType.Hot)
        intent.putExtra("folders", "")
        intent.putExtra("folderId", 0L)
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        viewModel.refresh(requireContext())
    }

    /**
     * Records the chosen category in fileType before any picker starts, because the result
     * handlers read it later; Image and Video use the content launchers, Audio and Other use the
     * document picker with code 1010, and any other category opens nothing.
     */
    internal fun showFileChooser(cloudFileType: CloudFileType) {
        fileType = cloudFileType
        when(cloudFileType){
            CloudFileType.Image -> {
                pickPhotos()
            }
            CloudFileType.Video -> {
                pickVideos()
            }
            CloudFileType.Audio -> {
                // Audio uses the document picker with request code 1010, so results come back
                // through onActivityResultCallback rather than the content-picker launchers.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "audio/*"
                // With EXTRA_ALLOW_MULTIPLE, several picks arrive as clipData, which is the first
                // branch of onActivityResultCallback.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                activityResultLauncherCallBack.startActivityForResult(1010, intent)
            }
            CloudFileType.Other -> {
                val selectDocumentIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                // Filter to only show results that can be "opened", such as a file (as opposed to a list of contacts or timezones)
                selectDocumentIntent.addCategory(Intent.CATEGORY_OPENABLE)
                // The broad type is narrowed below by EXTRA_MIME_TYPES to the list in
                // Utils.getDocMimeType.
                selectDocumentIntent.type = "*/*"
                selectDocumentIntent.addCategory(Intent.CATEGORY_OPENABLE)
                // EXTRA_LOCAL_ONLY asks the picker for items already on the device.
                selectDocumentIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                selectDocumentIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                selectDocumentIntent.putExtra(Intent.EXTRA_MIME_TYPES, Utils.getDocMimeType)
                // Asks for read access on the returned URIs, including access that can be
                // persisted.
                selectDocumentIntent.flags =
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                activityResultLauncherCallBack.startActivityForResult(1010, selectDocumentIntent)
            }
            else -> {}
        }

    }

    /**
     * Handles request 1010 only: a null intent or a result other than RESULT_OK does nothing,
     * several picks arrive in clipData and a single pick in data.
     */
    override fun onActivityResultCallback(requestCode: Int,resultCode: Int, data: Intent?) {
        if (requestCode == 1010) {
            if (data == null) return
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (data.clipData != null) {
                        val count = data.clipData!!.itemCount
                        // Example: three items, one of them from a blocked authority, give one
                        // toast and two uploads; an exception on any item is caught below and
                        // stops the items after it.
                        for (i in 0 until count) {
                            val uri = data.clipData!!.getItemAt(i).uri
                            if (isGoogleDriveUri(uri)){
                                Toast.makeText(requireContext(),
                                    getString(R.string.google_drive_file_warning),Toast.LENGTH_LONG).show()
                                continue
                            }
                            CloudUploadService().onFileUpload(requireContext(),
                                uri,
                                FileUtils.getFileName(data.clipData!!.getItemAt(i).uri,this.requireContext())
                                ,0,CloudType.Hot.ordinal,fileType.ordinal, viewLifecycleOwner,viewModel)
                        }
                    } else {
                        // A single pick without a URI ends the handler with no message.
                        val uri = data.data ?: return
                        if (isGoogleDriveUri(uri)){
                            Toast.makeText(requireContext(),
                                getString(R.string.google_drive_file_warning),Toast.LENGTH_LONG).show()
                            return
                        }
                        CloudUploadService().onFileUpload(requireContext(),
                            uri,
                            FileUtils.getFileName(uri,this.requireContext())
                        ,0,CloudType.Hot.ordinal,fileType.ordinal, viewLifecycleOwner,viewModel)
                    }
                } catch (e: Exception) {
                    // Failures are only logged, so the user sees no error.
                    Log.e("onActivityResultCB", e.toString())
                }
            }
        }
    }

    /**
     * A protected folder must pass the password dialog first, and only a true result opens the
     * folder options sheet; an unprotected folder opens it directly.
     */
    override fun moreOptionsFolderListener(view: View, cloudFolder: CloudRecentFiles) {
        if (cloudFolder.isProtected){
            CloudOperationUIUtil.openChangePasswordDialog(requireContext(),cloudFolder,getString(R.string.folder_protected_dialog_title),
                cloudOperationViewModel) {
                if (it) {
                    val bottomSheetFragment = MoreOptionsFolderBottomSheetFragment(cloudFolder, this) {}
                    bottomSheetFragment.show(requireActivity().supportFragmentManager, bottomSheetFragment.tag)
                }
            }
            return
        }
        val bottomSheetFragment = MoreOptionsFolderBottomSheetFragment(cloudFolder,this) {}
        bottomSheetFragment.show(requireActivity().supportFragmentManager, bottomSheetFragment.tag)
    }

    /**
     * Same gate as moreOptionsFolderListener, opening the file options sheet instead.
     */
    override fun moreOptionsListener(view: View, cloudFile: CloudRecentFiles) {
        if (cloudFile.isProtected){
            CloudOperationUIUtil.openChangePasswordDialog(requireContext(),cloudFile,getString(R.string.file_protected_dialog_title),
                cloudOperationViewModel) {
                if (it) {
                    val bottomSheetFragment = MoreOptionsFileBottomSheetFragment(cloudFile, this)
                    bottomSheetFragment.show(requireActivity().supportFragmentManager, bottomSheetFragment.tag)
                }
            }
            return
        }
        val bottomSheetFragment = MoreOptionsFileBottomSheetFragment(cloudFile,this)
        bottomSheetFragment.show(requireActivity().supportFragmentManager, bottomSheetFragment.tag)
    }

    /**
     * Relies on onViewCreated having created the shared sheet.
     */
    override fun closeFolderListener() {
        addFolderBottomSheetFragment!!.dismiss()
    }

    /**
     * Creates the folder only when a connection is reported, and shows the no-internet message
     * otherwise; the sheet is dismissed in both cases, so offline input is discarded.
     */
    override fun createFolder(
        folderName: String,
        isProtected: Int,
        password: String,
        folderId: Long
    ) {
        if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE){
            viewModel.createFolder(requireContext(),folderName,isProtected,password,folderId)
        } else {
            Utils.noInternet(requireContext())
        }
        addFolderBottomSheetFragment!!.dismiss()
    }

    /**
     * In selection mode (either flag set) a tap toggles the item and the toolbar shows the count,
     * such as '3 selected'; when the count drops to 0 both flags reset and the toolbar hides.
     * Outside selection mode, a protected file opens only after the password dialog returns true.
     */
    override fun cloudFileClickListener(cloudFile: CloudRecentFiles) {
        if (recentFilesAdapter.isMultipleSelect || recentFilesAdapter.selectAllEnabled){
            recentFilesAdapter.addOrRemoveSelectedFile(cloudFile)
            multiSelectToolbar.title = recentFilesAdapter.selectedFiles.size.toString()+" selected"
            if (recentFilesAdapter.selectedFiles.isEmpty()){
                recentFilesAdapter.isMultipleSelect = false
                recentFilesAdapter.selectAllEnabled = false
                multiSelectToolbar.visibility = View.GONE
            }
            return
        }
        if (cloudFile.isProtected){
            CloudOperationUIUtil.openChangePasswordDialog(requireContext(),
                cloudFile, getString(R.string.file_protected_dialog_title),cloudOperationViewModel){
                if (it){
                    openFile(cloudFile)
                }
            }
        } else {
            openFile(cloudFile)
        }

    }

    /**
     * Picks a viewer by comparing cloudFile.type with CloudFileType ordinals; a type matching none
     * of Image, Video, Audio or Other does nothing.
     */
    fun openFile(cloudFile: CloudRecentFiles){
        if (cloudFile.type == CloudFileType.Image.ordinal){
            val view: View =
            layoutInflater.inflate(R.layout.cloud_image_full_screen,null)
            // Full-screen dialog: the spinner shows while Glide loads cloudFile.url, and
            // ic_avatar_icon replaces it if the load fails.
            val dialog = Dialog(requireContext(),R.style.DialogTheme)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view)
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )

            val imgCloudImage = view.findViewById<ImageView>(R.id.imgCloudImage)
            val circularProgressDrawable = CircularProgressDrawable(requireContext())
            circularProgressDrawable.setStrokeWidth(5f)
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.setTint(ContextCompat.getColor(requireContext(), R.color.colorBlue))
            circularProgressDrawable.start()
            Glide.with(requireContext()).load(cloudFile.url).placeholder(circularProgressDrawable).
            error(R.drawable.ic_avatar_icon).into(imgCloudImage)
            dialog.show()

            view.findViewById<ImageView>(R.id.imgCloudImageFileClose).setOnClickListener {
                dialog.dismiss()
            }
        } else if (cloudFile.type == CloudFileType.Video.ordinal){
            val intent = Intent(requireContext(), VideoFileFullScreen::class.java)
            intent.putExtra("video_url", cloudFile.url)
            startActivity(intent)
        } else if (cloudFile.type == CloudFileType.Audio.ordinal){
            // Opening audio goes through a RECORD_AUDIO permission check, and CloudAudioActivity
            // is started only from onGranted.
            GlobalPermissions.check(requireContext(), arrayListOf(
                Manifest.permission.RECORD_AUDIO),
                null,null,object : GlobalPermissionHandler(
            ) {
                override fun onGranted() {
                    val intent = Intent(requireContext(), CloudAudioActivity::class.java)
                    // cloudFile travels as an intent extra, so CloudRecentFiles has to be
                    // Parcelable or Serializable for this overload to apply.
                    intent.putExtra("cloudFile", cloudFile)
                    startActivity(intent)
                }
            })
        } else if (cloudFile.type == CloudFileType.Other.ordinal) {
            try {
                // Hands the URL to whichever app handles ACTION_VIEW; if none does, the exception
                // is printed and nothing opens.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(cloudFile.url))
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Selection handling matches cloudFileClickListener; otherwise opens CloudFoldersActivity for
     * this folder, behind the password dialog when it is protected, with the extra keys openTrash
     * also uses: cloudType, folders and folderId.
     */
    override fun cloudFolderClickListener(cloudFolder: CloudRecentFiles) {
        if (recentFilesAdapter.isMultipleSelect || recentFilesAdapter.selectAllEnabled){
            recentFilesAdapter.addOrRemoveSelectedFile(cloudFolder)
            multiSelectToolbar.title = recentFilesAdapter.selectedFiles.size.toString()+" selected"
            if (recentFilesAdapter.selectedFiles.isEmpty()){
                recentFilesAdapter.isMultipleSelect = false
                recentFilesAdapter.selectAllEnabled = false
                multiSelectToolbar.visibility = View.GONE
            }
            return
        }
        if (cloudFolder.isProtected){
            CloudOperationUIUtil.openChangePasswordDialog(requireContext(),
                cloudFolder, getString(R.string.folder_protected_dialog_title),cloudOperationViewModel){
                if (it) {
                    val intent = Intent(requireActivity(), CloudFoldersActivity::class.java)
                    intent.putExtra("cloudType", CloudType.Hot)
                    intent.putExtra("folders", cloudFolder.folderName.toString())
                    intent.putExtra("folderId", cloudFolder.folderId)
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        } else {
            val intent = Intent(requireActivity(), CloudFoldersActivity::class.java)
            intent.putExtra("cloudType", CloudType.Hot)
            intent.putExtra("folders", cloudFolder.folderName.toString())
            intent.putExtra("folderId", cloudFolder.folderId)
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * Shows the toolbar with the adapter's current count; this method does not change the
     * selection itself.
     */
    override fun onCloudFileLongClickListener(cloudFile: CloudRecentFiles) {
        multiSelectToolbar.visibility = View.VISIBLE
        multiSelectToolbar.title = recentFilesAdapter.selectedFiles.size.toString()+" selected"
    }

    /**
     * One dialog serves files and folders: a folder is prefilled with folderName, anything else
     * with fileName, and the trimmed entry is written to cloudFile.folderName before renameFolder
     * runs.
     */
    override fun cloudRename(cloudFile: CloudRecentFiles) {
        val dialog = Dialog(requireContext())
        val view: View =
            this.layoutInflater.inflate(R.layout.edit_file_name, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(view)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)

        val etFolderName = dialog.findViewById<EditText>(R.id.etFolderName)
        val btnDone = dialog.findViewById<Button>(R.id.btnDone)
        if (cloudFile.type == CloudFileType.Folder.ordinal) {
            etFolderName.setText(cloudFile.folderName)
        } else {
            etFolderName.setText(cloudFile.fileName)
        }
        dialog.show()
        btnDone.setOnClickListener {
            // A blank or whitespace-only name shows an error, and the dialog closes on either
            // path, so a retry means reopening it.
            if (etFolderName.text.toString().trim() == "") {
                Utils.error(requireContext(), getString(R.string.empty_foldername_warning))
            } else {
                cloudFile.folderName = etFolderName.text.toString().trim()
                viewModel.renameFolder(requireContext(),cloudFile)
            }
            dialog.dismiss()
        }

        dialog.findViewById<Button>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
    }

    override fun `protected`(cloudFile: CloudRecentFiles) {

    }

    /**
     * Reuses change_password_dialog to set or change a password: for an unprotected item the
     * old-password row is hidden and the title becomes add_password, while a protected item needs
     * both fields filled.
     */
    override fun cloudProtect(cloudFile: CloudRecentFiles) {
        val dialog = Dialog(requireContext())
        val view: View =
            this.layoutInflater.inflate(R.layout.change_password_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.setContentView(view)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        val txtChangePassword = dialog.findViewById<TextView>(R.id.txtChangePassword)
        val txtForgot = dialog.findViewById<TextView>(R.id.txtForgot)
        val txtOldHeading = dialog.findViewById<TextView>(R.id.txtOldHeading)
        val rlOldPass = dialog.findViewById<RelativeLayout>(R.id.rlOldPass)
        val etOldPass = dialog.findViewById<EditText>(R.id.etOldPass)
        val etNewPass = dialog.findViewById<EditText>(R.id.etNewPass)
        val btnDone = dialog.findViewById<Button>(R.id.btnDone)
        val imgOldPasswordEye = dialog.findViewById<ImageView>(R.id.imgOldPasswordEye)
        val imgNewPasswordEye = dialog.findViewById<ImageView>(R.id.imgNewPasswordEye)
        // Each eye icon flips its own flag: a null transformation shows the text plainly,
        // PasswordTransformationMethod masks it, and a focused field has its cursor moved to the
        // end of the text.
        var showOldPass = false
        var showNewPass = false
        txtForgot.visibility = View.GONE
        etOldPass.transformationMethod = PasswordTransformationMethod()
        etNewPass.transformationMethod = PasswordTransformationMethod()
        imgOldPasswordEye.setOnClickListener {
            if (showOldPass) {
                etOldPass.transformationMethod = PasswordTransformationMethod()

                showOldPass = false
                if (etOldPass.isFocused) {
                    etOldPass.text?.let { text -> etOldPass.setSelection(text.length) }
                }
                imgOldPasswordEye.setImageResource(R.drawable.ic_eye_view)
            } else {

                etOldPass.transformationMethod = null
                showOldPass = true
                if (etOldPass.isFocused) {
                    etOldPass.text?.let { text -> etOldPass.setSelection(text.length) }
                }
                imgOldPasswordEye.setImageResource(R.drawable.ic_eye_off)
            }
        }
        imgNewPasswordEye.setOnClickListener {
            if (showNewPass) {
                etNewPass.transformationMethod = PasswordTransformationMethod()

                showNewPass = false
                if (etNewPass.isFocused) {
                    etNewPass.text?.let { text -> etNewPass.setSelection(text.length) }
                }
                imgNewPasswordEye.setImageResource(R.drawable.ic_eye_view)
            } else {

                etNewPass.transformationMethod = null
                showNewPass = true
                if (etNewPass.isFocused) {
                    etNewPass.text?.let { text -> etNewPass.setSelection(text.length) }
                }
                imgNewPasswordEye.setImageResource(R.drawable.ic_eye_off)
            }
        }
        if (!cloudFile.isProtected) {
            txtChangePassword.text = getString(R.string.add_password)
            txtOldHeading.visibility = View.GONE
            rlOldPass.visibility = View.GONE
        }
        dialog.show()
        btnDone.setOnClickListener {
            if (cloudFile.isProtected) {
                if (etOldPass.text.toString().trim() == "") {
                    Utils.error(requireContext(), getString(R.string.protected_file_oldpass_empty_warning))
                } else if (etNewPass.text.toString().trim() == "") {
                    Utils.error(requireContext(), getString(R.string.protected_file_newpass_empty_warning))
                } else {
                    val oldPass = etOldPass.text.toString().trim()
                    val newPass = etNewPass.text.toString().trim()
                    // The true flag is passed both for adding and for changing a password, while
                    // removeProtection passes false; the callback reloads the list and closes the
                    // dialog.
                    viewModel.changePassword(requireContext(),true,oldPass,newPass,cloudFile) {
                        viewModel.refresh(requireContext())
                        dialog.dismiss()
                    }
                }
            } else {
                if (etNewPass.text.toString().trim() == "") {
                    Utils.error(requireContext(), getString(R.string.empty_password_warning))
                } else {
                    val newPass = etNewPass.text.toString().trim()
                    // An empty old password is sent because the item has none yet.
                    viewModel.changePassword(requireContext(),true,"",newPass,cloudFile) {
                        viewModel.refresh(requireContext())
                        dialog.dismiss()
                    }
                    dialog.dismiss()
                }
            }
        }

        dialog.findViewById<Button>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
    }

    /**
     * Same dialog with the new-password row hidden and the button relabelled remove; only the
     * current password is collected and sent with the false flag.
     */
    override fun removeProtection(cloudFile: CloudRecentFiles) {
        val dialog = Dialog(requireContext())
        val view: View =
            this.layoutInflater.inflate(R.layout.change_password_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.setContentView(view)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        val txtChangePassword = dialog.findViewById<TextView>(R.id.txtChangePassword)
        val txtForgot = dialog.findViewById<TextView>(R.id.txtForgot)
        val txtNewHeading = dialog.findViewById<TextView>(R.id.txtNewHeading)
        val rlNewPass = dialog.findViewById<RelativeLayout>(R.id.rlNewPass)
        val etOldPass = dialog.findViewById<EditText>(R.id.etOldPass)
        val btnDone = dialog.findViewById<Button>(R.id.btnDone)
        val imgOldPasswordEye = dialog.findViewById<ImageView>(R.id.imgOldPasswordEye)
        var showOldPass = false
        txtForgot.visibility = View.GONE
        etOldPass.transformationMethod = PasswordTransformationMethod()

        imgOldPasswordEye.setOnClickListener {
            if (showOldPass) {
                etOldPass.transformationMethod = PasswordTransformationMethod()

                showOldPass = false
                if (etOldPass.isFocused) {
                    etOldPass.text?.let { text -> etOldPass.setSelection(text.length) }
                }
                imgOldPasswordEye.setImageResource(R.drawable.ic_eye_view)
            } else {

                etOldPass.transformationMethod = null
                showOldPass = true
                if (etOldPass.isFocused) {
                    etOldPass.text?.let { text -> etOldPass.setSelection(text.length) }
                }
                imgOldPasswordEye.setImageResource(R.drawable.ic_eye_off)
            }
        }
        txtChangePassword.text = getString(R.string.remove_password_dialog_title)
        txtNewHeading.visibility = View.GONE
        rlNewPass.visibility = View.GONE
        btnDone.text = getString(R.string.remove)
        dialog.show()
        btnDone.setOnClickListener {
            // A click does nothing unless the item is protected.
            if (cloudFile.isProtected) {
                if (etOldPass.text.toString().trim() == "") {
                    Utils.error(requireContext(), getString(R.string.protected_file_oldpass_empty_warning))
                } else {
                    val oldPass = etOldPass.text.toString().trim()
                    viewModel.changePassword(requireContext(),false,oldPass,"",cloudFile) {
                        viewModel.refresh(requireContext())
                        dialog.dismiss()
                    }
                    dialog.dismiss()
                }
            }
        }

        dialog.findViewById<Button>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
    }

    /**
     * Copies shareUrl, not url, as plain text labelled with the app name plus ' cloud_file', then
     * confirms with a green toast.
     */
    override fun copyLink(cloudFile: CloudRecentFiles) {
        val myClipboard = requireContext().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
        val myClip = ClipData.newPlainText(
            requireContext().getString(R.string.app_name) + " cloud_file",
            cloudFile.shareUrl
        )
        myClipboard?.setPrimaryClip(myClip)
        Utils.showToast(
            requireContext(),
            getString(R.string.cloud_file_link_copy_message),
            R.color.colorGreen,
            R.drawable.ic_checked_icon
        )
    }

    /**
     * Hands the whole item to CloudShareActivity as the 'cloud_file_share' extra.
     */
    override fun share(cloudFile: CloudRecentFiles) {
        val intent = Intent(requireContext(), CloudShareActivity::class.java)
        intent.putExtra("cloud_file_share", cloudFile)
        requireContext().startActivity(intent)
    }

    /**
     * Asks for the target storage tier; both choices start CopyMoveCloudFileActivity with
     * cloudAction 0, an empty folder path and folder 0L as the starting point, plus the item's
     * cloudId and current folderId.
     */
    override fun copy(cloudFile: CloudRecentFiles) {
        val dialog = Dialog(requireContext())
        val view: View = this.layoutInflater.inflate(R.layout.choose_cloud_storage_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(view)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)

        val tvHot = dialog.findViewById<TextView>(R.id.txtHotStorage)
        val tvCold = dialog.findViewById<TextView>(R.id.txtColdStorage)
        dialog.show()
        tvHot.setOnClickListener {
            val intent = Intent(requireContext(), CopyMoveCloudFileActivity::class.java)
            intent.putExtra("cloudAction", 0)
            intent.putExtra("cloudType", CloudType.Hot)
            intent.putExtra("cloudFolders", "")
            intent.putExtra("cloudFolderId", 0L)
            intent.putExtra("cloudId", cloudFile.cloudId)
            intent.putExtra("cloudFileFolderId", cloudFile.folderId)
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            dialog.dismiss()
            // The reload runs as soon as the copy screen starts, before any copy has been made
            // there.
            viewModel.refresh(requireContext())
        }

        tvCold.setOnClickListener {
            val intent = Intent(requireContext(), CopyMoveCloudFileActivity::class.java)
            intent.putExtra("cloudAction", 0)
            intent.putExtra("cloudType", CloudType.Cold)
            intent.putExtra("cloudFolders", "")
            intent.putExtra("cloudFolderId", 0L)
            intent.putExtra("cloudId", cloudFile.cloudId)
            intent.putExtra("cloudFileFolderId", cloudFile.folderId)
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            dialog.dismiss()
            viewModel.refresh(requireContext())
        }
    }

    /**
     * Same as copy except that cloudAction is 1; the two handlers differ only in cloudType Hot or
     * Cold.
     */
    override fun move(cloudFile: CloudRecentFiles) {
        val dialog = Dialog(requireContext())
        val view: View = this.layoutInflater.inflate(R.layout.choose_cloud_storage_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(view)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)

        val tvHot = dialog.findViewById<TextView>(R.id.txtHotStorage)
        val tvCold = dialog.findViewById<TextView>(R.id.txtColdStorage)
        dialog.show()
        tvHot.setOnClickListener {
            val intent = Intent(requireContext(), CopyMoveCloudFileActivity::class.java)
            intent.putExtra("cloudAction", 1)
            intent.putExtra("cloudType", CloudType.Hot)
            intent.putExtra("cloudFolders", "")
            intent.putExtra("cloudFolderId", 0L)
            intent.putExtra("cloudId", cloudFile.cloudId)
            intent.putExtra("cloudFileFolderId", cloudFile.folderId)
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            dialog.dismiss()
            viewModel.refresh(requireContext())
        }

        tvCold.setOnClickListener {
            val intent = Intent(requireContext(), CopyMoveCloudFileActivity::class.java)
            intent.putExtra("cloudAction", 1)
            intent.putExtra("cloudType", CloudType.Cold)
            intent.putExtra("cloudFolders", "")
            intent.putExtra("cloudFolderId", 0L)
            intent.putExtra("cloudId", cloudFile.cloudId)
            intent.putExtra("cloudFileFolderId", cloudFile.folderId)
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            dialog.dismiss()
            viewModel.refresh(requireContext())
        }
    }

    /**
     * Confirms with a Lottie dialog: buttonFirst sends viewModel.remove and closes, buttonSecond
     * only closes.
     */
    override fun remove(cloudFile: CloudRecentFiles) {
        val viewLottie = Utils.showLottieDialog(
            requireContext(), R.raw.deletepost, getString(R.string.move_to_trash),
            getString(R.string.remove_file_warning), getString(R.string.remove),
            getString(R.string.cancel))
        val dialog = AlertDialog.Builder(requireContext())
            .setView(viewLottie)
            .show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancelling disabled, only the two buttons close this dialog.
        dialog.setCancelable(false)
        viewLottie.findViewById<Button>(R.id.buttonSecond)
            .setOnClickListener { dialog.dismiss() }

        viewLottie.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
            viewModel.remove(requireContext(),cloudFile)
            dialog.dismiss()
        }
    }

    /**
     * Queues cloudFile.url in the system DownloadManager, saved in the public Downloads directory
     * under fileName, with a notification during and after the download; with no context nothing
     * is queued, and thrown exceptions are logged through Timber.
     */
    override fun download(cloudFile: CloudRecentFiles) {
        try {
            val request =
                DownloadManager.Request(Uri.parse(cloudFile.url))
                    .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        cloudFile.fileName
                    )
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            val downloadManager =
                context?.getSystemService(DOWNLOAD_SERVICE) as DownloadManager?
            downloadManager?.enqueue(request)
        } catch (e: Exception) {
            Timber.tag("Download Files").d(e)
        }
    }

    /**
     * Registering here and unregistering in onPause keeps the upload receiver active only while
     * the fragment is resumed, so an upload finishing while it is paused does not reload the list
     * through this receiver.
     */
    override fun onResume() {
        super.onResume()
        requireContext().registerCloudReceiver(
            cloudFilesActionReceiver, IntentFilter().apply {
                addAction("cloud_file_uploaded")
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Must stay paired with the registration in onResume, since unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        requireContext().unregisterReceiver(cloudFilesActionReceiver)
    }

    /**
     * Compares the URI authority with two fixed provider names; a URI without an authority gives
     * false and is uploaded normally.
     */
    private fun isGoogleDriveUri(uri: Uri): Boolean {
        return "com.google.android.apps.docs.storage" == uri.authority || "com.google.android.apps.docs.storage.legacy" == uri.authority
    }
}
