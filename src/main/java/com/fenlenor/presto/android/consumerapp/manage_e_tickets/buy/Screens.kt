/*
 * Serializable sealed type whose objects act as type-safe route keys for the buy-e-ticket
 * navigation destinations.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import kotlinx.serialization.Serializable

@Serializable
sealed class Screens{

    @Serializable
    data object BuyETicket : Screens()

    @Serializable
    data object StationsListScreen : Screens()

    @Serializable
    data object SuccessScreen : Screens()

}
