/*
 * Hands three kinds of response back to the buy-e-ticket view model, choosing the branch by kind
 * and casting captured and the argument to suit it. Each branch only launches the matching
 * view-model method on viewModelScope and returns Unit at once, so the work runs later. Work
 * launched after that scope is cancelled does not run.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesResponse
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceResponse
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class BuyETicketResponseHandler(private val viewModel: BuyETicketViewModel, private val captured: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) = when (kind) {
        0 -> {
            val request = captured as ProductsPriceRequest
            val response = arg as ProductsPriceResponse
            // The original request goes along with the price response.
            viewModel.viewModelScope.launch { viewModel.handlePricesResponse(response, request) }
            Unit
        }
        1 -> {
            // The row may be null and is passed on unchanged.
            val row = captured as RowETicketModel?
            val carts = (arg as List<*>).filterIsInstance<CartModel>()
            viewModel.viewModelScope.launch { viewModel.addSelectedRowToCart(carts, row) }
            Unit
        }
        else -> {
            // captured is the cache key the stations are stored under.
            val cacheKey = captured as String
            val response = arg as QueryDomainValuesResponse
            viewModel.viewModelScope.launch { viewModel.sortAndEmitStations(response, cacheKey) }
            Unit
        }
    }
}
