/*
 * Raises the quantity of one selected ticket by one, capped at five, and re-emits the updated list
 * on stations.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel

// Increase the quantity of a specific ticket type
internal suspend fun BuyETicketViewModel.increaseTicketCounter(
    ticketIndex: Int,
) {
    try {
        // An out-of-range index throws, and the catch swallows it, leaving state unchanged.
        val ticket = selectedStations[ticketIndex]
        val newQuantity = ticket.productQuantity + 1
        // A ticket already at 5 computes 6 and is left unchanged, with nothing emitted.
        if (newQuantity < 6) {
            selectedStations[ticketIndex] = ticket.copy(
                productQuantity = newQuantity,
            )
            stations.emit(
                selectedStations,
            )
        }
    } catch (e: Exception) {
        e.message
    }
}
