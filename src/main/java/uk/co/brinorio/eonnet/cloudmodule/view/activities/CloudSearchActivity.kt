/*
 * Finds items in one cloud storage by name and lets the user act on them as the storage tabs do. A
 * keyword submitted in the search view goes through search() to
 * CloudSearchViewModel.fetchSearchList. The view model's paged searchFileList is observed once and
 * fed to the grid adapter. Adapter rows and option sheets call back into the CloudListener methods
 * here. Protected items first pass the password dialog of CloudOperationUIUtil, which uses
 * cloudOperationViewModel. Rename and password changes use small dialogs built by smallDialog
 * before calling the search view model, and onResume reloads the results.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.activities

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.CloudListener
import uk.co.brinorio.eonnet.cloudmodule.VideoFileFullScreen
import uk.co.brinorio.eonnet.cloudmodule.model.CloudFileType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.cloudmodule.utils.CloudOperationUIUtil
import uk.co.brinorio.eonnet.cloudmodule.view.adapters.CloudRecentAdapter
import uk.co.brinorio.eonnet.cloudmodule.view.fragments.MoreOptionsFileBottomSheetFragment
import uk.co.brinorio.eonnet.cloudmodule.view.fragments.MoreOptionsFolderBottomSheetFragment
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudOperationViewModel
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudSearchViewModel
import uk.co.brinorio.eonnet.databinding.ActivityCloudSearchBinding
import uk.co.brinorio.eonnet.utils.Utils

/**
 * Searches one storage (extra "search_storage_type", a CloudType) by name. A submitted keyword
 * loads the paged results into the grid; items open and take the same options as in the storage
 * tabs, with rename, protection and trash going through CloudSearchViewModel.
 */
