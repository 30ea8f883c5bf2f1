/*
 * Routes the results of the API calls made by AutoRenewVM: each instance is a one-argument
 * function whose caseIndex fixes how the untyped response is cast and which view model fields and
 * LiveData it updates. Success cases store data such as eligible products, display labels,
 * subscriptions and tickets, then trigger follow-up calls such as buildTransitPasses or
 * onAcceptanceStatus. Error cases wrap the DataError in an ErrorMap tagged with a Service, or map
 * certain network errors to recaptcha events. labelsByProductId is shared state: cases 9 and 11
 * write it, and cases 0 and 11 read it, so the display-text call must finish before eligibility
 * filtering can match agencies. Case 13 creates another instance with index 1 as the error handler
 * for its payment-methods request.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.viewmodel

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.MdpPausedPassDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitAgencyDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AccountRequestModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetPaymentMethodsResponseModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.AutoLoadPurchaseResponseModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse
import app.deps.SwitchSupplier
import java.util.Locale

/**
 * Success and error callbacks for the API calls of [AutoRenewVM]; [caseIndex] selects which callback this is.
 */
class AutoRenewResultHandler(val viewModel: AutoRenewVM, val caseIndex:Int):Function1<Any?, Unit> {
    /**
     * The `as` casts throw ClassCastException if a response type does not match its caseIndex, and
     * any index outside 0 to 15 falls to the else branch, which treats the response as a
     * DataError.
     */
    override fun invoke(response: Any?) {
        when(caseIndex){
            0 -> {
                // Publishes the whole response and keeps the full product list, then appends only
                // the products that match to eligibleProducts.
                val eligibleProductsResponse = response as GetVirtualCardProductligibilitytResponse
                viewModel.availabilityLiveData.value = eligibleProductsResponse
                viewModel.availableProducts = eligibleProductsResponse.eligibleProducts
                // A product is kept when its type is SUBSCRIPTION_COMMUTE_PLAN (case-insensitive)
                // and the label of at least one of its providers equals selectedTransitAgency,
                // ignoring case. For provider X, the labels are read under the keys
                // SERVICEPROVIDERNAMES_X and SERVICEPROVIDERNAMES0_X. A missing label gives null,
                // which never matches a non-null agency. addAll appends, so a repeated call adds
                // the matches again unless the list is cleared elsewhere.
                viewModel.eligibleProducts.addAll(eligibleProductsResponse.eligibleProducts.filter { product ->
                    product.coreProductInfo.productType.equals(
                        "SUBSCRIPTION_COMMUTE_PLAN",
                        true
                    )
                            && product.coreProductInfo.serviceProvidersAllowedToSell.isNotEmpty()
                            && product.coreProductInfo.serviceProvidersAllowedToSell.any { sl ->
                        val tStopLen = viewModel.labelsByProductId["SERVICEPROVIDERNAMES_$sl"]
                        val t0Stop = viewModel.labelsByProductId["SERVICEPROVIDERNAMES0_$sl"]
                        viewModel.selectedTransitAgency.equals(tStopLen,true)||viewModel.selectedTransitAgency.equals(t0Stop,true)
                    }
                })
                // Runs after eligibleProducts is updated, so the passes are built from the new
                // filter result.
                viewModel.buildTransitPasses()
            }
            // Error handler for the payment-methods request started in case 13; it hides the
            // loader that case 13 showed.
            1 -> {val error = response as DataError
                viewModel.uiEventLiveData.value = UIEvent.HIDE_LOADER
                viewModel.reservedLiveData.value = ErrorMap(Service.TERMINATE_SAVED_PAYMENT, error)}
            2 -> {val autoLoadSubscriptionResponseVirtual = response as AutoLoadSubscriptionResponseVirtual
                // A null acceptanceStatus gives no event. ACCEPTED in any case gives
                // TERMINATE_SUBSCRIPTION_SUCCESS, and any other value gives REQUEST_REJECTED.
                val acceptanceStatusEvent: UIEvent? = autoLoadSubscriptionResponseVirtual.acceptanceStatus?.let { acceptanceStatus ->
                    if (acceptanceStatus.equals("ACCEPTED", true)) {
                        UIEvent.TERMINATE_SUBSCRIPTION_SUCCESS
                    } else {
                        UIEvent.REQUEST_REJECTED
                    }
                }

                if (acceptanceStatusEvent != null) {
                    viewModel.uiEventLiveData.value = acceptanceStatusEvent
                }
                }
            3 -> {val dataError = response as DataError
                viewModel.reservedLiveData.value = ErrorMap(Service.TERMINATE_SUBSCRIPTION, dataError)}
            4 -> {val purchaseSyncResponse = response as PurchaseSyncResponse
                // Purchase sync and autoload purchase (case 6) both pass the acceptance status to
                // the view model's own handling.
                viewModel.onAcceptanceStatus(purchaseSyncResponse.acceptanceStatus)
                Unit}
            5 -> {val error = response as DataError
                viewModel.reservedLiveData.value = ErrorMap(Service.PURCHASE, error)}
            6 -> {val purchaseResponse = response as AutoLoadPurchaseResponseModel
                viewModel.onAcceptanceStatus(purchaseResponse.acceptanceStatus)}
            7 -> {val error = response as DataError
                viewModel.reservedLiveData.value = ErrorMap(Service.UPDATE_SUBSCRIPTION, error)}
            8 -> {val error = response as DataError
                viewModel.reservedLiveData.value = ErrorMap(Service.ELIGIBLE_PRODUCTS, error)}
            9 -> {val displayTextResponse = response as GetDisplayTextForVCResponse
                // The loader is hidden even if the display text turns out to be empty.
                viewModel.uiEventLiveData.value = UIEvent.HIDE_LOADER
                val availableAgencies = mutableListOf<String>()
                val displayText = displayTextResponse.displayText
                // When displayText is null or empty, neither the labels nor the completion event
                // are updated.
                if (!displayText.isNullOrEmpty()){
                    for (text in displayText) {
                        // One agency name is left out of the list, matched ignoring case.
                        if (!text.value.equals("Union Pearson Express", true))
                            availableAgencies.add(text.value)
                    }
                    if (availableAgencies.size > 1)
                        // Sorts by String natural order, which is case-sensitive: for example,
                        // ["b","A","c"] becomes ["A","b","c"], because uppercase letters sort
                        // first.
                        availableAgencies.sortBy { it }

                    val agenciesCards = availableAgencies.map { agencyCode -> TransitAgencyDetails(agencyCode , Util.getFullAgencyName(agencyCode), Utility.getTransitLogoResByName(agencyCode) ) }
                    // The full, unfiltered display text becomes the label lookup used by
                    // eligibility filtering and subscription display.
                    val labelsByProductId = displayTextResponse.displayText
                    viewModel.labelsByProductId = labelsByProductId
                    viewModel.uiEventLiveData.value = UIEvent.DISPLAY_TEXT_DATA_FETCH_COMPLETED
                }}
            10 -> {val displayTextError = response as DataError
                viewModel.uiEventLiveData.value = UIEvent.HIDE_LOADER }
            11 -> {val autoLoadSubscriptionResponseVirtual = response as AutoLoadSubscriptionResponseVirtual
                // True only when the plan type is MULTI_DISCOUNT and the status is PAUSED, both
                // ignoring case. Any null along the chain gives false.
                val withPendingRequest = (viewModel.subscription?.commutePlanSubscriptionforVirtualCard?.let {
                    it.commutePlanSubscriptionType?.equals("MULTI_DISCOUNT", true)==true
                            && it.status?.uppercase(Locale.ROOT)?.equals(
                        "PAUSED", ignoreCase = true
                    )==true
                } == true)
                viewModel.hasPendingRequest = withPendingRequest
                // When dataPending is set, this result replaces the PAUSED check instead of being
                // combined with it. For example, a MULTI_DISCOUNT plan that is PAUSED ends with
                // false.
                if (MediaInstanceHelper.dataPending) {
                    val resumeWithPendingRequest = (viewModel.subscription?.commutePlanSubscriptionforVirtualCard?.let {
                        it.commutePlanSubscriptionType?.equals("MULTI_DISCOUNT", true)==true
                                && it.status?.uppercase(Locale.ROOT)?.equals(
                            "SUSPENDED", ignoreCase = true
                        )==true
                    } == true)
                    viewModel.hasPendingRequest = resumeWithPendingRequest
                }
                // This event is sent before the subscriptions are processed below.
                if (viewModel.hasPendingRequest) viewModel.uiEventLiveData.value = UIEvent.MDP_CONTRACT_PAUSED
                // An empty display text is treated as absent, so existing labels are not
                // overwritten.
                autoLoadSubscriptionResponseVirtual.displayText?.ifEmpty { null }?.let {
                    viewModel.labelsByProductId = it
                }
                // NO_PASSES_AVAILABLE is sent whenever this chain yields null. That happens when
                // subscriptions is null or empty, when the subscription or its ID is null or
                // empty, or when a pending request has no matched autoLoadSubscription.
                autoLoadSubscriptionResponseVirtual.subscriptions?.ifEmpty { null }?.let { autoLoadSubscriptions ->
                    viewModel.subscription?.commutePlanSubscriptionforVirtualCard?.let { commutePlanSubscription ->
                        commutePlanSubscription.subscriptionId?.ifEmpty { null }?.let { subscriptionId ->
                            for (autoLoadSubscription in autoLoadSubscriptions) {
                                autoLoadSubscription.subscriptionId.equals(subscriptionId)
                                // The match ignores case. If several entries match, the last one
                                // wins, and if none match, the previous autoLoadSubscription is
                                // kept.
                                val resumeSubscription = autoLoadSubscription.takeIf { it.subscriptionId?.equals(subscriptionId, ignoreCase = true) == true }
                                resumeSubscription?.let {
                                    viewModel.autoLoadSubscription = it
                                    autoLoadSubscription.toString()
                                }
                            }
                            if (viewModel.hasPendingRequest) {
                                viewModel.autoLoadSubscription?.let {
                                    try {
                                        // The result is a nested pair ((start, middle), end). With
                                        // dataPending it holds the suspend time, term start and
                                        // term end; without it, the current term start, product
                                        // start and product end. A null field becomes an empty
                                        // string.
                                        val resumeDate = if (MediaInstanceHelper.dataPending)
                                            (if (it.subscriptionSuspendTime != null) Util.formatDateFrenchAware(it.subscriptionSuspendTime) else "") to (if (it.termStartDate != null) Util.formatDateFrenchAware(
                                                it.termStartDate
                                            ) else "") to (if (it.termEndDate != null) Util.formatDateFrenchAware(it.termEndDate) else "")
                                        else
                                            (if (it.currentTermPositionStartTime != null) Util.formatDateFrenchAware(it.currentTermPositionStartTime) else "") to
                                                    (if (it.product?.startDate != null) Util.formatDateFrenchAware(it.product?.startDate) else "") to
                                                    (if (it.product?.endDate != null) Util.formatDateFrenchAware(it.product?.endDate) else "")

                                        val subscriptionID = it.subscriptionId
                                        // The pause date is formatted without a null check. Any
                                        // exception in this block is caught, so the card is not
                                        // posted, but the pass selection and building below still
                                        // run.
                                        val pauseDate =
                                            Util.formatDateFrenchAware(it.currentTermPositionEndTime)
                                        val maxResumeCount = it.reinstatementAttempts
                                        val accumulatedRideCount = it.totalAccumulatedDiscount
                                        val serviceProvider = Utility.getServiceProviderName(it, viewModel.labelsByProductId)
                                        val commutePlanType = Utility.getCommutePlanDisplayText(it, viewModel.labelsByProductId)
                                        // startDate is the first value, endDate the third, and the
                                        // middle value is passed as the eighth constructor
                                        // argument.
                                        val startDate = resumeDate.first.first
                                        val endDate = resumeDate.second
                                        val multidiscountCard = MdpPausedPassDetails(subscriptionID, startDate, pauseDate, maxResumeCount, accumulatedRideCount, serviceProvider, commutePlanType, resumeDate.first.second, endDate, MediaInstanceHelper.dataPending)
                                        viewModel.cardLiveData.value = multidiscountCard
                                    } catch (e: Exception) {
                                        e.message
                                    }
                                    // The first pass is selected before the passes are rebuilt,
                                    // both with and without a pending request.
                                    viewModel.selectTransitPass(0)
                                    viewModel.buildTransitPasses()
                                    Unit
                                }
                            } else {
                                viewModel.selectTransitPass(0)
                                viewModel.buildTransitPasses()
                                Unit
                            }
                        }
                    }
                } ?: run {
                    viewModel.uiEventLiveData.value = UIEvent.NO_PASSES_AVAILABLE }

                Unit
            }
            12 -> {val subscriptionResponseError = response as DataError
                viewModel.reservedLiveData.value = ErrorMap(Service.SUBSCRIPTION_DETAILS, subscriptionResponseError) }
            13 -> {val getTicketResponse = response as GetTicketResponse
                // The loader is hidden first, then shown again only for an accepted ticket that
                // needs a payment-methods lookup.
                viewModel.uiEventLiveData.value = UIEvent.HIDE_LOADER
                // A null status fails this ignore-case comparison and leads to TECHNICAL_ERROR.
                if (getTicketResponse.status.equals("ACCEPTED", true)) {
                    viewModel.uiEventLiveData.value = UIEvent.SHOW_LOADER
                    val accountRequestModel = AccountRequestModel()
                    val account = MediaInstanceHelper.getAccount()
                    account?.accountId?.let { accId ->
                        accountRequestModel.accountId = accId

                        // The success callback gets both the payment methods and this ticket
                        // response, and failures go to case 1.
                        viewModel.collectApiCall(
                            viewModel.remoteDataSource.atsDataSource.getPaymentMethods(accountRequestModel),
                            { AutoRenewPaymentCallback(viewModel,getTicketResponse)(it as GetPaymentMethodsResponseModel) },
                            AutoRenewResultHandler(viewModel,1),
                            SwitchSupplier(23))
                        Unit
                    } ?: run{
                        viewModel.uiEventLiveData.value = UIEvent.HIDE_LOADER
                        viewModel.onTicketResponse(getTicketResponse)
                        Unit
                    }
                } else {
                    viewModel.uiEventLiveData.value = UIEvent.TECHNICAL_ERROR
                } }
            14 -> {
                val error = response as DataError
                // With shouldRefresh, three network errors are mapped to recaptcha events through
                // serviceLiveData, and every other error goes to reservedLiveData. Without it, a
                // technical error event is sent as well as the error map.
                if (MediaInstanceHelper.shouldRefresh) {
                    when (error) {
                        DataError.Network.REQUEST_TIMEOUT -> {
                            viewModel.serviceLiveData.value =
                                Service.TERMINATE_SAVED_PAYMENT to RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN
                        }

                        DataError.Network.CLIENT_FORBIDDEN -> {
                            viewModel.serviceLiveData.value =
                                Service.TERMINATE_SAVED_PAYMENT to RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED
                        }

                        DataError.Network.RECAPTCHA_TOKEN_EXPIRED -> {
                            viewModel.serviceLiveData.value =
                                Service.TERMINATE_SAVED_PAYMENT to RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED
                        }

                        else -> {
                            viewModel.reservedLiveData.value = ErrorMap(Service.TERMINATE_SAVED_PAYMENT, error)
                        }
                    }
                } else {
                    viewModel.uiEventLiveData.value = UIEvent.TECHNICAL_ERROR
                    viewModel.reservedLiveData.value = ErrorMap(
                        Service.TERMINATE_SAVED_PAYMENT,
                        error
                    )
                }
            }
            // This local name shadows the invoke parameter.
            15 -> {val response = response as GetTicketResponse
                viewModel.onTicketResponse(response) }
            else-> {
                // Uses the same recaptcha mapping as case 14 but under TICKET, and it does not
                // send TECHNICAL_ERROR when shouldRefresh is false.
                val error = response as DataError
                if (MediaInstanceHelper.shouldRefresh) {
                    when (error) {
                        DataError.Network.REQUEST_TIMEOUT -> {
                            viewModel.serviceLiveData.value =
                                Service.TICKET to RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN
                        }

                        DataError.Network.CLIENT_FORBIDDEN -> {
                            viewModel.serviceLiveData.value =
                                Service.TICKET to RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED
                        }

                        DataError.Network.RECAPTCHA_TOKEN_EXPIRED -> {
                            viewModel.serviceLiveData.value =
                                Service.TICKET to RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED
                        }

                        else -> {
                            viewModel.reservedLiveData.value = ErrorMap(Service.TICKET, error)
                        }
                    }
                } else {
                    viewModel.reservedLiveData.value = ErrorMap(Service.TICKET, error)
                }
            }
        }
    }
}
