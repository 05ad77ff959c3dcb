package uk.co.brinorio.eonnet.chatmodule

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.leinardi.android.speeddial.FabWithLabelView
import com.leinardi.android.speeddial.SpeedDialView
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.backend.Json
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.DefaultScreenState

/** CHAT-18..23: creating a group, its info screen, members and admins, leaving, editing. */
class ChatGroupTest : ChatTest() {

    /** The shown row (a list's item view) holding [text] under [root]. */
    private fun rowOf(root: View, text: String): View? {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v = find(root) ?: return null
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun membersOf(groupId: Long): Map<Long, Int> = backend.state().table("chatGroupMembers")
        .find { Json.lng(it, "groupId") == groupId }.associate { Json.lng(it, "userId") to Json.integer(it, "role") }

    @Test
    fun chat18_aGroupIsCreatedFromTheChatTabWithTheContactsPicked() {
        signIn("alice")
        contacts("alice", "bob")
        contacts("alice", "carol")
        val home = start(HomeActivity::class.java,
            Intent(context, HomeActivity::class.java).putExtra("open_from_chat", DefaultScreenState.Chat.ordinal))
        // The contacts tab keeps the contacts the group picker offers.
        home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.chatviewpager).currentItem = 1
        until("the contacts stored") { LocalDatabase.getInstance(context).userChatDao().getAllUsersDetails().size == 2 }
        home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.chatviewpager).currentItem = 0
        val dial = home.findViewById<SpeedDialView>(R.id.create_group_fab)
        dial.open()
        until("the dial open") { dial.isOpen }
        home.findViewById<FabWithLabelView>(R.id.addfolder).fab.performClick()
        val create = follow(home)
        for (name in listOf("Bob Okafor", "Carol Lindqvist")) {
            var row: View? = null
            until("$name offered") { row = rowOf(create.window.decorView, name); row != null }
            row!!.performClick()
        }
        create.findViewById<View>(R.id.addparticipentFab).performClick()
        until("the name step") { create.findViewById<EditText>(R.id.etvGroupName)?.isShown == true }
        create.findViewById<EditText>(R.id.etvGroupName).setText("Hikers")
        create.findViewById<View>(R.id.fab_create_group).performClick()
        val chat = follow(create) as ChatMainActivity
        val group = backend.state().table("chatGroups").first { Json.str(it, "name", "") == "Hikers" }!!
        val info = chat.intent.getSerializableExtra("chat_user_info") as ChatUserInfo
        assertEquals(Json.lng(group, "id"), info.userId)
        assertEquals(mapOf(userId("alice") to 1, userId("bob") to 0, userId("carol") to 0), membersOf(info.userId!!))
    }
}
