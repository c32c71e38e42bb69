/*
 * Room database holding the download records in one VideoItem table, handed out as a single lazily
 * built instance through getDatabase.
 */
package com.xh.videodownload.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [VideoItem::class],
    version = 1,
    exportSchema = false
)
abstract class VideoDownloadDatabase : RoomDatabase() {

    abstract fun videoItemDao(): VideoItemDao

    companion object {
        private var instance: VideoDownloadDatabase? = null

        fun getDatabase(context: Context): VideoDownloadDatabase {
            // Checks again inside the lock so two threads racing on the first call build only one
            // database; the application context keeps no activity alive.
            return instance ?: synchronized(VideoDownloadDatabase::class.java) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    VideoDownloadDatabase::class.java,
                    "video_download"
                ).build().also { instance = it }
            }
        }
    }
}
