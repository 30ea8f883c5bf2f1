/*
 * Room database at schema version 1 with FAQData as its only entity; faqDao gives out the DAO for
 * it.
 */
package com.fenlenor.presto.android.consumerapp.faq.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fenlenor.presto.android.consumerapp.faq.models.FAQData

@Database(entities = [FAQData::class], version = 1)
abstract class FAQDatabase: RoomDatabase() {

    abstract fun faqDao(): FAQDao

}
