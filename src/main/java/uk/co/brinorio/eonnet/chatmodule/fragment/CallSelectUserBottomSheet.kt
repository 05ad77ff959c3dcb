/*
 * Shows a bottom sheet listing a group's members so the user can choose whom to call. Members are
 * read from the local database, the current user is removed, and the rest go to
 * CallUserListAdapter, which keeps the selection. The video button passes the selection to the
 * listener supplied by the caller and closes the sheet. The audio button only shows a toast.
 */
package uk.co.brinorio.eonnet.chatmodule.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.adapter.CallUserListAdapter
import uk.co.brinorio.eonnet.chatmodule.interfaces.CallActionClickListener
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord
import uk.co.brinorio.eonnet.databinding.CallParticipantsBottomSheetBinding
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.utils.Utils

/**
 * groupId may be null and is passed unchanged to the member query.
 */
class CallSelectUserBottomSheet(
    val listener: CallActionClickListener,
    val groupId: Long?
) : BottomSheetDialogFragment() {

    lateinit var binding: CallParticipantsBottomSheetBinding
    var gifUrls: MutableList<String> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.call_participants_bottom_sheet, container, false)
        return binding.root
     }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        // The query runs synchronously on the calling thread. It returns members with admins
        // first, then members, then other roles.
        var usersList: MutableList<ChatGroupMemberListRecord> = LocalDatabase.getInstance(requireContext()).groupMemberListDao().getGroupMemberList(groupId) as MutableList<ChatGroupMemberListRecord>
        // Drop the current user from the members that can be called
        if (usersList.isNotEmpty()) {
            // Removes the current user's entry if present; otherwise the list is left as is.
            usersList.filter { it.userId== Utils.getUserId(requireContext()).toLong()  }.firstOrNull()?.let { usersList.remove(it) }
        }
        // The adapter gets the filtered list and the selected-count view from the layout.
        val callUserListAdapter = CallUserListAdapter(requireContext(), usersList, binding.txtSelectedUsersCount)

        binding.rvGroupUsersList.layoutManager = linearLayoutManager
        binding.rvGroupUsersList.adapter = callUserListAdapter

        binding.imgAudioCall.setOnClickListener {
            Utils.showToast(requireContext(), getString(R.string.functionality_under_development), R.color.colorBlue, R.drawable.ic_call_chat)
        }

        binding.imgVideoCall.setOnClickListener {

            // An empty selection stops here, so the listener always receives at least one member.
            if (callUserListAdapter.selectededUsersList.isEmpty()) {
                Toast.makeText(requireContext(), "Please select atleast 1 member to make call", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The sheet is dismissed only after the listener has been given the selection.
            listener.onCallActionClick(callUserListAdapter.selectededUsersList)
            dismiss()
        }
    }
}
