/*
 * Room row for one resource with English and French text, keyed by documentId.
 */
package com.fenlenor.presto.android.consumerapp.welratra.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only screenName may be null in this table.
 */
@Entity(tableName = "DynamicContentTable")
data class DynamicContent(
    @PrimaryKey val documentId: String,
    val resourceValueEnglish: String,
    val resourceValueFrench: String,
    val resourceId: String,
    val resourceType: String,
    val screenName: String?,
)