class CloudSearchActivity : AppCompatActivity(), CloudListener {
    lateinit var binding: ActivityCloudSearchBinding
    lateinit var viewModel: CloudSearchViewModel
    lateinit var cloudOperationViewModel: CloudOperationViewModel
    lateinit var searchAdapter: CloudRecentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cloud_search)
        viewModel = ViewModelProvider(this)[CloudSearchViewModel::class.java]
        cloudOperationViewModel = ViewModelProvider(this)[CloudOperationViewModel::class.java]
        binding.viewModel = viewModel
        // Data binding needs a lifecycle owner to follow LiveData used in the layout's
        // expressions; without it those bound views would not update.
        binding.lifecycleOwner = this
        // A missing extra, or one that is not a CloudType, makes the safe cast give null, so the
        // search falls back to CloudType.Hot.
        viewModel.cloudStorageType =
            intent.getSerializableExtra("search_storage_type") as? CloudType ?: CloudType.Hot

        // Results are shown in two columns.
        binding.rvCloudSearchFiles.layoutManager = GridLayoutManager(this, 2)
        searchAdapter = CloudRecentAdapter(this, true, this)
        binding.rvCloudSearchFiles.adapter = searchAdapter

        binding.svCloudSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true marks the submit as handled. A query of only spaces trims to "" and
            // search() then ignores it.
            override fun onQueryTextSubmit(query: String): Boolean {
                search(query.trim())
                return true
            }

            // Typing alone never searches; only a submit does.
            override fun onQueryTextChange(newText: String): Boolean = false
        })
    }

    /** The first search builds the paged list, which the grid then follows for every keyword. */
    fun search(keyword: String) {
        if (keyword.isEmpty()) return
        // The flag is read before the fetch, so it holds the value from before this search.
        val firstSearch = viewModel.isFirstLoad.value == true
        viewModel.fetchSearchList(this, keyword)
        if (firstSearch) {
            // The observer is added on the first search only; adding it on every search would
            // stack observers that each call submitList.
            viewModel.searchFileList.observe(this) { searchAdapter.submitList(it) }
        }
    }

    /** Protected items ask for their password first. */
    private fun unlocked(cloudFile: CloudRecentFiles, title: Int, onOpen: () -> Unit) {
        // The dialog reports whether the password was accepted, and onOpen runs only when it was.
        // An unprotected item opens at once.
        if (cloudFile.isProtected) {
            CloudOperationUIUtil.openChangePasswordDialog(
                this, cloudFile, getString(title), cloudOperationViewModel
            ) { if (it) onOpen() }
        } else onOpen()
    }

    override fun cloudFolderClickListener(cloudFolder: CloudRecentFiles) {
        unlocked(cloudFolder, R.string.folder_protected_dialog_title) {
            startActivity(
                Intent(this, CloudFoldersActivity::class.java)
                    .putExtra("cloudType", viewModel.cloudStorageType)
                    .putExtra("folders", cloudFolder.folderName)
                    .putExtra("folderId", cloudFolder.folderId)
            )
        }
    }

    override fun cloudFileClickListener(cloudFile: CloudRecentFiles) {
        unlocked(cloudFile, R.string.file_protected_dialog_title) { openFile(cloudFile) }
    }

    private fun openFile(cloudFile: CloudRecentFiles) {
        // type holds a CloudFileType ordinal, so it is matched against ordinals. Images open in a
        // full-screen dialog, video and audio open in their players, and every other type goes to
        // download(), which hands the URL to an external viewer.
        when (cloudFile.type) {
            CloudFileType.Image.ordinal -> {
                val dialog = Dialog(this, R.style.DialogTheme)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.cloud_image_full_screen)
                // If the image fails to load, the avatar icon is shown instead.
                Glide.with(this).load(cloudFile.url).error(R.drawable.ic_avatar_icon)
                    .into(dialog.findViewById(R.id.imgCloudImage))
                dialog.findViewById<ImageView>(R.id.imgCloudImageFileClose).setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
            CloudFileType.Video.ordinal ->
                startActivity(Intent(this, VideoFileFullScreen::class.java).putExtra("video_url", cloudFile.url))
            CloudFileType.Audio.ordinal ->
                startActivity(Intent(this, CloudAudioActivity::class.java).putExtra("cloudFile", cloudFile))
            else -> download(cloudFile)
        }
    }

    override fun moreOptionsFolderListener(view: View, cloudFolder: CloudRecentFiles) {
        unlocked(cloudFolder, R.string.folder_protected_dialog_title) {
            // The trailing lambda is an empty callback, so nothing runs here when the sheet
            // reports back.
            val sheet = MoreOptionsFolderBottomSheetFragment(cloudFolder, this) {}
            sheet.show(supportFragmentManager, sheet.tag)
        }
    }

    override fun moreOptionsListener(view: View, cloudFile: CloudRecentFiles) {
        unlocked(cloudFile, R.string.file_protected_dialog_title) {
            MoreOptionsFileBottomSheetFragment(cloudFile, this)
                .show(supportFragmentManager, MoreOptionsFileBottomSheetFragment.TAG)
        }
    }

    override fun cloudRename(cloudFile: CloudRecentFiles) {
        val dialog = smallDialog(R.layout.edit_file_name)
        val etFolderName = dialog.findViewById<EditText>(R.id.etFolderName)
        // Folders are renamed from folderName and files from fileName.
        etFolderName.setText(if (cloudFile.type == CloudFileType.Folder.ordinal) cloudFile.folderName else cloudFile.fileName)
        dialog.findViewById<Button>(R.id.btnDone).setOnClickListener {
            if (etFolderName.text.toString().trim() == "") {
                Utils.error(this, getString(R.string.empty_foldername_warning))
            } else {
                // The trimmed name is stored in folderName whatever the item's type, then the item
                // goes to cloudRename.
                cloudFile.folderName = etFolderName.text.toString().trim()
                viewModel.cloudRename(this, cloudFile)
                dialog.dismiss()
            }
        }
    }

    /** Adds or changes the password; an unprotected item is asked only for the new one. */
    override fun cloudProtect(cloudFile: CloudRecentFiles) {
        val dialog = smallDialog(R.layout.change_password_dialog)
        dialog.findViewById<TextView>(R.id.txtForgot).visibility = View.GONE
        // With no password yet there is nothing old to check, so the old-password row is hidden
        // and the title reads as adding a password.
        if (!cloudFile.isProtected) {
            dialog.findViewById<TextView>(R.id.txtChangePassword).text = getString(R.string.add_password)
            dialog.findViewById<View>(R.id.txtOldHeading).visibility = View.GONE
            dialog.findViewById<View>(R.id.rlOldPass).visibility = View.GONE
        }
        dialog.findViewById<Button>(R.id.btnDone).setOnClickListener {
            val oldPass = dialog.findViewById<EditText>(R.id.etOldPass).text.toString().trim()
            val newPass = dialog.findViewById<EditText>(R.id.etNewPass).text.toString().trim()
            // For an unprotected item the hidden old field stays "", which passes this check, so
            // only the new password is required. A protected item with an empty old field is
            // stopped here.
            if (cloudFile.isProtected && oldPass == "") {
                Utils.error(this, getString(R.string.protected_file_oldpass_empty_warning))
            } else if (newPass == "") {
                Utils.error(this, getString(R.string.empty_password_warning))
            } else {
                // true means set or change the password; removeProtection passes false with an
                // empty new one.
                viewModel.changePassword(this, true, oldPass, newPass, cloudFile)
                dialog.dismiss()
            }
        }
    }

    override fun removeProtection(cloudFile: CloudRecentFiles) {
        val dialog = smallDialog(R.layout.change_password_dialog)
        dialog.findViewById<TextView>(R.id.txtForgot).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.txtChangePassword).text = getString(R.string.remove_password_dialog_title)
        // Removal only needs the current password, so the new-password row is hidden.
        dialog.findViewById<View>(R.id.txtNewHeading).visibility = View.GONE
        dialog.findViewById<View>(R.id.rlNewPass).visibility = View.GONE
        val btnDone = dialog.findViewById<Button>(R.id.btnDone)
        btnDone.text = getString(R.string.remove)
        btnDone.setOnClickListener {
            val oldPass = dialog.findViewById<EditText>(R.id.etOldPass).text.toString().trim()
            if (oldPass == "") {
                Utils.error(this, getString(R.string.protected_file_oldpass_empty_warning))
            } else {
                viewModel.changePassword(this, false, oldPass, "", cloudFile)
                dialog.dismiss()
            }
        }
    }

    /**
     * Shared setup for the small dialogs: full width, transparent window background, and Cancel
     * closes it. The dialog is already shown when it is returned, and callers then attach their
     * own Done handler.
     */
    private fun smallDialog(layout: Int): Dialog {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.findViewById<Button>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
        return dialog
    }

    /**
     * Trash goes through the search view model; onResume reloading results does not cover this
     * path, since no other screen opens.
     */
    override fun remove(cloudFile: CloudRecentFiles) {
        viewModel.remove(this, cloudFile)
    }

    override fun share(cloudFile: CloudRecentFiles) {
        startActivity(Intent(this, CloudShareActivity::class.java).putExtra("cloud_file_share", cloudFile))
    }

    override fun copy(cloudFile: CloudRecentFiles) = copyOrMove(cloudFile, 0)

    override fun move(cloudFile: CloudRecentFiles) = copyOrMove(cloudFile, 1)

    /** The destination is chosen from the root of the storage being searched. */
    private fun copyOrMove(cloudFile: CloudRecentFiles, cloudAction: Int) {
        // cloudAction 0 copies and 1 moves. The empty folder name with folder id 0 starts the
        // destination picker at the storage root, while cloudFileFolderId carries the item's
        // current folder.
        startActivity(
            Intent(this, CopyMoveCloudFileActivity::class.java)
                .putExtra("cloudAction", cloudAction)
                .putExtra("cloudType", viewModel.cloudStorageType)
                .putExtra("cloudFolders", "")
                .putExtra("cloudFolderId", 0L)
                .putExtra("cloudId", cloudFile.cloudId)
                .putExtra("cloudFileFolderId", cloudFile.folderId)
        )
    }

    override fun copyLink(cloudFile: CloudRecentFiles) {
        // If the clipboard service is null the link is not copied, but the success toast below
        // still shows.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name) + " cloud_file", cloudFile.shareUrl))
        Utils.showToast(this, getString(R.string.cloud_file_link_copy_message), R.color.colorGreen, R.drawable.ic_checked_icon)
    }

    override fun download(cloudFile: CloudRecentFiles) {
        try {
            // With no app able to view the URL, startActivity throws and the user gets the generic
            // error instead of a crash.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(cloudFile.url)))
        } catch (e: Exception) {
            Utils.somethingWentWrong(this)
        }
    }

    /**
     * The search screen offers no add-folder action, so this callback does nothing.
     */
    override fun createFolder(folderName: String, isProtected: Int, password: String, folderId: Long) {
    }

    override fun closeFolderListener() {
    }

    override fun onCloudFileLongClickListener(cloudFile: CloudRecentFiles) {
    }

    override fun `protected`(cloudFile: CloudRecentFiles) {
    }

    /**
     * This also runs right after onCreate, so refresh is called before any keyword has been
     * searched.
     */
    override fun onResume() {
        super.onResume()
        // Back from rename, share, copy or move: the results are loaded again.
        viewModel.refresh()
    }
}
