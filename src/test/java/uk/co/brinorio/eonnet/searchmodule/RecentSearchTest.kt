/*
 * Checks that saving the same search twice leaves one matching entry among the recent searches.
 * await pumps the main looper until a condition holds, failing after ten seconds. Each save is
 * awaited through the DAO's lastID rising past its earlier value, so both writes have finished
 * before the recent list is read through its LiveData.
 */
package uk.co.brinorio.eonnet.searchmodule

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.brinorio.eonnet.searchmodule.db.SearchDatabase
import uk.co.brinorio.eonnet.searchmodule.model.Search
import uk.co.brinorio.eonnet.searchmodule.viewmodel.SearchViewModel

@RunWith(RobolectricTestRunner::class)
class RecentSearchTest {
    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aRepeatedSearchIsStoredOnce() {
        val app = RuntimeEnvironment.getApplication()
        val searchDao = SearchDatabase.getInstance(app).searchDao()
        val viewModel = SearchViewModel(app)
        val before = searchDao.lastID
        viewModel.saveRecentSearched("jazz records")
        await { searchDao.lastID > before }
        val first = searchDao.lastID
        viewModel.saveRecentSearched("jazz records")
        // lastID must rise again on the repeated text, so a row is written both times; the count
        // of one below then comes from how the recent searches are stored or read back.
        await { searchDao.lastID > first }

        var recent: List<Search>? = null
        searchDao.getRecentSearches.observeForever { recent = it }
        await { recent != null }
        assertEquals(1, recent!!.count { it.searchText == "jazz records" })
    }
}
