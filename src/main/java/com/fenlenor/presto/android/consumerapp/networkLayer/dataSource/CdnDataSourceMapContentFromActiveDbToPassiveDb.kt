/*
 * Copies image and text content from the active database into the passive one. Each table is
 * copied only when its passive counterpart already has rows and the active one is non-empty. The
 * active-table preference picks the direction, with table one treated as active by default.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.welratra.contentMap

suspend fun CdnDataSource.mapContentFromActiveDbToPassiveDb() {

    val cdnActiveInfo = sharedPreferences.preferences.getString(
        "cdn_active_table_info",
        "cdn_active_table_one"
    )


    if ("cdn_active_table_one" == cdnActiveInfo) {
        // An empty passive table is left empty; a copy also refreshes contentMap from the active
        // image rows before inserting them.
        if (contentDbTwo.imageContentDao!!.isEmpty.not()) {
            val dynamicImageContents =
                contentDbOne.imageContentDao!!.getAll().takeIf { result -> result.isNotEmpty() }
            dynamicImageContents?.let { dynamicImage ->
                // Save in memory, keyed by media reference id
                contentMap = dynamicImage.associateBy { it.mediaReferenceId }
                contentDbTwo.imageContentDao!!.insertAll(dynamicImage)
            }
        }

        // Text content follows the same rule, independently of whether the image copy ran.
        if (contentDbTwo.dynamicContentDao!!.isEmpty.not()) {
            val dynamicContents =
                contentDbOne.dynamicContentDao!!.getAll().takeIf { result -> result.isNotEmpty() }
            dynamicContents?.let { contentDbTwo.dynamicContentDao!!.insertAll(it) }
        }
    } else {
        // Mirror of the branch above, with database two active and database one receiving the
        // copy.
        if (contentDbOne.imageContentDao!!.isEmpty.not()) {
            val dynamicImageContents =
                contentDbTwo.imageContentDao!!.getAll().takeIf { result -> result.isNotEmpty() }
            dynamicImageContents?.let { dynamicImage ->
                // Save in memory, keyed by media reference id
                contentMap = dynamicImage.associateBy { it.mediaReferenceId }
                contentDbOne.imageContentDao!!.insertAll(dynamicImage)
            }
        }

        if (contentDbOne.dynamicContentDao!!.isEmpty.not()) {
            val dynamicContents =
                contentDbTwo.dynamicContentDao!!.getAll().takeIf { result -> result.isNotEmpty() }
            dynamicContents?.let { contentDbOne.dynamicContentDao!!.insertAll(it) }
        }
    }
}
