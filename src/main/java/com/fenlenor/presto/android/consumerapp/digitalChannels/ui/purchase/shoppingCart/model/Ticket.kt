/*
 * A UIProduct for one ticket line with its fare details, count and price.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

/**
 * noOfTickets is var, so it can change in place, which also changes equals and hashCode.
 */
data class Ticket(
    val transitAgency: String,
    val fareType: String,
    val ticketType: String,
    val rideType: String,
    var noOfTickets: Int,
    val price: Double
) : UIProduct()
