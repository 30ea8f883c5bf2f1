/*
 * Turns the outcome of an order-shipping call into view-model updates, as one callback object
 * usable wherever a function taking Any? is expected. The constructor used fixes the mode, and
 * only the argument order tells the two apart. An error is logged to Elastic APM and then passed
 * to handleError. A response either records the transaction id and moves on to checkout or
 * payment, or posts a technical error to orderShippingStateFlow.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError

class OrderShippingResultHandler : (Any?) -> Unit {
    
    // 0 handles a DataError, 1 handles an OrderShippingResponse
    private val mode: Int
    private val viewModel: PhysicalCCVM
    private val fromSummary: Boolean

    /**
     * Boolean first selects response handling. Swapping the argument order builds an error handler
     * instead, with no compile error.
     */
    constructor(fromSummary: Boolean, viewModel: PhysicalCCVM) {
        this.mode = 1
        this.viewModel = viewModel
        this.fromSummary = fromSummary
    }

    constructor(viewModel: PhysicalCCVM, fromSummary: Boolean) {
        this.mode = 0
        this.viewModel = viewModel
        this.fromSummary = fromSummary
    }
    
    override operator fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                // Each instance must only receive the data type its constructor chose; any other
                // type throws ClassCastException here or at the response cast.
                val error = data as DataError
                ElasticApmLogger.triggerSalesLogTicket(
                    flowType = viewModel.elasticFlowType,
                    dataError = error
                )
                viewModel.handleError(error, fromSummary)
            }
            else -> {
                val orderShippingStateFlow = viewModel.orderShippingStateFlow
                val response = data as OrderShippingResponse
                if (response.status == "SUCCESSFUL") {
                    // An empty uuid leaves the previously stored transactionId in place.
                    if (response.uuid.isNotEmpty()) {
                        viewModel.transactionId = response.uuid
                    }
                    // From the summary screen, checkout is prepared directly. Otherwise the UI is
                    // told to navigate to payment.
                    if (fromSummary) {
                        viewModel.prepareCheckout()
                    } else {
                        orderShippingStateFlow.value =
                            OrderShippingUiState.Success(PhysicalCCDest.NavigateToPayment)
                    }
                } else {
                    orderShippingStateFlow.value = OrderShippingUiState.Error("TECHNICAL_ERROR")
                }
            }
        }
    }
}
