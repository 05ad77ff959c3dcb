/*
 * Shows the cloud trash for one folder in an activity and lets the user restore a trashed item,
 * delete it for good, or open it in a viewer. onCreate copies the intent extras into
 * CloudTrashFilesViewModel, asks it to fetch the data, and then calls setData. setData picks a
 * grid or list layout, attaches a fresh CloudRecentAdapter and, on its first call only, registers
 * the observer that feeds cloudTrashFilesList into whichever adapter is attached. The activity
 * passes itself to the adapter as the CloudListener. Of the listener methods, only the two
 * more-options handlers and cloudFileClickListener have bodies here. Restore and delete go through
 * the view model only after a connectivity check made at the moment the menu item is chosen.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.activities

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide

import timber.log.Timber

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.CloudListener
import uk.co.brinorio.eonnet.cloudmodule.VideoFileFullScreen
import uk.co.brinorio.eonnet.cloudmodule.model.CloudFileType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.cloudmodule.utils.CloudOperationUIUtil
import uk.co.brinorio.eonnet.cloudmodule.view.adapters.CloudRecentAdapter
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudOperationViewModel
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudTrashFilesViewModel
import uk.co.brinorio.eonnet.databinding.ActivityCloudTrashBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.subscriptionmodule.view.activities.SubscriptionActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity
import uk.co.brinorio.eonnet.utils.GlobalPermissionHandler
import uk.co.brinorio.eonnet.utils.GlobalPermissions
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class CloudTrashActivity :AppCompatActivity(), CloudListener{

    lateinit var binding: ActivityCloudTrashBinding
    lateinit var viewModel: CloudTrashFilesViewModel
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    lateinit var cloudOperationViewModel: CloudOperationViewModel
    /**
     * Set by the first setData call so that later calls, such as a layout toggle, don't register a
     * second observer on cloudTrashFilesList.
     */
    private var trashListObserved = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the try block so that the catch below can always report an exception from
        // the rest of onCreate.
        exceptionLoggerViewModel = ViewModelProvider(this)[ExceptionLoggerViewModel::class.java]
        try{
            //Use binding to set data related to this activity
            binding = DataBindingUtil.setContentView(this,R.layout.activity_cloud_trash)
            //ViewModel initiated
            viewModel = ViewModelProvider(this,ViewModelProvider.NewInstanceFactory())[CloudTrashFilesViewModel::class.java]
            cloudOperationViewModel = ViewModelProvider(this)[CloudOperationViewModel::class.java]
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            binding.txtStorageHeading.isSelected = true
            // If the CLOUD_TYPE extra is missing, the cast of null to the non-null CloudType
            // throws. The outer catch then logs it and every step after this one is skipped,
            // including fetchData and the click handlers.
            viewModel.cloudType.value = intent.getSerializableExtra(CLOUD_TYPE) as CloudType
            try {
                // getLongExtra returns 0L when no FOLDER_ID extra was sent, so a missing extra
                // reaches the view model as folder 0.
                viewModel.folderId = intent.getLongExtra(FOLDER_ID,0L)
            }
            catch (e:Exception){
                Timber.d("cloudFilesfolders Exception $e")
            }

            try {
                viewModel.folders.value = intent.getStringExtra(FOLDERS)
                // Both a missing extra (null) and an empty string fall back to the trash title. A
                // failure in this block instead leaves the heading blank.
                if (viewModel.folders.value.isNullOrEmpty()){
                    viewModel.folders.value = getString(R.string.trash_files_folder_title)
                }
            }
            catch (e:Exception){
                viewModel.folders.value = ""
                Timber.d("cloudFilesfolders Exception $e")
            }

            // The fetch is started before setData so that the observer registered there can pick
            // up the result when the LiveData changes.
            viewModel.fetchData(this)
            setData()

            val appbar = findViewById<View>(R.id.appBarCloudFolders)
            val backBtn = appbar.findViewById<ImageView>(R.id.imgBackButton)
            backBtn.setOnClickListener {
                this.onBackPressed()
            }
            binding.appBarCloudFolders.imgSubscription.setOnClickListener {
                startActivity(Intent(this, SubscriptionActivity::class.java))
            }
            binding.appBarCloudFolders.imgProfile.setOnClickListener {
                val intent = Intent(this, UserProfileActivity::class.java)
                // The profile screen is opened with the current user's id under the "profileId"
                // key.
                intent.putExtra("profileId", Utils.getUserId(this))
                startActivity(intent)
            }

        }
        catch (e:Exception){
            exceptionLoggerViewModel.sendExceptionLogs(this,e)
        }
    }

    /**
     * Keys that callers must use when putting extras into the intent that starts this activity;
     * onCreate reads them back.
     */
    companion object {
        const val CLOUD_TYPE = "cloudType"
        const val FOLDER_ID = "folderId"
        const val FOLDERS = "folders"
    }


    /**
     * Flips the grid/list flag and rebuilds the adapter. The `!!` throws if layoutTypeGrid holds
     * null, so the view model must start it with a value.
     */
    fun toggleLayout(view:View){
        viewModel.layoutTypeGrid.value = viewModel.layoutTypeGrid.value!!.not()
        setData()
    }

    /**
     * Rebuilds the list only while some connection exists. Offline, the no-internet message is
     * shown and the adapter already attached stays in place. A new adapter is created on each call
     * because its grid flag is passed in through the constructor.
     */
    fun setData(){
        if(Utils.isNetworkConnected(this) != ConnectivityMode.NONE){
            if (viewModel.layoutTypeGrid.value == true) {
                // Two columns in grid mode; in list mode a vertical, non-reversed linear layout is
                // used.
                binding.rvFolderFiles.layoutManager = GridLayoutManager(this, 2)
            } else {
                binding.rvFolderFiles.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            }
            val cloudFilesAdapter = CloudRecentAdapter(
                this,
                viewModel.layoutTypeGrid.value == true, this
            )
            binding.rvFolderFiles.adapter = cloudFilesAdapter
            // Pushes the list already held by the view model into the new adapter straight away.
            // The observer only fires on later changes, so without this a toggle would show an
            // empty list until the data next changed.
            viewModel.cloudTrashFilesList.value?.let { cloudFilesAdapter.submitList(it) }
            // A single lifecycle-bound observer is registered once and feeds whichever adapter
            // is currently attached.
            if (!trashListObserved) {
                trashListObserved = true
                viewModel.cloudTrashFilesList.observe(this) {
                    (binding.rvFolderFiles.adapter as? CloudRecentAdapter)?.submitList(it)
                    // After the list is submitted, every row is rebound, so rows that look the
                    // same still pick up any change.
                    binding.rvFolderFiles.adapter?.notifyDataSetChanged()
                }
            }

        }
        else{
            Utils.noInternet(this)
        }

    }

    /**
     * Builds the menu from the CloudTrashMoreOptions string array and matches the tapped item by
     * its title. Index 0 restores and index 1 opens the delete confirmation. If both entries had
     * the same text, the restore branch would always win. Any entries past index 1 do nothing, and
     * the listener still returns true.
     */
    override fun moreOptionsFolderListener(view: View, cloudFolder: CloudRecentFiles) {
        val listPopUp: List<String> =
            resources.getStringArray(R.array.CloudTrashMoreOptions).toList()
        val wrapper = ContextThemeWrapper(view.context, R.style.popupMenuStyle)
        val popupMenu = PopupMenu(wrapper, view)
        listPopUp.forEach {
            popupMenu.menu.add(it)
        }
        popupMenu.setOnMenuItemClickListener { item ->
            if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE) {
                // Network state is checked when the item is tapped, not when the menu opens, so
                // going offline in between shows the no-internet message instead.
                if (item.title == listPopUp[0]) {
                    viewModel.restore(this, cloudFolder)
                }
                else if (item.title == listPopUp[1]) {
                    val deleteDialog = Utils.showImgDialog(
                        view.context,
                        R.drawable.ic_request,
                        this.getString(R.string.are_you_sure),
                        resources.getString(R.string.file_delete_warning_message),
                        resources.getString(R.string.delete),
                        resources.getString(R.string.cancel)
                    )
                    val alertDialogDelete = AlertDialog.Builder(this)
                        .setView(deleteDialog)
                        .show()
                    alertDialogDelete.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Made non-cancelable so the dialog closes only through its two buttons and
                    // not by a back press or an outside tap. The delete call runs only from
                    // buttonFirst.
                    alertDialogDelete.setCancelable(false)
                    deleteDialog.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                        alertDialogDelete.dismiss()
                    }
                    deleteDialog.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                        // The delete request is sent before the dialog is dismissed. The updated
                        // list arrives through the cloudTrashFilesList observer, not through this
                        // handler.
                        viewModel.delete(this, cloudFolder)
                        alertDialogDelete.dismiss()
                    }
                }
            } else {
                Utils.noInternet(this)
            }
            true
        }
        popupMenu.show()
    }

    /**
     * Works the same way as moreOptionsFolderListener, but for a file row. Index 0 of
     * CloudTrashMoreOptions restores and index 1 asks for confirmation before deleting.
     */
    override fun moreOptionsListener(view: View, cloudFile: CloudRecentFiles) {
        val listPopUp: List<String> =
            resources.getStringArray(R.array.CloudTrashMoreOptions).toList()
        val wrapper = ContextThemeWrapper(view.context, R.style.popupMenuStyle)
        val popupMenu = PopupMenu(wrapper, view)
        listPopUp.forEach {
            popupMenu.menu.add(it)
        }
        popupMenu.setOnMenuItemClickListener { item ->
            if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE) {
                if (item.title == listPopUp[0]) {
                    viewModel.restore(this, cloudFile)
                }
                else if (item.title == listPopUp[1]) {
                    val deleteDialog = Utils.showImgDialog(
                        view.context,
                        R.drawable.ic_request,
                        this.getString(R.string.are_you_sure),
                        resources.getString(R.string.file_delete_warning_message),
                        resources.getString(R.string.delete),
                        resources.getString(R.string.cancel)
                    )
                    val alertDialogDelete = AlertDialog.Builder(this)
                        .setView(deleteDialog)
                        .show()
                    alertDialogDelete.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // As in the folder menu, only the two dialog buttons can close this
                    // confirmation.
                    alertDialogDelete.setCancelable(false)
                    deleteDialog.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                        alertDialogDelete.dismiss()
                    }
                    deleteDialog.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                        viewModel.delete(this, cloudFile)
                        alertDialogDelete.dismiss()
                    }
                }
            } else {
                Utils.noInternet(this)
            }
            true
        }
        popupMenu.show()
    }

    override fun createFolder(
        folderName: String,
        isProtected: Int,
        password: String,
        folderId: Long
    ) {

    }

    override fun closeFolderListener() {}

    override fun cloudFolderClickListener(cloudFolder: CloudRecentFiles) {

    }

    override fun share(cloudFile: CloudRecentFiles) {

    }

    override fun download(cloudFile: CloudRecentFiles) {

    }

    override fun move(cloudFile: CloudRecentFiles) {

    }

    override fun copy(cloudFile: CloudRecentFiles) {

    }

    override fun remove(cloudFile: CloudRecentFiles) {

    }

    override fun cloudProtect(cloudFile: CloudRecentFiles) {

    }

    override fun `protected`(cloudFile: CloudRecentFiles) {

    }

    override fun removeProtection(cloudFile: CloudRecentFiles) {

    }

    override fun cloudRename(cloudFile: CloudRecentFiles) {

    }

    override fun copyLink(cloudFile: CloudRecentFiles) {

    }

    override fun onCloudFileLongClickListener(cloudFile: CloudRecentFiles) {

    }

    /**
     * A protected item first shows the password dialog with the file-protected title, and it is
     * opened only when that dialog's callback reports true. An unprotected item is opened at once.
     */
    override fun cloudFileClickListener(cloudFile: CloudRecentFiles) {
        if(cloudFile.isProtected){
            CloudOperationUIUtil.openChangePasswordDialog(this, cloudFile,this.getString(R.string.file_protected_dialog_title),cloudOperationViewModel){
                if(it) {
                    openFile(cloudFile)
                }
            }
        }
        else{
            openFile(cloudFile)
        }
    }

    /**
     * Picks a viewer by comparing the stored type number with CloudFileType ordinals. For example,
     * a file whose type equals CloudFileType.Video.ordinal goes to VideoFileFullScreen. A type
     * that matches none of the four branches does nothing.
     */
    fun openFile(cloudFile: CloudRecentFiles){
        when(cloudFile.type){
            CloudFileType.Image.ordinal -> {
                // The image viewer is a full-screen, untitled dialog built from
                // cloud_image_full_screen instead of a separate activity.
                val dialogView = layoutInflater.inflate(R.layout.cloud_image_full_screen, null)
                val imagePopup =
                    Dialog(this, R.style.DialogTheme)
                imagePopup.requestWindowFeature(Window.FEATURE_NO_TITLE)
                imagePopup.setContentView(dialogView)
                imagePopup.window?.let {
                    it.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT
                    )
                }
                val img = dialogView.findViewById<ImageView>(R.id.imgCloudImage)
                // A blue spinner of stroke 5 and radius 30 stands in while Glide loads the URL. If
                // the load fails, the avatar icon is shown instead.
                val circularProgressDrawable = CircularProgressDrawable(this)
                circularProgressDrawable.strokeWidth = 5f
                circularProgressDrawable.centerRadius = 30f
                circularProgressDrawable.setTint(ContextCompat.getColor(this,R.color.colorBlue))
                circularProgressDrawable.start()
                Glide.with(this)
                    .load(cloudFile.url)
                    .placeholder(circularProgressDrawable)
                    .error(R.drawable.ic_avatar_icon)
                    .into(img)
                imagePopup.show()
                val imgCancel = dialogView.findViewById<ImageView>(R.id.imgCloudImageFileClose)
                imgCancel.setOnClickListener {
                    imagePopup.dismiss()
                }
            }
            CloudFileType.Video.ordinal -> {
                val intent = Intent(this, VideoFileFullScreen::class.java)
                // The video activity receives only the URL, under the "video_url" key.
                intent.putExtra("video_url", cloudFile.url)
                startActivity(intent)
            }
            CloudFileType.Audio.ordinal -> {
                val permissions = ArrayList<String>()
                permissions.add(Manifest.permission.RECORD_AUDIO)
                // The RECORD_AUDIO permission must be granted before the audio screen opens, and
                // the whole CloudRecentFiles object is passed under "cloudFile". Only onGranted is
                // overridden, so a refusal opens nothing.
                GlobalPermissions.check(this,permissions,null,null,object : GlobalPermissionHandler() {
                    override fun onGranted() {
                        startActivity(Intent(this@CloudTrashActivity, CloudAudioActivity::class.java).putExtra("cloudFile", cloudFile))
                    }
                })
            }
            CloudFileType.Other.ordinal->{
                // Any other type is handed to the system as an ACTION_VIEW intent on the file URL,
                // so whichever installed app claims that URL opens it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(cloudFile.url)))
            }
        }
    }
}
