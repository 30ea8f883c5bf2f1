/*
 * Turns an untyped response callback into a call to loadDomainValuesPage with the request
 * parameters fixed at construction.
 */
package com.fenlenor.presto.android.consumerapp.loyality

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesResponse
import kotlinx.coroutines.launch

/**
 * Hands a domain values page to loadDomainValuesPage, together with the parameters of the
 * request.
 */
class SelectAgencyResponseHandler(
    private val viewModel: ViewLoyaltyDetailsViewModel,
    private val code: Int,
    private val agencyId: Int,
    private val usageCounter: Int,
    private val hasCards: Boolean,
    private val entry: Map.Entry<String, Any?>?,
) : (Any) -> Unit {
    override fun invoke(response: Any) {
        // Runs in viewModelScope, so the page load is cancelled with the view model; the response
        // must be a GetDomainValuesResponse or the cast throws.
        viewModel.viewModelScope.launch {
            loadDomainValuesPage(
                response as GetDomainValuesResponse, viewModel, code, agencyId, usageCounter, hasCards, entry
            )
        }
    }
}
