/*
 * Routes one result or error into the state held by VCProductsVM, with the branch chosen by an
 * integer selector fixed at construction. As a Function1<Any?, Unit>, each instance can be handed
 * out as a one-argument callback, one per selector value. Success branches cast the argument to a
 * response model and post it to a result holder, usually after setting loaderStatus to
 * HIDE_LOADER. Error branches post an ErrorMap tagged with a Service to purchaseResult. The
 * selector 7 branch also fills the view model's cachedValues and coreProductInfo from the eligible
 * products.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameResponseModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.goTrip.model.ConfigureProfileResponseModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CreateRegisterPaymentMeanResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload.AutoLoadPurchaseResponseModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkResponse

class VCProductsHandler(private val viewModel: VCProductsVM, private val selector:Int) :
    Function1<Any?, Unit> {
    /**
     * Each branch casts p1 with as, so a null or mismatched argument throws at run time. This
     * happens after any state that branch already set; selector 0, for instance, hides the loader
     * first.
     */
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.cancelSubscriptionResult.value = p1 as GetVirtualCardMediaEventActionTypeResponse
            }
            // Selector 1 posts the display text without changing the loader status.
            1 -> {
                viewModel.channelResult.value = p1 as GetDisplayTextForVCResponse
            }
            2 -> {
                viewModel.purchaseResult.value =
                    ErrorMap(Service.GET_DISPLAY_TEXT, p1 as DataError)
            }
            3 -> {
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mediaEventResult.value = p1 as AutoLoadPurchaseResponseModel
            }
            4 -> {
                viewModel.purchaseResult.value =
                    ErrorMap(Service.UPDATE_SUBSCRIPTION, p1 as DataError)
            }
            5 -> {
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.eligibleProductsResult.value = p1 as GetVirtualCardMediaGetResponse
            }
            6 -> {
                viewModel.purchaseResult.value = ErrorMap(Service.MEDIA_GET, p1 as DataError)
            }
            7 -> {
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                // The cast on this line also smart-casts p1, which lets the next statement read
                // eligibleProducts without another cast.
                viewModel.walletResponse.value = p1 as GetVirtualCardProductligibilitytResponse
                // Index the eligible products by upper-case product type and remember the media product
                p1.eligibleProducts.apply {
                    if (isNotEmpty()) {
                        forEach {
                            // Keys are upper-cased product types, so "Pass" and "PASS" share one
                            // entry, and the later product in the list overwrites the earlier one.
                            // Nothing here clears cachedValues, so keys from an earlier response
                            // stay.
                            viewModel.cachedValues[it.coreProductInfo.productType.uppercase()] =
                                it.coreProductInfo
                            // The match is a case-insensitive substring test, so types such as
                            // "media" or "VIRTUAL_MEDIA" both qualify; when several products
                            // match, the last one in the list wins. Example: types ["MEDIA",
                            // "Pass"] give keys MEDIA and PASS, and coreProductInfo comes from the
                            // first product.
                            if (it.coreProductInfo?.productType?.contains("MEDIA", true) == true)
                                viewModel.coreProductInfo = it.coreProductInfo
                        }
                    }
                }
            }
            8 -> {
                viewModel.purchaseResult.value =
                    ErrorMap(Service.ELIGIBLE_PRODUCTS, p1 as DataError)
            }
            9 -> {
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.eligibilityResult.value = p1 as SaveLinkResponse
            }
            10 -> {
                // Selector 10 expects the narrower DataError.WalletError and stores it directly in
                // cardTypeResult, without an ErrorMap or a loader change.
                viewModel.cardTypeResult.value = p1 as DataError.WalletError
            }
            // Error branches post to purchaseResult without touching the loader, except selector
            // 25.
            11 -> {
                viewModel.purchaseResult.value =
                    ErrorMap(Service.TRAVEL_HISTORY, p1 as DataError)
            }
            12 -> {
                viewModel.purchaseResult.value = ErrorMap(Service.SAVE_LINK, p1 as DataError)
            }
            13 -> {
                viewModel.purchaseResult.value = ErrorMap(Service.GET_SAVED_PAYMENTS, p1 as DataError)
            }
            14 -> {
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                // Selectors 14 and 20 both take an AutoLoadSubscriptionResponseVirtual but post it
                // to different holders, displayTextResult and autoLoadResult.
                viewModel.displayTextResult.value = p1 as AutoLoadSubscriptionResponseVirtual
            }
            15 -> {
                viewModel.purchaseResult.value =
                    ErrorMap(Service.SUBSCRIPTION_DETAILS, p1 as DataError)
            }
            16 -> {
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mediaResponse.value = p1 as GetTicketResponse
            }
            17 -> {
                viewModel.purchaseResult.value =
                    ErrorMap(Service.TICKET, p1 as DataError)
            }
            18 -> {
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.ticketsResult.value =
                    p1 as GetVirtualCardMediaGetResponse
            }
            19 -> {
                // Selectors 6 and 19 both report a MEDIA_GET error to purchaseResult and behave
                // identically.
                viewModel.purchaseResult.value =
                    ErrorMap(Service.MEDIA_GET, p1 as DataError)
            }
            20 -> {
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.autoLoadResult.value = p1 as AutoLoadSubscriptionResponseVirtual
            }
            21 -> {
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.purchaseSyncResult.value = p1 as CreateRegisterPaymentMeanResponse
            }
            22 -> {
                viewModel.purchaseResult.value = ErrorMap(Service.CREATE_REGISTER_PAYMENT, p1 as DataError)
            }
            23 -> {
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.error.value = p1 as CreateAccountResponse
            }
            24 -> {
                viewModel.purchaseResult.value =
                    ErrorMap(Service.CREATE_ATS_ACCOUNT, p1 as DataError)
            }
            25 -> {
                // Unlike the other error branches, this one also hides the loader, and only after
                // the ErrorMap is posted.
                viewModel.purchaseResult.value =
                    ErrorMap(Service.MEDIA_UNLOCK, p1 as DataError)
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
            }
            26 -> {
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.paymentMeanResult.value = p1 as ConfigureProfileResponseModel
            }
            27 -> {
                viewModel.purchaseResult.value = ErrorMap(Service.UPDATE_PROFILE, p1 as DataError)
            }
            28 -> {
                viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.ticketResult.value = p1 as AddNickNameResponseModel
            }
            else -> {
                // Any selector without its own branch, such as 29 or a negative value, is reported
                // here as an UPDATE_MEDIA_DETAILS error.
                viewModel.purchaseResult.value =
                    ErrorMap(Service.UPDATE_MEDIA_DETAILS, p1 as DataError)
            }
        }
    }
}
