/*
 * Builds a hyphen-joined key string from a cart entry when one is given, or else from a row model.
 * Both paths encode the product id, a concession group and a product or ticket type, and add a
 * station pair when one is available. When both arguments are null, or building the key throws,
 * the function returns an empty string.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel

fun BuyETicketViewModel.getCartMapKey(
    addToCart: CartModel?,
    rowModel: RowETicketModel?
): String {

    if (addToCart != null) {
        try {
            val productId = addToCart.productId
            val concessionId = addToCart.concessionId
            val groupId = addToCart.groupId
            // Concession group rule: an explicit concession id wins. Otherwise a missing or empty
            // group list gives empty text, exactly five entries give ALL_AGES, and any other count
            // gives GROUP.
            val concessionGroup = when {
                concessionId != null -> concessionId.toString()
                groupId.isNullOrEmpty() -> ""
                groupId.size == 5 -> "ALL_AGES"
                else -> "GROUP"
            }
            val productType = addToCart.productType

            val source = addToCart.source
            val destination = addToCart.destination

            // Each station is read as pipe-separated text, and the trimmed part after the first
            // pipe goes into the key. For example, source "A | 12" gives 12. A value without a
            // pipe throws here, and the function falls through to the empty key.
            if (source.isNullOrBlank().not() && destination.isNullOrBlank().not()) {
                val sourceNumber = source?.split("|")?.get(1)?.trim()
                val destinationNumber = destination?.split("|")?.get(1)?.trim()
                // Example: product 7, no concession id, five group entries, type T and stations 12
                // and 30 give "7-ALL_AGES-T-12-30".
                return "$productId-$concessionGroup-$productType-$sourceNumber-$destinationNumber"
            } else {
                return "$productId-$concessionGroup-$productType"
            }
        } catch (e: Exception) {
            e.message?.let { }
        }

    } else if (rowModel != null) {
        try {
            val ticketTypeConst = rowModel.ticketTypeConst
            val productId = rowModel.productId
            val fareModeIfDistanceBased = rowModel.fareMode
            val concessionArray = rowModel.eligibleConcessionArray
            val concessionEntity = rowModel.eligibleConcession

            // Same grouping rule as the cart path, applied to eligibleConcession and
            // eligibleConcessionArray.
            val concessionGroup = when {
                concessionEntity != null -> concessionEntity.toString()
                concessionArray.isNullOrEmpty() -> ""
                concessionArray.size == 5 -> "ALL_AGES"
                else -> "GROUP"
            }

            // Distance-based rows add the selected station price value and the current station
            // value, but only when both are set. Otherwise the row falls back to the three-part
            // key.
            if (fareModeIfDistanceBased.equals("DISTANCE_BASED")) {
                val selectedStationPrice = selectedStationPrice.value
                val currentStation = currentStation.value

                if (selectedStationPrice != null && currentStation != null) {
                    return "$productId-$concessionGroup-$ticketTypeConst-${selectedStationPrice?.value}-${currentStation?.value}"
                }
            }
            return "$productId-$concessionGroup-$ticketTypeConst"

        } catch (e: Exception) {
            e.message?.let { }
        }
    }

    return ""
}
