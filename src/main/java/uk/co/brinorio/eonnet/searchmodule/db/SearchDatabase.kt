/*
 * Room database holding the Search table, with one shared instance built lazily from the
 * application context so every caller gets the same SearchDAO.
 */
package uk.co.brinorio.eonnet.searchmodule.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import uk.co.brinorio.eonnet.searchmodule.model.Search

@Database(entities = [Search::class], version = 1, exportSchema = false)
abstract class SearchDatabase :  RoomDatabase() {
    abstract fun searchDao(): SearchDAO

    companion object {
        /**
         * Null until the first getInstance call builds it.
         */
        private var searchDatabaseInstance: SearchDatabase? = null
        @Synchronized
        fun getInstance(context: Context): SearchDatabase {
            if (searchDatabaseInstance == null) {
                synchronized(SearchDatabase::class.java) {
                    // The build drops and recreates tables when the schema version changes without
                    // a migration, losing stored searches.
                    searchDatabaseInstance = Room.databaseBuilder(
                        context.applicationContext, SearchDatabase::class.java,
                        "search_db"
                    )
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
                }
            }
            // Non-null once the branch above runs.
            return searchDatabaseInstance as SearchDatabase
        }
    }
}
