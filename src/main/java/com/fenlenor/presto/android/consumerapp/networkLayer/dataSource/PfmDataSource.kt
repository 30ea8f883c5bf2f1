/*
 * Forwards each request from the app's feature screens to a matching PfmService endpoint, passing
 * every call to safeApiCall as a lambda. Callers get back whatever safeApiCall returns, not the
 * raw service result. The class keeps no state besides the two injected services, and its methods
 * do not depend on each other, so they can be called in any order. Some methods pass the literal
 * "1.0" as an extra argument to the service, while the rest hand the request over unchanged.
 */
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
 * Both services arrive through the constructor, and every method below calls pfmService.
 */
class PfmDataSource(
    private val pfmService: PfmService,
    private val anonymousPfmService: AnonymousPfmService
) {

    /**
     * Each method has an expression body with no declared return type, so its type is inferred
     * from the safeApiCall call and follows any change to that call's type.
     */
    fun getMDPDetails(request: GetMDPDetailsRequest) = safeApiCall {
        pfmService.getMdpDetails(request)
    }

    /**
     * The get prefix does not change which endpoint runs: the request always goes to
     * createOrUpdatePushNotificationDevice.
     */
    fun getNotificationDevice(request: NotificationDeviceRequest) = safeApiCall {
        pfmService.createOrUpdatePushNotificationDevice(request)
    }

    /**
     * Like getNotificationDevice, this forwards to a createOrUpdate endpoint, here the master
     * notification one, with the request unchanged.
     */
    fun getUpdateNotification(request: NotificationRequest) = safeApiCall {
        pfmService.createOrUpdatePushNotificationMaster(request)
    }


    fun isPaperFormRegistered(request: IsPaperFormRegisteredRequest) = safeApiCall {
        pfmService.isPaperFormRegistered(request)
    }

    fun updateFareCardProfile(request: UpdateFareCardProfileRequest) = safeApiCall {
        pfmService.updateFareCardProfile(request)
    }


    /**
     * In the versioned calls such as this one, "1.0" comes first and the request follows it.
     */
    fun getEligibleProductsForPurchase(request: GetMobileAppEligibleProductsForPurchaseRequest) =
        safeApiCall {
            pfmService.getMobileAppEligibleProductsForPurchase(
                "1.0",
                request
            )
        }

    /**
     * The wrapper name and the service method name differ, so search for createOrder when tracing
     * this endpoint.
     */
    fun getCreateOrder(request: CreateOrderRequest) = safeApiCall {
        pfmService.createOrder("1.0", request)
    }
    fun getCachedOrder(request: CachedOrderRequest) = safeApiCall {
        pfmService.createCachedOrder(request)
    }

    /**
     * Here the literal comes second, after the user id, unlike the other versioned calls. Both
     * arguments are Strings, so swapping them would still compile but would send the wrong values.
     */
    fun getRegisterPaymentMeansForCustomer(loggedInUserId: String) = safeApiCall {
        pfmService.getRegisterPaymentMeansForCustomer(loggedInUserId, "1.0")
    }

    fun getPurchase(request: PurchaseBaseRequest) = safeApiCall {
        pfmService.purchase(request)
    }

    /**
     * Result of getTicket; getCompleteOrderWithTicket below is a separate call, and nothing in
     * this class links their requests.
     */
    fun getTicketRequest(request: GetTicketRequest) = safeApiCall {
        pfmService.getTicket(request)
    }

    fun getCompleteOrderWithTicket(request: CompleteOrderWithTicketRequest) = safeApiCall {
        pfmService.completeOrderWithTicket(request)
    }

    fun createRegisterPaymentMean(request: CreateRegisterPaymentMeanRequest) = safeApiCall {
        pfmService.createRegisterPaymentMean(request)
    }

    // get service provider
    fun getServiceProviders() =
        safeApiCall {
            // Takes no input, so only the literal is sent.
            pfmService.getServiceProviders("1.0")
        }

    /**
     * Terminates a registered payment mean through its own endpoint; createRegisterPaymentMean
     * above is the matching create call.
     */
    fun terminateRegisterPaymentMean(request: TerminateRegisteredPaymentMeanRequest) =
        safeApiCall {
            pfmService.terminateRegisterPaymentMean(request)
        }

    fun verifyCardDetails(request: VerifyCardDetailsRequest) =
        safeApiCall {
            pfmService.verifyCardDetails(request)
        }
    fun getEligiblePayments(request: GetEligiblePaymentsRequest) =
        safeApiCall {
            pfmService.getEligiblePayments(request)
        }
    fun getAutoMateSingleCheckOut(request: AutomateSingleItemCheckoutRequest) =
        safeApiCall {
            pfmService.automateSingleItemCheckout("1.0", request)
        }

    /**
     * The anonymous profile is fetched through pfmService, the same service the other methods use.
     */
    fun getAnonymousCustomerDetail(model: GetAnonymousRequestModel) =
        safeApiCall {
            pfmService.getAnonymousProfile(model)
        }

    fun enrollMedia(request: EnrollMediaRequest) =
        safeApiCall {
            pfmService.enrollMedia(request)
        }
    /**
     * Sends the versioned auto-load check for a media request; getAutoBalance below uses a
     * separate request type and endpoint.
     */
    fun getIsAutoLoadAllowed(request: IsAutoLoadAllowedMediaRequest) =
        safeApiCall {
            pfmService.isAutoLoadAllowed("1.0", request)
        }

    fun getAutoBalance(request: IsAutoloadAllowedWithBalanceRequest) =
        safeApiCall {
            // The literal "1.0" is passed the same way as in the other versioned calls.
            pfmService.isAutoloadAllowedWithBalance("1.0", request)
        }
    fun associateCustomer(request: AssociateCustomerRequest) =
        safeApiCall {
            pfmService.associateCustomer(request)
        }

    /**
     * The PIN request is forwarded as is; any result handling happens in safeApiCall or in the
     * caller.
     */
    fun validatePin(request: ValidatePinRequest) =
        safeApiCall {
            pfmService.validatePin(request)
        }

    fun getEligibleProducts(request: GetEligibleProductsRequest) =
        safeApiCall {
            pfmService.getEligibleProducts("1.0", request)
        }

    /**
     * Takes the same VerifyCardDetailsRequest type as verifyCardDetails, so one request object can
     * be passed to both calls.
     */
    fun getProductsLoadedInMedia(request: VerifyCardDetailsRequest) =
        safeApiCall {
            pfmService.getProductsLoadedInMedia(request)
        }

    /**
     * Create, update and terminate subscription all take CreateSubscriptionRequest and pass "1.0".
     * Only the service method differs, so a change to that request type affects all three.
     */
    fun getCreateSubscription(request: CreateSubscriptionRequest) =
        safeApiCall {
            pfmService.createSubscription("1.0", request)
        }

    fun getUpdateSubscription(request: CreateSubscriptionRequest) =
        safeApiCall {
            pfmService.updateSubscription("1.0", request)
        }

    /**
     * Reading a subscription uses its own request model, GetSubscriptionForMediaRequestModel, not
     * the shared CreateSubscriptionRequest.
     */
    fun getSubscription(requestModel: GetSubscriptionForMediaRequestModel) =
        safeApiCall {
            pfmService.getSubscriptionForMedia("1.0", requestModel)
        }

    fun getTerminateSubscription(request: CreateSubscriptionRequest) =
        safeApiCall {
            pfmService.terminateSubscription("1.0", request)
        }

    fun getAddPaymentAgreement(request: AddPaymentAgreementRequest) =
        safeApiCall {
            // Same "1.0" literal as in getAutoBalance.
            pfmService.addPaymentAgreement("1.0", request)
        }

    /**
     * Forwards to getPendingProductsLoadedInMedia; the wrapper name differs from the endpoint
     * name.
     */
    fun getPendingProductsToBeLoaded(request: GetPendingProductsLoadedInMediaRequest) =
        safeApiCall {
            pfmService.getPendingProductsLoadedInMedia(request)
        }

    /**
     * Trip history comes from the getTravel endpoint, so look for that name when following this
     * call into the service.
     */
    fun getTrxHistory(request: GetTravelRequest) =safeApiCall {
        pfmService.getTravel(request)
    }

}
