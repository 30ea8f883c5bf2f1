package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ApplyPromoCodeETicketRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ApplyPromoCodeETicketResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ApplyPromoCodeRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ApplyPromoCodeResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.service.AnonymousAtsService
import com.fenlenor.presto.android.consumerapp.networkLayer.service.AtsService
import com.fenlenor.presto.android.consumerapp.notification.model.DeleteDestinationRequest
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AddPaymentMethodUsingAcquirerTokenRequestModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.DeletePaymentRequestModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.DeletePaymentResponseModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse

/**
 * Thin pass-through to two services. Only the promo code calls and account creation pick a service
 * by isAnonymous; every other call always goes to atsService.
 */
class AtsDataSource(
    private val atsService: AtsService,
    private val anonymousAtsService: AnonymousAtsService
) {

    /**
     * The service takes the save flag before the request model, so the two arguments are passed in
     * the reverse of this method's order.
     */
    suspend fun addPaymentMethodUsingAcquirerToken(
        addPaymentMethodUsingAcquirerTokenRequestModel: AddPaymentMethodUsingAcquirerTokenRequestModel,
        shouldSave: Boolean
    ): GetTicketResponse = atsService.addPaymentMethodUsingAcquirerToken(shouldSave, addPaymentMethodUsingAcquirerTokenRequestModel)

    // Anonymous users go through the anonymous service, signed-in users through the regular one
    suspend fun applyPromoCode(applyPromoCodeRequest: ApplyPromoCodeRequest, isAnonymous: Boolean): ApplyPromoCodeResponse =
        if (isAnonymous) anonymousAtsService.applyPromoCode(applyPromoCodeRequest)
        else atsService.applyPromoCode(applyPromoCodeRequest)

    /**
     * The two services name this call differently: applyPromoCodeETicket on the anonymous one,
     * applyPromoCodeToETicket on the signed-in one.
     */
    suspend fun applyPromoCodeETicket(
        applyPromoCodeETicketRequest: ApplyPromoCodeETicketRequest,
        isAnonymous: Boolean
    ): ApplyPromoCodeETicketResponse =
        if (isAnonymous) anonymousAtsService.applyPromoCodeETicket(applyPromoCodeETicketRequest)
        else atsService.applyPromoCodeToETicket(applyPromoCodeETicketRequest)

    /**
     * Uses the same isAnonymous split as applyPromoCode.
     */
    suspend fun createAccount(createAccountRequestModel: CreateAccountRequestModel, isAnonymous: Boolean): CreateAccountResponse =
        if (isAnonymous) anonymousAtsService.createAccount(createAccountRequestModel)
        else atsService.createAccount(createAccountRequestModel)

    /**
     * There is no anonymous path here, so shipping orders always go to atsService.
     */
    suspend fun createOrderShipping(orderShippingRequest: OrderShippingRequest): OrderShippingResponse =
        atsService.createOrderShipping(orderShippingRequest)

    /**
     * Despite the name, this sends a payment request model to the payment-removal call,
     * deleteAccountPayment.
     */
    suspend fun deleteAccount(deletePaymentRequestModel: DeletePaymentRequestModel): DeletePaymentResponseModel =
        atsService.deleteAccountPayment(deletePaymentRequestModel)

    // Not implemented: always throws
    suspend fun deleteCustomerAccount(): DeletePaymentResponseModel {
        throw NullPointerException()
    }

    suspend fun deleteDestination(deleteDestinationRequest: DeleteDestinationRequest): NotificationDestinationResponseModel =
        atsService.deleteDestination(deleteDestinationRequest)
}
