/*
 * Room database at schema version 1 that stores the text and image content tables and exposes one
 * DAO for each.
 */
package com.fenlenor.presto.android.consumerapp.welratra.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [DynamicContent::class, DynamicImageContent::class],
    version = 1,
    exportSchema = false
)
abstract class DynamicContentDatabaseOne : RoomDatabase() {
    abstract fun dynamicContentDao(): DynamicContentDAO
    abstract fun imageContentDao(): ImageContentDAO
}
