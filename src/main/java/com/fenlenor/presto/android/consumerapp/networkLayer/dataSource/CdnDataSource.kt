package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.welratra.CDNResponse
import com.fenlenor.presto.android.consumerapp.welratra.model.CardBrandingResponse
import com.fenlenor.presto.android.consumerapp.welratra.model.DcGetVersionsResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.ConfigManager
import com.fenlenor.presto.android.consumerapp.faq.models.FAQResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.service.CdnService
import java.io.File
import javax.inject.Inject

/**
 * Each feature has its own preference key, which holds that feature's last ETag and is sent back
 * as If-None-Match.
 */
class CdnDataSource {

    @Inject
    lateinit var cdnService: CdnService

    @Inject
    lateinit var sharedPreferences: AppSharePreferences

    suspend fun getCardBrandingDetails():CardBrandingResponse{
        // The empty default is sent until a successful fetch stores an ETag under this key.
        val eTagValue = sharedPreferences.preferences.getString("CDN_CARD_BRANDING_FEATURE", "")

        val  response =
            cdnService.getCardBrandingContents(
                skip = 1,
                limit = 500,
                logo = "url",
                width = "width",
                height = "height",
                cardType = "url",
                width2 = "width",
                height2 = "height",
                ifNoneMatch = eTagValue!!
            )

        val body = response.body()
        // A 304 or any other non-2xx reply is not "successful" to Retrofit, so nothing is cached
        // or overwritten on that path.
        if (response.isSuccessful && body != null) {
            // Save to local storage
            val context = BaseApplication.getAppContext()
            val gson = Gson()
            val json = gson.toJson(body)

            // The file is written before the ETag is saved, so if writing throws, the old ETag
            // stays and the next call fetches the full content again.
            val file = File(context.filesDir, "CardBrandingDetails.json")
            file.writeText(json)

            ConfigManager.cachedCardBranding = body

            // When the header is absent, the previously stored ETag is kept.
            val eTag = response.headers()["ETag"]
            eTag?.let {
                sharedPreferences.putString("CDN_CARD_BRANDING_FEATURE", it)
            }
        }
        // Reached on every path, so an unchanged or failed fetch still returns ConfigManager's
        // result from what was saved earlier.
        return ConfigManager.loadCardBranding(BaseApplication.getAppContext())

    }

    suspend fun getCardDetailContents(): CDNResponse {
        val eTagValue = sharedPreferences.preferences.getString("CDN_CARD_DETAIL_FEATURE", "")

        val response =
            cdnService.getCardDetailScreenContents(
                skip = 1,
                limit = 500,
                ifNoneMatch = eTagValue!!
            )

        // The same key used for the ETag lookup travels with the raw response, keeping the two
        // paired.
        return CDNResponse("CDN_CARD_DETAIL_FEATURE", response)
    }


    suspend fun getDefaultTripContents(): CDNResponse {
        val eTagValue = sharedPreferences.preferences.getString("CDN_DEFAULT_TRIP_FEATURE", "")

        val response =
            cdnService.getDefaultTripContents(
                skip = 1,
                limit = 500,
                ifNoneMatch = eTagValue!!
            )

        return CDNResponse("CDN_DEFAULT_TRIP_FEATURE", response)
    }

    suspend fun getDashboardAndCardViewContents():CDNResponse{
        val eTagValue = sharedPreferences.preferences.getString("CDN_DASHBOARD_CARDS_FEATURE", "")

        val response =
            cdnService.getDashboardAndCardsContents(
                skip = 1,
                limit = 500,
                ifNoneMatch = eTagValue!!
            )

        return CDNResponse("CDN_DASHBOARD_CARDS_FEATURE", response)
    }

    suspend fun getETicketLoyaltyContents(): CDNResponse {
        val eTagValue = sharedPreferences.preferences.getString("CDN_ETICKET_LOYALTY_FEATURE", "")
        val response = cdnService.getEticketsAndLoyaltyContents(
            skip = 1,
            limit = 500,
            ifNoneMatch = eTagValue!!
        )
        return CDNResponse("CDN_ETICKET_LOYALTY_FEATURE", response)
    }

    suspend fun getLoadFundPassContents(): CDNResponse {
        val eTagValue = sharedPreferences.preferences.getString("CDN_LOAD_FUND_PASS_FEATURE", "")
        val response = cdnService.getLoadFundsPassesContents(
            skip = 1,
            limit = 500,
            ifNoneMatch = eTagValue!!
        )
        return CDNResponse("CDN_LOAD_FUND_PASS_FEATURE", response)
    }

    suspend fun getLostCardContents(): CDNResponse {
        val eTagValue = sharedPreferences.preferences.getString("CDN_LOST_CARD_FEATURE", "")
        val response = cdnService.getReportLostCardContents(
            skip = 1,
            limit = 500,
            ifNoneMatch = eTagValue!!
        )
        return CDNResponse("CDN_LOST_CARD_FEATURE", response)
    }

    suspend fun getFAQDataForLocalSearch(searchQuery: String): FAQResponse {

        return cdnService.getFaq(searchQuery)

    }

    suspend fun getDcGetVersion(): DcGetVersionsResponse {
        // No If-None-Match header is sent here, so every call makes a full request.
        val response = cdnService.getConfiguration()
        return response
    }
}
