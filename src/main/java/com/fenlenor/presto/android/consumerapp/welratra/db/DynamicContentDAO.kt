/*
 * Room queries on DynamicContentTable: bulk upsert, wipe, per-screen and full reads, and an
 * emptiness check.
 */
package com.fenlenor.presto.android.consumerapp.welratra.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DynamicContentDAO {

    /**
     * An incoming row with an existing documentId replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<DynamicContent>): List<Long>

    /**
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM DynamicContentTable")
    fun clearAll(): Int

    /**
     * Rows whose screenName is null never match.
     */
    @Query("SELECT * FROM DynamicContentTable WHERE screenName = :screenName")
    fun getByScreenName(screenName: String): List<DynamicContent>

    @Query("SELECT * FROM DynamicContentTable")
    fun getAll(): List<DynamicContent>

    @Query("SELECT EXISTS (SELECT 1 FROM DynamicContentTable)")
    fun hasContent(): Boolean
}
