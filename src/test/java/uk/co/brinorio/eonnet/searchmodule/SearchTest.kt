/*
 * Drives the search tab of HomeActivity through AppDriver against the test backend. searchTab
 * signs in, launches the app and taps the second item of the bottom navigation. search then enters
 * a query, and results are read either as screen text or from SearchViewModel. The view model is
 * fetched with the activity as owner and the same factory, so it is the instance already held for
 * that activity. end() closes the driver and drops any XMPP connection, ignoring a failure there.
 */
package uk.co.brinorio.eonnet.searchmodule

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.Json
import uk.co.brinorio.eonnet.AppDriver
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.searchmodule.viewmodel.SearchViewModel
import uk.co.brinorio.eonnet.searchmodule.view.activities.SearchFullListActivity
import uk.co.brinorio.eonnet.userchannel.view.activities.ChannelActivity
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.testing.AppTest

/** CORE-15 global search, CORE-16 its full list, CORE-19 a refused token retried. */
class SearchTest : AppTest() {
    private val driver by lazy { AppDriver() }

    @After
    fun end() {
        driver.close()
        runCatching { ApplicationContext.xmpp.connection.disconnect() }
    }

    private fun searchTab(username: String) {
        signIn(username)
        driver.launch()
        val home = driver.next() as HomeActivity
        // Child 1 of the bottom navigation is the search tab.
        home.findViewById<ViewGroup>(R.id.meowBottomNav).getChildAt(1).performClick()
        driver.idle()
    }

    /** Submits the query; the search runs when the filter panel closes. */
    private fun search(query: String) {
        driver.views(SearchView::class.java).first().setQuery(query, true)
        // The panel is clicked open and then closed again, which leaves it as it was.
        repeat(2) { driver.click(R.id.imgExpandIcon) }
    }

    /** Opens the full list of the section whose title is shown above the "more" link. */
    private fun more(section: Int): SearchFullListActivity {
        // Only "more" links count toward the index, in view order, so section 0 is the topmost
        // section that has one.
        driver.views(View::class.java).filter { it.id == R.id.txtLoadMore }[section].performClick()
        return driver.next() as SearchFullListActivity
    }

    @Test
    fun aSearchFindsUsersAndPostsAndOpensTheFullList() {
        searchTab("bob")
        search("mo")
        driver.await { "Alice Moreau" in driver.texts() }
        // The posts section is the last one, below the screen's edge.
        val results = driver.views(RecyclerView::class.java).first { it.id == R.id.rvSearchResults }
        // The last section is only bound once it is scrolled into view.
        results.scrollToPosition(results.adapter!!.itemCount - 1)
        driver.await { "Packing for the mountains tomorrow" in driver.texts() }
        results.scrollToPosition(0)
        driver.idle()
        val list = more(0)
        assertEquals(list.getString(R.string.search_user_title), list.binding.searchFullListTopBar.txtHeading.text)
        driver.await { "Alice Moreau" in driver.texts() }
    }

    @Test
    fun theFullListLoadsItsPagesInTurn() {
        // Twelve users, zed00 to zed11, with open privacy. An item count of 12 is reached only
        // when every page of the full list has been loaded and appended.
        repeat(12) { i ->
            backend.state().users.insert(Json.of("username", "zed%02d".format(i), "password", "x",
                "fullName", "Zed Number %02d".format(i), "privacy", Json.of("follow", 0, "contact", 0)))
        }
        searchTab("bob")
        search("zed")
        driver.await { "Zed Number 00" in driver.texts() }
        val list = more(0)
        driver.await { list.binding.rvSearchFullList.adapter?.itemCount == 12 }
    }

