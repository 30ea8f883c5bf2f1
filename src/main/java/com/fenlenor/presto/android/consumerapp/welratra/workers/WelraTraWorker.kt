/*
 * Refreshes cached CMS content and app images from the CDN as a background job on the IO
 * dispatcher. It awaits deferred responses from CdnDataSource in three stages: two global sources,
 * thirteen section sources, then image delivery. Along the way it collects every returned data
 * item and ETag. Any response that is neither successful nor 304 fails the whole run, while a 304
 * is skipped as unchanged. The database update, ETag save and database switch happen only when
 * something new arrived, and images are downloaded last.
 */
package com.fenlenor.presto.android.consumerapp.welratra.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.fenlenor.presto.android.consumerapp.welratra.model.StrapiContent
import com.fenlenor.presto.android.consumerapp.networkLayer.dataSource.CdnDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class WelraTraWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val cdnDataSource: CdnDataSource
) : CoroutineWorker(appContext, workerParams) {
    /**
     * The try block's last expression, downloadAndSaveImages, supplies the Result on success; any
     * thrown error yields failure instead.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            cdnDataSource.prepareContentSync()
            // A key gets an entry only from a successful response that carries an ETag header.
            val eTagMap = mutableMapOf<String, String>()
            val strapiContentList: MutableList<StrapiContent> = mutableListOf()

            // If either deferred throws, awaitAll rethrows and the catch below returns failure.
            listOf(cdnDataSource.globalContent, cdnDataSource.globalSettings).awaitAll().forEach {
                if (it.response.isSuccessful) {
                    val welraTra = it.response.body()
                    welraTra?.data?.let { content -> strapiContentList.addAll(content) }
                    it.response.headers()["ETag"]?.let { eTag -> eTagMap[it.key] = eTag }
                } else if (it.response.code() != 304) {
                    return@withContext Result.failure()
                }
            }

            // Global items stay in the list, so the later database update receives global and
            // section items together.
            if (strapiContentList.isNotEmpty()) {
                cdnDataSource.updateGlobalContent(strapiContentList)
            }

            listOf(
                cdnDataSource.faqContent,
                cdnDataSource.alertsContent,
                cdnDataSource.onboardingContent,
                cdnDataSource.termsContent,
                cdnDataSource.privacyContent,
                cdnDataSource.helpContent,
                cdnDataSource.fareContent,
                cdnDataSource.loadContent,
                cdnDataSource.transitAgencyContent,
                cdnDataSource.notificationContent,
                cdnDataSource.accountContent,
                cdnDataSource.cardContent,
                cdnDataSource.tripContent
            ).awaitAll().forEach { content ->
                if (content.response.isSuccessful) {
                    val welraTra = content.response.body()
                    welraTra?.data?.let { data -> strapiContentList.addAll(data) }
                    content.response.headers()["ETag"]?.let { eTag -> eTagMap[content.key] = eTag }
                } else if (content.response.code() != 304) {
                    // For example, a 500 from any section returns failure before images are
                    // fetched or any ETag is saved.
                    return@withContext Result.failure()
                }
            }

            val appImageDeliveryResponse = cdnDataSource.appImageDelivery.await()
            if (appImageDeliveryResponse.response.isSuccessful) {
                val imageDelivery = appImageDeliveryResponse.response.body()

                imageDelivery?.let {
                    if (it.data != null) {
                        cdnDataSource.saveAppImages(it.data!!, appContext)
                    }
                }

                // Save the ETag for cdn assets feature
                appImageDeliveryResponse.response.headers()["ETag"]?.let { eTag ->
                    eTagMap["CDN_ASSETS_FEATURE"] = eTag
                }
            } else if (appImageDeliveryResponse.response.code() != 304) {
                return@withContext Result.failure()
            }

            // If strapi api call succeeds then update db with strapi data and perform etag save as well as table switch
            val appImageDelivery = appImageDeliveryResponse.response.body()
            // A 304 image response carries no body here, so an unchanged image set alone does not
            // trigger this step.
            if (strapiContentList.isNotEmpty() || !appImageDelivery?.data.isNullOrEmpty()) {
                if (strapiContentList.isNotEmpty()) cdnDataSource.updateDatabaseIfSuccess(strapiContentList)
                // Save all the ETags
                eTagMap.forEach { cdnDataSource.eTagStore.save(it.key, it.value) }
                cdnDataSource.dbSwitch()
            }

            cdnDataSource.downloadAndSaveImages(appContext)
        } catch (throwable: Throwable) {
            Result.failure()
        }
    }
}
