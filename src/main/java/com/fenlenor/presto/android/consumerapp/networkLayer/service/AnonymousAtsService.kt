/*
 * Declares Retrofit POST endpoints. Each suspend function maps to one path relative to the base
 * URL of the Retrofit instance that creates the service. It serializes its @Body argument with
 * that instance's converter and returns the decoded reply. Calls must run inside a coroutine. The
 * interface holds no state, so the calls can be issued in any order.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.service

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.GetOpTicketRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ApplyPromoCodeETicketRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ApplyPromoCodeETicketResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ApplyPromoCodeRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ApplyPromoCodeResponse
import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesRequest
import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesResponse
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CheckVCProductEligibilityResponse
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesRequest
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesResponse
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceResponse
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel.GetMediaProductsResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.productEligibility.VCCheckProductEligibility
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseCompleteRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseCompleteResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit generates the implementation at runtime. A non-2xx status makes any of these functions
 * throw HttpException instead of returning, and network failures surface as IOException.
 */
interface AnonymousAtsService {
    /**
     * The Boolean goes out as a header literally named HEADER_RECAPTCHA_FLOW, with value true or
     * false. No other function in this interface sends a per-call header.
     */
    @POST("acquirer/getTicket")
    suspend fun getTicket(
        @Header("HEADER_RECAPTCHA_FLOW") recaptchaFlow: Boolean,
        @Body getTicketRequestModel: GetTicketRequestModel
    ): GetTicketResponse

    /**
     * completePurchaseProduct posts to the separate product/complete path with its own request
     * type, and nothing here makes either call depend on the other.
     */
    @POST("media/purchase/product/sync")
    suspend fun syncPurchaseProduct(@Body purchaseSyncRequestModel: PurchaseSyncRequestModel): PurchaseSyncResponse


    /**
     * Uses the same request and response types as syncPurchaseProduct, but targets
     * ticket/purchase. The nullable return, shared with queryDomainValues and createAccount, lets
     * a successful reply with an empty body resolve to null instead of failing.
     */
    @POST("ticket/purchase")
    suspend fun purchaseTicket(@Body purchaseSyncRequestModel: PurchaseSyncRequestModel): PurchaseSyncResponse?

    @POST("domain/queryDomainValues")
    suspend fun queryDomainValues(@Body request: QueryDomainValuesRequest): QueryDomainValuesResponse?

    @POST("account/create")
    suspend fun createAccount(@Body request: CreateAccountRequestModel): CreateAccountResponse?


    @POST("android/media/getFromWallet")
    suspend fun getFromWallet(@Body getFromWalletRequestModel: GetFromWalletRequestModel): GetFromWalletResponse

    /**
     * Takes the same ProductsPriceRequest as getProductsPrice but uses a different path and
     * decodes into GetMediaProductsResponse, so one request object can feed either call.
     */
    @POST("products/getProductsById")
    suspend fun getProductsById(@Body productPriceRequest: ProductsPriceRequest): GetMediaProductsResponse

    /**
     * Differs from queryDomainValues in path, request and response types. Its non-null return
     * means an empty successful body raises an error instead of yielding null.
     */
    @POST("domain/getDomainValues")
    suspend fun getDomainValues(@Body getDomainRequest: GetDomainValuesRequest): GetDomainValuesResponse


    /**
     * Posts to the same path as applyPromoCode. Only the declared body and response classes
     * differ, so the JSON shape sent and expected depends solely on which function the caller
     * picks.
     */
    @POST("media/purchase/applyPromoCode")
    suspend fun applyPromoCodeETicket(@Body request: ApplyPromoCodeETicketRequest):
            ApplyPromoCodeETicketResponse
    @POST("media/purchase/applyPromoCode")
    suspend fun applyPromoCode(@Body request: ApplyPromoCodeRequest): ApplyPromoCodeResponse

    /**
     * Returns ProductsPriceResponse, unlike getProductsById, which takes the same request type.
     */
    @POST("products/price")
    suspend fun getProductsPrice(@Body request: ProductsPriceRequest): ProductsPriceResponse

    @POST("products/getEligibleProducts")
    suspend fun getEligibleProducts(@Body request: VirtualCardProductEligibilityRequest): GetVirtualCardProductligibilitytResponse

    /**
     * The parameter name mentions sync, but the type is PurchaseCompleteRequest, not the sync
     * model.
     */
    @POST("media/purchase/product/complete")
    suspend fun completePurchaseProduct(@Body purchaseSyncRequestModel: PurchaseCompleteRequest): PurchaseCompleteResponse



    @POST("products/checkProductEligibility")
    suspend fun checkProductEligibility(@Body request: VCCheckProductEligibility): CheckVCProductEligibilityResponse

    /**
     * Has the same path and signature as getOpTicket in AnonymousOPAtsService. Which server
     * handles it depends on the Retrofit instance behind the service.
     */
    @POST("acquirer/getOPTicket")
    suspend fun getOpTicket(@Body getOpTicketRequest: GetOpTicketRequest): GetTicketResponse

}
