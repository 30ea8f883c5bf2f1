/*
 * Routes the outcome of PrestoCardsVM requests into that view model's LiveData fields. Each
 * callback instance serves one request slot, chosen by the integer index given at construction. On
 * each invoke, the index picks a branch that casts the incoming value to the type that slot
 * expects. Success branches hide the loader and then publish the result. Error branches wrap the
 * DataError in an ErrorMap tagged with a Service and post it to mutableTaskProgress. The caller
 * must pair each index with the value type its branch casts to, since a mismatch throws
 * ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.home.viewmodel

import com.fenlenor.presto.android.consumerapp.autorenew.model.GetServiceProvidersResponse
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.PendingProductInMediaModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.ProductsLoadedInMediaModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.TravelModel
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse
import com.fenlenor.presto.android.consumerapp.home.model.GetMobileAppEligibleProductsForPurchaseResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.transferflow.model.PendingCardResponseDataModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse

/**
 * Result/error callback for [PrestoCardsVM] requests; [index] selects which response or error is handled.
 */
class PrestoCardsCallback<T : Any> (private val viewModel: PrestoCardsVM, private val index: Int):(T) ->Unit {
    /**
     * Assigning LiveData.value calls setValue, which requires the main thread, so this must be
     * invoked there. T is not checked against the branch, so the cast inside each branch is the
     * only type check.
     */
    override fun invoke(it: T) {
        when(index){
            // In this success branch the loader is hidden before the result is published, so an
            // observer of mutableCardDetails sees the loader already hidden when it runs.
            0 -> {
                val _result = it as GetMobileAppEligibleProductsForPurchaseResponse
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableCardDetails.value = _result
            }
            // Error branches leave mutableLoaderStatus untouched. For example, index 1 given a
            // DataError yields ErrorMap(Service.PENDING_CARD_CONVERSION, error) on
            // mutableTaskProgress, and nothing else changes.
            1 -> {
                viewModel.mutableTaskProgress.value = ErrorMap(Service.PENDING_CARD_CONVERSION,it as DataError)
            }
            2 -> {
                val _result = it as SubscriptionForMediaModel
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableTravelHistory.value = _result
            }
            3 -> {
                viewModel.mutableTaskProgress.value = ErrorMap(Service.SUBSCRIPTION_FOR_MEDIA,it as DataError)
            }
            4 -> {
                val _result = it as GetVirtualCardMediaGetResponse
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableCheckoutResult.value = _result
            }
            5 -> {
                viewModel.mutableTaskProgress.value = ErrorMap(Service.MEDIA_GET,it as DataError)
            }
            6 -> {
                viewModel.mutableTaskProgress.value = ErrorMap(Service.SINGLE_ITEM_CHECKOUT,it as DataError)
            }
            // As a worked case, a GetServiceProvidersResponse at index 7 sets HIDE_LOADER and then
            // lands in mutableEligibleProducts. Any other type here throws at the cast.
            7 -> {
                val _result = it as GetServiceProvidersResponse
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableEligibleProducts.value = _result
            }
            8 -> {
                viewModel.mutableTaskProgress.value = ErrorMap(Service.GET_SERVICE_PROVIDERS,it as DataError)
            }
            9-> {
                viewModel.mutableTaskProgress.value = ErrorMap(Service.ELIGIBLE_PRODUCTS,it as DataError)
            }
            10-> {
                viewModel.mutableTaskProgress.value = ErrorMap(Service.GET_SAVED_PAYMENTS,it as DataError)
            }
            11-> {
                val _result = it as ProductsLoadedInMediaModel
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableFareMediaList.value = _result
            }
            12-> {
                viewModel.mutableTaskProgress.value = ErrorMap(Service.PRODUCTS_LOADED_IN_MEDIA,it as DataError)
            }
            13-> {
                val _result = it as CommonBooleanResponse
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableAutoLoadStatus.value = _result
            }
            14-> {
                viewModel.mutableTaskProgress.value = ErrorMap(Service.IS_AUTOLOAD_ALLOWED,it as DataError)
            }
            15-> {
                val _result = it as CreateAccountResponse
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutablePendingCards.value = _result
            }
            16-> {
                viewModel.mutableTaskProgress.value = ErrorMap(Service.CREATE_ATS_ACCOUNT,it as DataError)
            }
            17 -> {
                val _result = it as GetFromWalletResponse
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableTaskResult.value = _result
            }
            // Unlike the other error slots, this one requires the WalletError subtype and sends it
            // to mutableErrorMessage without an ErrorMap, so a plain DataError at index 18 fails
            // the cast.
            18-> {
                viewModel.mutableErrorMessage.value = it as DataError.WalletError
            }
            19-> {
                viewModel.mutableTaskProgress.value = ErrorMap(Service.GET_FROM_WALLET,it as DataError)
            }
            20-> {
                val _result = it as TravelModel
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableSubscriptionStatus.value = _result
            }
            21-> {
                viewModel.mutableTaskProgress.value = ErrorMap(Service.TRAVEL_HISTORY,it as DataError)
            }
            22 -> {
                val _result = it as PendingProductInMediaModel
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableLoaderStatusTwo.value = _result
            }
            23-> {
                viewModel.mutableTaskProgress.value = ErrorMap(Service.PENDING_PRODUCTS,it as DataError)
            }
            else -> {
                // Every index not matched above falls here, including negatives and anything past
                // 23, and is treated as a PendingCardResponseDataModel for mutableConvertResult.
                val _result = it as PendingCardResponseDataModel
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableConvertResult.value = _result
            }
        }
    }
}
