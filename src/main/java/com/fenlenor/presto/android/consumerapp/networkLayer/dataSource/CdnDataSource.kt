/*
 * Serves remotely managed screen text and images: each feature's content is fetched from the CDN
 * service with the ETag stored under its preference key, and kept in two content databases, one
 * active and one passive. The preference "cdn_active_table_info" names the active one, and
 * getScreenContents reads screen text from it. A content sync fills the passive one
 * (prepareContentSync copies the active data, then updateDatabaseIfSuccess and saveAppImages add
 * to it), and dbSwitch swaps the roles and empties the database that was active. Fetches run as
 * Deferreds on a private IO scope, and a one-permit semaphore makes active-database inserts and
 * screen reads take turns. Configuration, card branding, inquiry, notification and FAQ calls go
 * through SafeApiCaller instead.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import android.content.Context
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.welratra.CDNResponse
import com.fenlenor.presto.android.consumerapp.welratra.ImageDownloader
import com.fenlenor.presto.android.consumerapp.welratra.db.DynamicContent
import com.fenlenor.presto.android.consumerapp.welratra.db.DynamicContentDatabaseOne
import com.fenlenor.presto.android.consumerapp.welratra.db.DynamicContentDatabaseTwo
import com.fenlenor.presto.android.consumerapp.welratra.db.DynamicImageContent
import com.fenlenor.presto.android.consumerapp.welratra.model.StrapiContent
import com.fenlenor.presto.android.consumerapp.welratra.model.StrapiImageContent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.AppConfig
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost
import com.fenlenor.presto.android.consumerapp.networkLayer.SafeApiCaller
import com.fenlenor.presto.android.consumerapp.networkLayer.service.CaseCreationService
import com.fenlenor.presto.android.consumerapp.networkLayer.service.CdnService
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.model.SubmitInquiryRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Semaphore
import androidx.work.ListenableWorker
import retrofit2.Response

/**
 * Which database is active is read from the preference at each call, never cached in a field, so a
 * switch takes effect for the next call on this object.
 */
