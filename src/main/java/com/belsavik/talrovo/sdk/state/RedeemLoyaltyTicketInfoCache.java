/*
 * Stores loyalty-ticket redemption infos by their request reference in a ConcurrentHashMap, so
 * adds and lookups may run on different threads. A later add with the same reference replaces the
 * earlier one.
 */
package com.belsavik.talrovo.sdk.state;

import com.belsavik.talrovo.sdk.internal.models.loyalty.RedeemLoyaltyTicketInfoInternal;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class RedeemLoyaltyTicketInfoCache {
    private final ConcurrentHashMap<String, RedeemLoyaltyTicketInfoInternal> infosByReference = new ConcurrentHashMap<>();

    public void addRedeemLoyaltyTicketInfo(@Nonnull RedeemLoyaltyTicketInfoInternal redeemLoyaltyTicketInfoInternal) {
        Objects.requireNonNull(redeemLoyaltyTicketInfoInternal, "redeemLoyaltyTicketInfoInternal cannot be null");
        // ConcurrentHashMap rejects null keys, so an info whose requestReference is null throws
        // NullPointerException here.
        infosByReference.put(redeemLoyaltyTicketInfoInternal.requestReference, redeemLoyaltyTicketInfoInternal);
    }

    @Nullable
    public RedeemLoyaltyTicketInfoInternal getRedeemLoyaltyTicketInfo(@Nonnull String requestReference) {
        Objects.requireNonNull(requestReference, "requestReference cannot be null");
        // Returns null when nothing is stored for the reference.
        return infosByReference.get(requestReference);
    }
}
