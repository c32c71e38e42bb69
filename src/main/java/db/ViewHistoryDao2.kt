/*
 * Room DAO for the viewHistory table: two LiveData queries list rows newest first by TIMESTAMP,
 * and suspend calls find one row by UID, insert or replace by primary key, and delete a batch of
 * UIDs.
 */
package db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welmerel.cartoon.db.ViewHistory

@Dao
interface ViewHistoryDao2 {

    @Query("SELECT * FROM viewHistory ORDER BY TIMESTAMP DESC")
    fun getAll(): LiveData<List<ViewHistory>>

    @Query("SELECT * FROM viewHistory WHERE UID IS (:uid)")
    suspend fun findByUid(uid: String): ViewHistory?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert2(viewHistory: ViewHistory)

    @Query("DELETE FROM viewHistory WHERE UID IN (:uids)")
    suspend fun deleteByUids(uids: Array<String>)

    /**
     * Room re-emits this LiveData when viewHistory changes, so observers keep seeing the latest
     * 20.
     */
    @Query("SELECT * FROM viewHistory ORDER BY TIMESTAMP DESC limit 20")
    fun observeRecent(): LiveData<List<ViewHistory>>
}
