/*
 * Room DAO for download records, matched in queries by videoId, anthologyPosition and sourceId.
 * The suspend functions read or write once; the LiveData ones emit again whenever the table
 * changes.
 */
package com.xh.videodownload.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VideoItemDao {

    /**
     * Saving a record whose primary key already exists replaces the stored row, so save also
     * updates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(item: VideoItem)

    /**
     * Null when no row matches all three values.
     */
    @Query("SELECT * FROM VideoItem WHERE videoId = :videoId AND anthologyPosition = :anthologyPosition AND sourceId = :sourceId")
    suspend fun queryVideoItem(videoId: String, anthologyPosition: Int, sourceId: Int): VideoItem?

    @Query("SELECT * FROM VideoItem WHERE videoId = :videoId ORDER BY anthologyPosition")
    suspend fun queryItemsByVideoId(videoId: String): List<VideoItem>

    /**
     * Same query as queryItemsByVideoId, but Room re-runs it and emits again on every change to
     * the table.
     */
    @Query("SELECT * FROM VideoItem WHERE videoId = :videoId ORDER BY anthologyPosition")
    fun observeItemsByVideoId(videoId: String): LiveData<List<VideoItem>>

    /**
     * Newest record first.
     */
    @Query("SELECT * FROM VideoItem ORDER BY createTime DESC")
    fun observeAllItems(): LiveData<List<VideoItem>>

    @Query("SELECT * FROM VideoItem ORDER BY createTime DESC")
    suspend fun queryAllItems(): List<VideoItem>

    /**
     * Deletes every row matching all three values; no match deletes nothing.
     */
    @Query("DELETE FROM VideoItem WHERE videoId = :videoId AND anthologyPosition = :anthologyPosition AND sourceId = :sourceId")
    suspend fun deleteVideoItems(videoId: String, anthologyPosition: Int, sourceId: Int)
}
