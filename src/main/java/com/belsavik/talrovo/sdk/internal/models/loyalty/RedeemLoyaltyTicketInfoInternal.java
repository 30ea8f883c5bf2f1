/*
 * Bundles the redeemable products, the loyalty counters, the two station ids and the request
 * reference for one redeem. All five are final and set once by the constructor, and both lists are
 * stored by reference as passed.
 */
package com.belsavik.talrovo.sdk.internal.models.loyalty;

import java.util.List;

/**
 * What a redeem needs, cached under its request reference until the ticket is redeemed.
 */
public class RedeemLoyaltyTicketInfoInternal {

    public final List<RedeemableProductInternal> redeemableProducts;
    public final List<LoyaltyCounterInternal> loyaltyCounters;
    /**
     * Primitive int station ids cannot be null, so an unset station reads as 0.
     */
    public final int fromStationId;
    public final int toStationId;
    /**
     * The constructor takes this last, after the two int station ids, so a call that lists the
     * arguments in field order compiles correctly.
     */
    public final String requestReference;

    public RedeemLoyaltyTicketInfoInternal(
            final List<RedeemableProductInternal> redeemableProducts,
            final List<LoyaltyCounterInternal> loyaltyCounters,
            final int fromStationId,
            final int toStationId,
            final String requestReference
    ) {
        this.redeemableProducts = redeemableProducts;
        this.loyaltyCounters = loyaltyCounters;
        this.fromStationId = fromStationId;
        this.toStationId = toStationId;
        this.requestReference = requestReference;
    }
}
