/*
 * Declares suspend queries on the faq_data table: a bulk insert that aborts on a conflicting row,
 * a read of every row, and a delete of every row.
 */
package com.fenlenor.presto.android.consumerapp.faq.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenlenor.presto.android.consumerapp.faq.models.FAQData

@Dao
interface FAQDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAll(list: List<FAQData>)

    @Query("SELECT * FROM faq_data")
    suspend fun getAll(): List<FAQData>

    @Query("DELETE FROM faq_data")
    suspend fun deleteAll()
}
