/*
 * Keeps one Room database for the app, holding the DailyBean table at schema version 2. It is
 * built on the first invoke and reused after that. Opening a version-1 file runs the 1→2
 * migration, which adds the nullable bgName and location columns to rows already stored.
 */
package com.daldevel.daily.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.daldevel.daily.model.DailyBean

@Database(entities = [DailyBean::class], version = 2)
abstract class AppDatabase : RoomDatabase() {

    abstract fun dailyDao(): DailyDao

    companion object {

        @Volatile
        private var instance: AppDatabase? = null
        private val LOCK = Any()

        /**
         * The first check returns the cached instance without locking. The second check inside the
         * lock stops two threads that both saw null from each building a database.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        private fun buildDatabase(context: Context): AppDatabase =
                Room.databaseBuilder(
                        context,
                        AppDatabase::class.java,
                        context.packageName + ".db"
                ).addMigrations(object : Migration(1, 2) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("alter table DailyBean add column bgName varchar(20)")
                        database.execSQL("alter table DailyBean add column location varchar(20)")
                    }
                }).build()

    }
}
