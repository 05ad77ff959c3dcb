/*
 * Wraps the shared LocalDatabase's category queries for the rest of the app. Two LiveData streams,
 * one for all categories and one for featured ones, are made once at construction, and every call
 * hands out the same instance. The other methods read or write through the DAO on demand.
 */
package uk.co.brinorio.eonnet.socialmodule.post.db

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.socialmodule.post.model.Category

class CategoryRepository(application: Application) {
    var localDatabase: LocalDatabase = initializeDB(application)
    private val categoryList: LiveData<List<Category>> = localDatabase.CategoryDao().getCategoryList()
    private val pinCategories: LiveData<List<Category>> = localDatabase.CategoryDao().getPinCategories(true)

    fun getCategoryList() = categoryList

    fun getPinCategories() = pinCategories

    private fun initializeDB(context: Context): LocalDatabase {
        return LocalDatabase.getInstance(context)
    }

    /**
     * Runs the insert on an IO coroutine and returns at once, so the rows may not be written yet
     * when this method returns.
     */
    fun insertCategories(categoryList: List<Category>) {
        CoroutineScope(Dispatchers.IO).launch {
            localDatabase.CategoryDao().insertAll(categoryList)
        }

    }

    /**
     * Unlike the insert above, this method and the two below query on the caller's thread and
     * block it until the query is done.
     */
    fun getCategories(): List<Category>? {
        return localDatabase.CategoryDao().getCategories()
    }

    fun updatePinCategories(pFlag: Boolean, cList: List<Category>) {
        // Only the ids of the given categories reach the query.
        localDatabase.CategoryDao().updatePinCategories(pFlag, cList.map { it.id })
    }

    fun getPinCategoryList(): List<Category> {
        return localDatabase.CategoryDao().getPinCategoriesList(true)
    }
}
