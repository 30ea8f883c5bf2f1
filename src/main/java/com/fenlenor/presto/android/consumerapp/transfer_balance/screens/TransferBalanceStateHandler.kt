/*
 * Routes the results of transfer and eligibility requests to the view model, with kind choosing
 * the branch and the argument's type. Kinds 0 to 2 launch view model handlers in viewModelScope,
 * kind 3 stores load limits directly, and any other kind records an error state.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import kotlinx.coroutines.launch

class TransferBalanceStateHandler(
    private val viewModel: TransferBalanceViewModel,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> viewModel.viewModelScope.launch {
                viewModel.startFundTransferError(p1 as DataError, viewModel)
            }

            1 -> viewModel.viewModelScope.launch {
                viewModel.handleTransferEligibility(
                    p1 as GetVirtualCardProductligibilitytResponse,
                    viewModel
                )
            }

            2 -> viewModel.viewModelScope.launch {
                viewModel.handleTransferEligibilityError(p1 as DataError, viewModel)
            }

            3 -> {
                val response = p1 as GetVirtualCardProductligibilitytResponse
                // productType is reached through safe calls, and a null compares unequal to FUND,
                // so products without core info are skipped. If none match, the defaults below
                // apply.
                val fund = response.eligibleProducts
                    .firstOrNull { product -> product.coreProductInfo?.productType.equals("FUND") }

                // Both values are divided by 100: a loadAmount of 2500 gives 25.0 and a missing
                // one gives 0.05. The threshold uses whole-number division, so 2550 becomes 25.
                viewModel.loadAmountFlow.value = (fund?.fund?.loadAmount ?: 5) / 100.0
                viewModel.loadThresholdFlow.value = (fund?.fund?.loadThreshold ?: 0) / 100
                viewModel.apiState.value = ApiState.NothingState
            }
            else -> {
                viewModel.apiState.value =
                    ApiState.Error((p1 as DataError).toString())
            }
        }
    }
}
