/*
 * Maps one internal redeemable product to the public RedeemableProduct by copying journeyId,
 * externalProductReference, fareType and name in that constructor order.
 * RedeemLoyaltyTicketInfoFactory calls it once for each product in a redeem-ticket response.
 */
package com.belsavik.talrovo.sdk.jobs.loyalty

import com.belsavik.talrovo.sdk.internal.models.loyalty.RedeemableProductInternal
import com.belsavik.talrovo.sdk.models.loyalty.RedeemableProduct

class RedeemableProductFactory {

    companion object {
        @JvmStatic
        fun toRedeemableProduct(redeemableProductInternal: RedeemableProductInternal): RedeemableProduct {
            return RedeemableProduct(redeemableProductInternal.journeyId,
                redeemableProductInternal.externalProductReference,
                redeemableProductInternal.fareType,
                redeemableProductInternal.name)
        }

    }

}
