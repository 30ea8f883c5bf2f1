package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesResponse
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceResponse
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Kind 0 handles prices, kind 1 cart results, and any other kind station lists. captured must have
 * the type that kind expects.
 */
class BuyETicketResponseHandler(private val viewModel: BuyETicketViewModel, private val captured: Any?, private val kind: Int) : (Any?) -> Unit {
    /**
     * Each branch only launches a coroutine and returns at once. The work outlives this call but
     * not the view model.
     */
    override fun invoke(arg: Any?) = when (kind) {
        0 -> {
            val request = captured as ProductsPriceRequest
            val response = arg as ProductsPriceResponse
            viewModel.viewModelScope.launch { pricesForSelectedStations(response, viewModel, request) }
            Unit
        }
        1 -> {
            val row = captured as RowETicketModel
            val button = arg as List<*>
            viewModel.viewModelScope.launch { shoppingCartResult(viewModel, button, row) }
            Unit
        }
        else -> {
            // The ObjectRef is shared, so changes made in stationsListResult are visible to its
            // creator.
            val counter = captured as Ref.ObjectRef<*>
            val response = arg as QueryDomainValuesResponse
            viewModel.viewModelScope.launch { stationsListResult(response, viewModel, counter) }
            Unit
        }
    }
}
