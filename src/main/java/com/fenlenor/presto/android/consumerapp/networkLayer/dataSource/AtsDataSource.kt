/*
 * Wraps the backend transit-account API for the app's screens: each method takes a request model,
 * picks one of three injected services, and runs the service call through
 * SafeApiCaller.safeApiCall, returning whatever that wrapper returns. Where a method routes, it
 * reads global login state through MergedAppHelpers.isLoginTypeNamed or Util.isLoginTypeMatch at
 * the moment it is called, so one instance can reach different services as the user's login type
 * changes. The class keeps no state beyond the three services, though the purchase methods write
 * into the request they are given before sending it. Only getDisplayText chains a fetch with a
 * mapping step instead of returning the raw call.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameRequestModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.GetOpTicketRequest
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.OpLinkMediaRequestModel
import com.fenlenor.presto.android.consumerapp.casl.model.GetConsentRequestModel
import com.fenlenor.presto.android.consumerapp.casl.model.UpdateConsentRequestModel
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaRecoveryDebtRequestModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CommonStatusResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.Customer
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetRequest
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
import com.fenlenor.presto.android.consumerapp.goTrip.model.MediaGetRequestModel
import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesRequest
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetETicketRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByAccountIDRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByGroupIdRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketTransferRequest
import com.fenlenor.presto.android.consumerapp.networkLayer.SafeApiCaller
import com.fenlenor.presto.android.consumerapp.networkLayer.service.AnonymousAtsService
import com.fenlenor.presto.android.consumerapp.networkLayer.service.AnonymousOPAtsService
import com.fenlenor.presto.android.consumerapp.networkLayer.service.AtsService
import com.fenlenor.presto.android.consumerapp.notification.model.ADDNotificationDestinationsRequestModel
import com.fenlenor.presto.android.consumerapp.notification.model.DeleteDestinationRequest
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationsRequestModel
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationPreferencesRequestModel
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.VoucherPassRVListModel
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
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.model.IvrPinRequestModel
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.model.LinkMediaToAccountCVNRequestModel
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkRequestDo
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.vcregister.model.VcLinkMediaModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppMediaLock
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppMediaUnLock
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaUsagesActionTypeResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaEventRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVirtualCardRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.CancelSubscriptionRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.ManageAutoLoadPurchaseRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.productEligibility.VCCheckProductEligibility
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseCompleteRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseCompleteResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundMediaRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveemail.SaveEmailRequestModel
import com.google.auto.factory.processor.MergedAppHelpers
import kotlinx.coroutines.flow.map
import okhttp3.MultipartBody


/**
 * The three services are public constructor values, fixed for the life of the instance. Most
 * methods go straight to atsService. anonymousAtsService is reached only through a login-type
 * check, and anonymousOPAtsService is too, except in getLinkOPMedia, which always uses it.
 */
