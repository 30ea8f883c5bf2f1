package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.weldevan.model.AssociateCustomerRequest
import com.fenlenor.presto.android.consumerapp.weldevan.model.EnrollMediaRequest
import com.fenlenor.presto.android.consumerapp.weldevan.model.IsPaperFormRegisteredRequest
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileRequest
import com.fenlenor.presto.android.consumerapp.weldevan.model.ValidatePinRequest
import com.fenlenor.presto.android.consumerapp.authentication.model.GetAnonymousRequestModel
import com.fenlenor.presto.android.consumerapp.autoload.model.IsAutoloadAllowedWithBalanceRequest
import com.fenlenor.presto.android.consumerapp.autorenew.model.AddPaymentAgreementRequest
import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionRequest
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetEligiblePaymentsRequest
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetMDPDetailsRequest
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutRequest
import com.fenlenor.presto.android.consumerapp.buypasses.model.CachedOrderRequest
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetPendingProductsLoadedInMediaRequest
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetSubscriptionForMediaRequestModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.GetTravelRequest
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.VerifyCardDetailsRequest
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest
import com.fenlenor.presto.android.consumerapp.home.model.GetMobileAppEligibleProductsForPurchaseRequest
import com.fenlenor.presto.android.consumerapp.home.model.IsAutoLoadAllowedMediaRequest
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CreateOrderRequest
import com.fenlenor.presto.android.consumerapp.networkLayer.SafeApiCaller.safeApiCall
import com.fenlenor.presto.android.consumerapp.networkLayer.service.AnonymousPfmService
import com.fenlenor.presto.android.consumerapp.networkLayer.service.PfmService
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationRequest
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CompleteOrderWithTicketRequest
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CreateRegisterPaymentMeanRequest
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetTicketRequest
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PurchaseBaseRequest
import com.fenlenor.presto.android.consumerapp.savedpayment.model.TerminateRegisteredPaymentMeanRequest
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.model.NotificationDeviceRequest

/**
 * Thin wrapper over PfmService: every method runs exactly one service call inside safeApiCall and
 * adds no other logic, so callers get whatever safeApiCall returns for that call.
 */
