/*
 * Acts as one callback whose behaviour depends on kind: kinds 0 and 1 set an accessibility
 * description on a semantics receiver, and any other kind hands a transfer response to the view
 * model. What sourceArgs, extraState and the argument hold changes with kind, so each branch casts
 * them, and a wrong pairing throws ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.transfer_balance.Screens
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.TransferBalanceResponse
import kotlinx.coroutines.launch

class FundTransferCallback(
    private val kind: Int,
    private val sourceArgs: Any,
    private val extraState: Any
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                // The resolved label is followed directly by the amount text with no separator.
                // The state is read on every call, so the latest amount is used.
                semantics.contentDescription =
                    "${getStringForResource(R.string.transfer_to_description, sourceArgs as Map<*, *>)}${(extraState as MutableState<*>).value as String}"
            }
            1 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.contentDescription =
                    "${getStringForResource(R.string.transfer_from_description, sourceArgs as Map<*, *>)}${(extraState as MutableState<*>).value as String}"
            }
            else -> {
                val viewModel = sourceArgs as TransferBalanceViewModel
                val screen = extraState as Screens.TransferBalanceUpdatedScreen
                val response = p1 as TransferBalanceResponse
                // invoke returns at once. The update runs in viewModelScope and is cancelled if
                // the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.fundTransferUpdate(response, viewModel, screen)
                }
            }
        }
    }
}
