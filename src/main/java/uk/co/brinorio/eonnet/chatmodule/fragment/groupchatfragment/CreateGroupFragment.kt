/*
 * Shows the members chosen in the earlier step, checks the typed group name and the network, sends
 * one create request and, on success, opens the new group's chat and finishes the hosting
 * activity. onViewCreated reads the member list once from the arguments, and the create button's
 * listener keeps that list. The group name lives in editableData. The layout binding gets it in
 * onCreateView, and createGroup reads it back when the button is tapped. The button stays disabled
 * while a request is pending, so one tap sends one request.
 */
package uk.co.brinorio.eonnet.chatmodule.fragment.groupchatfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.activities.CreateGroupActivity
import uk.co.brinorio.eonnet.chatmodule.adapter.groupChatAdapter.CreateGroupMemberAdapter
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupCreateRequestParam
import uk.co.brinorio.eonnet.chatmodule.utils.GroupEditTable
import uk.co.brinorio.eonnet.databinding.FragmentCreateGroupBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.utils.Utils

/**
 * Second step of group creation: shows the members picked in AddParticipentFragment (argument
 * CreateGroupActivity.SELECTED_USERS_LIST), takes the group name and creates the group, then
 * opens its chat.
 */
class CreateGroupFragment : Fragment() {
    private lateinit var binding: FragmentCreateGroupBinding
    /**
     * Holds the group name. The same instance is handed to the binding and later read by
     * createGroup, so it must not be replaced after onCreateView.
     */
    private val editableData = GroupEditTable.build("")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_group, container, false)
        // Gives the layout the object that createGroup reads the group name from.
        binding.editableData = editableData
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val members = (arguments?.getSerializable(CreateGroupActivity.SELECTED_USERS_LIST) as? List<ChatUserDetails>).orEmpty()
        val adapter = CreateGroupMemberAdapter()
        binding.rvFrgmentCreateGroup.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFrgmentCreateGroup.adapter = adapter
        adapter.submitList(members)
        // The count is just the size of the picked list, e.g. three picked users show 3. The
        // current user is not added to it here.
        binding.tvCount.text = members.size.toString()
        binding.imgBackButton.setOnClickListener { parentFragmentManager.popBackStack() }
        // The listener captures this members list; createGroup sends their userIds in list order.
        binding.fabCreateGroup.setOnClickListener { createGroup(members) }
    }

    private fun createGroup(members: List<ChatUserDetails>) {
        val context = requireContext()
        // Trimming makes a name of only spaces count as empty. The trimmed form is what gets sent
        // and what titles the opened chat.
        val groupName = editableData.groupName.trim()
        if (groupName.isEmpty()) {
            binding.etvGroupName.error = "Enter a group name"
            return
        }
        // Both checks run before the button is disabled, so a failed check leaves the button
        // tappable.
        if (Utils.isNetworkConnected(context) == ConnectivityMode.NONE) {
            Utils.showToast(context, getString(R.string.noInternetConnection), R.color.colorRed, R.drawable.ic_cross_icon)
            return
        }
        // Kept disabled until the response arrives, so a second tap can't send a duplicate
        // request.
        binding.fabCreateGroup.isEnabled = false
        val request = ChatGroupCreateRequestParam(
            Utils.getUserIdLong(context).toInt(), members.map { it.userId }, groupName, "", Utils.getDeviceInfo(context)
        )
        // The callback can arrive after the fragment has gone. The isAdded check then drops it, so
        // the binding and requireActivity are not touched on a detached fragment.
        RestApiService().chatGroupCreate(Utils.getToken(context), request) { response ->
            if (!isAdded) return@chatGroupCreate
            binding.fabCreateGroup.isEnabled = true
            // A null response and a false status both take the generic error path, with the button
            // already enabled again so the user can retry.
            if (response != null && response.status) {
                val intent = Intent(context, ChatMainActivity::class.java)
                // The chat is opened with the group id from the response and the trimmed name.
                intent.putExtra(
                    "chat_user_info",
                    ChatUserInfo(response.data.groupId.toLong(), groupName, groupName, "", 1)
                )
                startActivity(intent)
                // Finishing the hosting activity means Back from the new chat doesn't return to
                // the creation screens.
                requireActivity().finish()
            } else {
                Utils.somethingWentWrong(context)
            }
        }
    }
}
