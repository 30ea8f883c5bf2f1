/*
 * Calls the given suspending block once with agency and returns when the block finishes.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem

private suspend fun runAgencyBlock(block: suspend (GetDomainValuesItem) -> Unit,
                                   agency:GetDomainValuesItem) {
    block(agency)
}
