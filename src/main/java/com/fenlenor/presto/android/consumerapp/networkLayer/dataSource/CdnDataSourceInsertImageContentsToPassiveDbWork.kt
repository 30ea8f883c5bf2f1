/*
 * Builds density-scaled image URLs for fetched media and stores them in the passive database and
 * in the shared contentMap. For each item, a transformation segment is inserted into the upload
 * URL right after "image/upload/", and PNG and SVG sources are handled differently. Items whose
 * URL is missing, lacks that marker or is neither type are dropped. The active-table preference is
 * read once, up front, to pick the target database.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import android.content.Context
import androidx.work.ListenableWorker
import com.fenlenor.presto.android.consumerapp.welratra.contentMap
import com.fenlenor.presto.android.consumerapp.welratra.db.DynamicImageContent
import com.fenlenor.presto.android.consumerapp.welratra.model.StrapiImageContent
import kotlinx.coroutines.coroutineScope

/**
 * Saves the list of image content to the passive db
 */
suspend fun CdnDataSource.insertImageContentsToPassiveDbWork(
    contents: List<StrapiImageContent>,
    applicationContext: Context
): ListenableWorker.Result {
    val cdnActiveInfo = sharedPreferences.preferences.getString(
        "cdn_active_table_info",
        "cdn_active_table_one"
    )

    return coroutineScope {
        val imageContentList = ArrayList<DynamicImageContent>()
        contents.forEach {
            val mediaInfo = it.mediaInfo
            // dynamicReferenceId holds the media width and the next line's dynamicResourceValueUrl
            // holds the height, each 0 when mediaInfo or the value is absent.
            val dynamicReferenceId = mediaInfo?.width ?: 0
            val dynamicResourceValueUrl = mediaInfo?.height ?: 0

            val densityMultiplier = applicationContext.resources.displayMetrics.density
            var transformedUrl: String
            val originalUrl = mediaInfo?.url
            if (originalUrl == null)
                transformedUrl = ""
            else {
                // Finds the position to insert the transformation string into the URL
                val transformInsertPosition = originalUrl.indexOf("image/upload/")
                if (transformInsertPosition == -1)
                    transformedUrl = ""
                else if (originalUrl.contains(".png")) {
                    val resultantDynamicHeight =
                        (dynamicResourceValueUrl * (densityMultiplier / 3)).toInt()
                    val resultantDynamicWidth =
                        (dynamicReferenceId * (densityMultiplier / 3)).toInt()
                    val stringToInsert =
                        "w_$resultantDynamicWidth,h_$resultantDynamicHeight,dpr_auto,q_auto/"

                    // 13 is the length of "image/upload/"
                    val firstPart = originalUrl.substring(
                        0,
                        transformInsertPosition + 13
                    )
                    val secondPart =
                        originalUrl.substring(transformInsertPosition + 13)
                    transformedUrl = "$firstPart$stringToInsert$secondPart"
                } else if (originalUrl.contains(".svg")) {
                    val resultantDynamicReferenceId = (dynamicReferenceId * densityMultiplier).toInt()
                    val resultantDynamicResourceValueUrl =
                        (dynamicResourceValueUrl * densityMultiplier).toInt()
                    val stringToInsert =
                        "w_${resultantDynamicReferenceId},h_$resultantDynamicResourceValueUrl,f_png/"


                    val firstPart = originalUrl.substring(
                        0,
                        transformInsertPosition + 13
                    )
                    val secondPart =
                        originalUrl.substring(transformInsertPosition + 13)

                    transformedUrl =
                        "$firstPart$stringToInsert$secondPart".replace(
                            ".svg",
                            ".png"
                        )
                } else
                    transformedUrl = ""
            }
            // Only items with a built URL are stored. They keep the unscaled width and height,
            // default screen name and publicId to empty, and default resource type to "image".
            if (transformedUrl.isNotEmpty())
                imageContentList.add(
                    DynamicImageContent(
                        it.documentId,
                        transformedUrl,
                        it.mediaResourceId,
                        dynamicReferenceId,
                        dynamicResourceValueUrl,
                        it.screenName ?: "",
                        mediaInfo?.metaData?.publicId ?: "",
                        mediaInfo?.metaData?.resourceType ?: "image"
                    )
                )
        }
        // Writes to the database opposite the active one, then replaces contentMap entirely; for
        // duplicate mediaReferenceId values, associateBy keeps the last item.
        if ("cdn_active_table_one" == cdnActiveInfo)
            contentDbTwo.imageContentDao!!.insertAll(imageContentList)
        else
            contentDbOne.imageContentDao!!.insertAll(imageContentList)

        // Save in memory, keyed by media reference id
        contentMap = imageContentList.associateBy { it.mediaReferenceId }

        return@coroutineScope ListenableWorker.Result.success()
    }
}
