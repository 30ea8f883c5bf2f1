package com.fenlenor.presto.android.consumerapp.welratra.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity: one row in [DynamicImageContentTable].
 */
@Entity(tableName = "DynamicImageContentTable")
data class DynamicImageContent(
    @PrimaryKey val documentId: String,
    val url: String,
    val mediaReferenceId: String,
    val width: Int,
    val height: Int,
    val screenName: String,
    val mediaPublicId: String,
    val mediaType: String,
)
