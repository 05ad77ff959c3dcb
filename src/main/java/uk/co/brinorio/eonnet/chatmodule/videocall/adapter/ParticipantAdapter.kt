/*
 * Shows call participants as thumbnails in a RecyclerView and forwards their clicks.
 * updateMemberList diffs the held list against a new one. ParticipantCallback then builds a Bundle
 * naming what changed, and the payload bind path turns each key into a partial bind. Clicks from
 * every bound holder go to one LiveData.
 */
package uk.co.brinorio.eonnet.chatmodule.videocall.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.ParticipantViewState
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewEvent
import uk.co.brinorio.eonnet.chatmodule.videocall.views.ParticipantThumbView
import uk.co.brinorio.eonnet.chatmodule.videocall.views.ParticipantViewHolder
import uk.co.brinorio.eonnet.helpers.VideoCallDataUpdate

/**
 * memberCount and isGridLayout are read only when a holder is created, so changing them later
 * reaches new views only.
 */
class ParticipantAdapter(var memberCount: Int, var isGridLayout: Boolean) :
    RecyclerView.Adapter<ParticipantViewHolder>() {

    /**
     * This is the old side of the next diff, so replacing it outside updateMemberList would skip
     * the matching notifications.
     */
    val memberList: MutableList<ParticipantViewState> = ArrayList()

    companion object {
        const val VIDEO_CHANGE_KEY = "video_change_key"
        const val AUDIO_CHANGE_key = "audio_change_key"
    }

    /**
     * Holders' click listeners write here with setValue, which LiveData requires on the main
     * thread.
     */
    private val mutableViewHolderEvents = MutableLiveData<RoomViewEvent>()
    val viewHolderEvents: LiveData<RoomViewEvent> = mutableViewHolderEvents


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        return ParticipantViewHolder(
            ParticipantThumbView(
                parent.context,
                memberCount,
                isGridLayout
            )//to know that layout type=lm/grid
        )
    }

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {

        holder.bind(
            VideoCallDataUpdate.NOCHANGE,
            memberList[position],
            onClickListener = { event ->
                mutableViewHolderEvents.value = event
            })
    }

    override fun onBindViewHolder(
        holder: ParticipantViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full change or a null payload, and super then routes to
        // the plain bind with NOCHANGE. Only the first payload is read, and each key in it
        // triggers its own bind, so a video change plus a mute change binds twice.
        if (payloads.isNotEmpty()) {
            val b: Bundle = payloads[0] as Bundle
            for (key in b.keySet()) {
                when (key) {
                    VIDEO_CHANGE_KEY -> {
                        holder.bind(
                            VideoCallDataUpdate.VIDEO,
                            memberList[position],
                            onClickListener={ event ->
                                mutableViewHolderEvents.value = event
                            })
                    }
                    AUDIO_CHANGE_key -> {
                        holder.bind(
                            VideoCallDataUpdate.AUDIO,
                            memberList[position],
                            onClickListener= {  event ->
                                mutableViewHolderEvents.value = event
                            })
                    }

                }

            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }


    override fun getItemCount(): Int {
        return memberList.size
    }


    class ParticipantCallback(
        private val oldParticipantList: List<ParticipantViewState>,
        private val newParticipantList: List<ParticipantViewState>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldParticipantList.size
        override fun getNewListSize() = newParticipantList.size

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            // Identity is sid, so a participant keeping its sid is updated in place rather than
            // removed and reinserted.
            return oldParticipantList[oldItemPosition].sid == newParticipantList[newItemPosition].sid
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            // A false result here is what makes DiffUtil ask getChangePayload for the differences.
            return oldParticipantList[oldItemPosition] == newParticipantList[newItemPosition]
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val newParticipant = newParticipantList[newItemPosition]
            val oldParticipant = oldParticipantList[oldItemPosition]

            val diff = Bundle()
            if (newParticipant.videoTrack != oldParticipant.videoTrack) {

                diff.putString(VIDEO_CHANGE_KEY, "videoUpdated")
            }
            if (newParticipant.isMuted != oldParticipant.isMuted) {
                // The adapter checks only whether this key is present, not the stored value.
                diff.putBoolean(AUDIO_CHANGE_key, newParticipant.isMuted)
            }
            // Example: old and new share a sid and isMuted goes from false to true, so only the
            // audio key is set and one AUDIO bind follows. Null requests a full rebind.
            return if (diff.size() == 0) {
                null
            } else diff
        }
    }


    fun updateMemberList(newMemberList: List<ParticipantViewState>) {
        val participantDiffResult = DiffUtil.calculateDiff(
            ParticipantCallback(
                memberList,
                newMemberList
            )
        )
        // ParticipantCallback reads memberList itself, so the diff must finish before the list is
        // cleared. Clearing first would make every item look newly inserted.
        participantDiffResult.dispatchUpdatesTo(this)
        memberList.clear()
        memberList.addAll(newMemberList)
    }
}
