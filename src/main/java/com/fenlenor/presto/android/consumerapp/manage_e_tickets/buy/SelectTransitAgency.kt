/*
 * Switches the view model to a newly chosen transit agency and rebuilds its ticket list. The
 * choice is emitted into pricesState first, so the later steps that read pricesState see the new
 * agency.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem

suspend fun BuyETicketViewModel.selectTransitAgency(selectedTransitAgency: GetDomainValuesItem) {
    try {
        // Picking the agency that is already held returns at once and leaves the filters and lists
        // untouched.
        if (selectedTransitAgency.value==this.pricesState.value?.value){
            return
        }
        this.pricesState.emit(selectedTransitAgency)
        selectFilter(0)
        CheckDistanceBasedBlock(this)()
        if (!toStation.value.isNullOrEmpty())
            resetDistanceBased()
        if (passesAvailable.value && expandedRows.contains(this.pricesState.value?.value)) {
            isSearching.emit(true)
            loadStationsList()
        } else
            isSearching.emit(false)
        // reset filters while the cart is updating or a payment is in progress
        if (isCartUpdating || isPaymentInProgress)
            resetFilters()
        createFilteredTicketList()
    } catch (e: Exception) {
        e.message
    }
}
