/*
 * Shows a paged list of call log entries, binding each row through data binding and marking it
 * with an icon chosen by its call status. Tapping a row's call button checks connectivity, then
 * asks for camera and microphone permissions. On grant it builds a CallerInfo from the entry and
 * hands it to openCallScreen, which checks the same permissions again before starting the call
 * screen activity. Diffing of the paged list relies on the comparator in the companion object.
 */
package uk.co.brinorio.eonnet.chatmodule.adapter

import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.model.CallLogDetails
import uk.co.brinorio.eonnet.chatmodule.videocall.activities.CallScreen
import uk.co.brinorio.eonnet.chatmodule.videocall.model.CallerInfo
import uk.co.brinorio.eonnet.databinding.CallsRowBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.utils.GlobalPermissionHandler
import uk.co.brinorio.eonnet.utils.GlobalPermissions
import uk.co.brinorio.eonnet.utils.Utils

class CallAdapter : PagedListAdapter<CallLogDetails, CallAdapter.CallViewHolder>(POST_COMPARATOR) {
    /**
     * Camera and microphone are requested for both audio and video calls; openCallScreen and the
     * row click handlers share this list.
     */
    val callPermissions: ArrayList<String> = arrayListOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
    )
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.calls_row,
            parent,
            false
        )
        val callsRowBinding = binding as CallsRowBinding
        return this.CallViewHolder(callsRowBinding)
    }

    override fun onBindViewHolder(holder: CallViewHolder, position: Int) {
        // getItem can return null while the paged list holds a placeholder for a position that has
        // not loaded yet, so bind takes a nullable entry.
        holder.bind(getItem(position))
    }
    companion object {
        /**
         * Entries count as the same item when their user ids match, and as unchanged only when
         * newItem equals oldItem, so any difference that equals detects makes the row rebind.
         */
        private val POST_COMPARATOR = object : DiffUtil.ItemCallback<CallLogDetails>() {
            override fun areItemsTheSame(
                oldItem: CallLogDetails,
                newItem: CallLogDetails
            ): Boolean =
                oldItem.userId == newItem.userId

            override fun areContentsTheSame(
                oldItem: CallLogDetails,
                newItem: CallLogDetails
            ): Boolean =
                newItem == oldItem
        }
    }

    /**
     * Starts the call screen only after both permissions are granted. The extras carry the caller
     * id as USER_IDS, the whole CallerInfo, an empty room name and callType, which the row
     * handlers pass as 0 or 1.
     */
    fun openCallScreen(view: View, callerInfo: CallerInfo, callType: Int) {
        GlobalPermissions.check(
            view.context,
            callPermissions,
            null,
            null,
            object : GlobalPermissionHandler() {
                override fun onGranted() {
                    val intent = Intent(view.context, CallScreen::class.java)
                    intent.action = "ACTION_MAKE_CALL"
                    intent.putExtra("VIDEO_NOTIFICATION_ROOM_NAME", "")
                    intent.putExtra("USER_IDS", callerInfo.callerId)
                    intent.putExtra("USER_INFO", callerInfo)
                    intent.putExtra("CALL_TYPE", callType)
                    view.context.startActivity(intent)
                }
            }
        )
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class CallViewHolder(var callLayoutBinding: CallsRowBinding) :
        RecyclerView.ViewHolder(callLayoutBinding.root) {
        fun bind(callLogDetails: CallLogDetails?) {
            callLayoutBinding.callLogDetails = callLogDetails

            // Statuses 0 to 3 each pick an arrow icon; any other status, or a null entry, leaves
            // whatever image the view already shows.
            when (callLogDetails?.callStatus) {
                0 -> {
                    callLayoutBinding.misscallArrow.setImageResource(R.drawable.ic_missed_call)
                }
                1 -> {
                    callLayoutBinding.misscallArrow.setImageResource(R.drawable.ic_arrow_bottom_blue)
                }
                2 -> {
                    callLayoutBinding.misscallArrow.setImageResource(R.drawable.ic_arrow_bottom_red)
                }
                3 -> {
                    callLayoutBinding.misscallArrow.setImageResource(R.drawable.ic_decline_call)
                }
            }
            // The listener is replaced on every bind, so it always reads the entry last bound to
            // this holder. A callType of 0 leads to openCallScreen with type 0, and any other
            // value or a null entry leads to type 1.
            callLayoutBinding.audioCallImage.setOnClickListener {
                if (callLogDetails?.callType == 0) {
                    // With no connection, a red toast is shown and no permission request is made.
                    if (Utils.isNetworkConnected(it.context) == ConnectivityMode.NONE) {
                        Utils.showToast(
                            it.context,
                            it.context.getString(R.string.noInternetConnection),
                            R.color.colorRed,
                            R.drawable.ic_cross_icon
                        )
                    } else {
                        // In this branch callType equalled 0, so the entry is known to be non-null
                        // and its fields are read without safe calls.
                        val info = CallerInfo(callerId = callLogDetails.userId, callerName = callLogDetails.fullName, avatar = callLogDetails.avatar)
                        GlobalPermissions.check(
                            it.context,
                            callPermissions,
                            null,
                            null,
                            object : GlobalPermissionHandler() {
                                override fun onGranted() {
                                    openCallScreen(it, info, 0)
                                }
                            }
                        )
                    }
                } else {
                    if (Utils.isNetworkConnected(it.context) == ConnectivityMode.NONE) {
                        Utils.showToast(
                            it.context,
                            it.context.getString(R.string.noInternetConnection),
                            R.color.colorRed,
                            R.drawable.ic_cross_icon
                        )
                    } else {
                        // Here the entry may be null, so the safe calls can pass null fields into
                        // CallerInfo.
                        val info = CallerInfo(callerId = callLogDetails?.userId, callerName = callLogDetails?.fullName, avatar = callLogDetails?.avatar)
                        GlobalPermissions.check(
                            it.context,
                            callPermissions,
                            null,
                            null,
                            object : GlobalPermissionHandler() {
                                override fun onGranted() {
                                    openCallScreen(it, info, 1)
                                }
                            }
                        )
                    }
                }
            }
            // Applies the new callLogDetails at once instead of on the next frame, so the row is
            // complete before RecyclerView measures it.
            callLayoutBinding.executePendingBindings()
        }
    }
}
