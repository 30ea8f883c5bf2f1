/*
 * Handles two payment callbacks, selected by which public constructor built the instance. A
 * DataError is logged through ElasticApmLogger with the sales-log info, passed to
 * handlePaymentError, and followed by a launched call to generatePaymentTicketRefBlock. A
 * successful CartStatus decrements ShoppingCart, and for a purchase it also replaces
 * productsUiState with a Success holding an empty list. A failed CartStatus changes nothing.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ShoppingCart
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartStatus
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ProductsUiState
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Type 0 handles a payment ticket error, type 1 handles the cart status after a purchase.
 */
class PaymentTicketHandler private constructor(private val type: Int, val viewModel: ShoppingCartVM, val isPurchase: Boolean): (Any?) -> Unit{

    /**
     * Only the parameter order tells the constructors apart: (viewModel, isPurchase) yields type
     * 0.
     */
    constructor(viewModel: ShoppingCartVM, isPurchase: Boolean) : this(0, viewModel, isPurchase)

    /**
     * (isPurchase, viewModel) yields type 1, the cart-status handler.
     */
    constructor(isPurchase: Boolean, viewModel: ShoppingCartVM) : this(1, viewModel, isPurchase)

    override fun invoke(result: Any?) {
        if(type == 0){
            val error = result as DataError
            ElasticApmLogger.triggerSalesLogTicket(viewModel.salesLogInfo,error)
            viewModel.handlePaymentError(error,isPurchase)
            // The payment error is handled before the ticket reference block is regenerated in a
            // coroutine.
            viewModel.viewModelScope.launch { viewModel.generatePaymentTicketRefBlock() }

        }else{
            val cartStatus = result as CartStatus
            if(cartStatus.success){
                ShoppingCart.decrement()
                if (isPurchase) {
                    viewModel.productsUiState.value = ProductsUiState.Success(MutableStateFlow(emptyList()))
                }
            }

        }
    }
}
