package com.fenlenor.presto.android.consumerapp.faq.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One FAQ question stored for the local search (table faq_data). */
@Entity(tableName = "faq_data")
data class FAQData(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val key: String,
    val categoryTitle: String,
    val question: String,
    val answer: String
)
