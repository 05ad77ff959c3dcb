package uk.co.brinorio.eonnet.userprofile.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

@androidx.room.Database(entities = [UserSettings::class, UserDetails::class], version = 1, exportSchema = false)
abstract class UserProfileDatabase : RoomDatabase() {

    //Connect the database to the DAO.
    abstract fun userDatabaseDao(): UserProfileDao

    companion object {
        //The reference to the database, if one exists.
        //This is used so only one instance of the database is open at the same time
        @Volatile
        private var INSTANCE: UserProfileDatabase? = null

        //The name of the database file on the device
        private const val dbName = "userSettings.db"

        fun getUserProfileDatabase(context: Context): UserProfileDatabase {
            if (INSTANCE == null) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from building another instance after the first thread has set it.
                synchronized(UserProfileDatabase::class.java) {
                    if (INSTANCE == null) {
                        // The application context is used so that the long-lived instance does not
                        // hold on to an Activity.
                        val appContext = context.applicationContext
                        val databaseBuilder = Room.databaseBuilder(
                            appContext, UserProfileDatabase::class.java,
                            dbName
                        )
                        // Queries may run on the main thread; Room otherwise throws when they are
                        // run there.
                        val build = databaseBuilder.allowMainThreadQueries()
                        build.addCallback(object : RoomDatabase.Callback() {
                            // This runs only when the database file is first created, not on every
                            // open. It only logs and inserts no rows.
                            override fun onCreate(db: SupportSQLiteDatabase) {
                                super.onCreate(db)

                                Timber.d("UserDatabase" + "populating with data...")
                            }
                        })
                        INSTANCE = build.build()
                    }
                }
            }
            return INSTANCE!!
        }

    }


}
