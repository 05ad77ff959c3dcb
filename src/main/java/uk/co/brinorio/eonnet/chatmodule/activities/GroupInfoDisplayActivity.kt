/*
 * Shows one chat group's details and member list, and lets the user leave the group, open the edit
 * screen, add participants, or, when their role is 1, promote or remove a member from a long-press
 * menu. The group id comes from the "user_details" intent extra, read again as a Long in each
 * method that needs it. onCreate calls initMemberList first, because that is where the lateinit
 * view model is assigned, and only then requests the group info and observes groupInfoLiveData.
 * Online, the list comes from the view model's paged list; offline it comes from
 * allDBGroupMemberList. Each member change calls initMemberList again to reload.
 */
package uk.co.brinorio.eonnet.chatmodule.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.chatmodule.adapter.groupChatAdapter.ChatGroupMemberListAdapter
import uk.co.brinorio.eonnet.chatmodule.datasource.groupchatdatasource.GroupMemberListViewModelFactory
import uk.co.brinorio.eonnet.chatmodule.interfaces.GroupMemberClickListener
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupExitRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupInfoDisplayRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMakeAdminRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberRemoveRequestParam
import uk.co.brinorio.eonnet.chatmodule.repository.groupchatrepository.GroupMemberListRepository
import uk.co.brinorio.eonnet.chatmodule.viewmodel.groupchatviewmodel.GroupInfoDisplayViewModel
import uk.co.brinorio.eonnet.databinding.ActivityGroupInfoDisplayBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.socialmodule.story.utils.hide
import uk.co.brinorio.eonnet.utils.Utils

/**
 * Implements GroupMemberClickListener and passes itself to each ChatGroupMemberListAdapter, so
 * long-presses on a member row arrive at onLongClick.
 */
class GroupInfoDisplayActivity : AppCompatActivity(), GroupMemberClickListener {
    lateinit var binding: ActivityGroupInfoDisplayBinding
    /**
     * Assigned only inside initMemberList; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var groupInfoDisplayViewModel: GroupInfoDisplayViewModel
    val service = RestApiService()
    /**
     * Set only on the connected branch of initMemberList, so it stays uninitialised when the
     * screen opens offline.
     */
    lateinit var groupMemberListRepository: GroupMemberListRepository
    lateinit var groupMemberListAdapter: ChatGroupMemberListAdapter
    /**
     * onLongClick matches the tapped menu item by comparing its title with these strings: index 0
     * leads to makeAdmin and index 1 to removeGroupMember.
     */
    val groupMemberEditOptions = arrayOf("Make Admin", "Remove from group")

