/*
 * Room row for the search table; an id of 0 lets Room generate one on insert.
 */
package uk.co.brinorio.eonnet.searchmodule.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search")
data class Search(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "search_text")
    val searchText: String
)
