/*
 * Declares the backend endpoints as a Retrofit service interface, so Retrofit builds the
 * implementation and no code here holds state. Each method is a suspend function that POSTs its
 * parameter as the JSON-converted request body and returns the converted response body; a non-2xx
 * status is thrown as HttpException rather than returned. Most paths are relative and resolve
 * against the base URL the Retrofit instance was built with, while two methods take the whole
 * target from an @Url argument. Four methods also send a HEADER_RECAPTCHA_FLOW header, and addFile
 * sends a caller-built okhttp3 RequestBody as is, with no converter in between. Several paths are
 * declared twice with different request and response models, so the server contract for one path
 * binds two methods.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.service

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameRequestModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameResponseModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.GetOpTicketRequest
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.OpLinkMediaRequestModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.OpLinkMediaResponseModel
import com.fenlenor.presto.android.consumerapp.casl.model.GetConsentRequestModel
import com.fenlenor.presto.android.consumerapp.casl.model.GetConsentResponseModel
import com.fenlenor.presto.android.consumerapp.casl.model.UpdateConsentRequestModel
import com.fenlenor.presto.android.consumerapp.casl.model.UpdateConsentResponseModel
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.DebtRecoveryResponse
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaRecoveryDebtRequestModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CommonStatusResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.Customer
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.SetIvrPinRequestBody
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.UpdateStatusRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ApplyPromoCodeETicketRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ApplyPromoCodeETicketResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ApplyPromoCodeRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ApplyPromoCodeResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.GetOrdersRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.GetOrdersResponse
import com.fenlenor.presto.android.consumerapp.goTrip.model.ConfigureProfileRequestModel
import com.fenlenor.presto.android.consumerapp.goTrip.model.ConfigureProfileResponseModel
import com.fenlenor.presto.android.consumerapp.goTrip.model.MediaGetRequestModel
import com.fenlenor.presto.android.consumerapp.goTrip.model.MediaGetResponse
import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesRequest
import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesResponse
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CheckVCProductEligibilityResponse
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesRequest
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesResponse
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetETicketRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetETicketResponse
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByAccountIDRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByAccountIDResponse
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByGroupIdRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceResponse
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketTransferRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketTransferResponse
import com.fenlenor.presto.android.consumerapp.notification.model.ADDNotificationDestinationsRequestModel
import com.fenlenor.presto.android.consumerapp.notification.model.DeleteDestinationRequest
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationsRequestModel
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationPreferencesRequestModel
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationPreferencesResponseModel
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel.GetMediaProductsResponse
import com.fenlenor.presto.android.consumerapp.revoke.model.RevokeRequestModel
import com.fenlenor.presto.android.consumerapp.revoke.model.RevokeResponseModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AccountRequestModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AddPaymentMethodUsingAcquirerTokenRequestModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.DeletePaymentRequestModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.DeletePaymentResponseModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetPaymentMethodsResponseModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.TicketResponse
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.TransferBalanceRequest
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.TransferBalanceResponse
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.model.IvrPinRequestModel
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.model.LinkMediaToAccountCVNRequestModel
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkRequestDo
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkResponseDo
import com.fenlenor.presto.android.consumerapp.vcregister.model.VcLinkMediaModel
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.AccountGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppMediaLock
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppMediaUnLock
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaUsagesActionTypeResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaEventRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.AutoLoadPurchaseResponseModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.CancelSubscriptionRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.ManageAutoLoadPurchaseRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel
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
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundMediaRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundMediaResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveemail.SaveEmailRequestModel

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface AtsService{

    /**
     * VirtualCardMediaEventRequest is the body for five methods: this one,
     * getAutoLoadSubscription, postVirtualCardMediaEventActionTypes, getRefundRequestByMediaKey
     * and getMediaEvents. A field added to that model is therefore sent to all five endpoints, so
     * check each server contract before changing it.
     */
    @POST("media/getUsages")
    suspend fun getMediaUsages(@Body requestModel: VirtualCardMediaEventRequest): GetVirtualCardMediaUsagesActionTypeResponse?

    @POST("account/unlinkMedia")
    suspend fun unlinkMedia(@Body requestModel: UnlinkRequestDo): UnlinkResponseDo?

    @POST("media/configure/profile")
    suspend fun configureMediaProfile(@Body requestModel: ConfigureProfileRequestModel): ConfigureProfileResponseModel?

    @POST("media/pin/setIvrPin")
    suspend fun setIvrPin(@Body requestModel: IvrPinRequestModel): CommonStatusModel?

    @POST("media/transfer")
     suspend fun transferMediaBalance(@Body request: TransferBalanceRequest): CommonStatusModel?

    @POST("media/subscription/get")
    suspend fun getAutoLoadSubscription(@Body requestModel: VirtualCardMediaEventRequest): AutoLoadSubscriptionResponseVirtual?

    @POST("media/get")
    suspend fun getMedia(@Body requestModel: MediaGetRequestModel): MediaGetResponse?

    @POST("account/getPaymentMethods")
    suspend fun getPaymentMethods(@Body requestModel: AccountRequestModel): GetPaymentMethodsResponseModel?

    @POST("account/delete")
    suspend fun deleteAccountPayment(@Body requestModel: DeletePaymentRequestModel): DeletePaymentResponseModel?

    @POST("tickets/getByGroupId")
    suspend fun getTicketsByGroupId(@Body getTicketsByGroupIdRequest: GetTicketsByGroupIdRequest): GetTicketsByAccountIDResponse

    /**
     * The singular "ticket/get" is a different path from the plural "tickets/getByGroupId" and
     * "tickets/getByAccountId" above and below. A one-letter change in any of them points the call
     * at another resource. The non-null return means a successful response is handed back with no
     * null check at the call site.
     */
    @POST("ticket/get")
    suspend fun getETicket(@Body getETicketRequest: GetETicketRequest): GetETicketResponse

    /**
     * The same path is declared again by revokeProvisionedMedia with RevokeRequestModel and
     * RevokeResponseModel. Both methods hit one endpoint with differently shaped bodies, so a
     * change to that endpoint's request or response fields has to be matched in both model pairs.
     * setIvrPin and setIvrPinStatus share "media/pin/setIvrPin" in the same way.
     */
    @POST("media/provisioned/updateStatus")
    suspend fun updateProvisionedStatus(@Body updateStatusRequest: UpdateStatusRequest): CommonStatusResponse

    /**
     * The header value is the Boolean turned into the text "true" or "false" by Retrofit. Only
     * four methods declare this header: this one, createRefundRequest, getTicket and
     * transferProductBalance. The other methods send no such header at all. The response type is
     * the same GetTicketResponse that getTicket and getOpTicket return, so one parser handles all
     * three.
     */
    @POST("account/addPaymentMethodUsingAcquirerToken")
    suspend fun addPaymentMethodUsingAcquirerToken(
        @Header("HEADER_RECAPTCHA_FLOW") recaptchaFlow: Boolean,
        @Body requestModel: AddPaymentMethodUsingAcquirerTokenRequestModel
    ): GetTicketResponse

    /**
     * The nickname update goes through the generic "account/updateMedia" path. The nickname
     * therefore travels inside AddNickNameRequestModel, and any other field that model carries is
     * sent to that endpoint too.
     */
    @POST("account/updateMedia")
    suspend fun updateMediaNickName(@Body requestModel: AddNickNameRequestModel): AddNickNameResponseModel?

    @POST("pii/customer/get")
    suspend fun getCustomer(@Body customerGetRequest: CustomerGetRequest): CustomerGetResponse

    /**
     * The notification destinations have four endpoints: add, update and delete each return
     * NotificationDestinationResponseModel, and getAllNotificationDestinations returns
     * NotificationPreferencesResponseModel. Code that reads the result of a change can share one
     * handler for the first three, but the fetch needs its own.
     */
    @POST("notification/addDestinations")
    suspend fun addNotificationDestinations(@Body requestModel: ADDNotificationDestinationsRequestModel):NotificationDestinationResponseModel?


    @POST("refundRequest/create")
    suspend fun createRefundRequest(
        @Header("HEADER_RECAPTCHA_FLOW") recaptchaFlow: Boolean,
        @Body request: RefundMediaRequest
    ): RefundMediaResponse?

    @POST("notification/deleteDestinations")
    suspend fun deleteNotificationDestinations(@Body requestModel: DeleteDestinationRequest): NotificationDestinationResponseModel?

    @POST("tickets/getByAccountId")
    suspend fun getTicketsByAccountId(@Body getOutstandingBalanceRequest: GetTicketsByAccountIDRequest): GetTicketsByAccountIDResponse

    @POST
    suspend fun postVirtualCardMediaGet(
        @Url url: String,
        @Body requestModel: GetMobileAppEligibleProductsForVirtualCard
    ): GetVirtualCardMediaGetResponse?

    @POST("media/subscription/update")
    suspend fun updateAutoLoadSubscription(@Body requestModel: ManageAutoLoadPurchaseRequest): AutoLoadPurchaseResponseModel?

    @POST("pii/orderShipping/create")
    suspend fun createOrderShipping(@Body orderShippingRequest: OrderShippingRequest): OrderShippingResponse

    @POST
   suspend fun postVirtualCardMediaEventActionTypes(
       @Url url: String,
       @Body requestModel: VirtualCardMediaEventRequest
   ): GetVirtualCardMediaEventActionTypeResponse?

    @POST("notification/updateDestinations")
    suspend fun updateNotificationDestinations(@Body requestModel: NotificationDestinationsRequestModel): NotificationDestinationResponseModel?

    @POST("pii/customer/update")
    suspend fun updateCustomer(@Body request: Customer): CommonStatusResponse

    /**
     * Despite the parameter name, the whole GetOrdersRequest object is serialized as the body, not
     * a bare order id.
     */
    @POST("media/purchase/getOrdersById")
    suspend fun getOrdersById(@Body orderId: GetOrdersRequest): GetOrdersResponse?

    @POST("acquirer/getOPTicket")
    suspend fun getOpTicket(@Body request: GetOpTicketRequest): GetTicketResponse

    /**
     * This shares "media/provisioned/updateStatus" with updateProvisionedStatus, so a revoke is
     * sent as a status update on the same endpoint, only with RevokeRequestModel as the body.
     */
    @POST("media/provisioned/updateStatus")
    suspend fun revokeProvisionedMedia(@Body requestModel: RevokeRequestModel): RevokeResponseModel?

    @POST("acquirer/getTicket")
    suspend fun getTicket(
        @Header("HEADER_RECAPTCHA_FLOW") recaptchaFlow: Boolean,
        @Body request: GetTicketRequestModel
    ): GetTicketResponse

    /**
     * This is the read side of the destination endpoints. The updates above post
     * NotificationDestinationsRequestModel, and the fetch posts
     * NotificationPreferencesRequestModel.
     */
    @POST("notification/getAllDestinations")
    suspend fun getAllNotificationDestinations(@Body requestModel: NotificationPreferencesRequestModel): NotificationPreferencesResponseModel?

    @POST("media/purchase/product/sync")
    suspend fun syncPurchaseProduct(@Body requestModel: PurchaseSyncRequestModel): PurchaseSyncResponse

    /**
     * Cancelling returns the same AutoLoadSubscriptionResponseVirtual as getAutoLoadSubscription,
     * so the subscription state after cancelling can be read with the code that already reads the
     * fetch result. updateAutoLoadSubscription instead returns AutoLoadPurchaseResponseModel.
     */
    @POST("media/subscription/cancel")
    suspend fun cancelAutoLoadSubscription(@Body requestModel: CancelSubscriptionRequest): AutoLoadSubscriptionResponseVirtual?

    @POST("media/recoverDebt/manual")
    suspend fun recoverMediaDebt(@Body requestModel: MediaRecoveryDebtRequestModel): DebtRecoveryResponse?

    @POST("pii/file/add")
    suspend fun addFile(@Body fileAddRequest: RequestBody): CommonStatusModel?

    @POST("products/getProductsById")
    suspend fun getProductsById(@Body requestModel: ProductsPriceRequest): GetMediaProductsResponse?

    @POST("notification/sendEmailConfirmation")
    suspend fun sendEmailConfirmation(@Body requestModel: SaveEmailRequestModel):CommonStatusModel?

    @POST("domain/getDomainValues")
    suspend fun getDomainValues(@Body request: GetDomainValuesRequest): GetDomainValuesResponse

    /**
     * Both this method and transferMediaBalance ("media/transfer") take TransferBalanceRequest,
     * but they post to different paths. This one returns TransferBalanceResponse instead of
     * CommonStatusModel. Only this one sends the HEADER_RECAPTCHA_FLOW header, so switching a
     * caller between them changes the path, the response type and the headers all at once.
     */
    @POST("media/product/transfer")
    suspend fun transferProductBalance(
        @Header("HEADER_RECAPTCHA_FLOW") recaptchaFlow: Boolean,
        @Body transferBalanceRequest: TransferBalanceRequest
    ): TransferBalanceResponse?

    @POST("media/get")
    suspend fun getMediaForVirtualCard(@Body requestModel: GetMobileAppEligibleProductsForVirtualCard): GetVirtualCardMediaGetResponse?

    @POST("account/updateConsent")
    suspend fun updateConsent(@Body requestModel: UpdateConsentRequestModel): UpdateConsentResponseModel?

    @POST("android/media/getFromWallet")
    suspend fun getMediaFromWallet(@Body requestModel: GetFromWalletRequestModel): GetFromWalletResponse?

    @POST("account/linkMediaWithCvn")
    suspend fun linkMediaWithCvn(@Body requestModel: LinkMediaToAccountCVNRequestModel):CommonStatusModel?

    @POST("media/purchase/applyPromoCode")
    suspend fun applyPromoCodeToETicket(@Body applyPromoCodeRequest: ApplyPromoCodeETicketRequest): ApplyPromoCodeETicketResponse

    /**
     * Refund lookup is keyed by the same VirtualCardMediaEventRequest that the media event calls
     * use. It answers with the shared CommonStatusResponse, declared nullable here.
     */
    @POST("refundRequest/getByMediaKey")
    suspend fun getRefundRequestByMediaKey(@Body requestModel: VirtualCardMediaEventRequest): CommonStatusResponse?

    @POST("account/create")
    suspend fun createAccount(@Body requestModel: CreateAccountRequestModel): CreateAccountResponse?

    @POST("media/unlock")
    suspend fun unlockMedia(@Body requestModel: GetMobileAppMediaUnLock): TicketResponse?

    @POST("products/price")
    suspend fun getProductPrice(@Body requestModel: ProductsPriceRequest): ProductsPriceResponse?
    @POST("account/get")
    suspend fun getAccount(@Body request: AccountRequestModel): AccountGetResponse

    /**
     * "domain/queryDomainValues" and "domain/getDomainValues" are separate endpoints with separate
     * request and response models, even though both deal in domain values. The two models are not
     * interchangeable.
     */
    @POST("domain/queryDomainValues")
    suspend fun queryDomainValues(@Body request: QueryDomainValuesRequest): QueryDomainValuesResponse

    /**
     * The non-null GetVirtualCardMediaEventActionTypeResponse is the same type that
     * postVirtualCardMediaEventActionTypes returns as nullable.
     */
    @POST("media/getEvents")
    suspend fun getMediaEvents(@Body request: VirtualCardMediaEventRequest): GetVirtualCardMediaEventActionTypeResponse

    /**
     * This takes the same PurchaseSyncRequestModel and returns the same PurchaseSyncResponse as
     * syncPurchaseProduct, but posts to "ticket/purchase" instead of
     * "media/purchase/product/sync". The path alone decides which server operation runs.
     */
    @POST("ticket/purchase")
    suspend fun purchaseTicket(@Body request: PurchaseSyncRequestModel): PurchaseSyncResponse

    /**
     * The path is the same as applyPromoCodeToETicket's. The ticket form posts
     * ApplyPromoCodeETicketRequest and this one posts ApplyPromoCodeRequest, so the server tells
     * the two apart only by the body it receives.
     */
    @POST("media/purchase/applyPromoCode")
    suspend fun applyPromoCode(@Body request: ApplyPromoCodeRequest): ApplyPromoCodeResponse

    /**
     * The response type sits on the following line and is non-null, unlike the nullable return of
     * checkProductEligibility further down.
     */
    @POST("products/getEligibleProducts")
    suspend fun getEligibleProducts(@Body requestModel: VirtualCardProductEligibilityRequest):
            GetVirtualCardProductligibilitytResponse

    /**
     * Completion uses its own PurchaseCompleteRequest and PurchaseCompleteResponse, separate from
     * the sync models. Data from a sync response has to be mapped into the completion request by
     * the caller.
     */
    @POST("media/purchase/product/complete")
    suspend fun completePurchaseProduct(@Body requestModel: PurchaseCompleteRequest):
            PurchaseCompleteResponse

    /**
     * The result is nullable, so callers must handle null. getEligibleProducts returns a non-null
     * list-style response for a different request model.
     */
    @POST("products/checkProductEligibility")
    suspend fun checkProductEligibility(@Body requestModel: VCCheckProductEligibility): CheckVCProductEligibilityResponse?

    @POST("account/linkExternalTicketAccount")
    suspend fun linkExternalTicketAccount(@Body request: AccountRequestModel): AccountGetResponse

    /**
     * The read side of consent. updateConsent writes it with UpdateConsentRequestModel, and the
     * two paths are separate ("account/getConsent" and "account/updateConsent").
     */
    @POST("account/getConsent")
    suspend fun getConsent(@Body requestModel: GetConsentRequestModel): GetConsentResponseModel?

    @POST("android/media/getSaveLink")
    suspend fun getSaveLink(@Body requestModel: SaveLinkRequestModel): SaveLinkResponse?

    @POST("ticket/transfer")
    suspend fun transferTicket(@Body request: TicketTransferRequest): TicketTransferResponse

    /**
     * Both "account/deletePaymentMethod" here and "account/delete" (deleteAccountPayment) take
     * DeletePaymentRequestModel and return DeletePaymentResponseModel. Only the method name and
     * the path separate them, so a caller that picks the wrong one compiles without error.
     */
    @POST("account/deletePaymentMethod")
    suspend fun deletePaymentMethod(@Body requestModel: DeletePaymentRequestModel): DeletePaymentResponseModel?

    @POST("account/linkMedia")
    suspend fun linkMedia(@Body requestModel: VcLinkMediaModel): CommonStatusModel?

    @POST("media/lock")
    suspend fun lockMedia(@Body requestModel: GetMobileAppMediaLock): TicketResponse?

    @POST("media/pin/setIvrPin")
    suspend fun setIvrPinStatus(@Body setIvrPinRequestBody: SetIvrPinRequestBody): CommonStatusResponse

    /**
     * Media linking is spread over four paths, each with its own body: linkMedia,
     * linkMediaWithCvn, linkExternalTicketAccount and this one. Only this one and linkMedia share
     * no request model with any other method.
     */
    @POST("account/linkOPMedia")
    suspend fun linkOpMedia(@Body requestModel: OpLinkMediaRequestModel): OpLinkMediaResponseModel?
}
