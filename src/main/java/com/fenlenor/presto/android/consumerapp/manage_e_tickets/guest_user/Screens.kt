/*
 * Defines serializable navigation destinations, with the checkout screen as the only one here.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user

import kotlinx.serialization.Serializable

@Serializable
sealed class Screens {
    @Serializable
    data object ETicketCheckout : Screens()
}
