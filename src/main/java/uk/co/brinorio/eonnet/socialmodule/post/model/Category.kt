/*
 * Room table row and Gson model for one category. The server's id is stored as the primary key
 * column CId.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * pinFlag is stored in column isFeatured. It has no SerializedName, so Gson reads it from the JSON
 * key pinFlag.
 */
@Entity(tableName = "Category")
data class Category(
    @SerializedName("name")
    val name: String,

    @PrimaryKey @ColumnInfo(name = "CId") @SerializedName("id")
    val id: Long,

    @ColumnInfo(name = "isFeatured") var pinFlag: Boolean = false
)