class PfmDataSource(
    private val pfmService: PfmService,
    private val anonymousPfmService: AnonymousPfmService
) {

    fun getMDPDetails(request: GetMDPDetailsRequest) = safeApiCall {
        pfmService.getMDPDetails(request.loggedInUserId, request.mediaGroup)
    }

    fun getNotificationDevice(request: NotificationDeviceRequest) = safeApiCall {
        pfmService.getNotificationDevice(request.loggedInUserId)
    }

    fun getUpdateNotification(request: NotificationRequest) = safeApiCall {
        // Wraps pfmService.updateNotification despite the "get" prefix.
        pfmService.updateNotification(request.loggedInUserId, request)
    }


    fun isPaperFormRegistered(request: IsPaperFormRegisteredRequest) = safeApiCall {
        pfmService.isPaperFormRegistered(request.loggedInUserId, request.serialNo)
    }

    fun updateFareCardProfile(request: UpdateFareCardProfileRequest) = safeApiCall {
        pfmService.updateFareCardProfile(request.loggedInUserId, request.isAutoloadEnable)
    }


    fun getEligibleProductsForPurchase(request: GetMobileAppEligibleProductsForPurchaseRequest) =
        safeApiCall {
            // Only the user id and merchantId are forwarded.
            pfmService.getMobileAppEligibleProductsForPurchase(
                request.loggedInUserId,
                request.merchantId
            )
        }

    fun getCreateOrder(request: CreateOrderRequest) = safeApiCall {
        // The user id goes as its own argument and also stays inside the request object that is
        // sent. Both must describe the same user.
        pfmService.getCreateOrder(request.loggedInUserId, request)
    }
    fun getCachedOrder(request: CachedOrderRequest) = safeApiCall {
        pfmService.getCachedOrder(request.loggedInUserId, request)
    }

    /**
     * Takes the raw id string because there is no request model to carry it.
     */
    fun getRegisterPaymentMeansForCustomer(loggedInUserId: String) = safeApiCall {
        pfmService.getRegisterPaymentMeansForCustomer(loggedInUserId)
    }

    fun getPurchase(request: PurchaseBaseRequest) = safeApiCall {
        pfmService.getPurchase(request.loggedInUserId, request)
    }

    fun getTicketRequest(request: GetTicketRequest) = safeApiCall {
        pfmService.getTicketRequest(request.loggedInUserId, request)
    }

    fun getCompleteOrderWithTicket(request: CompleteOrderWithTicketRequest) = safeApiCall {
        pfmService.getCompleteOrderWithTicket(request.loggedInUserId, request)
    }

    fun createRegisterPaymentMean(request: CreateRegisterPaymentMeanRequest) = safeApiCall {
        // Unlike the purchase calls above, no separate user id is passed. Anything the service
        // needs must already be in the request.
        pfmService.createRegisterPaymentMean(request)
    }

    // get service provider
    fun getServiceProviders() =
        safeApiCall {
            pfmService.getServiceProviders()
        }

    fun terminateRegisterPaymentMean(request: TerminateRegisteredPaymentMeanRequest) =
        safeApiCall {
            pfmService.terminateRegisterPaymentMean(request)
        }

    fun verifyCardDetails(request: VerifyCardDetailsRequest) =
        safeApiCall {
            // Only cardDetails reaches the service, so other fields on the request are dropped.
            pfmService.verifyCardDetails(request.cardDetails)
        }
    fun getEligiblePayments(request: GetEligiblePaymentsRequest) =
        safeApiCall {
            pfmService.getEligiblePayments(request.loggedInUserId, request.mediaId)
        }
    fun getAutoMateSingleCheckOut(request: AutomateSingleItemCheckoutRequest) =
        safeApiCall {
            pfmService.getAutoMateSingleCheckOut(request.loggedInUserId,request)
        }

    fun getAnonymousCustomerDetail(model: GetAnonymousRequestModel) =
        safeApiCall {
            // The whole model is passed as given, with no user id pulled out.
            pfmService.getAnonymousCustomerDetail(model)
        }

    fun enrollMedia(request: EnrollMediaRequest) =
        safeApiCall {
            pfmService.enrollMedia(request)
        }
    fun getIsAutoLoadAllowed(request: IsAutoLoadAllowedMediaRequest) =
        safeApiCall {
            // The id and mediaGroup are sent as separate arguments, not as a request body.
            pfmService.getIsAutoloadAllowed(request.loggedInUserId, request.mediaGroup)
        }

    fun getAutoBalance(request: IsAutoloadAllowedWithBalanceRequest) =
        safeApiCall {
            // The literal "1.0" is passed the same way in getAddPaymentAgreement and
            // getTrxHistory, so a change here likely belongs in all three.
            pfmService.isAutoloadAllowedWithBalance("1.0", request)
        }
    fun associateCustomer(request: AssociateCustomerRequest) =
        safeApiCall {
            pfmService.associateCustomer(request)
        }

    fun validatePin(request: ValidatePinRequest) =
        safeApiCall {
            pfmService.validatePin(request.loggedInUserId, request)
        }

    fun getEligibleProducts(request: GetEligibleProductsRequest) =
        safeApiCall {
            pfmService.getEligibleProducts(request)
        }

    fun getProductsLoadedInMedia(request: VerifyCardDetailsRequest) =
        safeApiCall {
            // The user id comes from request.cardDetails, not from a loggedInUserId field, and
            // nothing else in the request is sent.
            pfmService.getProductsLoadedInMedia(request.cardDetails.userId)
        }

    fun getCreateSubscription(request: CreateSubscriptionRequest) =
        safeApiCall {
            // Create, update and terminate all take CreateSubscriptionRequest, so a field added
            // for one of them is sent by all three.
            pfmService.getCreateSubscription(request)
        }

    fun getUpdateSubscription(request: CreateSubscriptionRequest) =
        safeApiCall {
            pfmService.getUpdateSubscription(request)
        }

    fun getSubscription(requestModel: GetSubscriptionForMediaRequestModel) =
        safeApiCall {
            pfmService.getSubscription(requestModel)
        }

    fun getTerminateSubscription(request: CreateSubscriptionRequest) =
        safeApiCall {
            pfmService.getTerminateSubscription(request)
        }

    fun getAddPaymentAgreement(request: AddPaymentAgreementRequest) =
        safeApiCall {
            // Same "1.0" literal as in getAutoBalance and getTrxHistory.
            pfmService.addPaymentAgreement("1.0", request)
        }

    fun getPendingProductsToBeLoaded(request: GetPendingProductsLoadedInMediaRequest) =
        safeApiCall {
            // mediaId is passed on its own, so a null or empty value reaches the service
            // unchanged.
            pfmService.getPendingProductsToBeLoaded(request.loggedInUserId, request.mediaId)
        }

    fun getTrxHistory(request: GetTravelRequest) =safeApiCall {
        // Same "1.0" literal as in getAutoBalance and getAddPaymentAgreement.
        pfmService.getTrxHistory("1.0", request)
    }

}
