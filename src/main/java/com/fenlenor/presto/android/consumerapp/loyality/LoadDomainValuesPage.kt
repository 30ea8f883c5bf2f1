/*
 * Handles one page of domain-value results. While a continuation token remains, entries pile up in
 * the view model's pendingAgencies. On the last page they are grouped by period: Yearly, Monthly,
 * Weekly and DAILY. Without showCaps the groups feed step states. With showCaps they feed cap
 * values, then the buffer is cleared and, if the media entry has a value, a new non-cap request
 * starts.
 */
package com.fenlenor.presto.android.consumerapp.loyality

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesResponse
import kotlinx.coroutines.launch

internal suspend fun loadDomainValuesPage(
    response: GetDomainValuesResponse,
    viewModel: ViewLoyaltyDetailsViewModel,
    position: Int,
    pageSize: Int,
    domainId: Int,
    showCaps: Boolean,
    mediaEntry: Map.Entry<String, Any?>?
) {
    val continuationToken = response.continuationToken
    // A zero token ends paging just like null. For example, token 5 appends this page and fetches
    // again with 5.
    if (continuationToken != null && continuationToken != 0) {
        // More pages remain: keep what arrived so far and request the next page
        response.domainValues?.let { viewModel.pendingAgencies.addAll(it) }
        viewModel.getDomainValuesData(continuationToken, position, pageSize, domainId, showCaps, mediaEntry)
    } else {
        response.domainValues?.let { viewModel.pendingAgencies.addAll(it) }
        if (!showCaps) {
            // Only entries whose attribute1 equals the first element of concessionInfo are kept,
            // and null entries drop out.
            val matching = viewModel.pendingAgencies.filter { it?.attribute1 == viewModel.concessionInfo.value.first }
            // Period names are compared ignoring case, so "yearly" matches, and a null attribute2
            // matches nothing.
            val yearly = matching.filter { it?.attribute2.equals("Yearly", ignoreCase = true) }
            val monthly = matching.filter { it?.attribute2.equals("Monthly", ignoreCase = true) }
            val weekly = matching.filter { it?.attribute2.equals("Weekly", ignoreCase = true) }
            val daily = matching.filter { it?.attribute2.equals("DAILY", ignoreCase = true) }
            // Each period is passed even when its list is empty.
            viewModel.updateStepStates(domainId, "Yearly", ArrayList(yearly))
            viewModel.updateStepStates(domainId, "Monthly", ArrayList(monthly))
            viewModel.updateStepStates(domainId, "Weekly", ArrayList(weekly))
            viewModel.updateStepStates(domainId, "DAILY", ArrayList(daily))
            viewModel.needToShowTitle()
        } else {
            if (viewModel.pendingAgencies.isEmpty()) {
                viewModel.clearCapEvents.emit(emptyList<Any?>())
            } else {
                // Here the period is matched on attribute1, only the first match is kept, and the
                // result is null when there is none.
                val yearly = viewModel.pendingAgencies.find { it?.attribute1.equals("Yearly", ignoreCase = true) }
                val monthly = viewModel.pendingAgencies.find { it?.attribute1.equals("Monthly", ignoreCase = true) }
                val weekly = viewModel.pendingAgencies.find { it?.attribute1.equals("Weekly", ignoreCase = true) }
                val daily = viewModel.pendingAgencies.find { it?.attribute1.equals("DAILY", ignoreCase = true) }
                // This is launched separately, so the code below does not wait for the emission.
                viewModel.viewModelScope.launch {
                    viewModel.emitCapDomainValues(yearly, monthly, weekly, daily)
                }
                viewModel.needToShowTitle()
            }
            // It is emptied so the next paging run starts with no leftover entries.
            viewModel.pendingAgencies.clear()
            if (mediaEntry?.value != null) {
                // This restarts paging with no token and showCaps false, so its last page takes
                // the step-state branch above.
                viewModel.getDomainValuesData(null, 189, pageSize, domainId, false, mediaEntry)
            }
        }
    }
}
