/*
 * Sets up a single Room database file named "view_history" that holds ViewHistory rows and hands
 * out its DAO. getDatabase builds one shared instance on first use and returns it after that. A
 * creation callback installs a SQL trigger that trims the table after inserts.
 */
package com.welmerel.cartoon.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import db.ViewHistoryDao2

@Database(
    entities = [ViewHistory::class],
    version = 1,
    exportSchema = false
)
abstract class ViewHistoryDatabase : RoomDatabase() {

    abstract fun getViewHistoryDao(): ViewHistoryDao2

    companion object {
        private var instance: ViewHistoryDatabase? = null

        // Keeps only the 500 most recent entries after each insert
        private val dbCallback: Callback = object : Callback() {
            // onCreate runs only when the database file is first created, so the trigger is
            // installed once. For example, on the 501st row the count is 501, which exceeds 500,
            // so the row with the oldest timestamp is deleted.
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                val command = """CREATE TRIGGER insert_trigger AFTER INSERT
ON ViewHistory
BEGIN
DELETE FROM ViewHistory WHERE (SELECT COUNT(UID) FROM ViewHistory) > 500 AND UID NOT IN (SELECT UID FROM ViewHistory ORDER BY TIMESTAMP DESC LIMIT 500);
END"""
                db.execSQL(command)
            }
        }

        fun getDatabase(context: Context): ViewHistoryDatabase {
            // The second null check inside synchronized stops two racing callers from each
            // building a database. applicationContext keeps the instance from holding on to a
            // shorter-lived context.
            return instance ?: synchronized(ViewHistoryDatabase::class.java) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    ViewHistoryDatabase::class.java,
                    "view_history"
                ).addCallback(dbCallback).build()
                    .also { instance = it }
            }
        }
    }
}
