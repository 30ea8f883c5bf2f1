/*
 * Declares the Retrofit contract for card (media), customer, sales, product, subscription and
 * notification endpoints. Retrofit builds the implementation at runtime: for each call it resolves
 * the relative path against the base URL, serializes any @Body argument with the configured
 * converter, and decodes the reply into the declared return type. The API version is sent in one
 * of three ways: a fixed api-version header of 5.0, a caller-supplied api-version query parameter,
 * or not at all. The interface itself holds no state.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.service

import com.fenlenor.presto.android.consumerapp.weldevan.model.AssociateCustomerRequest
import com.fenlenor.presto.android.consumerapp.weldevan.model.AssociateCustomerResponseModel
import com.fenlenor.presto.android.consumerapp.weldevan.model.EnrollMediaRequest
import com.fenlenor.presto.android.consumerapp.weldevan.model.EnrollMediaResponseModel
import com.fenlenor.presto.android.consumerapp.weldevan.model.IsPaperFormRegisteredRequest
import com.fenlenor.presto.android.consumerapp.weldevan.model.IsPaperFormRegisteredResponseModel
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileRequest
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileResponseModel
import com.fenlenor.presto.android.consumerapp.weldevan.model.ValidatePinRequest
import com.fenlenor.presto.android.consumerapp.weldevan.model.ValidatePinResponseModel
import com.fenlenor.presto.android.consumerapp.weldevan.model.VerifyCardDetailsResponseModel
import com.fenlenor.presto.android.consumerapp.authentication.model.GetAnonymousRequestModel
import com.fenlenor.presto.android.consumerapp.autoload.model.IsAutoloadAllowedWithBalanceRequest
import com.fenlenor.presto.android.consumerapp.autorenew.model.AddPaymentAgreementRequest
import com.fenlenor.presto.android.consumerapp.autorenew.model.AddPaymentAgreementResponse
import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionRequest
import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionResponse
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetEligiblePaymentsRequest
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetEligiblePaymentsResponse
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetMDPDetailsRequest
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetMDPDetailsResponse
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetServiceProvidersResponse
import com.fenlenor.presto.android.consumerapp.autorenew.model.TerminateSubscriptionResponse
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutRequest
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse
import com.fenlenor.presto.android.consumerapp.buypasses.model.CachedOrderRequest
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetPendingProductsLoadedInMediaRequest
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetSubscriptionForMediaRequestModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetTravelRequest
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.PendingProductInMediaModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.ProductsLoadedInMediaModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.TravelModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.VerifyCardDetailsRequest
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsResponse
import com.fenlenor.presto.android.consumerapp.home.model.GetMobileAppEligibleProductsForPurchaseRequest
import com.fenlenor.presto.android.consumerapp.home.model.GetMobileAppEligibleProductsForPurchaseResponse
import com.fenlenor.presto.android.consumerapp.home.model.IsAutoLoadAllowedMediaRequest
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CreateOrderRequest
import com.fenlenor.presto.android.consumerapp.loadfunds.model.OrderResponse
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationRequest
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CompleteOrderWithTicketRequest
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CompleteOrderWithTicketResponse
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CreateRegisterPaymentMeanRequest
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CreateRegisterPaymentMeanResponse
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetRegisterPMsForCustomerResponse
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetTicketRequest
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetTicketResponse
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PurchaseBaseRequest
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PurchaseBaseResponse
import com.fenlenor.presto.android.consumerapp.savedpayment.model.TerminateRegisteredPaymentMeanRequest
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model.NotificationDeviceRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every member is a suspend function, so callers must run inside a coroutine. Retrofit returns the
 * decoded body on a 2xx reply, throws HttpException for other status codes, and surfaces transport
 * failures as IOException. The paths have no leading slash, so they are appended to the base URL's
 * path instead of replacing it.
 */
interface PfmService {

    /**
     * Sends no api-version header or query, like the other card endpoints declared down to
     * getPendingProductsLoadedInMedia.
     */
    @POST("CIAMPFM/api/media/VerifyCardDetails")
    suspend fun verifyCardDetails(@Body verifyCardDetailsRequest: VerifyCardDetailsRequest): VerifyCardDetailsResponseModel

    @POST("CIAMPFM/api/media/EnrollMedia")
    suspend fun enrollMedia(@Body enrollMediaRequest: EnrollMediaRequest): EnrollMediaResponseModel

    @POST("CIAMPFM/api/customer/AssociateCustomer")
    suspend fun associateCustomer(@Body associateCustomerRequest: AssociateCustomerRequest): AssociateCustomerResponseModel

    @POST("CIAMPFM/api/media/ValidatePin")
    suspend fun validatePin(@Body validatePinRequest: ValidatePinRequest): ValidatePinResponseModel

    @POST("CIAMPFM/api/media/IsPaperFormRegistered")
    suspend fun isPaperFormRegistered(@Body isPaperFormRegisteredRequest: IsPaperFormRegisteredRequest): IsPaperFormRegisteredResponseModel

