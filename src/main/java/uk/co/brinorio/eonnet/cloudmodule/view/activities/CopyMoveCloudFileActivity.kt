/*
 * Lets the user browse folders of one cloud to choose where a file or folder is copied or moved.
 * onCreate loads the action, cloud type, current folder id, cloud id, breadcrumb path and source
 * folder id from intent extras into CopyMoveViewModel, asks it to fetch data, and setData binds
 * the resulting list to a CloudCopyAdapter. Tapping a folder, after a password dialog if the
 * folder is protected, starts another instance of this activity for request 100 with a longer
 * path. When the action succeeds at any level, that level returns RESULT_OK, and each parent that
 * gets RESULT_OK for request 100 finishes the same way, so the whole chain closes.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import timber.log.Timber

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.CloudListener
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.cloudmodule.utils.CloudOperationUIUtil
import uk.co.brinorio.eonnet.cloudmodule.view.adapters.CloudCopyAdapter
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudOperationViewModel
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CopyMoveViewModel
import uk.co.brinorio.eonnet.databinding.ActivityCopyMoveCloudFileBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class CopyMoveCloudFileActivity : AppCompatActivity(),CloudListener {
    lateinit var binding: ActivityCopyMoveCloudFileBinding
    lateinit var viewModel: CopyMoveViewModel
    lateinit var exceptionLoggerViewModel : ExceptionLoggerViewModel
    lateinit var cloudOperationViewModel: CloudOperationViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained before the try block so the outer catch can still send the exception log if any
        // later setup step throws.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_copy_move_cloud_file)
            viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(CopyMoveViewModel::class.java)
            cloudOperationViewModel = ViewModelProvider(this).get(CloudOperationViewModel::class.java)
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            binding.txtStorageHeading.isSelected = true

            try {
                // 0 = copy, 1 = move
                viewModel.cloudAction = intent.getIntExtra("cloudAction", 0)
                // Values other than 0 and 1 leave the action label with its layout text.
                when(viewModel.cloudAction){
                    0 -> binding.txtCloudAction.text = getString(R.string.copy)
                    1 -> binding.txtCloudAction.text = getString(R.string.move)
                }
            } catch (e: Exception) {
                Timber.e("cloudFilesfolders Exception "+e)
            }

            try {
                // Each extra is read in its own try, so one bad or missing extra does not stop the
                // rest from loading. A missing cloudType gives null, and the cast to the non-null
                // CloudType throws, which is caught here and leaves cloudType as it was.
                viewModel.cloudType.value = intent.getSerializableExtra("cloudType") as CloudType
            } catch (e: Exception) {
                Timber.e("cloudFilesfolders Exception "+e)
            }

            try {
                // getLongExtra returns the default 0 when the extra is absent rather than
                // throwing.
                viewModel.folderId = intent.getLongExtra("cloudFolderId",0)
            } catch (e: Exception) {
                Timber.e("cloudFilesfolders Exception "+e)
            }

            try {
                viewModel.cloudId = intent.getLongExtra("cloudId", 0)
            } catch (e: Exception) {
                Timber.e("cloudFilesfolders Exception "+e)
            }

            try {
                // getStringExtra returns null when the extra is absent, so folders can be null at
                // the first level; only a thrown exception takes the catch path that sets it to an
                // empty string.
                viewModel.folders.value = intent.getStringExtra("cloudFolders")
            } catch (e: Exception) {
                viewModel.folders.value = ""
                Timber.e("cloudFilesfolders Exception "+e)
            }

            try {
                viewModel.cloudFileFolderId = intent.getLongExtra("cloudFileFolderId", 0)
            } catch (e: Exception) {
                Timber.e("cloudFilesfolders Exception "+e)
            }


            // setData runs after fetchData; a LiveData observer receives the latest value when it
            // is attached, so data already posted by fetchData still reaches the adapter.
            viewModel.fetchData(this)

            setData()

            val appBarLayout: View = findViewById(R.id.appBarCloudFolders)
            val back : ImageView = appBarLayout.findViewById(R.id.imgBackButton)

            back.setOnClickListener {
                onBackPressed()
            }

        }
        catch (e: Exception){
            exceptionLoggerViewModel.sendExceptionLogs(this,e)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun toggleLayout(view: View) {
        // Requires layoutTypeGrid to already hold a value, since the non-null assertion throws
        // otherwise and this method is outside onCreate's try.
        viewModel.layoutTypeGrid.value = !viewModel.layoutTypeGrid.value!!
        // Rebuilds the layout manager and adapter so the list switches between two columns and a
        // vertical list.
        setData()
    }

    fun setData(){
        // When there is no connection, only the no-internet message is shown and the current
        // adapter and observer stay in place.
        if(Utils.isNetworkConnected(this) != ConnectivityMode.NONE){
            if (viewModel.layoutTypeGrid.value == true){
                binding.rvFolderFiles.layoutManager = GridLayoutManager(this,2)
            }
            else{
                binding.rvFolderFiles.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
            }

            val cloudCopyAdapter = CloudCopyAdapter(
                    this,
                    viewModel.layoutTypeGrid.value == true,
                    this)

            cloudCopyAdapter.hasStableIds()

            binding.rvFolderFiles.adapter = cloudCopyAdapter

            // Removing earlier observers first means each setData call leaves one observer,
            // feeding only the newest adapter; without it, adapters from earlier toggles would
            // keep receiving lists.
            viewModel.cloudRecentsList.removeObservers(this)
            viewModel.cloudRecentsList.observe(this) {
                cloudCopyAdapter.submitList(it)

                // Forces a full redraw after the list is submitted.
                binding.rvFolderFiles.adapter?.notifyDataSetChanged()
            }
        }
        else{
            Utils.noInternet(this)
        }


    }

    override fun cloudFolderClickListener(cloudFolder: CloudRecentFiles) {

        // Protected and unprotected folders open the same child screen with the same path and ids;
        // protected ones must first pass the password dialog.
        if(cloudFolder.isProtected){

            CloudOperationUIUtil.openChangePasswordDialog(
                this, cloudFolder, getString(R.string.folder_protected_dialog_title), cloudOperationViewModel
            ) {
                // The dialog reports a Boolean, and the child screen opens only on true.
                if (it) {
                    val intent =
                        Intent(this, CopyMoveCloudFileActivity::class.java)
                    intent.putExtra(
                        "cloudAction",
                        viewModel.cloudAction
                    )
                    intent.putExtra(
                        "cloudType",
                        viewModel.cloudType.value
                    )
                    // Builds the breadcrumb: at the first level (null or empty) the path is just
                    // the tapped name, e.g. "Reports"; with "Docs" already shown it becomes "Docs
                    // / Reports".
                    if (viewModel.folders.value.equals("") || viewModel.folders.value.isNullOrEmpty()) {
                        intent.putExtra("cloudFolders", cloudFolder.folderName)
                    } else {
                        intent.putExtra(
                            "cloudFolders", viewModel.folders.value + " / " + cloudFolder.folderName
                        )
                    }

                    intent.putExtra("cloudFolderId", cloudFolder.folderId)
                    intent.putExtra("cloudId", viewModel.cloudId)
                    // cloudFileFolderId is passed on unchanged so every level can still compare
                    // the destination with the item's source folder.
                    intent.putExtra(
                        "cloudFileFolderId", viewModel.cloudFileFolderId
                    )
                    // Request code 100 is the one onActivityResult checks to pass success back up
                    // the chain.
                    startActivityForResult(intent, 100)

                }
            }
        }
        else{
            val intent = Intent(this, CopyMoveCloudFileActivity::class.java)
            intent.putExtra("cloudAction", viewModel.cloudAction)
            intent.putExtra("cloudType", viewModel.cloudType.value)
            if (viewModel.folders.value.equals("") || viewModel.folders.value.isNullOrEmpty()){
                intent.putExtra("cloudFolders", cloudFolder.folderName)
            }
            else{
                intent.putExtra("cloudFolders", viewModel.folders.value + " / "+ cloudFolder.folderName)
            }


            intent.putExtra("cloudFolderId", cloudFolder.folderId)
            intent.putExtra("cloudFileFolderId", cloudFolder.folderId)
            intent.putExtra("cloudId", viewModel.cloudId)
            // This second put replaces the value set two lines above, so the child receives
            // viewModel.cloudFileFolderId, as in the protected branch.
            intent.putExtra("cloudFileFolderId", viewModel.cloudFileFolderId)
            startActivityForResult(intent, 100)
        }


    }

    override fun cloudFileClickListener(cloudFile: CloudRecentFiles) {
       //UNUSED
    }

    override fun closeFolderListener() {
        //UNUSED
    }

    override fun cloudRename(cloudFile: CloudRecentFiles) {
        //UNUSED
    }

    override fun share(cloudFile: CloudRecentFiles) {
        //UNUSED
    }

    override fun onCloudFileLongClickListener(cloudFile: CloudRecentFiles) {
        //UNUSED
    }

    override fun copy(cloudFile: CloudRecentFiles) {
        //UNUSED
    }

    override fun move(cloudFile: CloudRecentFiles) {
        //UNUSED
    }

    override fun download(cloudFile: CloudRecentFiles) {
        //UNUSED
    }

    override fun remove(cloudFile: CloudRecentFiles) {
        //UNUSED
    }

    override fun protected(cloudFile: CloudRecentFiles) {
        //UNUSED
    }

    override fun removeProtection(cloudFile: CloudRecentFiles) {
        //UNUSED
    }

    override fun copyLink(cloudFile: CloudRecentFiles) {
        //UNUSED
    }

    override fun cloudProtect(cloudFile: CloudRecentFiles) {
        //UNUSED
    }

    override fun createFolder(folderName: String, isProtected: Int, password: String, folderId: Long) {
        //UNUSED
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun moreOptionsListener(view: View, cloudFile: CloudRecentFiles) {
        //UNUSED
    }

    override fun moreOptionsFolderListener(view: View, cloudFolder: CloudRecentFiles) {
        //UNUSED
    }

    @Suppress("UNUSED_PARAMETER")
    fun performAction(view: View) {

        // Long equals compares values: with folderId 5 and cloudFileFolderId 5 the destination is
        // the item's own folder, so a warning toast is shown for the action and nothing is sent.
        if (viewModel.folderId.equals(viewModel.cloudFileFolderId)){
            if (viewModel.cloudAction == 1){
                Utils.showToast(this,getString(R.string.folder_move_warning_message),R.color.colorRed, R.drawable.ic_cross_icon)
            }
            else if (viewModel.cloudAction == 0){
                Utils.showToast(this,getString(R.string.folder_copy_warning_message),R.color.colorRed, R.drawable.ic_cross_icon)
            }
        }
        else{
            // The callback reports success as a Boolean; on true this screen finishes with
            // RESULT_OK, which reaches the parent screen's onActivityResult.
            viewModel.performAction(this) {
                if (it){
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
                else{
                    Utils.somethingWentWrong(this)
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK child result closes this level too; a child left with back returns a
        // cancelled result, so the user stays here to pick another folder.
        if (requestCode == 100){
            if (resultCode == RESULT_OK){
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }
}
