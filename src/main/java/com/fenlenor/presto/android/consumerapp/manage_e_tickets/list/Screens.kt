package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import kotlinx.serialization.Serializable

/**
 * Sealed class representing different screens in the navigation graph.
 * Each screen is defined as a serializable object for type-safe navigation.
 */
@Serializable
sealed class Screens {
    /** Screen displaying the list of tickets. */
    @Serializable
    data object ETicketList : Screens()
    
    /** Screen for sending tickets. */
    @Serializable
    data object SendETicket : Screens()
    
    /** Screen for group tickets. */
    @Serializable
    data object GroupETicketScreen : Screens()
    
    /** Screen for displaying success or error messages. */
    @Serializable
    data object SuccessErrorScreen : Screens()
}