class CdnDataSource(
    val db1: DynamicContentDatabaseOne,
    val db2: DynamicContentDatabaseTwo,
    val cdnService: CdnService,
    val caseCreationService: CaseCreationService,
    val sharedPreference: AppSharePreferences
) {

    /**
     * SupervisorJob lets one failed fetch fail only its own Deferred without cancelling the other
     * fetches in flight. limitedParallelism(5) lets at most five of this scope's coroutines run on
     * IO threads at the same time.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(5))
    /**
     * With a single permit this works as a mutex, so insertContentToActiveDb and getScreenContents
     * never run their database work at the same time.
     */
    private val semaphore = Semaphore(1)

    /**
     * Each feature fetcher follows this pattern: it reads the ETag saved under its own key (empty
     * when none is stored), sends it with the request, and wraps the raw response with that same
     * key in CDNResponse.
     */
    fun getAuthFlowContents(): Deferred<CDNResponse> = scope.async {
        val etag = sharedPreference.prefs.getString("CDN_SIGN_IN_SIGNUP_FEATURE", "")
        val response = cdnService.getSignInSignUpContents(1, 500, etag!!)
        CDNResponse("CDN_SIGN_IN_SIGNUP_FEATURE", response)
    }

    fun getAutoLoadRenewContents() : Deferred<CDNResponse>  = scope.async {
        val etag =  sharedPreference.prefs.getString("CDN_AUTO_LOAD_RENEW_FEATURE", "")
        val response = cdnService.getAutoloadAutoRenewContents(1, 500, etag!!)
        CDNResponse("CDN_AUTO_LOAD_RENEW_FEATURE", response)
    }

    /**
     * This call goes through SafeApiCaller rather than the scope, so it returns whatever
     * safeApiCall produces instead of a Deferred.
     */
    fun getDcGetVersion() = SafeApiCaller.safeApiCall {
        cdnService.getConfiguration()
    }

    fun getProfileMFAContents() = scope.async {
        val etag =  sharedPreference.prefs.getString("CDN_PROFILE_MFA", "")
        val response = cdnService.getProfileMfaContents(etag = etag!!)
        CDNResponse("CDN_PROFILE_MFA", response)
    }

    fun getVoucherRedeemContents() = scope.async {
        val etag =  sharedPreference.prefs.getString("CDN_VOUCHER_REDEEM", "")
        val response = cdnService.getVoucherRedeemContents(etag = etag!!)
        CDNResponse("CDN_VOUCHER_REDEEM", response)
    }


    fun getOpCardAnonymousContents() = scope.async{
        val etag =  sharedPreference.prefs.getString("CDN_FIND_MY_OPCARD_HELP", "")
        val response = cdnService.getOpCardAnonymousFlowContents(etag = etag!!)
        CDNResponse("CDN_FIND_MY_OPCARD_HELP", response)
    }

    fun getRequestRefundContents() = scope.async{
        val etag =  sharedPreference.prefs.getString("CDN_REQUEST_REFUND", "")
        val response = cdnService.getRequestRefundContents(etag = etag!!)
        CDNResponse("CDN_REQUEST_REFUND", response)
    }

    fun getShoppingCartContents() = scope.async{
        val etag =  sharedPreference.prefs.getString("CDN_SHOPPING_CART_FEATURE", "")
        val response = cdnService.getShoppingCartAndSpmContents(etag = etag!!)
        CDNResponse("CDN_SHOPPING_CART_FEATURE", response)
    }

    fun getCardDetailContents() = scope.async{
        val etag =  sharedPreference.prefs.getString("CDN_CARD_DETAILS_FEATURE", "")
        val response = cdnService.getCardDetailScreenContents(etag = etag!!)
        CDNResponse("CDN_CARD_DETAILS_FEATURE", response)
    }

    fun getLoadFundPassContents() = scope.async{
        val etag =  sharedPreference.prefs.getString("CDN_OPCARD_LOAD_FUND_PASS", "")
        val response = cdnService.getLoadFundsPassesContents(etag = etag!!)
        CDNResponse("CDN_OPCARD_LOAD_FUND_PASS", response)
    }

    fun getLostCardContents() = scope.async{
        val etag =  sharedPreference.prefs.getString("CDN_LOST_AND_FOUND", "")
        val response = cdnService.getReportLostCardContents(etag = etag!!)
        CDNResponse("CDN_LOST_AND_FOUND", response)
    }

    fun getDefaultTripContents() = scope.async{
        val etag =  sharedPreference.prefs.getString("CDN_DEFAULT_TRIP_FEATURE", "")
        val response = cdnService.getDefaultTripContents(etag = etag!!)
        CDNResponse("CDN_DEFAULT_TRIP_FEATURE", response)
    }

    fun getTermsAndPrivacyContents() = scope.async{
        val etag =  sharedPreference.prefs.getString("CDN_TERMS_AND_PRIVACY", "")
        val response = cdnService.getTermsAndPrivacyContents(etag = etag!!)
        CDNResponse("CDN_TERMS_AND_PRIVACY", response)
    }

    fun getETicketLoyaltyContents() = scope.async{
        val etag =  sharedPreference.prefs.getString("CDN_MANAGE_ETICKET_LOYALTY_BENEFITS", "")
        val response = cdnService.getEticketsAndLoyaltyContents(etag = etag!!)
        CDNResponse("CDN_MANAGE_ETICKET_LOYALTY_BENEFITS", response)
    }
    fun getTransferBalanceContents() = scope.async{
        val etag =  sharedPreference.prefs.getString("CDN_TRANSFER_BALANCE", "")
        val response = cdnService.getTransferBalanceContents(etag = etag!!)
        CDNResponse("CDN_TRANSFER_BALANCE", response)
    }

    fun getDashboardAndCardViewContents() = scope.async{
        val etag =  sharedPreference.prefs.getString("CDN_DASHBOARD", "")
        val response = cdnService.getDashboardAndCardsContents(etag = etag!!)
        CDNResponse("CDN_DASHBOARD", response)
    }

    /**
     * An empty ETag is always sent, and only body() is kept, so the response headers are dropped
     * inside the call.
     */
    fun getCardBrandingDetails() = SafeApiCaller.safeApiCall {
        cdnService.getCardBrandingContents(etag = "").body()
    }

    fun submitInquiry(request: SubmitInquiryRequest) = SafeApiCaller.safeApiCall {
        caseCreationService.createCase(request)
    }

    fun getNotifications() = SafeApiCaller.safeApiCall {
        shownNotifications()
    }

    /**
     * This also sends an empty ETag. The Deferred yields null when the response has no body or the
     * body has no data.
     */
    fun getStrapiImageContents() = scope.async {
        cdnService.getAndroidAssetContents(etag = "").body()?.data
    }

    fun getFAQDataForLocalSearch(language : String?) : Flow<*> {

        // The populate parameter asks for the nested FAQ topic entries. The language check ignores
        // case, so "FR" also appends locale=fr, while null or any other value leaves the locale
        // parameter off.
        var url: String = BackendHost.url("https://strapi.transitcard.example/strapi/api/dc-cws-help-center-info-page") +
                "?populate[helpByTopicsFaq][populate]=*"

        if ("fr".equals(language, true)) {
            url += "&locale=fr"
        }

        return SafeApiCaller.safeApiCall {
            cdnService.getFaq(url)
        }
    }

    // utility methods
    fun switchActiveTable() {
        // Example: with the preference at "cdn_active_table_one" or unset, "cdn_active_table_two"
        // is written and then db1's images and text are cleared. The preference is written before
        // the clearing, so a read that starts after the write goes to the new table, not the one
        // being emptied.
        val currentActiveTable = sharedPreference.prefs.getString("cdn_active_table_info", "cdn_active_table_one")
        val activeTableInfo = if ("cdn_active_table_one" == currentActiveTable) "cdn_active_table_two" else "cdn_active_table_one"
        sharedPreference.putString("cdn_active_table_info", activeTableInfo)

        //clear old content
        if("cdn_active_table_one" == currentActiveTable){
            db1.imageContentDao().clearAll()
            db1.dynamicContentDao().clearAll()
        } else {
            db2.imageContentDao().clearAll()
            db2.dynamicContentDao().clearAll()
        }
    }

    /**
     * The active table is chosen before the permit is taken, and the skip rule below matches the
     * one in updateDatabaseIfSuccess.
     */
    suspend fun insertContentToActiveDb(contents: ArrayList<StrapiContent>) {
        val currentActiveTable = sharedPreference.prefs.getString("cdn_active_table_info", "cdn_active_table_one")
        semaphore.acquire()
        var mappedContents = ArrayList<DynamicContent>()
        contents.forEach{ content ->
            // Skip entries without a usable resourceId or screenName
            if(content.resourceId.isNullOrEmpty() || content.screenName.isNullOrEmpty() || "NA".equals(content.resourceId, true) || "NA".equals(content.screenName, true)){
                return@forEach
            }
            mappedContents.add(
                DynamicContent(
                    content.documentId,
                    content.resourceValueEnglish,
                    content.resourceValueFrench,
                    content.resourceId,
                    content.resourceType,
                    content.screenName
                )
            )
        }

        // Entries go only into the active database. The passive copy is filled separately by the
        // content sync.
        if (  "cdn_active_table_one" == currentActiveTable) {
            db1.dynamicContentDao().insertAll(mappedContents)
        } else {
            db2.dynamicContentDao().insertAll(mappedContents)
        }
        semaphore.release()

    }

    suspend fun getScreenContents(key: String) : Map<String, String> {
        // When dynamic content is disabled, the method returns before acquiring the semaphore, so
        // no permit is taken or released.
        if (!AppConfig.config.isDCEnabled) { return emptyMap() }

        semaphore.acquire()
        val currentActiveTable = sharedPreference.prefs.getString("cdn_active_table_info", "cdn_active_table_one")
        // None saved reads as English, as the screens' locale does (AppBaseActivity).
        val language = sharedPreference.prefs.getString("languageselect", "en")
        var contents : List<DynamicContent>
        if ("cdn_active_table_one" == currentActiveTable) {
            contents =  db1.dynamicContentDao().getByScreenName(key)
        } else {
            contents = db2.dynamicContentDao().getByScreenName(key)
        }
        var response : Map<String, String>
        // Example: with language "fr" and a row whose resourceId is "100" and French value
        // "Bonjour", the map is {"100" to "Bonjour"}. If two rows share a resourceId, associate
        // keeps the later one. Any saved language other than "fr" or "en" gives an empty map.
        when (language!!) {
            "fr" -> response = contents.associate { it.resourceId to it.resourceValueFrench }
            "en" -> response = contents.associate { it.resourceId to it.resourceValueEnglish }
            else -> response = emptyMap()
        }
        // The permit is released only after the map is built, so the whole read of the active
        // table happens while the permit is held.
        semaphore.release()
        return response
    }

    /**
     * Rebuilds the passive database from the active one, minus a fixed set of resourceIds. The
     * work runs on the scope, and the caller suspends until it completes.
     */
    suspend fun mapContentFromActiveDBToPassiveDB() {
        scope.async {

            // Only the text table is copied here. The image table of the passive database is left
            // untouched.
            val activeContents = (if (activeIsOne()) db1.dynamicContentDao() else db2.dynamicContentDao()).getAll()

            // Resources left out of the passive copy
            val filteredContent = activeContents.filter {
                // Entries whose resourceId is in any of these groups are dropped, and every other
                // entry is copied unchanged. The match is on the whole string, so each id must
                // match exactly.
                when (it.resourceId) {
                    "9038" ,"9041","9039","9042","9070","9040" -> false
                    "9046","9048","9047","9049","9050" -> false
                    "9116","9115","9117","9114","9113" -> false
                    "9122","9123","9121","9120" -> false
                    "9125","9124" -> false
                    "9108","9109" -> false
                    "10314", "10313" -> false
                    "11557", "11558", "11559", "11560" -> false
                    "11562", "11561" -> false
                    "10094", "11257", "10402", "10403" -> false
                    "9135", "10064", "10063" -> false
                    "9160", "9171" -> false
                    "10458", "10457","10456" -> false
                    "10608", "10602","10610","10612","10604","10606","10603","10607","10613","10611","10605","10609" -> false
                    "9374", "9361"->false
                    "9933", "9934", "9636", "11483", "9638", "11334", "11333"->false
                    "9636","11336","11335"->false
                    "9638","11338","11337"->false
                    "9640","11340","11339"->false
                    "9642","11342","11341"->false
                    "9644","11344","11343"->false
                    "9646","11346","11345"->false
                    "9648","11348","11347"->false
                    "9650","11350","11349"->false
                    "9652","11352","11351"->false
                    "9654","11354","11353"->false
                    "11516","11515"->false
                    "9662","11364","11365","11363"->false
                    "11507","11508"->false
                    "9656","11514"->false
                    "9658","11509"->false
                    "9660","11510"->false
                    "9664","11514"->false
                    "11500","11499","11501"->false
                    "9654, 11352"->false
                    "11516"->false

                    "12018","11970","11912","11143","11121","11120","11119","11118","11117","11116","9617","9188","9187","9186","9185","9184","9183","9182","9181","9180"->false

                    else -> true
                }
            }.toList();

            val passiveDynamicContentDao = passive().first
            // Clearing runs before the insert, so the passive table ends up holding exactly
            // filteredContent and nothing from earlier.
            passiveDynamicContentDao.clearAll()
            passiveDynamicContentDao.insertAll(filteredContent)
        }.await()
    }

    /**
     * Adds to the passive text table without clearing it first, and returns the same list once the
     * insert has finished.
     */
    suspend fun insertContentsToPassiveDb(content: List<DynamicContent>) = scope.async {
        passive().first.insertAll(content)
        content;
    }.await()

    /**
     * The list goes to the passive image DAO first, then downloads start for the distinct URLs on
     * this class's scope. The method returns the input list.
     */
    suspend fun insertImageContentToPassiveDB(content: List<DynamicImageContent>, context: Context)= scope.async {
        passive().second.findByDocumentIds(content)
        ImageDownloader.fetchImages(content.map { it.url }.toSet(), context, scope)
        content;
    }.await()

    /**
     * Collects the distinct image URLs of the passive database on the scope, then hands them to
     * ImageDownloader. Unlike in downloadAndSaveImages, the result of fetchImages is not returned.
     */
    suspend fun initiateImageDownloads(context: Context){
        val imageUrls = scope.async {
            passive().second.getAll().map {
                it.url
            }.toSet()
        }.await()

        ImageDownloader.fetchImages(imageUrls, context, scope)
    }


    // The content sync (WelraTraWorker): each feature is fetched with the ETag stored under its
    // key, fresh content goes to the passive database, and a switch makes it the active one.

    /** A feature's CDN answer, with the preference key its ETag is stored under. */
    class FeatureResponse<T>(val key: String, val response: Response<T>)

    /** The ETags of the content sync, one preference per feature key. */
    inner class ETagStore {
        /**
         * getString can return null for a stored null, so the elvis operator turns both a missing
         * tag and a null one into "".
         */
        fun get(key: String): String = sharedPreference.prefs.getString(key, "") ?: ""
        /**
         * Saving a tag under a key means the next fetch for that key sends it.
         */
        fun save(key: String, eTag: String) = sharedPreference.putString(key, eTag)
    }

    val eTagStore = ETagStore()

    /**
     * The fetch starts at once on the scope. The stored ETag for the key is passed to the call,
     * and the key travels with the response, so a new ETag from it can be saved with
     * eTagStore.save under the same key.
     */
    private fun <T> feature(key: String, call: suspend (String) -> Response<T>): Deferred<FeatureResponse<T>> =
        scope.async { FeatureResponse(key, call(eTagStore.get(key))) }

    // Each getter starts a new fetch. The keys are those of the feature fetchers above.
    val globalContent get() = feature("CDN_SIGN_IN_SIGNUP_FEATURE") { cdnService.getSignInSignUpContents(1, 500, it) }
    /**
     * The key, not the property name, decides which stored ETag is sent. For example,
     * globalSettings sends the ETag saved under "CDN_DASHBOARD", which
     * getDashboardAndCardViewContents also reads.
     */
    val globalSettings get() = feature("CDN_DASHBOARD") { cdnService.getDashboardAndCardsContents(etag = it) }
    val faqContent get() = feature("CDN_FIND_MY_OPCARD_HELP") { cdnService.getOpCardAnonymousFlowContents(etag = it) }
    val alertsContent get() = feature("CDN_LOST_AND_FOUND") { cdnService.getReportLostCardContents(etag = it) }
    val onboardingContent get() = feature("CDN_PROFILE_MFA") { cdnService.getProfileMfaContents(etag = it) }
    val termsContent get() = feature("CDN_TERMS_AND_PRIVACY") { cdnService.getTermsAndPrivacyContents(etag = it) }
    val privacyContent get() = feature("CDN_REQUEST_REFUND") { cdnService.getRequestRefundContents(etag = it) }
    val helpContent get() = feature("CDN_VOUCHER_REDEEM") { cdnService.getVoucherRedeemContents(etag = it) }
    val fareContent get() = feature("CDN_MANAGE_ETICKET_LOYALTY_BENEFITS") { cdnService.getEticketsAndLoyaltyContents(etag = it) }
    val loadContent get() = feature("CDN_OPCARD_LOAD_FUND_PASS") { cdnService.getLoadFundsPassesContents(etag = it) }
    val transitAgencyContent get() = feature("CDN_TRANSFER_BALANCE") { cdnService.getTransferBalanceContents(etag = it) }
    val notificationContent get() = feature("CDN_SHOPPING_CART_FEATURE") { cdnService.getShoppingCartAndSpmContents(etag = it) }
    val accountContent get() = feature("CDN_AUTO_LOAD_RENEW_FEATURE") { cdnService.getAutoloadAutoRenewContents(1, 500, it) }
    val cardContent get() = feature("CDN_CARD_DETAILS_FEATURE") { cdnService.getCardDetailScreenContents(etag = it) }
    val tripContent get() = feature("CDN_DEFAULT_TRIP_FEATURE") { cdnService.getDefaultTripContents(etag = it) }
    /**
     * In this class, "CDN_ASSETS_FEATURE" is used only here. getStrapiImageContents calls the same
     * endpoint but always sends an empty ETag.
     */
    val appImageDelivery get() = feature("CDN_ASSETS_FEATURE") { cdnService.getAndroidAssetContents(etag = it) }

    /**
     * A missing preference counts as table one, so until the first switch db1 is active and db2 is
     * passive.
     */
    private fun activeIsOne() = "cdn_active_table_one" == sharedPreference.prefs.getString("cdn_active_table_info", "cdn_active_table_one")

    /**
     * first is the text DAO and second is the image DAO, both from the database that is not active
     * at the time of the call.
     */
    private fun passive() = if (activeIsOne()) Pair(db2.dynamicContentDao(), db2.imageContentDao()) else Pair(db1.dynamicContentDao(), db1.imageContentDao())

    /**
     * The passive database starts as a copy of the active one, so a feature that answers 304
     * keeps its content after the switch.
     */
    fun prepareContentSync() {
        // The active pair is chosen with the same preference check as passive(), so the two pairs
        // always come from different databases.
        val active = if (activeIsOne()) Pair(db1.dynamicContentDao(), db1.imageContentDao()) else Pair(db2.dynamicContentDao(), db2.imageContentDao())
        val (contents, images) = passive()
        // Both passive tables are cleared before the copy, so rows from an earlier sync can't
        // survive alongside the copied ones.
        contents.clearAll()
        images.clearAll()
        contents.insertAll(active.first.getAll())
        // The active image rows are handed to the passive image DAO through the same call that
        // saveAppImages and insertImageContentToPassiveDB use.
        images.findByDocumentIds(active.second.getAll())
    }

    /** Writes the global entries to the passive database. */
    fun updateGlobalContent(contents: List<StrapiContent>) = updateDatabaseIfSuccess(contents)

    /** Writes the fetched entries to the passive database, skipping those without an id or screen. */
    fun updateDatabaseIfSuccess(contents: List<StrapiContent>) {
        // This does not take the semaphore, which only guards the active database.
        passive().first.insertAll(contents.filterNot {
            it.resourceId.isNullOrEmpty() || it.screenName.isNullOrEmpty() || "NA".equals(it.resourceId, true) || "NA".equals(it.screenName, true)
        }.map { DynamicContent(it.documentId, it.resourceValueEnglish, it.resourceValueFrench, it.resourceId, it.resourceType, it.screenName) })
    }

    /** Makes the passive database the active one and clears the one that was active. */
    fun dbSwitch() = switchActiveTable()

    /** Writes the delivered images to the passive database. */
    fun saveAppImages(images: List<StrapiImageContent>, context: Context) {
        // Images whose mediaInfo or url is null are dropped by mapNotNull, so every saved row has
        // a URL to download.
        passive().second.findByDocumentIds(images.mapNotNull { image ->
            val url = image.mediaInfo?.url ?: return@mapNotNull null
            // Missing values get defaults: a width or height becomes 0, a screenName or publicId
            // becomes "", and a resourceType becomes "image".
            DynamicImageContent(image.documentId, url, image.mediaResourceId, image.mediaInfo?.width ?: 0, image.mediaInfo?.height ?: 0,
                image.screenName ?: "", image.mediaInfo?.metaData?.publicId ?: "", image.mediaInfo?.metaData?.resourceType ?: "image")
        })
    }

    /** Downloads the images of the active database; one failed download fails the result. */
    suspend fun downloadAndSaveImages(context: Context): ListenableWorker.Result {
        // When this is called after dbSwitch, the active database is the one saveAppImages filled
        // during the sync.
        val images = if (activeIsOne()) db1.imageContentDao() else db2.imageContentDao()
        // Duplicate URLs are merged by toSet, so an image shared by several entries is downloaded
        // only once.
        return ImageDownloader.fetchImages(images.getAll().map { it.url }.toSet(), context, scope)
    }
}
