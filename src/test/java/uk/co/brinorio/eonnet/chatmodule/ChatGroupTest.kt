/*
 * Robolectric tests that drive the group screens against a backend stub and check the backend's
 * chatGroups and chatGroupMembers tables or the phone's database. Each test signs in alice first.
 * Helpers let a test show contacts so they are stored, seed a group through the backend's create
 * call, open the group's info screen from the chat header, and find list rows by their shown text.
 * Asynchronous loads are waited on through until with a condition. Some tests hold the backend
 * state's monitor so that an app call stays running while a screen is started.
 */
package uk.co.brinorio.eonnet.chatmodule

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.leinardi.android.speeddial.FabWithLabelView
import com.leinardi.android.speeddial.SpeedDialView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPopupMenu
import stubs.backend.Json
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.activities.GroupInfoDisplayActivity
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.DefaultScreenState

/** CHAT-18..23: creating a group, its info screen, members and admins, leaving, editing. */
class ChatGroupTest : ChatTest() {

    /** The shown row (a list's item view) holding [text] under [root]. */
    private fun rowOf(root: View, text: String): View? {
        // Depth-first search for the first shown TextView whose text equals text exactly. A hidden
        // parent ends its whole subtree, because isShown is false there.
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v = find(root) ?: return null
        // Climbs to the view whose parent is the RecyclerView, which is the list's item view. The
        // match must lie inside a RecyclerView; otherwise the climb reaches a parent that is no
        // View and the cast throws.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * Maps each member's userId to its role for one group. In these tests 1 marks the creator or
     * an admin and 0 a plain member. For example, CHAT-18 expects alice at 1 and bob and carol at
     * 0.
     */
    private fun membersOf(groupId: Long): Map<Long, Int> = backend.state().table("chatGroupMembers")
        .find { Json.lng(it, "groupId") == groupId }.associate { Json.lng(it, "userId") to Json.integer(it, "role") }

    /** The chat tab after alice's contacts tab has shown (and so stored) [names]; the group pickers offer them. */
    private fun contactsSeen(vararg names: String): HomeActivity {
        // Each name becomes one of alice's contacts at the backend before the tab loads them.
        names.forEach { contacts("alice", it) }
        val home = start(HomeActivity::class.java,
            Intent(context, HomeActivity::class.java).putExtra("open_from_chat", DefaultScreenState.Chat.ordinal))
        // Page 1 is the contacts page; showing it makes the app fetch and store the contacts.
        home.findViewById<ViewPager>(R.id.chatviewpager).currentItem = 1
        // The count must equal names.size exactly, so this waits only until every contact is
        // stored and expects no other users in the table.
        until("the contacts stored") { LocalDatabase.getInstance(context).userChatDao().getAllUsersDetails().size == names.size }
        return home
    }

    /** The chat list's "Create Group" action, with bob and carol among the contacts. */
    private fun createGroupScreen(): Activity {
        val home = contactsSeen("bob", "carol")
        // Back to the chats page, where the create-group dial lives.
        home.findViewById<ViewPager>(R.id.chatviewpager).currentItem = 0
        val dial = home.findViewById<SpeedDialView>(R.id.create_group_fab)
        dial.open()
        // The dial's items are clicked only after it reports open.
        until("the dial open") { dial.isOpen }
        // The addfolder item starts the create-group screen, which follow returns.
        home.findViewById<FabWithLabelView>(R.id.addfolder).fab.performClick()
        return follow(home)
    }

    @Test
    fun chat18_aGroupIsCreatedFromTheChatTabWithTheContactsPicked() {
        signIn("alice")
        val create = createGroupScreen()
        // Both contacts are picked by tapping their rows, each waited for since the list loads
        // asynchronously.
        for (name in listOf("Bob Okafor", "Carol Lindqvist")) {
            var row: View? = null
            until("$name offered") { row = rowOf(create.window.decorView, name); row != null }
            row!!.performClick()
        }
        // The participants step moves on to the name step, which is waited for before the name is
        // typed.
        create.findViewById<View>(R.id.addparticipentFab).performClick()
        until("the name step") { create.findViewById<EditText>(R.id.etvGroupName)?.isShown == true }
        create.findViewById<EditText>(R.id.etvGroupName).setText("Hikers")
        create.findViewById<View>(R.id.fab_create_group).performClick()
        // Creating the group opens its chat, so the next started screen must be ChatMainActivity.
        val chat = follow(create) as ChatMainActivity
        val group = backend.state().table("chatGroups").first { Json.str(it, "name", "") == "Hikers" }!!
        val info = chat.intent.getSerializableExtra("chat_user_info") as ChatUserInfo
        assertEquals(Json.lng(group, "id"), info.userId)
        // The creator is stored with role 1 and the picked contacts with role 0.
        assertEquals(mapOf(userId("alice") to 1, userId("bob") to 0, userId("carol") to 0), membersOf(info.userId!!))
    }

    @Test
    fun chat18_selectAllPicksEveryContact() {
        signIn("alice")
        val create = createGroupScreen()
        until("the contacts offered") { rowOf(create.window.decorView, "Carol Lindqvist") != null }
        // The select-all box picks both offered contacts; the name step's count then reads 2.
        create.findViewById<CheckBox>(R.id.checkbox_selected).performClick()
        create.findViewById<View>(R.id.addparticipentFab).performClick()
        until("the name step with both") { create.findViewById<TextView>(R.id.tv_count)?.text?.toString() == "2" }
    }

    /** The group "Hikers" [admin] made with [members], as CHAT-18 makes it; returns its id. */
    private fun group(admin: String, vararg members: String): Long {
        // Same body the app's create call sends, with admin as creator and members as the
        // memberList. The backend adds the admin itself, as the role maps in CHAT-18 and CHAT-20
        // show.
        val body = JSONObject().put("userId", userId(admin)).put("groupName", "Hikers").put("coverImage", "")
            .put("memberList", JSONArray(members.map { userId(it) }))
        // Posted as admin without logging in to XMPP; the new group's id comes back under
        // data.groupId.
        return peer(admin, xmpp = false).post("chat/group/create", body).getJSONObject("data").getLong("groupId")
    }

    /** The group's info screen as the group chat's header opens it. */
    private fun groupInfo(groupId: Long): GroupInfoDisplayActivity {
        // isGroup = 1 opens the chat as a group chat, whose header leads to the info screen.
        val chat = openChat("Hikers", isGroup = 1, id = groupId)
        chat.findViewById<View>(R.id.toolbar_chatusername).performClick()
        val info = follow(chat) as GroupInfoDisplayActivity
        // The name shows only after the group's details are loaded, so later reads see a filled
        // screen.
        until("the group's details") { info.findViewById<TextView>(R.id.tv_group_name).text.toString() == "Hikers" }
        return info
    }

    private fun memberRow(info: GroupInfoDisplayActivity, name: String): View {
        var row: View? = null
        // The search is limited to the member list, so a name elsewhere on the screen does not
        // match.
        until("$name among the members") { row = rowOf(info.findViewById(R.id.rvMemberList), name); row != null }
        return row!!
    }

    /** Long-presses a member and picks [item] from the menu it opens. */
    private fun memberAction(info: GroupInfoDisplayActivity, name: String, item: String) {
        memberRow(info, name).performLongClick()
        // The latest popup is taken as the one the long press opened; first throws if no item has
        // the title.
        val menu = ShadowPopupMenu.getLatestPopupMenu()!!.menu
        val choice = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == item }
        // The item is chosen by calling the popup's click listener directly through its shadow.
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).onMenuItemClickListener.onMenuItemClick(choice)
    }

    @Test
    fun chat19_theGroupHeaderOpensItsDetailsAndMembers() {
        signIn("alice")
        // bob creates the group, so alice is a plain member and the header names bob as creator.
        val groupId = group("bob", "alice", "carol")
        val info = groupInfo(groupId)
        assertEquals("Bob Okafor", info.findViewById<TextView>(R.id.tvCreatedby).text.toString())
        memberRow(info, "Carol Lindqvist")
        memberRow(info, "Alice Moreau")
        // The count is 3 because it includes the creator with the two members.
        until("the member count") { info.findViewById<TextView>(R.id.tvAddParticipantCount).text.toString() == "3" }
        // A member row's chat button opens a one-to-one chat with that member, here bob.
        memberRow(info, "Bob Okafor").findViewById<View>(R.id.bt_chat).performClick()
        assertEquals(userId("bob"), ((follow(info) as ChatMainActivity).intent.getSerializableExtra("chat_user_info") as ChatUserInfo).userId)
    }

    @Test
    fun chat19_offlineTheMembersComeFromThePhone() {
        signIn("alice")
        val groupId = group("bob", "alice", "carol")
        // The first, online visit stores the member list on the phone.
        memberRow(groupInfo(groupId), "Carol Lindqvist")
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Empty network capabilities make the active network look offline, so the screen opened
        // next must use the stored members.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val info = start(GroupInfoDisplayActivity::class.java,
            Intent(context, GroupInfoDisplayActivity::class.java).putExtra("user_details", groupId))
        memberRow(info, "Carol Lindqvist")
        memberRow(info, "Bob Okafor")
    }

    /**
     * The group's info screen opened again while the server refuses alice its member list (her
     * membership taken away for the moment); the membership is back once the refusal is on its way
     * to the app, before the app has read it.
     */
    private fun infoAfterARefusal(groupId: Long): GroupInfoDisplayActivity {
        // The first visit stores all three members, which the later refusal falls back to.
        memberRow(groupInfo(groupId), "Carol Lindqvist")
        until("the members stored") { LocalDatabase.getInstance(context).groupMemberListDao().getGroupMemberList(groupId).size == 3 }
        val table = backend.state().table("chatGroupMembers")
        // alice's membership row is kept so it can be put back whole, with its id, after the
        // refusal.
        val alice = table.first { Json.lng(it, "groupId") == groupId && Json.lng(it, "userId") == userId("alice") }!!
        fun listing() = runningCalls("chat/group/members/list").isNotEmpty()
        // Without the membership row, the server refuses alice the member list.
        table.remove(Json.lng(alice, "id"))
        val info: GroupInfoDisplayActivity
        // While the test holds the backend state's monitor, the screen's member-list call stays
        // running. That lets the test see the call before the server answers it.
        synchronized(backend.state()) {
            info = start(GroupInfoDisplayActivity::class.java,
                Intent(context, GroupInfoDisplayActivity::class.java).putExtra("user_details", groupId))
            until("the member list asked for") { listing() }
        }
        // The call is finished once it leaves runningCalls, so the refusal has been sent before
        // alice's membership returns.
        while (listing()) Thread.sleep(10)
        // Restored so that later loads of the screen succeed with the same three members.
        table.insert(alice)
        return info
    }

    @Test
    fun chat19_aMemberListTheServerRefusesComesFromThePhone() {
        signIn("alice")
        val info = infoAfterARefusal(group("bob", "alice", "carol"))
        memberRow(info, "Carol Lindqvist")
        memberRow(info, "Bob Okafor")
    }

    @Test
    fun chat19_theServersNextPageAddsNoMemberTheListShowsFromThePhone() {
        signIn("alice")
        val info = infoAfterARefusal(group("bob", "alice", "carol"))
        memberRow(info, "Carol Lindqvist")
        // busy moves forward whenever a request is pending. The wait ends after 500 ms in a row
        // with all app requests done.
        var busy = System.currentTimeMillis()
        until("the list's loads answered a while") {
            if (!appRequestsDone()) busy = System.currentTimeMillis()
            System.currentTimeMillis() - busy > 500
        }
        // Three rows: a later page from the server adds none of the stored members a second time.
        assertEquals(3, info.findViewById<RecyclerView>(R.id.rvMemberList).adapter!!.itemCount)
    }

    @Test
    fun chat20_anAdminMakesAMemberAdminAndRemovesAnother() {
        signIn("alice")
        val groupId = group("alice", "bob", "carol")
        val info = groupInfo(groupId)
        // alice created the group, so she is an admin and the long press offers the member menu.
        memberAction(info, "Bob Okafor", "Make Admin")
        until("bob an admin") { membersOf(groupId)[userId("bob")] == 1 }
        // The admin label is looked up from resources so the check follows the app's own wording.
        until("bob shown as admin") { texts(memberRow(info, "Bob Okafor")).contains(info.getString(R.string.layout_admin)) }
        memberAction(info, "Carol Lindqvist", "Remove from group")
        until("carol removed") { userId("carol") !in membersOf(groupId) }
        // Removal is checked both at the backend and in the shown list.
        until("carol gone from the list") { rowOf(info.findViewById(R.id.rvMemberList), "Carol Lindqvist") == null }
    }

    @Test
    fun chat20_aMemberWhoIsNoAdminGetsNoMemberMenu() {
        signIn("alice")
        val info = groupInfo(group("bob", "alice", "carol"))
        memberRow(info, "Carol Lindqvist").performLongClick()
        // alice is only a member, so the long press opens no popup at all.
        assertEquals(null, ShadowPopupMenu.getLatestPopupMenu())
    }

    @Test
    fun chat19_aRemovedMemberSeesNoDetails() {
        signIn("alice")
        val groupId = group("bob", "alice")
        val bob = peer("bob", xmpp = false)
        // bob, the creator, removes alice before she opens the group, so the server refuses her
        // its details.
        bob.post("chat/group/members/remove", JSONObject().put("userId", bob.id).put("groupId", groupId).put("memberId", userId("alice")))
        val chat = openChat("Hikers", isGroup = 1, id = groupId)
        chat.findViewById<View>(R.id.toolbar_chatusername).performClick()
        val info = follow(chat) as GroupInfoDisplayActivity
        until("the refusal handled") { appRequestsDone() }
        // Once the refusal is handled, the group name stays empty.
        assertEquals("", info.findViewById<TextView>(R.id.tv_group_name).text.toString())
    }

    @Test
    fun chat21_exitingAGroupLeavesItAndGoesHome() {
        signIn("alice")
        val groupId = group("bob", "alice")
        val info = groupInfo(groupId)
        info.findViewById<View>(R.id.linearExitGroup).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // buttonFirst confirms leaving in the dialog the exit row opens.
        dialog.findViewById<View>(R.id.buttonFirst).performClick()
        until("alice out of the group, the answer handled") {
            // Both the backend change and the screen's next start are waited for, since the app
            // acts on the answer asynchronously.
            userId("alice") !in membersOf(groupId) && shadowOf(info).peekNextStartedActivity() != null
        }
        assertEquals(HomeActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
    }

    @Test
    fun chat22_theCreatorAddsAContactToTheGroup() {
        signIn("alice")
        // Carol must be stored as a contact for the add-participant screen to offer her.
        contactsSeen("bob", "carol")
        val groupId = group("alice", "bob")
        val info = groupInfo(groupId)
        info.findViewById<View>(R.id.btn_add_participant).performClick()
        val add = follow(info)
        var row: View? = null
        until("carol offered") { row = rowOf(add.window.decorView, "Carol Lindqvist"); row != null }
        row!!.performClick()
        add.findViewById<View>(R.id.add_new_participent_fab).performClick()
        until("the screen closed") { add.isFinishing }
        // Only carol is added as a plain member; the creator's role and bob's role stay as they
        // were.
        assertEquals(mapOf(userId("alice") to 1, userId("bob") to 0, userId("carol") to 0), membersOf(groupId))
    }

    @Test
    fun chat23_anEditedNameAndDescriptionAreSavedAndTheChatHeaderFollows() {
        signIn("alice")
        val groupId = group("alice", "bob")
        // The chat is built through a controller so the test can pause and resume it and must
        // destroy it itself.
        val chat = Robolectric.buildActivity(ChatMainActivity::class.java, Intent(context, ChatMainActivity::class.java)
            .putExtra("chat_user_info", ChatUserInfo(groupId, "Hikers", "Hikers", "", 1))).setup()
        try {
            chat.get().findViewById<View>(R.id.toolbar_chatusername).performClick()
            val info = follow(chat.get())
            until("the group's details") { info.findViewById<TextView>(R.id.tv_group_name).text.toString() == "Hikers" }
            info.findViewById<View>(R.id.ivEditGroupInfo).performClick()
            val edit = follow(info)
            edit.findViewById<EditText>(R.id.tv_groupName).setText("Hill walkers")
            edit.findViewById<EditText>(R.id.groupDiscription).setText("Sundays at nine")
            edit.findViewById<View>(R.id.button4).performClick()
            until("the screen closed") { edit.isFinishing }
            // The backend row is read by the group id, and both edited fields are checked together
            // as a pair.
            val group = backend.state().table("chatGroups").get(groupId)
            assertEquals("Hill walkers" to "Sundays at nine", Json.str(group, "name", "") to Json.str(group, "description", ""))
            // Pausing and resuming the chat makes its header show the saved name.
            chat.pause().resume()
            assertEquals("Hill walkers", chat.get().findViewById<TextView>(R.id.toolbar_chatusername).text.toString())
        } finally {
            // The controller's activity is torn down even when an assertion fails, so it does not
            // outlive the test.
            chat.pause().stop().destroy()
        }
    }
}
