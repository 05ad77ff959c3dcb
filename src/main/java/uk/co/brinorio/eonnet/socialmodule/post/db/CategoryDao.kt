/*
 * Room data access for the CATEGORY table: a bulk insert, an update of one row, deletion of all
 * rows, reads of all or only featured categories as plain lists or as LiveData, and a bulk change
 * of isFeatured by id.
 */
package uk.co.brinorio.eonnet.socialmodule.post.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import uk.co.brinorio.eonnet.socialmodule.post.model.Category

@Dao
interface CategoryDao {
    /**
     * A row whose key clashes with an existing row overwrites it, and the whole list is written in
     * one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertAll(categoryList: List<Category>)

    @Update
    fun update(category: Category)

    @Query("DELETE FROM CATEGORY")
    fun deleteAll()

    @Query("select * from CATEGORY WHERE isFeatured = :pFlag") //0 -false   1-true
    fun getPinCategoriesList(pFlag: Boolean): List<Category>

    @Query("select * from CATEGORY WHERE isFeatured = :pFlag") //0 -false   1-true
    fun getPinCategories(pFlag: Boolean): LiveData<List<Category>>

    @Query("select * from CATEGORY")
    fun getCategories(): List<Category>

    @Query("select * from CATEGORY")
    fun getCategoryList(): LiveData<List<Category>>

    /**
     * Sets isFeatured on every row whose CId is in cList, so an empty list changes no row.
     */
    @Query("update Category SET isFeatured = :pFlag WHERE CId IN (:cList)")
    fun updatePinCategories(pFlag: Boolean, cList: List<Long>)
}
