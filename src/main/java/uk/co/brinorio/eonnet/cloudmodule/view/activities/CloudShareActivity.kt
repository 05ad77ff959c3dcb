/*
 * Lets the user search for one person by username and share a cloud file with them. onCreate binds
 * the layout to CloudShareViewModel and reads the file from the intent. It then wires the search
 * field to refill the result list and shows the share button only while selectedUser holds
 * someone. addNewChip keeps at most one user chip in the flexbox and keeps selectedUser in step
 * with it. Any exception thrown during setup goes to the exception logger instead of crashing.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.view.adapters.CloudShareUserListAdapter
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudShareViewModel
import uk.co.brinorio.eonnet.databinding.ActivityCloudShareBinding
import uk.co.brinorio.eonnet.databinding.CloudShareUserChipBinding
import uk.co.brinorio.eonnet.searchmodule.model.SearchUser
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class CloudShareActivity : AppCompatActivity() {

    lateinit var binding: ActivityCloudShareBinding
    lateinit var viewModel: CloudShareViewModel
    lateinit var cloudFile: CloudRecentFiles
    lateinit var adapter: CloudShareUserListAdapter
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the try block so the catch branch can still log if anything after this
        // line throws.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_cloud_share)
            viewModel = ViewModelProvider(this).get(CloudShareViewModel::class.java)
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            binding.executePendingBindings()
            // A missing or wrongly typed extra makes this cast throw, so the list and listeners
            // below are never set up and only the log call runs.
            cloudFile = intent.getSerializableExtra("cloud_file_share") as CloudRecentFiles
            binding.rvShareUsers.layoutManager = LinearLayoutManager(this)
            adapter = CloudShareUserListAdapter(this, arrayListOf())
            // Stable ids must be enabled before the adapter is attached to a RecyclerView, so this
            // has to come before the next line.
            adapter.setHasStableIds(true)
            binding.rvShareUsers.adapter = adapter
            // Searches only on the IME Done action with non-empty text; the keyword is lowercased
            // first, so typing "Alice" queries and compares "alice".
            binding.etUsername.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && binding.etUsername.text.isNotEmpty()) {
                    // Only search again when the keyword has changed
                    if (viewModel.oldSearchKeyword != binding.etUsername.text.toString()
                            .lowercase()
                    ) {
                        viewModel.fetchSearchResults(
                            this,
                            binding.etUsername.text.toString().lowercase()
                        ) {
                            // The whole result list is replaced, so a full refresh is used rather
                            // than per-item notifications.
                            adapter.cloudShareUserList = it.toMutableList()
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                false
            }
            // The share button follows the selection: a chip's removal sets null and hides it
            // again.
            viewModel.selectedUser.observe(this, { user ->
                if (user != null) {
                    binding.fabShare.visibility = View.VISIBLE
                } else {
                    binding.fabShare.visibility = View.GONE
                }
            })
            binding.fabShare.setOnClickListener {
                // The callback's Boolean picks the outcome: true shows the success toast and
                // closes the screen, while false shows the failure toast and keeps it open for a
                // retry.
                viewModel.share(this, cloudFile) {
                    if (it) {
                        Utils.showToast(
                            this,
                            getString(R.string.file_share_success_message),
                            R.color.colorGreen,
                            R.drawable.ic_checked_icon
                        )
                        finish()
                    } else {
                        Utils.showToast(
                            this,
                            getString(R.string.file_share_fail_message),
                            R.color.colorRed,
                            R.drawable.ic_cross_icon
                        )
                    }
                }
            }
            binding.imgClose.setOnClickListener {
                finish()
            }
        } catch (ex: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, ex)
        }
    }

    /**
     * Inflating with a null parent is deliberate here, because the chip is added to the flexbox by
     * hand below.
     */
    @SuppressLint("InflateParams")
    fun addNewChip(person: SearchUser) {
        val flexboxLayout = binding.flexboxLayout

        // Only one user can be selected, so the previous chip is replaced
        if (viewModel.selectedUser.value != null) {
            // Index 0 is where the current chip sits. For example, children [chip, last] become
            // [last] here and then [newChip, last] after the insert below.
            flexboxLayout.removeViewAt(0)
        }

        viewModel.selectedUser.value = person
        val chipBinding: CloudShareUserChipBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.cloud_share_user_chip,
            null,
            false
        )
        chipBinding.txtUserName.text = person.username
        Glide.with(this).load(person.avatar).into(chipBinding.imgUser)
        binding.etUsername.text.clear()
        // Inserting at childCount - 1 keeps the flexbox's existing last child at the end.
        flexboxLayout.addView(chipBinding.root, flexboxLayout.childCount - 1)
        // Removing the chip also clears selectedUser, which hides the share button and lets the
        // next addNewChip skip the removal step.
        chipBinding.imgRemove.setOnClickListener {
            flexboxLayout.removeView(chipBinding.root)
            viewModel.selectedUser.value = null
        }
    }
}