    @POST("CIAMPFM/api/media/UpdateFareCardProfile")
    suspend fun updateFareCardProfile(@Body updateFareCardProfileRequest: UpdateFareCardProfileRequest): UpdateFareCardProfileResponseModel

    @POST("CIAMPFM/api/media/GetTravel")
    suspend fun getTravel(@Body getTravelRequest: GetTravelRequest): TravelModel

    /**
     * The body reuses VerifyCardDetailsRequest, the same type verifyCardDetails sends. Any change
     * to that class affects both endpoints.
     */
    @POST("CIAMPFM/api/media/GetProductsLoadedInMedia")
    suspend fun getProductsLoadedInMedia(@Body getProductsLoadedInMediaRequest: VerifyCardDetailsRequest): ProductsLoadedInMediaModel

    @POST("CIAMPFM/api/media/GetPendingProductsLoadedInMedia")
    suspend fun getPendingProductsLoadedInMedia(@Body getPendingProductsLoadedInMediaRequest: GetPendingProductsLoadedInMediaRequest): PendingProductInMediaModel

    /**
     * The version goes into the query string. For example, version "5.0" produces POST
     * CIAMPFM/api/Product/GetEligibleProducts?api-version=5.0 with the serialized request as the
     * body. The Kotlin type is non-null String, so the parameter is always present.
     */
    @POST("CIAMPFM/api/Product/GetEligibleProducts")
    suspend fun getEligibleProducts(@Query("api-version") version: String, @Body eligibleProductsRequest: GetEligibleProductsRequest): GetEligibleProductsResponse

    /**
     * Versioned through the query string, as in getEligibleProducts. The server receives the
     * version in the URL, not in a header.
     */
    @POST("CIAMPFM/api/media/GetSubscriptionForMedia")
    suspend fun getSubscriptionForMedia(@Query("api-version") version: String, @Body getSubscriptionForMediaRequest: GetSubscriptionForMediaRequestModel): SubscriptionForMediaModel

    /**
     * The version is fixed in the annotation, so callers cannot choose it. Changing it means
     * editing this line. The same literal is repeated on getTicket, completeOrderWithTicket,
     * createRegisterPaymentMean and terminateRegisterPaymentMean, so those must be edited
     * separately.
     */
    @Headers("api-version:5.0")
    @POST("CIAMPFM/api/sales/Purchase")
    suspend fun purchase(@Body purchaseBaseRequest: PurchaseBaseRequest): PurchaseBaseResponse

    /**
     * Carries the caller's version as a query parameter alongside the agreement body.
     */
    @POST("CIAMPFM/api/media/AddPaymentAgreement")
    suspend fun addPaymentAgreement(@Query("api-version") version: String, @Body paymentAgreementRequest: AddPaymentAgreementRequest): AddPaymentAgreementResponse

    /**
     * A GET with no body. customerId is URL-encoded and placed into the path, then the version is
     * appended as a query. For example, customerId "a b" with version "5.0" becomes
     * getregisterpaymentmeansforcustomer/a%20b?api-version=5.0.
     */
    @GET("CIAMPFM/api/customer/getregisterpaymentmeansforcustomer/{customerId}")
    suspend fun getRegisterPaymentMeansForCustomer(@Path("customerId") customerId: String, @Query("api-version") version: String): GetRegisterPMsForCustomerResponse

    /**
     * Decodes into OrderResponse, the same type createCachedOrder returns, so both share one
     * parsing model.
     */
    @POST("CIAMPFM/api/sales/createorder")
    suspend fun createOrder(@Query("api-version") version: String, @Body orderRequest: CreateOrderRequest): OrderResponse

    /**
     * Uses the fixed 5.0 header, not a query parameter.
     */
    @Headers("api-version:5.0")
    @POST("CIAMPFM/api/sales/GetTicket")
    suspend fun getTicket(@Body getTicketRequest: GetTicketRequest): GetTicketResponse

    /**
     * Uses the fixed 5.0 header. The response type is specific to this endpoint.
     */
    @Headers("api-version:5.0")
    @POST("CIAMPFM/api/sales/CompleteOrderWithTicket")
    suspend fun completeOrderWithTicket(@Body completeOrderWithTicketRequest: CompleteOrderWithTicketRequest): CompleteOrderWithTicketResponse

    @Headers("api-version:5.0")
    @POST("CIAMPFM/api/customer/createregisterpaymentmean")
    suspend fun createRegisterPaymentMean(@Body registerPaymentMeanRequest: CreateRegisterPaymentMeanRequest): CreateRegisterPaymentMeanResponse

    /**
     * Decodes into CommonBooleanResponse, a type shared with updateSubscription, the
     * push-notification calls and both autoload checks. A change to that model touches all of
     * them.
     */
    @Headers("api-version:5.0")
    @POST("CIAMPFM/api/customer/terminateregisterpaymentmean")
    suspend fun terminateRegisterPaymentMean(@Body registerPaymentMeanRequest: TerminateRegisteredPaymentMeanRequest): CommonBooleanResponse


