/*
 * Converts internal redeem-ticket info into the public RedeemLoyaltyTicketInfo. Each internal
 * redeemable product goes through RedeemableProductFactory in list order, and requestReference is
 * copied across unchanged.
 */
package com.belsavik.talrovo.sdk.jobs.loyalty

import com.belsavik.talrovo.sdk.internal.models.loyalty.RedeemLoyaltyTicketInfoInternal
import com.belsavik.talrovo.sdk.internal.models.loyalty.RedeemableProductInternal
import com.belsavik.talrovo.sdk.models.loyalty.RedeemLoyaltyTicketInfo
import com.belsavik.talrovo.sdk.models.loyalty.RedeemableProduct

internal class RedeemLoyaltyTicketInfoFactory {

    companion object {
        @JvmStatic
        fun toRedeemLoyaltyTicketInfo(redeemLoyaltyTicketInfoInternal: RedeemLoyaltyTicketInfoInternal): RedeemLoyaltyTicketInfo {

            val redeemableProductsInternal: List<RedeemableProductInternal> =
                redeemLoyaltyTicketInfoInternal.redeemableProducts;

            val redeemableProducts: List<RedeemableProduct> =
                redeemableProductsInternal.map { RedeemableProductFactory.toRedeemableProduct(it) }.toList()

            // The constructor takes the products first and the reference second. An empty product
            // list still produces an object, holding an empty list.
            return RedeemLoyaltyTicketInfo(redeemableProducts,
                redeemLoyaltyTicketInfoInternal.requestReference)
        }

    }

}