    /**
     * The text set from string templates, such as the member count, is not localised, which this
     * lint suppression allows.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_info_display)
        binding.lifecycleOwner = this
        // Must run before any line below that touches groupInfoDisplayViewModel.
        initMemberList()
        // A missing or non-Long extra makes this cast throw, so the screen cannot open without a
        // group id.
        val chatGroupId =
            intent.getSerializableExtra("user_details") as Long
        binding.linearExitGroup.setOnClickListener {
            exitChatGroup()
        }

        // Carries the current user id widened to Long, the group id and the device info.
        val chatGroupInfoDisplayRequestList = ChatGroupInfoDisplayRequestParam(
            Utils.getUserId(this).toLong(),
            intent.getSerializableExtra("user_details") as Long,
            Utils.getDeviceInfo(this)
        )
        // The provider-scoped instance initMemberList obtained: the member list, getGroupInfo, the
        // groupInfoLiveData observer and onLongClick all use it, so a reload keeps the group info.
        groupInfoDisplayViewModel.getGroupInfo(
            Utils.getToken(this),
            chatGroupInfoDisplayRequestList
        )

        // Null emissions are skipped, so the views keep whatever text they already show. The
        // add-participant button is shown only when the group's userId equals the current user's
        // id.
        groupInfoDisplayViewModel.groupInfoLiveData.observe(this, { chatGroupInfoDetails ->
            if (chatGroupInfoDetails != null) {
                binding.tvGroupName.text = chatGroupInfoDetails.name
                binding.tvCreatedby.text = chatGroupInfoDetails.createdBy
                binding.groupDiscription.text = chatGroupInfoDetails.description
                // The groupMemberCount observer in initMemberList also writes this view, so
                // whichever value is emitted last is what stays on screen.
                binding.tvAddParticipantCount.text = "${chatGroupInfoDetails.memberCount}"
                if (chatGroupInfoDetails.userId == Utils.getUserIdLong(this)) {
                    binding.btnAddParticipant.visibility = View.VISIBLE
                } else {
                    binding.btnAddParticipant.visibility = View.GONE
                }
            }


        })
        binding.btnAddParticipant.setOnClickListener {
            val intent = Intent(this, AddNewParticipantActivity::class.java)
            // The key is the CHATGROUPID constant, so the receiving screen has to read the extra
            // with that same constant.
            intent.putExtra(CHATGROUPID, chatGroupId)
            startActivity(intent)

        }
        binding.ivEditGroupInfo.setOnClickListener {
            editGroupInfo()
        }

        // Reads the current value once, right away. If no group info has been posted yet, role is
        // null and the button is not hidden here. Role 0 hides it.
        val role = groupInfoDisplayViewModel.groupInfoLiveData.value?.role
        if (role == 0) {
            val childView: View = findViewById<Button>(R.id.btn_add_participant)
            childView.hide()
        }
        // Gives the layout's binding expressions access to the same view model instance.
        binding.viewModel = groupInfoDisplayViewModel
        // required when using data binding with a ViewModel
        binding.executePendingBindings()

    }


    /**
     * Hands the group id as a String under "GroupIdDetails", plus the name and description, to
     * EditGroupInfoActivity, then finishes this screen so back navigation does not return to it.
     */
    fun editGroupInfo() {
        if (Utils.isNetworkConnected(this@GroupInfoDisplayActivity) != ConnectivityMode.NONE) {
            val chatGroupId: Long =
                intent.getSerializableExtra("user_details") as Long
            val editGroupInfo = Intent(this@GroupInfoDisplayActivity, EditGroupInfoActivity::class.java)
            editGroupInfo.putExtra("GroupIdDetails", chatGroupId.toString())
            // The name and description are taken from the on-screen TextViews, so if the group
            // info has not loaded yet, the layout's current text is what gets passed on.
            val groupName: TextView = findViewById(R.id.tv_group_name)
            editGroupInfo.putExtra("GroupName", groupName.text)

            val description: TextView = findViewById(R.id.group_discription)
            editGroupInfo.putExtra("Description", description.text)
            startActivity(editGroupInfo)
            finish()
        } else {
            Utils.showToast(
                this@GroupInfoDisplayActivity,
                this@GroupInfoDisplayActivity.getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }


    }

    /**
     * Offline, only a toast appears. Online, a confirmation dialog appears whose view comes from
     * Utils.showLottieDialog, with its own two buttons.
     */
    fun exitChatGroup() {
        if (Utils.isNetworkConnected(this@GroupInfoDisplayActivity) != ConnectivityMode.NONE) {

            val chatGroupId = intent.getSerializableExtra("user_details") as Long
            val groupTitle = this@GroupInfoDisplayActivity.getString(R.string.group_title)
            val groupContent = this@GroupInfoDisplayActivity.getString(R.string.group_content)
            val yes = this@GroupInfoDisplayActivity.getString(R.string.yes)
            val no = this@GroupInfoDisplayActivity.getString(R.string.no)

            val dialogView = Utils.showLottieDialog(
                this@GroupInfoDisplayActivity,
                R.raw.groupexit,
                groupTitle,
                groupContent,
                yes,
                no
            )
            val builder =
                AlertDialog.Builder(this@GroupInfoDisplayActivity).setView(dialogView)
            val alertDialog = builder.show()
            // The transparent window background lets the custom dialog view define its own shape.
            // Because the dialog is not cancelable, only its two buttons can close it.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.setCancelable(false)
            val button = dialogView.findViewById<Button>(R.id.buttonFirst)
            // Both ids are narrowed with toInt, which keeps only the low 32 bits of the Long: a
            // group id of 4294967297 would be sent as 1.
            button.setOnClickListener {
                //exit group
                val groupExitRequestParm = ChatGroupExitRequestParam(
                    Utils.getUserId(this).toInt(),
                    chatGroupId.toInt(),
                    Utils.getDeviceInfo(this)

                )
                groupInfoDisplayViewModel.exitGroup(this, groupExitRequestParm) { result ->
                    Toast.makeText(this, "Group Exit Successfully $result", Toast.LENGTH_SHORT)
                        .show()
                    // HomeActivity starts once the exitGroup callback runs. The dialog is
                    // dismissed and this screen finished first.
                    alertDialog.dismiss()
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                }
            }
            // Closes the dialog and leaves the group membership unchanged.
            dialogView.findViewById<Button>(R.id.buttonSecond).setOnClickListener()
            {
                alertDialog.dismiss()
            }
        } else {

            Utils.showToast(
                this@GroupInfoDisplayActivity,
                this@GroupInfoDisplayActivity.getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }

    }

    companion object {
        /**
         * The value begins with a space, so a key typed without it would not match extras put
         * under this constant.
         */
        val CHATGROUPID = " chat_group_id"

    }

    /**
     * Does nothing unless the current user's role in groupInfoLiveData is 1; a null value or any
     * other role shows no menu.
     */
    override fun onLongClick(view: View, chatGroupMemberListRecord: ChatGroupMemberListRecord) {
        val type = groupInfoDisplayViewModel.groupInfoLiveData.value?.role
        if (type == 1) {
            val wrapper = ContextThemeWrapper(this, R.style.popupMenuStyle)
            PopupMenu(wrapper, view).apply {
                menu.add(groupMemberEditOptions[0])
                menu.add(groupMemberEditOptions[1])

                setOnMenuItemClickListener { menuItem ->
                    if (menuItem.title == groupMemberEditOptions[0]) {
                        // The non-null assertion relies on the group info being present; it was
                        // present when the role check opened the menu, because role 1 came from
                        // that value.
                        val groupId = (groupInfoDisplayViewModel.groupInfoLiveData.value)!!.groupId
                        val roleType = (groupInfoDisplayViewModel.groupInfoLiveData.value)!!.role
                        val memberId = chatGroupMemberListRecord.userId

                        // The role sent is the current user's role from groupInfoLiveData (1 on
                        // this path), not the member's; memberId comes from the long-pressed row.
                        val makeAdminRequest = ChatGroupMakeAdminRequestParam(
                            Utils.getUserId(this@GroupInfoDisplayActivity).toLong(),
                            groupId = groupId,
                            memberId = memberId,
                            role = roleType,
                            Utils.getDeviceInfo(this@GroupInfoDisplayActivity)
                        )
                        // Connectivity is checked when the item is clicked, after the request has
                        // been built; offline, the request is dropped and a toast shown.
                        if (Utils.isNetworkConnected(this@GroupInfoDisplayActivity) != ConnectivityMode.NONE) {
                            groupInfoDisplayViewModel.makeAdmin(this@GroupInfoDisplayActivity,makeAdminRequest) {
                                // Reloading goes through initMemberList, which builds a new
                                // adapter and observes the view model again.
                                initMemberList()
                            }
                        } else {
                            Utils.showToast(
                                this@GroupInfoDisplayActivity,
                                getString(R.string.noInternetConnection),
                                R.color.colorRed,
                                R.drawable.ic_cross_icon
                            )
                        }


                        // Returning true marks the menu click as handled.
                        true
                    } else if (menuItem.title == groupMemberEditOptions[1]) {
                        val memberId = chatGroupMemberListRecord.userId
                        val groupId = (groupInfoDisplayViewModel.groupInfoLiveData.value)!!.groupId

                        val removeMemberRequest = ChatGroupMemberRemoveRequestParam(
                            Utils.getUserId(this@GroupInfoDisplayActivity).toLong(),
                            memberId = memberId,
                            groupId = groupId,
                            Utils.getDeviceInfo(this@GroupInfoDisplayActivity)
                        )
                        if (Utils.isNetworkConnected(this@GroupInfoDisplayActivity) != ConnectivityMode.NONE) {
                            // After removal the result is only logged, then the list is rebuilt
                            // the same way as after makeAdmin.
                            groupInfoDisplayViewModel.removeGroupMember(
                                this@GroupInfoDisplayActivity,
                                removeMemberRequest
                            ) { result ->
                                Log.d("RemoveMember", "Result +" + result)
                                initMemberList()
                            }
                        } else {
                            Utils.showToast(
                                this@GroupInfoDisplayActivity,
                                getString(R.string.noInternetConnection),
                                R.color.colorRed,
                                R.drawable.ic_cross_icon
                            )
                        }


                        true
                    } else {
                        // Any other title is also reported as handled, with no action.
                        true
                    }
                }
                show()
            }
        }
    }

    /**
     * Both branches get the view model from ViewModelProvider scoped to this activity, so later
     * calls return the existing instance and the factory arguments matter only the first time.
     * Each call registers new observers with this activity as owner, alongside any from earlier
     * calls.
     */
    fun initMemberList() {
        if (Utils.isNetworkConnected(this@GroupInfoDisplayActivity) != ConnectivityMode.NONE) {
            val chatGroupId =
                intent.getSerializableExtra("user_details") as Long
            groupInfoDisplayViewModel =
                ViewModelProvider(
                    this,
                    GroupMemberListViewModelFactory(
                        application,
                        Utils.getUserId(this),
                        chatGroupId
                    )
                ).get(
                    GroupInfoDisplayViewModel::class.java
                )
            // The provider-scoped instance supplies the member count here and the paged list below.
            groupInfoDisplayViewModel.groupMemberCount.observe(this, { result ->
                binding.tvAddParticipantCount.text = "$result"
            })
            // A fresh adapter replaces the previous one on every call, so the list is drawn from
            // the next paged-list submission.
            groupMemberListAdapter = ChatGroupMemberListAdapter(this, this)
            groupMemberListRepository = GroupMemberListRepository(application)
            binding.rvMemberList.layoutManager = LinearLayoutManager(applicationContext)
            binding.rvMemberList.adapter = groupMemberListAdapter

            // After a member change the list is fetched again (no data source yet on the first call).
            groupInfoDisplayViewModel.refreshGroupMemberList(this)
            // Each paged list emitted is handed to the current adapter, which diffs it against
            // what it shows.
            groupInfoDisplayViewModel.groupMemberPagedList.observe(this, { groupMemberListPagedList ->
                groupMemberListAdapter.submitList(groupMemberListPagedList)
            })
        } else {

            // Here the adapter is attached before the view model is fetched, the reverse of the
            // connected branch; neither order uses the view model before it is assigned.
            val chatGroupId =
                intent.getSerializableExtra("user_details") as Long
            groupMemberListAdapter = ChatGroupMemberListAdapter(this, this)
            binding.rvMemberList.layoutManager = LinearLayoutManager(applicationContext)
            binding.rvMemberList.adapter = groupMemberListAdapter

            groupInfoDisplayViewModel =
                ViewModelProvider(
                    this,
                    GroupMemberListViewModelFactory(
                        application,
                        Utils.getUserId(this),
                        chatGroupId
                    )
                ).get(
                    GroupInfoDisplayViewModel::class.java
                )
            // Offline, the list comes from allDBGroupMemberList instead of the paged network list,
            // and no refresh is requested.
            groupInfoDisplayViewModel.allDBGroupMemberList
                .observe(this@GroupInfoDisplayActivity, { groupMemberListPagedList ->
                    groupMemberListAdapter.submitList(groupMemberListPagedList)
                })

            // The toast appears even though the offline list has just been wired up, telling the
            // user the data may not be current.
            Utils.showToast(
                this@GroupInfoDisplayActivity,
                this@GroupInfoDisplayActivity.getString(R.string.noInternetConnection),
                R.color.colorRed, R.drawable.ic_cross_icon
            )
        }
    }

}