    @Test
    fun aChannelInTheFullListOpensWithItsOwner() {
        searchTab("bob")
        search("mountains")
        driver.await { "Mountains" in driver.texts() }
        val list = more(0)
        val rows = list.binding.rvSearchFullList
        driver.await { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        val channel = driver.startedWithin(2_000)!!
        assertEquals(ChannelActivity::class.java.name, channel.component!!.className)
        val info = channel.getBundleExtra("channel_Info_Bundle")!!
        // The bundle's profileId must be alice's backend id, the owner of the channel that was
        // tapped.
        assertEquals(Json.lng(backend.state().userByName("alice"), "id"), info.getLong("profileId"))
    }

    @Test
    fun aTappedFilterChipNarrowsTheSearchAndClosingItReturnsToAll() {
        searchTab("bob")
        assertTrue("Search for people, channels and posts" in driver.texts())
        assertFalse("No results" in driver.texts())
        // Closed, the filter panel shows no chip and takes no room above the hint below it.
        val panel = driver.current.findViewById<View>(R.id.exlSearchFilter)
        // The gap between the hint part and the selected-filter row; 0 means the closed panel adds
        // no height.
        fun panelRoom() = driver.current.findViewById<View>(R.id.layout_part2).top -
            driver.current.findViewById<View>(R.id.rlSelectedFilter).bottom
        assertEquals(emptyList<String>(), driver.texts(panel))
        assertEquals(0, panelRoom())
        driver.click(R.id.imgExpandIcon)
        driver.await { "Channels" in driver.texts(panel) }
        driver.views(Chip::class.java, panel).first { it.text == "Channels" }.performClick()
        search("mountains")
        val model = ViewModelProvider(driver.current as HomeActivity,
            ViewModelProvider.AndroidViewModelFactory.getInstance(driver.app))[SearchViewModel::class.java]
        // With the Channels chip on, only the Channels section is returned.
        driver.await { model.searchDataList.value?.map { it.title } == listOf("Channels") }
        val selected = driver.views(Chip::class.java, driver.current.findViewById(R.id.cgSelectedFilter)).single()
        assertTrue(selected.isCloseIconVisible)
        // Closing the selected chip clears the filter, so every matching section returns: Channels
        // and Posts for "mountains".
        selected.performCloseIconClick()
        driver.await { model.searchDataList.value?.map { it.title } == listOf("Channels", "Posts") }
        search("xqzvw")
        driver.await { "No results" in driver.texts() }
        // After a search the panel closes again, and no chip text remains in it.
        driver.await { driver.texts(panel).isEmpty() }
        assertEquals(0, panelRoom())
    }

    @Test
    fun aRefusedTokenIsRetriedWithTheRefreshToken() {
        searchTab("bob")
        val prefs = driver.app.getSharedPreferences("User_Login_Info", 0)
        // The stored access token is expired on the backend, so the next request with it is
        // refused.
        backend.state().expireToken(prefs.getString("Authenticate_token", "")!!)
        search("mo")
        driver.await { "Alice Moreau" in driver.texts() }
        // The token now stored is the refresh token, so the app saved what the refresh flow
        // returned and the results above came after that retry.
        assertEquals(prefs.getString("Authentication_Refresh_Token", null), prefs.getString("Authenticate_token", null))
    }

    @Test
    fun aFailedSearchDoesNotShowTheLastResults() {
        searchTab("bob")
        search("mo")
        driver.await { "Alice Moreau" in driver.texts() }
        val user = SharedPreference.getStringSharedPref(driver.app, "User_Login_Info", "userID").toLong()
        // With every session of this user removed, both the token and its refresh are refused.
        backend.state().sessions.removeIf { Json.lng(it, "userId") == user }
        search("sunrise")
        val model = ViewModelProvider(driver.current as HomeActivity,
            ViewModelProvider.AndroidViewModelFactory.getInstance(driver.app))[SearchViewModel::class.java]
        // The long timeout allows for the retries before the load state turns to LOAD_FAIL.
        driver.await(60_000) { model.searchLoadState.value == POST_LOAD_STATE.LOAD_FAIL }
        // The earlier results for "mo" must be cleared, not left on screen after the failure.
        assertFalse("Alice Moreau" in driver.texts())
    }
}
