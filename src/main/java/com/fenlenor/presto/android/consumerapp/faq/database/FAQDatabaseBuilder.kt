/*
 * Hands out a single FAQDatabase, file name faq_database, built lazily on the first call.
 */
package com.fenlenor.presto.android.consumerapp.faq.database

import android.content.Context
import androidx.room.Room
import kotlin.jvm.Volatile

object FAQDatabaseBuilder {
    @Volatile
    private var database: FAQDatabase? = null

    fun getDatabase(context: Context): FAQDatabase {
        if (database == null) {
            synchronized(this) {
                if (database == null) database = Room.databaseBuilder(
                    context.applicationContext,
                    FAQDatabase::class.java,
                    "faq_database"
                ).build()
            }
        }
        return database!!
    }
}
