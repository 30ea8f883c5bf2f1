/*
 * Filters fetched text content and writes it into the passive database, the one the active-table
 * preference does not name, then reports success to the worker.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import androidx.work.ListenableWorker
import com.fenlenor.presto.android.consumerapp.welratra.db.DynamicContent
import com.fenlenor.presto.android.consumerapp.welratra.model.StrapiContent
import kotlinx.coroutines.coroutineScope

suspend fun CdnDataSource.insertContentsToPassiveDbWork(
    contents: List<StrapiContent>
): ListenableWorker.Result {
    val cdnActiveInfo = sharedPreferences.preferences.getString(
        "cdn_active_table_info",
        "cdn_active_table_one"
    )

    return coroutineScope {
        val contentList = ArrayList<DynamicContent>()

        contents.forEach {
            // Keeps only items whose resourceId and screenName are both non-empty and not "NA" in
            // any letter case.
            if (!(it.resourceId.isNullOrEmpty() or it.screenName.isNullOrEmpty()
                        or "NA".equals(it.resourceId, true)
                        or "NA".equals(it.screenName, true))
            )
                contentList.add(
                    DynamicContent(
                        it.documentId,
                        it.resourceValueEnglish,
                        it.resourceValueFrench,
                        it.resourceId,
                        it.resourceType,
                        it.screenName
                    )
                )
        }
        // Table one active means database two is passive, and the reverse; a missing preference
        // defaults to table one, so writes go to database two.
        if ("cdn_active_table_one" == cdnActiveInfo)
            contentDbTwo.dynamicContentDao!!.insertAll(contentList)
        else
            contentDbOne.dynamicContentDao!!.insertAll(contentList)

        return@coroutineScope ListenableWorker.Result.success()
    }
}
