package uk.co.brinorio.eonnet.chatmodule.helper

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.chatmodule.adapter.MessageListAdapter
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel

/**
 * A right swipe on a message row asks for the reply bar; the row then slides back into place.
 * Date separators and upload rows don't swipe.
 */
class MessageSwipeController(
    context: Context,
    private val swipeControllerActions: SwipeControllerActions
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val adapter = viewHolder.bindingAdapter as? MessageListAdapter ?: return 0
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount
            || adapter.peek(position) !is ChatViewModel.MessageViewModel.MessageModel
        ) return 0
        return makeMovementFlags(0, ItemTouchHelper.RIGHT)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 0.3f

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        swipeControllerActions.showReplyUI(position)
        // The row stays in the list: rebinding it brings it back from the swiped-out state.
        viewHolder.bindingAdapter?.notifyItemChanged(position)
    }
}
