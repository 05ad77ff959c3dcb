/*
 * Fills the form with the group's current name and description, then checks the name and the
 * connection on Save. It sends an edit request through EditGroupInfoViewModel and closes only when
 * the reply's status is true. Save is disabled while the request is out, so repeated taps can't
 * send it twice. The callback turns it back on whether or not the request worked.
 */
package uk.co.brinorio.eonnet.chatmodule.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupInfoEditRequestParam
import uk.co.brinorio.eonnet.chatmodule.viewmodel.groupchatviewmodel.EditGroupInfoViewModel
import uk.co.brinorio.eonnet.databinding.ActivityEditGroupInfoBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils

/**
 * Edits a group's name and description. Extras from GroupInfoDisplayActivity: "GroupIdDetails"
 * (the group id as text), "GroupName", "Description". A saved name is left in the prefs
 * group_name_changed(_value), which the open chat screen applies to its header on resume.
 */
class EditGroupInfoActivity : AppCompatActivity() {
    lateinit var binding: ActivityEditGroupInfoBinding
    private val editGroupInfoViewModel: EditGroupInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_group_info)
        // A missing or non-numeric id becomes 0L, e.g. "42" gives 42L and "abc" gives 0L; the
        // request is still sent with that id.
        val groupId = intent.getStringExtra("GroupIdDetails")?.toLongOrNull() ?: 0L
        val form = binding.ilEditGroupInfo
        form.tvGroupName.setText(intent.getCharSequenceExtra("GroupName")?.toString().orEmpty())
        form.groupDiscription.setText(intent.getCharSequenceExtra("Description")?.toString().orEmpty())
        binding.topBar.imgBackButton.setOnClickListener { onBackPressed() }
        form.btCancel.setOnClickListener { finish() }
        form.button4.setOnClickListener {
            val groupName = form.tvGroupName.text.toString().trim()
            val description = form.groupDiscription.text.toString().trim()
            // The name is checked after trimming, so a name of spaces only counts as empty; the
            // description may be empty.
            if (groupName.isEmpty()) {
                form.tvGroupName.error = "Enter a group name"
                return@setOnClickListener
            }
            // An offline tap stops here, before the button is disabled, so it stays usable for a
            // retry.
            if (Utils.isNetworkConnected(this) == ConnectivityMode.NONE) {
                Utils.showToast(this, getString(R.string.noInternetConnection), R.color.colorRed, R.drawable.ic_cross_icon)
                return@setOnClickListener
            }
            form.button4.isEnabled = false
            val request = ChatGroupInfoEditRequestParam(
                Utils.getUserIdLong(this), groupName, groupId, description, Utils.getDeviceInfo(this)
            )
            // The callback gets null, or a reply with status false, when the edit fails; both take
            // the else branch.
            editGroupInfoViewModel.editGroupInfo(this, request) { response ->
                form.button4.isEnabled = true
                if (response != null && response.status) {
                    // The flag 1 and the new name are written before finish, so they are stored by
                    // the time the chat screen resumes and reads them.
                    SharedPreference.saveIntSharedPref(this, "User_Login_Info", "group_name_changed", 1)
                    SharedPreference.saveStringSharedPref(this, "User_Login_Info", "group_name_changed_value", groupName)
                    Utils.showToast(this, "Group info updated", R.color.colorGreen, R.drawable.ic_checked_icon)
                    finish()
                } else {
                    Utils.somethingWentWrong(this)
                }
            }
        }
    }
}
