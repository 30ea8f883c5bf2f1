/*
 * Declares the queries Room implements for DynamicImageContentTable: read all rows, count them,
 * test for any row, delete all, and a batch write.
 */
package com.fenlenor.presto.android.consumerapp.welratra.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room DAO for [DynamicImageContent] rows in [DynamicImageContentTable].
 */
@Dao
interface ImageContentDAO {
    @Query("SELECT * FROM DynamicImageContentTable")
    fun getAll(): List<DynamicImageContent>

    @Query("SELECT COUNT(*) FROM DynamicImageContentTable")
    fun getCount(): Int

    /**
     * Inserts the given rows, replacing any row with the same documentId, and returns one row id
     * per input element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun findByDocumentIds(documentIds: List<DynamicImageContent>): List<Long>

    @Query("SELECT EXISTS(SELECT 1 FROM DynamicImageContentTable LIMIT 1)")
    fun hasAnyImage(): Boolean

    @Query("DELETE FROM DynamicImageContentTable")
    fun clearAll(): Int
}
