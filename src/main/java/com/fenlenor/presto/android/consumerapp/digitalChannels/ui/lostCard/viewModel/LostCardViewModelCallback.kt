/*
 * Handles the results of LostCardViewModel's network calls through one callable class whose
 * integer branch, fixed when it is built, chooses how an untyped response is read. Each branch
 * casts the response to the type it expects, then writes the view model's state holders directly
 * or launches one of its suspend handlers in viewModelScope. Success branches pass data on: a
 * shipping address, purchase results, wallet media, a refreshed account or a threshold amount.
 * Most error branches hide the loader and set a technical-error UI state. A branch number with no
 * case of its own falls through to the final else.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.ReportLostCardFlow
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.AcceptanceStatus
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CommonStatusResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.savedpayment.model.TicketResponse
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.AccountGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseCompleteResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse
import kotlinx.coroutines.launch

/**
 * Response and error callbacks of [LostCardViewModel], the handled case chosen by [branch].
 */
class LostCardViewModelCallback(
    private val viewModel: LostCardViewModel,
    private val branch: Int
) : (Any?) -> Unit {
    /**
     * The response type depends on the branch. A response that is not of the type the branch casts
     * to throws ClassCastException, so the branch number and the call it is paired with must
     * match.
     */
    override fun invoke(response: Any?) {
        when (branch) {
        0 -> {
                val customerGetResponse = response as CustomerGetResponse
                // The status match is exact and case-sensitive. Any other value, including null,
                // takes the error path.
                if (customerGetResponse.status == "SUCCESSFUL") {
                    // Missing address parts become empty strings, so only notes can be null. The
                    // recipient name comes from targetFpanState, not from the customer record.
                    val address = OrderShippingRequest(
                        street = customerGetResponse.customer?.address?.street ?: "",                // Street part of address
                        shippingRecipientName = viewModel.targetFpanState.value,
                        apt = customerGetResponse.customer?.address?.apt ?: "",                      // Apartment number
                        city = customerGetResponse.customer?.address?.city ?: "",                    // City name
                        province = customerGetResponse.customer?.address?.province.orEmpty(),           // Province or state
                        country = customerGetResponse.customer?.address?.country ?: "",              // Country name
                        postalCode = customerGetResponse.customer?.address?.postalCode ?: "",        // Postal code
                        phone = customerGetResponse.customer?.phone ?: "",                     // Primary phone number
                        notes = null   
                    )
                   // The emit functions are called inside viewModelScope.launch, so they run as
                   // coroutines. This success path leaves the loader as it is.
                   viewModel.viewModelScope.launch {
                    viewModel.emitFetchAddressSuccess(address)
                   }
                } else {
                    // The loader is hidden at once, before the launched error emission runs.
                    viewModel.loaderState.value = LoaderStatus.HIDE_LOADER
                    viewModel.viewModelScope.launch {
                        viewModel.emitFetchAddressResponseError(customerGetResponse)
                    }
                }
            }
        1 -> {
                // generatePaymentTicketError is called with the view model as an argument, not as
                // a member of it.
                val dataError = response as DataError
                viewModel.viewModelScope.launch {
                    generatePaymentTicketError(viewModel, dataError)
                }
            }
        2 -> {
                viewModel.viewModelScope.launch {
                    // This branch ignores its response and only reports the sync failure.
                    viewModel.syncPurchaseError()
                }
            }
        3 -> {
                // Shadows the invoke parameter with the cast value.
                val response = response as PurchaseCompleteResponse
                // The check ignores case. For example, "accepted" passes, while "REJECTED" or a
                // null acceptanceStatus goes to updateError.
                if (!AcceptanceStatus.ACCEPTED.value.equals(
                        response.acceptanceStatus,
                        ignoreCase = true
                    )
                ) {
                    viewModel.updateError()
                } else {
                    // Once the completion is accepted, the outcome is decided by the acceptance
                    // status of the stored purchaseSyncResponse, not by this response. If nothing
                    // is stored, updateError runs.
                    viewModel.purchaseSyncResponse?.let { purchaseResponse ->
                        when (AcceptanceStatus.from(purchaseResponse.acceptanceStatus)) {
                            AcceptanceStatus.ACCEPTED -> {
                                // Reads index 0 of salesOrderStatusItems and newMediaOrdered, so
                                // this path expects at least one entry in each list. A missing
                                // fpan or dpan becomes an empty string.
                                viewModel.salesOrderIdState.value =
                                    purchaseResponse.salesOrderStatusItems[0].visibleSalesOrderId

                                viewModel.fpanState.value =
                                    purchaseResponse.newMediaOrdered[0].fpan ?: ""

                                viewModel.dpanState.value =
                                    purchaseResponse.newMediaOrdered[0].dpan ?: ""
                                // fpanState is assigned first, so the PIN submission gets the
                                // newly ordered card's fpan alongside the target card's. The call
                                // is made directly, not launched.
                                viewModel.submitIvrPin(
                                    viewModel.ivrPinState.value,
                                    viewModel.fpanState.value,
                                    viewModel.targetFpanState.value,
                                    ReportLostCardFlow.BUY_NEW_PHYSICAL_CARD_FLOW
                                )
                            }

                            AcceptanceStatus.REJECTED_INELIGIBLE -> {
                                viewModel.viewModelScope.launch {
                                    // Each rejected or unknown status maps to its own suspend
                                    // handler. Any status not named here falls to the else arm.
                                    viewModel.handleIneligibleAcceptance()
                                }

                            }

                            AcceptanceStatus.UNKNOWN -> {
                                viewModel.viewModelScope.launch {
                                    viewModel.handleTechnicalErrorAcceptance()
                                }
                            }

                            AcceptanceStatus.NULL -> {
                                viewModel.viewModelScope.launch {
                                    viewModel.handleTechnicalErrorAcceptanceAlt()
                                }
                            }

                            AcceptanceStatus.REJECTED_ACQUIRER_PAYMENT_FAILED -> {
                                viewModel.viewModelScope.launch {
                                    viewModel.handlePaymentFailedAcceptance()
                                }

                            }

                            AcceptanceStatus.REJECTED_MEDIA_LIMIT_EXCEEDED -> {
                                viewModel.viewModelScope.launch {
                                    viewModel.handleMediaLimitAcceptance()
                                }

                            }

                            else -> {
                                viewModel.viewModelScope.launch {
                                    viewModel.handleOtherTechnicalErrorAcceptance()
                                }
                            }
                        }
                    } ?: run {
                        viewModel.updateError()
                    }
                }
            }
        4 -> {
                val dataError = response as DataError
                // The address-fetch error hides the loader before emitting, as the
                // unsuccessful-status path in branch 0 does.
                viewModel.loaderState.value = LoaderStatus.HIDE_LOADER
                viewModel.viewModelScope.launch {
                    viewModel.emitFetchAddressError(dataError)
                }
            }
        5 -> {
                val getFromWalletResponse = response as GetFromWalletResponse
                val medias = getFromWalletResponse.medias

                // Only the first medium in the wallet is used. Its fpan and dpan are set before
                // emitWalletSuccess is launched, so the success handling can read them.
                if (!medias.isNullOrEmpty()) {
                    viewModel.fpanState.value = medias.first().fpan
                    viewModel.dpanState.value = medias.first().dpan
                    viewModel.viewModelScope.launch {
                        emitWalletSuccess(viewModel, getFromWalletResponse)
                    }
                } else {
                    viewModel.viewModelScope.launch {
                        // A null or empty medias list counts as a device error, not a technical
                        // one.
                        emitWalletDeviceError(viewModel)
                    }
                }
            }
        6 -> {
                viewModel.viewModelScope.launch {
                    // The response is not read; every wallet failure on this branch is treated as
                    // a technical error.
                    emitWalletTechnicalError(viewModel)
                }
                // Error path
            }
        7 -> {
                val dataError = response as DataError
                viewModel.viewModelScope.launch {
                    // The DataError is passed on unchanged to the shipping-creation error emitter.
                    viewModel.emitCreateShippingError(dataError)
                }
            }
        8 -> {
                viewModel.viewModelScope.launch {
                    // This eligibility-check failure ignores the response and is reported as a
                    // technical error.
                    viewModel.checkProductEligibilityTechnicalError()
                }
            }
        9 -> {
                val dataError = response as DataError
                viewModel.viewModelScope.launch {
                    // Media-linking failures hand the DataError to linkMediaDataError inside a
                    // coroutine.
                    viewModel.linkMediaDataError(dataError)
                }

            }
        10 -> {
                val dataError = response as DataError
                // The loader is hidden before the eligible-products error is emitted.
                viewModel.loaderState.value = LoaderStatus.HIDE_LOADER
                viewModel.viewModelScope.launch {
                    viewModel.emitEligibleProductsError(dataError)
                }

            }
        11 -> {
                val accountGetResponse = response as AccountGetResponse
                // setAccount runs before getAccount is read, and the user info model is built from
                // the helper's customer and account.
                MediaInstanceHelper.setAccount(accountGetResponse.account)
                BaseApplication.getAppContext().setUserInfoModelDO(
                    Utility.buildUserInfoModel(
                        MediaInstanceHelper.customer,
                        MediaInstanceHelper.getAccount()
                    )
                )
                // Set false on a successful account refresh; branch 12 also sets it false on failure.
                viewModel.isRefreshing.value = false
                viewModel.viewModelScope.launch {
                    // The unregistered-state refresh is launched after isRefreshing is already
                    // false.
                    viewModel.refreshAccountUnregisteredState()
                }
            }
        12 -> {
                // A failed refresh only clears the refreshing flag and leaves the account and user
                // info as they are.
                viewModel.isRefreshing.value = false
            }
        13 -> {
                viewModel.loaderState.value = LoaderStatus.HIDE_LOADER
                // Same result as branches 14, 17 and 22 and the final else: the loader is hidden
                // and a technical error is shown. Only the order of the two writes differs in 14.
                viewModel.purchaseUiState.value = PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
            }
        14 -> {
                viewModel.purchaseUiState.value = PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
                viewModel.loaderState.value = LoaderStatus.HIDE_LOADER
            }
        15 -> {
                val purchaseResponse = response as PurchaseSyncResponse
                // The response is stored before it is published, so whatever reacts to the published
                // response can already read the stored one.
                viewModel.purchaseSyncResponseState.value = purchaseResponse
                viewModel.purchaseSyncResponseFlow.value = purchaseResponse
            }
        16 -> {
                // Hands the failure to updateError, as the rejected-completion path of branch 3
                // does.
                viewModel.updateError()
            }
        17 -> {
                viewModel.loaderState.value = LoaderStatus.HIDE_LOADER
                viewModel.purchaseUiState.value = PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
            }
        18 -> {
                val commonResponse = response as CommonStatusResponse
                // Both arms make the same call. Whatever the status, the eligibility check runs on
                // a new ArrayList copied from the account media instances, with OTHER_FLOW and
                // false.
                if (commonResponse.status == "ACCEPTED") {
                    val mediaInstances = ArrayList(MediaInstanceHelper.accountMediaInstances)
                    viewModel.checkEligibleProducts(mediaInstances, ReportLostCardFlow.OTHER_FLOW, false)
                } else {
                    val mediaInstances = ArrayList(MediaInstanceHelper.accountMediaInstances)
                    viewModel.checkEligibleProducts(mediaInstances, ReportLostCardFlow.OTHER_FLOW, false)
                }
            }
        19 -> {
                // On failure, the same eligibility check runs as on success.
                val mediaInstances = ArrayList(MediaInstanceHelper.accountMediaInstances)
                viewModel.checkEligibleProducts(mediaInstances, ReportLostCardFlow.OTHER_FLOW, false)
            }
        20 -> {
                val virtualCardResponse = response as GetVirtualCardProductligibilitytResponse
                viewModel.loaderState.value = LoaderStatus.HIDE_LOADER
                // A null product list, an empty list, a missing fund or a missing threshold all
                // give 0.
                val amt = virtualCardResponse.eligibleProducts
                    ?.firstOrNull()
                    ?.fund
                    ?.loadThreshold ?: 0
                // Threshold is in cents; shown in whole dollars
                val convertedAmt = (amt / 100.0).toInt()
                if (convertedAmt > 0) {
                    viewModel.dynamicContentState.value = convertedAmt.toString()
                } else {
                    viewModel.dynamicContentState.value = ""
                }
                // This is a threshold error even on the success path. The amount is written first,
                // so it is in place when the error state changes. The loader is hidden again
                // after.
                viewModel.errorState.value = "REJECTED_BALANCE_EXCEED_THRESHOLD"
                viewModel.loaderState.value = LoaderStatus.HIDE_LOADER

            }
        21 -> {
                viewModel.loaderState.value = LoaderStatus.HIDE_LOADER
                // On failure the error is the same, but with no amount to show.
                viewModel.dynamicContentState.value = ""
                viewModel.errorState.value = "REJECTED_BALANCE_EXCEED_THRESHOLD"
            }
        22 -> {
                viewModel.loaderState.value = LoaderStatus.HIDE_LOADER
                viewModel.purchaseUiState.value = PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
            }
        23 -> {
                val response = response as TicketResponse
                // The match ignores case. A null or non-accepted status deselects the card.
                if ("ACCEPTED".equals(response.status, ignoreCase = true)) {
                    viewModel.isCardSelected.value = true

                } else {
                    viewModel.isCardSelected.value = false
                }
                viewModel.loaderState.value = LoaderStatus.HIDE_LOADER

            }
        24 -> {
                // A failed ticket call also leaves the card deselected.
                viewModel.isCardSelected.value = false
                viewModel.loaderState.value = LoaderStatus.HIDE_LOADER
            }
        else -> {
                // Any branch number not listed above ends in a technical error with the loader
                // hidden.
                viewModel.loaderState.value = LoaderStatus.HIDE_LOADER
                viewModel.purchaseUiState.value = PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
            }
        }
    }
}
