/*
 * Collects the distinct image URLs from whichever image-content database the shared preference
 * marks as active; a missing preference counts as table one, which selects db1.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.welratra.db.DynamicImageContent

suspend fun CdnDataSource.imageUrls(): Set<String> {

    val imageContentList: List<DynamicImageContent> =
        if ("cdn_active_table_one" == sharedPreference.prefs.getString(
                "cdn_active_table_info",
                "cdn_active_table_one"
            )
        )
            db1.imageContentDao().getAll()
        else db2.imageContentDao().getAll()
    return imageContentList.map { content ->
        content.url
    }.toSet()
}
