/*
 * Publishes a domain-values response as a mutable list on fromStation; a null domainValues makes
 * the !! throw.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesResponse

internal suspend fun BuyETicketViewModel.emitTransitAgencies(response: GetDomainValuesResponse) {
    fromStation.emit(response.domainValues!!.toMutableList())
}
