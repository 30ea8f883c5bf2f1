/*
 * Takes the list of dashboards returned by a request and sets up the view model's dashboard
 * products from the entry whose channel matches "SELF_MOBILE_APP", ignoring case. If that entry
 * has visible or hidden products, a forced refresh emits the preference list on dashboardState
 * from a coroutine. Without a forced refresh, the view model's visible and hidden lists are
 * filled, but only if they are empty. With no such products or an empty response, a forced refresh
 * emits the fallback state. Otherwise it records the matching dashboard id and seeds five default
 * visible products.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.viewModel

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.telvaTix.model.GetDashboardResponse
import com.fenlenor.presto.android.consumerapp.telvaTix.model.Product
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import kotlinx.coroutines.launch

/**
 * forceRefresh picks between emitting a new dashboardState and filling the view model's product
 * lists in place.
 */
class TelvaTixListCallback(
    private val viewModel: TelvaTixViewModel,
    private val forceRefresh: Boolean
) : (List<GetDashboardResponse>) -> Unit {
    override fun invoke(response: List<GetDashboardResponse>) {
        var dashboardId = ""
        val hiddenList = viewModel.hiddenProducts
        val visibleList = viewModel.visibleProducts
        var dashboardResponse = response
        if (dashboardResponse.isNotEmpty()) {
            // The first matching entry is used. A missing entry, preference or product list gives
            // an empty list. The hidden-product lookup below repeats the same search.
            val preferenceList = dashboardResponse.find { it.channel.equals("SELF_MOBILE_APP", ignoreCase = true) }
                ?.dashboardPreference?.preferenceList?.Product ?: emptyList()
            val hiddenProducts = dashboardResponse.find { it.channel.equals("SELF_MOBILE_APP", ignoreCase = true) }
                ?.dashboardPreference?.preferenceList?.HiddenProduct ?: emptyList()
            if (preferenceList.isNotEmpty() || hiddenProducts.isNotEmpty()) {
                // The emit happens in viewModelScope after invoke returns. This path leaves
                // visibleProducts, hiddenProducts and dashboardId untouched.
                if (forceRefresh) {
                    viewModel.viewModelScope.launch {
                        updateDashboardFromList(viewModel, dashboardResponse)
                    }

                } else {
                    // Lists that already hold items are kept as they are rather than merged, so
                    // calling invoke again adds no duplicates.
                    if (visibleList.isEmpty()) {
                        visibleList.addAll(viewModel.getPreferenceList(dashboardResponse))
                    }
                    if (hiddenList.isEmpty()) {
                        hiddenList.addAll(viewModel.getPreferenceHideList(dashboardResponse))
                    }
                }
            } else {
                if (forceRefresh) {
                    viewModel.viewModelScope.launch {
                        updateDashboardFallback(viewModel)
                    }
                } else {
                    try {
                        // Only the first matching entry supplies the id. A null id, or no match,
                        // leaves dashboardId as "".
                        dashboardResponse  =
                            dashboardResponse.filter { it.channel?.equals("SELF_MOBILE_APP", ignoreCase = true) == true }
                        if (dashboardResponse.isNotEmpty()) {
                            dashboardId = dashboardResponse[0].id ?: ""
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                    // dashboardId is assigned even when no id was found, which overwrites any
                    // earlier value with "".
                    viewModel.dashboardId = dashboardId
                    // The five defaults are added only when the visible list is empty.
                    if (visibleList.isEmpty()) {
                        visibleList.addAll(
                            listOf(
                                Product("PRESTO_FUNDS", 1),
                                Product("TRANSIT_PASSES", 3),
                                Product("RECENT_TRANSACTIONS", 4),
                                Product("CONTRACTS", 5),
                                Product("REDEEM_VOUCHER", 6)
                            )
                        )
                    }
                    if (hiddenList.isEmpty()) {
                        hiddenList.addAll(listOf())
                    }
                }
            }
        } else {
            // An empty response takes the same path as a response without preferences. Filtering
            // an empty list finds nothing, so dashboardId is always set to "" here.
            if (forceRefresh) {
                viewModel.viewModelScope.launch {
                    updateDashboardFallback(viewModel)
                }
            } else {
                try {
                    dashboardResponse = dashboardResponse.filter {  it.channel?.equals("SELF_MOBILE_APP", ignoreCase = true) == true }
                    if (dashboardResponse.isNotEmpty()) {
                        dashboardId = dashboardResponse[0].id ?: ""
                    }
                } catch (e: Exception) {
                    e.message
                }
                viewModel.dashboardId = dashboardId
                if (visibleList.isEmpty()) {
                    visibleList.addAll(
                        listOf(
                            Product("PRESTO_FUNDS", 1),
                            Product("TRANSIT_PASSES", 3),
                            Product("RECENT_TRANSACTIONS", 4),
                            Product("CONTRACTS", 5),
                            Product("REDEEM_VOUCHER", 6)
                        )
                    )
                }
                if (hiddenList.isEmpty()) {
                    hiddenList.addAll(listOf())
                }
            }


        }
    }
}

// Publishes the saved preference list as the dashboard state.
private suspend fun updateDashboardFromList(viewModel: TelvaTixViewModel, response: List<GetDashboardResponse>) {
    // getPreferenceList receives the whole response, not just the matching channel entry.
    viewModel.dashboardState.emit(ApiState.Success(viewModel.getPreferenceList(response)))
}

// With no saved preferences the dashboard state gets the default product list.
private suspend fun updateDashboardFallback(viewModel: TelvaTixViewModel) {
    viewModel.dashboardState.emit(ApiState.Success(viewModel.getPreferenceList(emptyList())))
}
