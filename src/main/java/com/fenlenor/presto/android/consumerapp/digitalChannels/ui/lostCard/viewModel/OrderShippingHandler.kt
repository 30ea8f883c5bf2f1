/*
 * Handles an order-shipping response for LostCardViewModel. A SUCCESSFUL status keeps the returned
 * uuid as deliveryReferenceId when it is non-empty, then emits shipping success. Any other status
 * passes the whole response to emitCreateShippingStatus.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingUiState
import kotlinx.coroutines.launch

class OrderShippingHandler(
    val newFlow: Boolean,
    val viewModel: LostCardViewModel,
) : (OrderShippingResponse) -> Unit {

    override fun invoke(response: OrderShippingResponse) {
        // The status match is exact; any other value, including a different letter case, counts as
        // failure.
        if (response.status == "SUCCESSFUL") {
            if (newFlow) {
                // An empty uuid leaves any earlier deliveryReferenceId in place.
                if (response.uuid.isNotEmpty()) {
                    viewModel.deliveryReferenceId = response.uuid
                }
                viewModel.viewModelScope.launch {
                    viewModel.emitShippingSuccess()
                }
            } else {
                if (response.uuid.isNotEmpty()) {
                    viewModel.deliveryReferenceId = response.uuid
                }
                viewModel.viewModelScope.launch {
                    viewModel.emitShippingSuccess()
                }
            }
        } else {
            // The whole failed response is emitted from a coroutine on the view model's scope.
            viewModel.viewModelScope.launch {
                viewModel.emitCreateShippingStatus(response)
            }
            OrderShippingUiState.Error("Error")
        }
    }
}
