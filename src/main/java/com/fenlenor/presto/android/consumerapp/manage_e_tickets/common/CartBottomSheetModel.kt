/*
 * Carries an optional state string plus the header title and description handed to the cart sheet
 * content.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.common

data class CartBottomSheetModel(
        val state: String?,
        val headerTitle: String,
        val description: String
)
