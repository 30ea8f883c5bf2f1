package com.fenlenor.presto.android.consumerapp.networkLayer.service

import com.fenlenor.presto.android.consumerapp.welratra.model.CardBrandingResponse
import com.fenlenor.presto.android.consumerapp.welratra.model.WelraTraModel
import com.fenlenor.presto.android.consumerapp.welratra.model.ContentImageDeliveryModel
import com.fenlenor.presto.android.consumerapp.welratra.model.ContentNotificationDeliveryModel
import com.fenlenor.presto.android.consumerapp.welratra.model.DcGetVersionsResponse
import com.fenlenor.presto.android.consumerapp.faq.models.FAQResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface CdnService {

    /**
     * Fetches the content configuration (versions) from the CDN.
     *
     * @return The current content versions.
     */
    @GET("api/dc-get-configuration")
    suspend fun getConfiguration(
    ): DcGetVersionsResponse

    /**
     * Fetches Profile MFA content from Content Delivery, sending the last known ETag
     * so the server returns 304 if nothing has changed (saves bandwidth).
     *
     * @param etag The value of the 'if-none-match' header.
     * @return A 200 OK with content + ETag, or a 304 Not Modified if the content is the same.
     */
    @GET("api/dc-cmapp-profile-mfa-contents")
    suspend fun getProfileMfaContents(
        @Query("pagination[page]") page: Int = 1,
        @Query("pagination[pageSize]") pageSize: Int = 10,
        @Header("if-none-match") etag: String
    ): Response<WelraTraModel>

    /**
     * Fetches My E-tickets and Loyalty content from Content Delivery, sending the last known ETag
     * so the server returns 304 if nothing has changed (saves bandwidth).
     *
     * @param etag The value of the 'if-none-match' header.
     * @return A 200 OK with content + ETag, or a 304 Not Modified if the content is the same.
     */
    @GET("api/dc-cmapp-etickets-and-loyalty-contents")
    suspend fun getEticketsAndLoyaltyContents(
        @Query("pagination[page]") page: Int = 1,
        @Query("pagination[pageSize]") pageSize: Int = 10,
        @Header("if-none-match") etag: String
    ): Response<WelraTraModel>

    /**
     * Fetches Card Detail Screen content from Content Delivery, sending the last known ETag
     * so the server returns 304 if nothing has changed (saves bandwidth).
     *
     * @param etag The value of the 'if-none-match' header.
     * @return A 200 OK with content + ETag, or a 304 Not Modified if the content is the same.
     */
    @GET("api/dc-cmapp-card-detail-screen-contents")
    suspend fun getCardDetailScreenContents(
        @Query("pagination[page]") page: Int = 1,
        @Query("pagination[pageSize]") pageSize: Int = 10,
        @Header("if-none-match") etag: String
    ): Response<WelraTraModel>

    /**
     * Fetches dynamic content (titles, descriptions, etc.) from Content Delivery, sending the
     * last known ETag so the server returns 304 if nothing has changed (saves bandwidth).
     *
     * @param etag The value of the 'if-none-match' header.
     * @return A 200 OK with content + ETag, or a 304 Not Modified if the content is the same.
     */
    @GET("api/sign-in-sign-up-contents")
    suspend fun getSignInSignUpContents(
        @Query("pagination[page]") page: Int = 1,
        @Query("pagination[pageSize]") pageSize: Int = 10,
        @Header("if-none-match") etag: String
    ) : Response<WelraTraModel>

    /**
     * Fetches dynamic Transfer Balance content from Content Delivery, sending the last known ETag
     * so the server returns 304 if nothing has changed (saves bandwidth).
     *
     * @param etag The value of the 'if-none-match' header.
     * @return A 200 OK with content + ETag, or a 304 Not Modified if the content is the same.
     */
    @GET("api/dc-cmapp-transfer-balance-contents")
    suspend fun getTransferBalanceContents(
        @Query("pagination[page]") page: Int = 1,
        @Query("pagination[pageSize]") pageSize: Int = 10,
        @Header("if-none-match") etag: String
    ): Response<WelraTraModel>

    /**
     * Fetches dynamic content shown on the Dashboard & Cards screen (titles, update types, card
     * images, etc.) from Content Delivery, sending the last known ETag so the server returns 304
     * if nothing has changed (saves bandwidth).
     *
     * @param etag The value of the 'if-none-match' header.
     * @return A 200 OK with content + ETag, or a 304 Not Modified if the content is the same.
     */
    @GET("api/dc-cmapp-dashboard-and-cards-contents")
    suspend fun getDashboardAndCardsContents(
        @Query("pagination[page]") page: Int = 1,
        @Query("pagination[pageSize]") pageSize: Int = 10,
        @Header("if-none-match") etag: String
    ): Response<WelraTraModel>

    /**
     * Fetches dynamic Voucher Redeem content from Content Delivery, sending the last known ETag
     * so the server returns 304 if nothing has changed (saves bandwidth).
     *
     * @param etag The value of the 'if-none-match' header.
     * @return A 200 OK with content + ETag, or a 304 Not Modified if the content is the same.
     */
    @GET("api/dc-cmapp-voucher-redeem-contents")
    suspend fun getVoucherRedeemContents(
        @Query("pagination[page]") page: Int = 1,
        @Query("pagination[pageSize]") pageSize: Int = 10,
        @Header("if-none-match") etag: String
    ): Response<WelraTraModel>

    /**
     *  Fetches default trip Preferences screen content from Content Delivery, sending the last known ETag
     * so the server returns 304 if nothing has changed (saves bandwidth).
     *
     * @param etag The value of the 'if-none-match' header.
     * @return A 200 OK with content + ETag, or a 304 Not Modified if the content is the same.
     */
    @GET("api/dc-cmapp-default-trip-contents")
    suspend fun getDefaultTripContents(
        @Query("pagination[page]") page: Int = 1,
        @Query("pagination[pageSize]") pageSize: Int = 10,
        @Header("if-none-match") etag: String
    ): Response<WelraTraModel>

    /**
     * Fetches dynamic Shopping Cart and SPM content from Content Delivery, sending the last known
     * ETag so the server returns 304 if nothing has changed (saves bandwidth).
     *
     * @param etag The value of the 'if-none-match' header.
     * @return A 200 OK with content + ETag, or a 304 Not Modified if the content is the same.
     */
    @GET("api/dc-cmapp-shopping-cart-and-spm-contents")
    suspend fun getShoppingCartAndSpmContents(
        @Query("pagination[page]") page: Int = 1,
        @Query("pagination[pageSize]") pageSize: Int = 10,
        @Header("if-none-match") etag: String
    ): Response<WelraTraModel>

    /**
     * Fetches dynamic content (titles, descriptions, etc.) for the Report Lost Card screen
     * from Content Delivery, sending the last known ETag so the server returns 304 if nothing
     * has changed (saves bandwidth).
     *
     * @param etag The value of the 'if-none-match' header.
     * @return A 200 OK with content + ETag, or a 304 Not Modified if the content is the same.
     */
    @GET("api/dc-cmapp-report-lost-card-contents")
    suspend fun getReportLostCardContents(
        @Query("pagination[page]") page: Int = 1,
        @Query("pagination[pageSize]") pageSize: Int = 10,
        @Header("if-none-match") etag: String
    ): Response<WelraTraModel>

    /**
     * Fetches dynamic content (titles, descriptions, etc.) for the Autoload & Auto-renew screen
     * from Content Delivery, sending the last known ETag so the server returns 304 if nothing
     * has changed (saves bandwidth).
     *
     * @param etag The value of the 'if-none-match' header.
     * @return A 200 OK with content + ETag, or a 304 Not Modified if the content is the same.
     */
    @GET("api/dc-cmapp-autoload-auto-renew-contents")
    suspend fun getAutoloadAutoRenewContents(
        @Query("pagination[page]") page: Int = 1,
        @Query("pagination[pageSize]") pageSize: Int = 10,
        @Header("if-none-match") etag: String
    ): Response<WelraTraModel>

    /**
     * Fetches dynamic content (titles, descriptions, etc.) for the OP Card Anonymous flow
     * from Content Delivery, sending the last known ETag so the server returns 304 if nothing
     * has changed (saves bandwidth).
     *
     * @param etag The value of the 'if-none-match' header.
     * @return A 200 OK with content + ETag, or a 304 Not Modified if the content is the same.
     */
    @GET("api/dc-cmapp-op-card-anonymous-flow-contents")
    suspend fun getOpCardAnonymousFlowContents(
        @Query("pagination[page]") page: Int = 1,
        @Query("pagination[pageSize]") pageSize: Int = 10,
        @Header("if-none-match") etag: String
    ): Response<WelraTraModel>

    /**
     * Fetches dynamic Load Funds & Passes content from Content Delivery, sending the last known
     * ETag so the server returns 304 if nothing has changed (saves bandwidth).
     *
     * @param etag The value of the 'if-none-match' header.
     * @return A 200 OK with content + ETag, or a 304 Not Modified if the content is the same.
     */
    @GET("api/dc-cmapp-load-funds-passes-contents")
    suspend fun getLoadFundsPassesContents(
        @Query("pagination[page]") page: Int = 1,
        @Query("pagination[pageSize]") pageSize: Int = 10,
        @Header("if-none-match") etag: String
    ): Response<WelraTraModel>

    /**
     * Fetches Terms and Privacy content from Content Delivery, sending the last known ETag
     * so the server returns 304 if nothing has changed (saves bandwidth).
     *
     * @param etag The value of the 'if-none-match' header.
     * @return A 200 OK with content + ETag, or a 304 Not Modified if the content is the same.
     */
    @GET("api/dc-cmapp-terms-and-privacy-contents")
    suspend fun getTermsAndPrivacyContents(
        @Query("pagination[page]") page: Int = 1,
        @Query("pagination[pageSize]") pageSize: Int = 10,
        @Header("if-none-match") etag: String
    ): Response<WelraTraModel>

    /**
     * Fetches Request Refund screen content from Content Delivery, sending the last known ETag
     * so the server returns 304 if nothing has changed (saves bandwidth).
     *
     * @param etag The value of the 'if-none-match' header.
     * @return A 200 OK with content + ETag, or a 304 Not Modified if the content is the same.
     */
    @GET("api/dc-cmapp-request-refund-contents")
    suspend fun getRequestRefundContents(
        @Query("pagination[page]") page: Int = 1,
        @Query("pagination[pageSize]") pageSize: Int = 10,
        @Header("if-none-match") etag: String
    ): Response<WelraTraModel>

    /**
     * Fetches Card Branding content from Content Delivery (Android specific structure).
     *
     * @param etag The value of the 'if-none-match' header.
     * @return A 200 OK with content + ETag, or a 304 Not Modified if the content is the same.
     */
    @GET("api/dc-cmapp-card-branding-contents")
    suspend fun getCardBrandingContents(
        @Query("pagination[page]") page: Int = 1,
        @Query("pagination[pageSize]") pageSize: Int = 100,
        @Query("populate[MediaInfoEnglish][fields][0]") mediaInfoEnglishField0: String = "name",
        @Query("populate[MediaInfoEnglish][fields][1]") mediaInfoEnglishField1: String = "hash",
        @Query("populate[MediaInfoEnglish][fields][2]") mediaInfoEnglishField2: String = "url",
        @Query("populate[MediaInfoFrench][fields][0]") mediaInfoFrenchField0: String = "name",
        @Query("populate[MediaInfoFrench][fields][1]") mediaInfoFrenchField1: String = "hash",
        @Query("populate[MediaInfoFrench][fields][2]") mediaInfoFrenchField2: String = "url",
        @Header("if-none-match") etag: String
    ): Response<CardBrandingResponse>

    /**
     * Fetches the Android-specific asset image content from Content Delivery, sending the last
     * known ETag so the server returns 304 if nothing has changed (saves bandwidth).
     *
     * @param etag The value of the 'if-none-match' header.
     * @return A 200 OK with content + ETag, or a 304 Not Modified if the content is the same.
     */
    @GET("api/dc-cmapp-android-asset-contents")
    suspend fun getAndroidAssetContents(
        @Query("pagination[page]") page: Int = 1,
        @Query("pagination[pageSize]") pageSize: Int = 10,
        @Query("populate[MediaInfo][fields][0]") mediaInfoField0: String = "name",
        @Query("populate[MediaInfo][fields][1]") mediaInfoField1: String = "hash",
        @Query("populate[MediaInfo][fields][2]") mediaInfoField2: String = "url",
        @Query("populate[MediaInfo][fields][3]") mediaInfoField5: String = "mime",
        @Header("if-none-match") etag: String
    ): Response<ContentImageDeliveryModel>

    /**
     * Fetches notifications from Content Delivery, with the English and French media
     * fields populated.
     */
    @GET("api/dc-get-notifications")
    suspend fun getNotifications(
        @Query("pagination[page]") page: Int = 1,
        @Query("pagination[pageSize]") pageSize: Int = 50,
        @Query("populate[mediaEnglish][fields][0]") mediaEnglishField0: String = "name",
        @Query("populate[mediaEnglish][fields][1]") mediaEnglishField1: String = "hash",
        @Query("populate[mediaEnglish][fields][2]") mediaEnglishField2: String = "url",
        @Query("populate[mediaEnglish][fields][3]") mediaEnglishField3: String = "mime",
        @Query("populate[mediaFrench][fields][0]") mediaFrenchField0: String = "name",
        @Query("populate[mediaFrench][fields][1]") mediaFrenchField1: String = "hash",
        @Query("populate[mediaFrench][fields][2]") mediaFrenchField2: String = "url",
        @Query("populate[mediaFrench][fields][3]") mediaFrenchField3: String = "mime"
    ): Response<ContentNotificationDeliveryModel>

    /**
     * Fetches FAQ content from a remote JSON URL.
     *
     * @param faqFileUrl The full URL of the JSON file.
     * @return The parsed FAQResponse object containing FAQ data.
     */
    @GET
    suspend fun getFaq(@Url faqFileUrl: String): FAQResponse

}