class AtsDataSource(
    val atsService: AtsService,
    val anonymousAtsService: AnonymousAtsService,
    val anonymousOPAtsService: AnonymousOPAtsService,
) {

    /**
     * Routing here uses Util.isLoginTypeMatch rather than MergedAppHelpers.isLoginTypeNamed, so the two checks can disagree for
     * the same user. isVCPurchase does not affect the route and is only forwarded to the service.
     */
    fun getTicket(
        request: GetTicketRequestModel,
        isVCPurchase:Boolean = false
    ) = if (Util.isLoginTypeMatch(LoginTypeEnum.getValue("BrandNewCustomer")))
        SafeApiCaller.safeApiCall { atsService.getTicket(isVCPurchase, request) }
    else
        SafeApiCaller.safeApiCall { anonymousAtsService.getTicket(isVCPurchase, request) }


    fun getPurchaseSync(request: PurchaseSyncRequestModel) = run {
        // Wallet payments only keep their authentication context when both flags are set
        if (!MediaInstanceHelper.transferEnabled || !MediaInstanceHelper.loginTracked) {
            // firstOrNull stops at the first entry whose paymentType is exactly "WALLET", so any
            // later wallet entries keep their context. A null paymentInfo, or no wallet entry at
            // all, leaves the request unchanged.
            val walletPayment =
                request.paymentInfo?.firstOrNull { it.paymentType == "WALLET" }
            // This assignment writes into the caller's own request object, so the caller sees the
            // cleared field after this method returns. Example: transferEnabled true and
            // loginTracked false makes the condition above true, so the field is set to null
            // before routing.
            walletPayment?.paymentAuthenticationContext = null
        }
        // When MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer") is true, the authenticated service is used; otherwise the
        // anonymous service is. The wallet clearing above runs on both paths.
        if (MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer"))
            SafeApiCaller.safeApiCall { atsService.syncPurchaseProduct(request) }
        else
            SafeApiCaller.safeApiCall {
                anonymousAtsService.syncPurchaseProduct(
                    request
                )
            }
    }

    /**
     * Runs the same wallet-context clearing as getPurchaseSync, then routes the same way but calls
     * purchaseTicket. The two blocks are copies, so a change to the flag rule or the "WALLET"
     * match must be made in both, or purchase sync and purchase ticket will send different payment
     * data.
     */
    fun getPurchaseTicket(purchaseSyncRequestModel: PurchaseSyncRequestModel) = run {
        // Wallet payments only keep their authentication context when both flags are set
        if (!MediaInstanceHelper.transferEnabled || !MediaInstanceHelper.loginTracked) {
            val walletPayment =
                purchaseSyncRequestModel.paymentInfo?.firstOrNull { it.paymentType == "WALLET" }
            walletPayment?.paymentAuthenticationContext = null
        }
        // Unlike getTicket, this route is decided by MergedAppHelpers.isLoginTypeNamed, not
        // Util.isLoginTypeMatch.
        if (MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer"))
            SafeApiCaller.safeApiCall { atsService.purchaseTicket(purchaseSyncRequestModel) }
        else
            SafeApiCaller.safeApiCall {
                anonymousAtsService.purchaseTicket(
                    purchaseSyncRequestModel
                )
            }
    }

    /**
     * There is no routing here: completion always goes to atsService, even for a login type that
     * getPurchaseSync would send to anonymousAtsService.
     */
    fun getPurchaseComplete(controlCardsCompleteRequest: PurchaseCompleteRequest) =
        SafeApiCaller.safeApiCall { atsService.completePurchaseProduct(controlCardsCompleteRequest) }


    /**
     * Routes on "CreditDebitAnonymous", not "BrandNewCustomer". A match uses
     * atsService.recoverMediaDebt, and any other login type falls to
     * anonymousOPAtsService.recoverDebtManually, with the same request model either way.
     */
    fun getMediaDebtRecovery(mediaRecoveryDebtRequestModel: MediaRecoveryDebtRequestModel) =
        if (MergedAppHelpers.isLoginTypeNamed("CreditDebitAnonymous"))
            SafeApiCaller.safeApiCall { atsService.recoverMediaDebt(mediaRecoveryDebtRequestModel) }
        else
            SafeApiCaller.safeApiCall { anonymousOPAtsService.recoverDebtManually(mediaRecoveryDebtRequestModel) }


    fun getRevoke(revokeRequestModel: RevokeRequestModel) =
        SafeApiCaller.safeApiCall { atsService.revokeProvisionedMedia(revokeRequestModel) }

    /**
     * Like getTicketsByAccountID below, this call is unrouted and always uses atsService.
     */
    fun getTicketsByGroupID(getTicketsByGroupIdRequest: GetTicketsByGroupIdRequest) =
        SafeApiCaller.safeApiCall { atsService.getTicketsByGroupId(getTicketsByGroupIdRequest) }

    /**
     * Builds its own request from the passes instead of taking one. Each pass's validity string is
     * collected in list order, and passes whose validity is null are skipped. Example: validities
     * "A", null, "B" give ["A", "B"]. An empty list, or one where every validity is null, still
     * sends a request carrying an empty list.
     */
    fun getMediaProducts(passList: ArrayList<VoucherPassRVListModel>) = run {
        val listValidity = ArrayList<String>()
        passList.forEach {
            it.validity?.let { validity -> listValidity.add(validity) }
        }
        // The first argument is the fixed value 13 on every call; the collected validity list is
        // the second.
        val getTicketsByAccountIDRequest = ProductsPriceRequest(13, listValidity)

        // Routes on "BrandNewCustomer" as getPurchaseSync does. The same request object goes to
        // getProductsById on either service.
        if (MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer"))
            SafeApiCaller.safeApiCall { atsService.getProductsById(getTicketsByAccountIDRequest) }
        else
            SafeApiCaller.safeApiCall { anonymousAtsService.getProductsById(getTicketsByAccountIDRequest) }

    }

    fun getTicketsByAccountID(getTicketsByAccountIDRequest: GetTicketsByAccountIDRequest) =
        SafeApiCaller.safeApiCall { atsService.getTicketsByAccountId(getTicketsByAccountIDRequest) }

    /**
     * isVCPurchase defaults to false and reaches the service as its first argument on every path.
     */
    fun addPaymentMethodUsingAcquirerToken(
        request: AddPaymentMethodUsingAcquirerTokenRequestModel,
        isVCPurchase: Boolean = false
    ) = SafeApiCaller.safeApiCall {
        // The route is chosen inside the block handed to safeApiCall, not before it as in most
        // methods here. isVCPurchase decides which check applies: the login-type match for VC
        // purchases, MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer") otherwise.
        if (if (isVCPurchase) {
                Util.isLoginTypeMatch(LoginTypeEnum.getValue("BrandNewCustomer"))
            } else {
                MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer")
            }
        )
            atsService.addPaymentMethodUsingAcquirerToken(isVCPurchase, request)
        else
            atsService.addPaymentMethodUsingAcquirerToken(isVCPurchase, request)
    }

    /**
     * Always links through atsService. Compare getLinkOPMedia, which always uses
     * anonymousOPAtsService, and getLinkMediaAccountCVN, which takes a
     * LinkMediaToAccountCVNRequestModel and calls linkMediaWithCvn.
     */
    fun getLinkMedia(vcLinkMediaModel: VcLinkMediaModel) =
        SafeApiCaller.safeApiCall { atsService.linkMedia(vcLinkMediaModel) }

    /**
     * Uses a three-way route. A Stars ticket always goes to the authenticated service, whatever
     * MergedAppHelpers.isLoginTypeNamed returns. Otherwise "BrandNewCustomer" is checked first, then "CreditDebitAnonymous"
     * picks the anonymous service, and the OP anonymous service handles the rest.
     */
    fun getOpTicket(
        getOpTicketRequest: GetOpTicketRequest,
        isStarsTicket: Boolean = false
    ) = if (isStarsTicket || MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer")) {
        SafeApiCaller.safeApiCall { atsService.getOpTicket(getOpTicketRequest) }
    } else {
        // This branch is reached only when isStarsTicket is false and MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer") is
        // false.
        if (MergedAppHelpers.isLoginTypeNamed("CreditDebitAnonymous")) SafeApiCaller.safeApiCall {
            // Example: with isStarsTicket false, a user who fails the "BrandNewCustomer" check but
            // matches "CreditDebitAnonymous" lands here on anonymousAtsService. A user matching
            // neither login type goes to anonymousOPAtsService in the else.
            anonymousAtsService.getOpTicket(
                getOpTicketRequest
            )
        } else SafeApiCaller.safeApiCall { anonymousOPAtsService.getOpTicket(getOpTicketRequest) }
    }

    fun getLinkMediaAccountCVN(linkMediaToAccountCVNRequestModel: LinkMediaToAccountCVNRequestModel) =
        SafeApiCaller.safeApiCall { atsService.linkMediaWithCvn(linkMediaToAccountCVNRequestModel) }


    /**
     * getSaveLink, getUnlink and getUpdateMedia are direct atsService calls with no login check.
     * In this class, the only handling of a failed call is whatever safeApiCall provides.
     */
    fun getSaveLink(saveLinkRequestModel: SaveLinkRequestModel) =
        SafeApiCaller.safeApiCall { atsService.getSaveLink(saveLinkRequestModel) }


    fun getUnlink(unlinkRequestDo: UnlinkRequestDo) =
        SafeApiCaller.safeApiCall { atsService.unlinkMedia(unlinkRequestDo) }


    fun getUpdateMedia(addNickNameRequestModel: AddNickNameRequestModel) =
        SafeApiCaller.safeApiCall { atsService.updateMediaNickName(addNickNameRequestModel) }


    /**
     * Reading and updating consent both go to atsService whatever the login type, and each uses
     * its own request model.
     */
    fun getConsent(getConsentRequestModel: GetConsentRequestModel) =
        SafeApiCaller.safeApiCall { atsService.getConsent(getConsentRequestModel) }


    fun updateConsent(updateConsentRequestModel: UpdateConsentRequestModel) =
        SafeApiCaller.safeApiCall { atsService.updateConsent(updateConsentRequestModel) }


    /**
     * This update pairs with getNotificationPreferences, which reads destinations through
     * getAllNotificationDestinations, and with addNotificationDestinations and deleteDestination
     * further down. All four use atsService only.
     */
    fun updateNotificationDestinations(notificationDestinationsRequestModel: NotificationDestinationsRequestModel) =
        SafeApiCaller.safeApiCall { atsService.updateNotificationDestinations(notificationDestinationsRequestModel) }


    /**
     * getAccount, getBelsavikAccountToAtsAccount and getPaymentMethods all accept an
     * AccountRequestModel but call different atsService methods. The model type alone does not
     * decide which operation runs.
     */
    fun getAccount(accountRequestModel: AccountRequestModel) =
        SafeApiCaller.safeApiCall { atsService.getAccount(accountRequestModel) }


    fun getBelsavikAccountToAtsAccount(accountRequestModel: AccountRequestModel) =
        SafeApiCaller.safeApiCall { atsService.linkExternalTicketAccount(accountRequestModel) }


    /**
     * Autoload changes go through atsService here and in getCancelSubscription and
     * getSubscriptionDetails, and none of them routes by login type.
     */
    fun getUpdateSubscription(manageAutoLoadPurchaseRequest: ManageAutoLoadPurchaseRequest) =
        SafeApiCaller.safeApiCall { atsService.updateAutoLoadSubscription(manageAutoLoadPurchaseRequest) }


    fun getPaymentMethods(accountRequestModel: AccountRequestModel) =
        SafeApiCaller.safeApiCall { atsService.getPaymentMethods(accountRequestModel) }


    fun getNotificationPreferences(notificationPreferencesRequestModel: NotificationPreferencesRequestModel) =
        SafeApiCaller.safeApiCall { atsService.getAllNotificationDestinations(notificationPreferencesRequestModel) }


    /**
     * When MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer") is true, the authenticated call is used; otherwise
     * anonymousGetDomainValues is.
     */
    fun getDomainValues(getDomainValuesRequest: GetDomainValuesRequest) =
        if (MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer")) SafeApiCaller.safeApiCall {
            atsService.getDomainValues(
                getDomainValuesRequest
            )
        } else
            SafeApiCaller.safeApiCall { anonymousAtsService.getDomainValues(getDomainValuesRequest) }


    fun getETicket(getETicketRequest: GetETicketRequest) =
        SafeApiCaller.safeApiCall { atsService.getETicket(getETicketRequest) }


    /**
     * setIvrPin and updatePin reach different atsService methods, setIvrPin and setIvrPinStatus,
     * and each takes its own request type.
     */
    fun setIvrPin(ivrPinRequestModel: IvrPinRequestModel) =
        SafeApiCaller.safeApiCall { atsService.setIvrPin(ivrPinRequestModel) }


    /**
     * domainIds defaults to the set 13, 14, 12, 1, and a caller may pass any other set. It is
     * handed unchanged to DisplayTextMapFlow along with the display-text request.
     */
    fun getDisplayText(
        getDisplayTextForVirtualCardRequest: GetDisplayTextForVirtualCardRequest,
        domainIds: Set<Int> = setOf(13, 14, 12, 1)
    ) = run {
        // The login check picks between DomainFetchForDisplayText and
        // AnonymousDomainFetchForDisplayText. Inside run, this refers to the AtsDataSource, so the
        // chosen fetcher receives this data source. Only the fetch goes through safeApiCall;
        // DisplayTextMapFlow is constructed outside it.
        val getDomainResponse = if (MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer"))
            SafeApiCaller.safeApiCall { DomainFetchForDisplayText(this).fetch() }
        else
            SafeApiCaller.safeApiCall { AnonymousDomainFetchForDisplayText(this).fetch() }
        // Maps the flow returned by safeApiCall, once for each emitted result.
        DisplayTextMapFlow(getDomainResponse, getDisplayTextForVirtualCardRequest, domainIds)
    }


    /**
     * getMediaEventDetails, getMediaEventUsingUsageDetails, getRequestRefundApprovedDetails and
     * getSubscriptionDetails all take a VirtualCardMediaEventRequest and differ only in which
     * atsService method they call.
     */
    fun getMediaEventDetails(
        virtualCardMediaEventRequest: VirtualCardMediaEventRequest,
    ) = SafeApiCaller.safeApiCall { atsService.getMediaEvents(virtualCardMediaEventRequest) }

    /**
     * Sends the same request model as getMediaEventDetails, but to
     * postVirtualCardMediaEventActionTypes. That method also receives the address that
     * BackendHost.url returns for the given string.
     */
    fun getMediaEventDetailsViaNFCQuery(
        virtualCardMediaEventRequest: VirtualCardMediaEventRequest,
    ) = SafeApiCaller.safeApiCall { atsService.postVirtualCardMediaEventActionTypes(BackendHost.url("https://api.example/nfcQuery/media/getEvents"), virtualCardMediaEventRequest) }

    fun getMediaEventUsingUsageDetails(
        virtualCardMediaEventRequest: VirtualCardMediaEventRequest,
    ) =
        SafeApiCaller.safeApiCall {
            atsService.getMediaUsages(
                virtualCardMediaEventRequest
            )
        }

    fun getRequestRefundApprovedDetails(
        virtualCardMediaEventRequest: VirtualCardMediaEventRequest,
    ) = SafeApiCaller.safeApiCall {
        atsService.getRefundRequestByMediaKey(
            virtualCardMediaEventRequest
        )
    }


    /**
     * A brand-new customer (a guest, with no signed-in token) asks the new-customer service, as
     * GetFromWalletRequest does; others the signed-in service, with the same request model.
     */
    fun getFromWallet(getFromWalletRequestModel: GetFromWalletRequestModel) =
        if (MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer"))
            /**
             * This route is the reverse of most methods here. A "BrandNewCustomer" match sends the
             * request to anonymousAtsService.getFromWallet, and every other login type goes to
             * atsService.getMediaFromWallet.
             */
            SafeApiCaller.safeApiCall { anonymousAtsService.getFromWallet(getFromWalletRequestModel) }
        else SafeApiCaller.safeApiCall {
            atsService.getMediaFromWallet(
                getFromWalletRequestModel
            )
        }


    /**
     * getCheckProductEligibility and getEligibleProducts both route on "BrandNewCustomer", to
     * atsService on a match and otherwise to anonymousAtsService. Each calls the same-named method
     * on whichever service is chosen.
     */
    fun getCheckProductEligibility(vcCheckProductEligibility: VCCheckProductEligibility) =
        if (MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer"))
            SafeApiCaller.safeApiCall {
                atsService.checkProductEligibility(
                    vcCheckProductEligibility
                )
            }
        else
            SafeApiCaller.safeApiCall {
                anonymousAtsService.checkProductEligibility(
                    vcCheckProductEligibility
                )
            }


    fun getEligibleProducts(virtualCardProductEligibilityRequest: VirtualCardProductEligibilityRequest) =
        if (MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer"))
            SafeApiCaller.safeApiCall {
                atsService.getEligibleProducts(
                    virtualCardProductEligibilityRequest
                )
            }
        else
            SafeApiCaller.safeApiCall {
                anonymousAtsService.getEligibleProducts(
                    virtualCardProductEligibilityRequest
                )
            }


    /**
     * Routes on "CreditDebitAnonymous", as getMediaDebtRecovery does. A match uses
     * atsService.getMediaForVirtualCard, and any other login type uses
     * anonymousOPAtsService.getVirtualCardMedia, with the same request model either way.
     */
    fun getMediaDetails(getMobileAppEligibleProductsForVirtualCard: GetMobileAppEligibleProductsForVirtualCard) =
        if (MergedAppHelpers.isLoginTypeNamed("CreditDebitAnonymous"))
            SafeApiCaller.safeApiCall {
                atsService.getMediaForVirtualCard(
                    getMobileAppEligibleProductsForVirtualCard
                )
            }
        else
            SafeApiCaller.safeApiCall {
                anonymousOPAtsService.getVirtualCardMedia(
                    getMobileAppEligibleProductsForVirtualCard
                )
            }

    /**
     * Takes the same request model as getMediaDetails but has no login check. It always calls
     * atsService.postVirtualCardMediaGet with an address from BackendHost.url, mirroring
     * getMediaEventDetailsViaNFCQuery.
     */
    fun getMediaDetailsViaNFCQuery(getMobileAppEligibleProductsForVirtualCard: GetMobileAppEligibleProductsForVirtualCard) =
        SafeApiCaller.safeApiCall {
            atsService.postVirtualCardMediaGet(
                BackendHost.url("https://api.example/nfcQuery/media/get"),
                getMobileAppEligibleProductsForVirtualCard
            )
        }


    /**
     * Takes a MediaGetRequestModel instead of the virtual-card model and always uses
     * atsService.getMedia.
     */
    fun getMediaDetailsForOP(mediaGetRequestModel: MediaGetRequestModel) =
        SafeApiCaller.safeApiCall { atsService.getMedia(mediaGetRequestModel) }


    fun updatePin(setIvrPinRequestBody: SetIvrPinRequestBody) =
        SafeApiCaller.safeApiCall { atsService.setIvrPinStatus(setIvrPinRequestBody) }


    fun getCancelSubscription(cancelSubscriptionRequest: CancelSubscriptionRequest) =
        SafeApiCaller.safeApiCall { atsService.cancelAutoLoadSubscription(cancelSubscriptionRequest) }


    fun updateStatus(updateStatusRequest: UpdateStatusRequest) =
        SafeApiCaller.safeApiCall { atsService.updateProvisionedStatus(updateStatusRequest) }


    /**
     * Routes on "BrandNewCustomer", as applyPromoCodeETicket does below. Here both services expose
     * applyPromoCode under the same name, while the e-ticket variant calls applyPromoCodeToETicket
     * on atsService and applyPromoCodeETicket on anonymousAtsService.
     */
    fun applyPromoCode(applyPromoCodeRequest: ApplyPromoCodeRequest) =
        if (MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer"))
            SafeApiCaller.safeApiCall { atsService.applyPromoCode(applyPromoCodeRequest) }
        else
            SafeApiCaller.safeApiCall { anonymousAtsService.applyPromoCode(applyPromoCodeRequest) }


    /**
     * deletePaymentMethod and deleteAccount both accept a DeletePaymentRequestModel but call
     * different atsService methods, deletePaymentMethod and deleteAccountPayment. Passing a model
     * to the wrong one still compiles.
     */
    fun deletePaymentMethod(deletePaymentRequestModel: DeletePaymentRequestModel) =
        SafeApiCaller.safeApiCall { atsService.deletePaymentMethod(deletePaymentRequestModel) }

    /**
     * Orders are read through atsService only, whatever the login type.
     */
    fun getOrdersById(getOrdersRequest: GetOrdersRequest) =
        SafeApiCaller.safeApiCall { atsService.getOrdersById(getOrdersRequest) }


    /**
     * Lock and unlock each have their own request type and atsService method, and neither checks
     * the login type.
     */
    fun getMediaUnlockCard(getMobileAppMediaUnLock: GetMobileAppMediaUnLock) =
        SafeApiCaller.safeApiCall { atsService.unlockMedia(getMobileAppMediaUnLock) }


    fun getMediaLockCard(getMobileAppMediaLock: GetMobileAppMediaLock) =
        SafeApiCaller.safeApiCall { atsService.lockMedia(getMobileAppMediaLock) }


    fun createOrderShipping(orderShippingRequest: OrderShippingRequest) =
        SafeApiCaller.safeApiCall { atsService.createOrderShipping(orderShippingRequest) }


    /**
     * Moves a ticket through transferTicket. This is separate from transferBalance and
     * transferMedia below, which share TransferBalanceRequest.
     */
    fun ticketTransfer(ticketTransferRequest: TicketTransferRequest) =
        SafeApiCaller.safeApiCall { atsService.transferTicket(ticketTransferRequest) }

    /**
     * Has the same shape as addPaymentMethodUsingAcquirerToken: the login check runs inside the
     * safeApiCall block, and isVCPurchase, default false, is passed on to transferProductBalance.
     */
    fun transferBalance(
        transferBalanceRequest: TransferBalanceRequest,
        isVCPurchase: Boolean = false,
    ) = SafeApiCaller.safeApiCall {
        if (if (isVCPurchase) {
                Util.isLoginTypeMatch(LoginTypeEnum.getValue("BrandNewCustomer"))
            } else {
                MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer")
            }
        )
            atsService.transferProductBalance(isVCPurchase, transferBalanceRequest)
        else
            atsService.transferProductBalance(isVCPurchase, transferBalanceRequest)
    }


    /**
     * Accepts the same TransferBalanceRequest as transferBalance but has no isVCPurchase flag and
     * no login check. It always calls transferMediaBalance.
     */
    fun transferMedia(transferBalanceRequest: TransferBalanceRequest) =
        SafeApiCaller.safeApiCall { atsService.transferMediaBalance(transferBalanceRequest) }


    /**
     * Both branches call a method named createAccount, but on different services, chosen by
     * MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer").
     */
    fun createAccount(createAccountRequestModel: CreateAccountRequestModel) =
        if (MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer"))
            SafeApiCaller.safeApiCall { atsService.createAccount(createAccountRequestModel) }
        else
            SafeApiCaller.safeApiCall { anonymousAtsService.createAccount(createAccountRequestModel) }


    /**
     * updatedCustomer sends a whole Customer object, while getCustomerDetails takes a
     * CustomerGetRequest. Both go to atsService only.
     */
    fun updatedCustomer(customer: Customer) =
        SafeApiCaller.safeApiCall { atsService.updateCustomer(customer) }


    fun getCustomerDetails(customerGetRequest: CustomerGetRequest) =
        SafeApiCaller.safeApiCall { atsService.getCustomer(customerGetRequest) }


    fun sendEmailConfirmation(saveEmailRequestModel: SaveEmailRequestModel) =
        SafeApiCaller.safeApiCall { atsService.sendEmailConfirmation(saveEmailRequestModel) }


    fun addNotificationDestinations(addNotificationDestinationsRequestModel: ADDNotificationDestinationsRequestModel) =
        SafeApiCaller.safeApiCall { atsService.addNotificationDestinations(addNotificationDestinationsRequestModel) }


    fun deleteAccount(deletePaymentRequestModel: DeletePaymentRequestModel) =
        SafeApiCaller.safeApiCall { atsService.deleteAccountPayment(deletePaymentRequestModel) }


    fun applyPromoCodeETicket(applyPromoCodeETicketRequest: ApplyPromoCodeETicketRequest) =
        if (MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer"))
            SafeApiCaller.safeApiCall { atsService.applyPromoCodeToETicket(applyPromoCodeETicketRequest) }
        else
            SafeApiCaller.safeApiCall {
                anonymousAtsService.applyPromoCodeETicket(
                    applyPromoCodeETicketRequest
                )
            }


    /**
     * Routes on "BrandNewCustomer" as getDomainValues does, with its own request type and the
     * same-named method on both services.
     */
    fun queryDomainValues(queryDomainValuesRequest: QueryDomainValuesRequest) =
        if (MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer"))
            SafeApiCaller.safeApiCall {
                atsService.queryDomainValues(queryDomainValuesRequest)
            }
        else SafeApiCaller.safeApiCall {
            anonymousAtsService.queryDomainValues(queryDomainValuesRequest)
        }

    /**
     * This is the only method that always uses anonymousOPAtsService, with no login check.
     */
    fun getLinkOPMedia(opLinkMediaRequestModel: OpLinkMediaRequestModel) = SafeApiCaller.safeApiCall {
        anonymousOPAtsService.linkOpMedia(
            opLinkMediaRequestModel
        )
    }


    /**
     * Routes on "BrandNewCustomer", and the two services name the call differently:
     * getProductPrice on atsService, getProductsPrice on anonymousAtsService. getMediaProducts
     * builds a ProductsPriceRequest itself but sends it to getProductsById instead.
     */
    fun productsPrice(productsPriceRequest: ProductsPriceRequest) =
        if (MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer"))
            SafeApiCaller.safeApiCall { atsService.getProductPrice(productsPriceRequest) }
        else
            SafeApiCaller.safeApiCall { anonymousAtsService.getProductsPrice(productsPriceRequest) }


    /**
     * Has the same shape as transferBalance: isVCPurchase, default false, reaches
     * createRefundRequest as its first argument.
     */
    fun refundRequest(
        refundMediaRequest: RefundMediaRequest,
        isVCPurchase: Boolean = false
    ) =
        SafeApiCaller.safeApiCall {
            if (if (isVCPurchase) {
                    Util.isLoginTypeMatch(LoginTypeEnum.getValue("BrandNewCustomer"))
                } else {
                    MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer")
                }
            )
                atsService.createRefundRequest(isVCPurchase, refundMediaRequest)
            else atsService.createRefundRequest(isVCPurchase, refundMediaRequest)
        }


    fun deleteDestination(deleteDestinationRequest: DeleteDestinationRequest) =
        SafeApiCaller.safeApiCall { atsService.deleteNotificationDestinations(deleteDestinationRequest) }

    fun getSubscriptionDetails(
        virtualCardMediaEventRequest: VirtualCardMediaEventRequest,
    ) =
        SafeApiCaller.safeApiCall { atsService.getAutoLoadSubscription(virtualCardMediaEventRequest) }

    /**
     * Hands the multipart body to atsService.addFile unchanged; building the parts is left to the
     * caller.
     */
    fun uploadFile(file: MultipartBody) =
        SafeApiCaller.safeApiCall { atsService.addFile(file) }
    /**
     * Always calls configureMediaProfile on atsService, with no login check.
     */
    fun getConfigureProfile(configureProfileRequestModel: ConfigureProfileRequestModel) =
        SafeApiCaller.safeApiCall { atsService.configureMediaProfile(configureProfileRequestModel) }

    // Not implemented: always throws
    suspend fun deleteCustomerAccount(): DeletePaymentResponseModel {
        throw NullPointerException()
    }
}
