/*
 * Handles three lost-card API responses for LostCardViewModel, picked by caseIndex. The extra
 * value carries the per-case context: a nickname, the last card subtype, or the report flow. Case
 * 0 routes a link-media status to the matching view-model emitter, and case 1 picks eligible
 * products and works out the amount to pay. Every other index stores a fetched account and then
 * asks for eligible products again. UI events go to suspend functions launched on the view model's
 * scope.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.ReportLostCardFlow
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.AccountGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment.CardConfig
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel
import kotlinx.coroutines.launch

class LostCardResponseHandler2(
    val viewModel: LostCardViewModel,
    val extra: Any?,  // Type depends on caseIndex
    val caseIndex: Int,
) : (Any) -> Unit {

    override fun invoke(response: Any) {
        when (caseIndex) {
            0 -> {
                val mediaNickname = extra as String
                val res = response as CommonStatusModel
                // The loader is hidden before the status is inspected, so every outcome below
                // starts with it off.
                viewModel.loaderState.value = LoaderStatus.HIDE_LOADER
                // Status matches are exact. Any status not listed falls through to
                // linkMediaStatusErrorOther.
                if (res.status == "ACCEPTED") {
                    viewModel.fpanState.value = mediaNickname
                    viewModel.viewModelScope.launch {
                        viewModel.linkMediaSuccess()
                    }
                } else if (res.status == "REJECTED_MEDIA_REGISTERED_TO_ANOTHER_ACCOUNT" || res.status == "REJECTED_MEDIA_REGISTERED_TO_ACCOUNT") {
                    // Each rejection sets one view-model flag before its emitter runs.
                    // Registered-to-account sets isEligibilityChecked, not-found sets
                    // isTransferring, limit exceeded sets isPhysicalCardOrdering, and negative
                    // balance sets isNickNameSaved.
                    viewModel.isEligibilityChecked.value = true
                    viewModel.viewModelScope.launch {
                        viewModel.linkMediaStatusErrorRegisteredToAccount(res)
                    }
                } else if (res.status == "REJECTED_ACCOUNT_NOT_FOUND" || res.status == "REJECTED_MEDIA_NOT_FOUND") {
                    viewModel.isTransferring.value = true
                    viewModel.viewModelScope.launch {
                        viewModel.linkMediaStatusErrorNotFound(res)
                    }
                } else if (res.status == "REJECTED_MEDIA_LIMIT_EXCEEDED") {
                    viewModel.isPhysicalCardOrdering.value = true
                    viewModel.viewModelScope.launch {
                        viewModel.linkMediaStatusErrorMediaLimitExceeded(res)
                    }
                } else if (res.status == "REJECTED_MEDIA_BALANCE_NEGATIVE_ON_ACCOUNT") {
                    viewModel.isNickNameSaved.value = true
                    viewModel.viewModelScope.launch {
                        viewModel.linkMediaStatusErrorBalanceNegative(res)
                    }
                } else {
                    viewModel.viewModelScope.launch {
                        viewModel.linkMediaStatusErrorOther(res)
                    }
                }
            }

            1 -> {
                val lastCardSubType = extra as CardSubType
                val response = response as GetVirtualCardProductligibilitytResponse
                viewModel.loaderState.value = LoaderStatus.HIDE_LOADER

                // Convert potentially empty list to null
                val products = response.eligibleProducts!!.takeIf { it.isNotEmpty() }

                products?.let {
                    for (product in it) {
                        // primaryProduct is only set while it is still null, so the first
                        // PROVISION_SPECIFIC product wins and a value left from an earlier
                        // response is kept. secondaryProduct is overwritten by each later
                        // CRDNC_PHYS product whose abbreviation is exactly SRO, case-sensitive.
                        if (viewModel.primaryProduct == null && product.media?.mediaSubType?.contains("PROVISION_SPECIFIC") == true) {
                            viewModel.primaryProduct = product
                        } else if (product.media?.mediaSubType?.contains("CRDNC_PHYS") == true &&
                            product.coreProductInfo?.productAbbreviation.equals("SRO", false)
                        ) {
                            viewModel.secondaryProduct = product
                        }
                    }

                    // Calculate total price; only a physical card order is charged
                    val primaryPrice = viewModel.primaryProduct
                        ?.coreProductInfo
                        ?.productPrice
                        ?.toInt() ?: 0

                    var amountToBePaid = 0
                    // Worked example: a primary price of 6 and a secondary price of 4 give 10 for
                    // PhysicalCC. Any other subtype pays 0, and a missing product counts as 0.
                    if (lastCardSubType == CardSubType.PhysicalCC) {
                        amountToBePaid = primaryPrice + (viewModel.secondaryProduct?.coreProductInfo
                            ?.productPrice
                            ?.toInt() ?: 0)
                    }

                    // The amount is emitted inside CardConfig with both other values at 0.0, and
                    // is also written to paymentReceivedState.
                    val config = CardConfig(amountToBePaid, 0.0, 0.0)
                    viewModel.viewModelScope.launch {
                        viewModel.emitEligibleProductsSuccess(config)
                    }
                    viewModel.paymentReceivedState.value = amountToBePaid
                } ?: run {
                    // Reached when the eligible list is empty; nothing is emitted.
                    viewModel.loaderState.value = LoaderStatus.HIDE_LOADER
                }
            }

            else -> {
                val flow = extra as ReportLostCardFlow
                val accountGetResponse = response as AccountGetResponse
                // The account must be stored first, because the user info model is rebuilt from
                // MediaInstanceHelper's customer and account.
                MediaInstanceHelper.setAccount(accountGetResponse.account)
                BaseApplication.getAppContext().userInfoModelDO = Utility.buildUserInfoModel(MediaInstanceHelper.customer, MediaInstanceHelper.getAccount())
                // Eligibility is then rechecked against the new account's media instances for the
                // same flow, with false as the third argument.
                viewModel.checkEligibleProducts(accountGetResponse.account.mediaInstances, flow, false)
            }
        }
    }
}
