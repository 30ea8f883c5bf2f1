/*
 * Room database declared exactly like DynamicContentDatabaseOne, with version 1, the same two
 * tables and one DAO for each.
 */
package com.fenlenor.presto.android.consumerapp.welratra.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [DynamicContent::class, DynamicImageContent::class],
    version = 1,
    exportSchema = false
)
abstract class DynamicContentDatabaseTwo : RoomDatabase() {
    abstract fun dynamicContentDao(): DynamicContentDAO
    abstract fun imageContentDao(): ImageContentDAO
}