    /**
     * Sends no api-version in any form.
     */
    @POST("CIAMPFM/api/sales/GetMDPDetails")
    suspend fun getMdpDetails(@Body getMdpDetailsRequest: GetMDPDetailsRequest): GetMDPDetailsResponse

    /**
     * This endpoint, updateSubscription and terminateSubscription all take
     * CreateSubscriptionRequest as the body and the version as a query. They differ only in path
     * and in response type.
     */
    @POST("CIAMPFM/api/media/CreateSubscription")
    suspend fun createSubscription(
        @Query("api-version") version: String,
        @Body createSubscription: CreateSubscriptionRequest
    ): CreateSubscriptionResponse

    /**
     * Reuses the create request type as its body. The reply is only a CommonBooleanResponse.
     */
    @POST("CIAMPFM/api/media/UpdateSubscription")
    suspend fun updateSubscription(
        @Query("api-version") version: String,
        @Body updateSubscription: CreateSubscriptionRequest
    ): CommonBooleanResponse

    /**
     * Also sends a CreateSubscriptionRequest body, but decodes into its own
     * TerminateSubscriptionResponse.
     */
    @POST("CIAMPFM/api/media/TerminateSubscription")
    suspend fun terminateSubscription(
        @Query("api-version") version: String,
        @Body updateSubscription: CreateSubscriptionRequest
    ): TerminateSubscriptionResponse

    /**
     * Sends no api-version header or query.
     */
    @POST("CIAMPFM/api/customer/geteligiblepayments")
    suspend fun getEligiblePayments(@Body getEligiblePaymentsRequest: GetEligiblePaymentsRequest): GetEligiblePaymentsResponse

    /**
     * Sends no version, unlike createOrder, yet decodes into the same OrderResponse.
     */
    @POST("CIAMPFM/api/sales/createcachedorder")
    suspend fun createCachedOrder(@Body cachedOrderRequest: CachedOrderRequest): OrderResponse

    /**
     * Decodes straight into the shared UserInfoModelDO model instead of a response wrapper. Fields
     * the converter cannot match are handled by that converter's rules.
     */
    @POST("CIAMPFM/api/security/GetAnonymousProfile")
    suspend fun getAnonymousProfile(@Body anonymousRequest: GetAnonymousRequestModel): UserInfoModelDO

    /**
     * A GET with no body. Only the version query is sent.
     */
    @GET("CIAMPFM/api/info/getServiceProviders")
    suspend fun getServiceProviders(@Query("api-version") version: String): GetServiceProvidersResponse

    /**
     * Sends the version as a query together with the checkout body.
     */
    @POST("CIAMPFM/api/sales/automatesingleitemcheckout")
    suspend fun automateSingleItemCheckout(
        @Query("api-version") version: String,
        @Body checkoutRequest: AutomateSingleItemCheckoutRequest
    ): AutomateSingleItemCheckoutResponse

    /**
     * Sends no version. Success is reported only through the CommonBooleanResponse body.
     */
    @POST("CIAMPFM/api/customer/CreateOrUpdatePushNotificationMaster")
    suspend fun createOrUpdatePushNotificationMaster(@Body notificationRequest: NotificationRequest): CommonBooleanResponse

    /**
     * Sends no version and, like the master call above, replies with CommonBooleanResponse.
     */
    @POST("CIAMPFM/api/customer/CreateOrUpdatePushNotificationDevice")
    suspend fun createOrUpdatePushNotificationDevice(@Body deviceRequest: NotificationDeviceRequest): CommonBooleanResponse

    /**
     * Returns CommonBooleanResponse with the version sent as a query. The body type is specific to
     * the balance check.
     */
    @POST("CIAMPFM/api/media/IsAutoloadAllowedWithBalance")
    suspend fun isAutoloadAllowedWithBalance(
        @Query("api-version") version: String,
        @Body autoloadAllowedWithBalanceRequest: IsAutoloadAllowedWithBalanceRequest
    ): CommonBooleanResponse

    /**
     * The path casing and request type differ from isAutoloadAllowedWithBalance. The two calls are
     * not interchangeable even though both return CommonBooleanResponse.
     */
    @POST("CIAMPFM/api/media/IsAutoLoadAllowed")
    suspend fun isAutoLoadAllowed(
        @Query("api-version") version: String,
        @Body autoLoadAllowedWithBalanceRequest: IsAutoLoadAllowedMediaRequest
    ): CommonBooleanResponse

    /**
     * Sends the version as a query. The lowercase path matches the other sales endpoints such as
     * createorder.
     */
    @POST("CIAMPFM/api/sales/getmobileappeligibleproductsforpurchase")
    suspend fun getMobileAppEligibleProductsForPurchase(
        @Query("api-version") version: String,
        @Body eligibleProductsRequest: GetMobileAppEligibleProductsForPurchaseRequest
    ): GetMobileAppEligibleProductsForPurchaseResponse

}
