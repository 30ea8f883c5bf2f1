/*
 * Holds one amount, one Payment, a request reference, a Rider and an AuthRequestReason, each
 * stored as given without checks.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.models.ticket.Price;

/** A card authorisation request (zero-value link or verify) for one payment and rider. */
public class AuthRequest {
    private final Price amount;
    private final Payment transaction;
    private final String requestReference;
    private final Rider rider;
    /**
     * A reason made through AuthRequestReason.valueOfOrUnknown is never null: a name that matches
     * no constant, null included, becomes UNKNOWN, so any switch on it must handle UNKNOWN.
     */
    private final AuthRequestReason reason;

    public AuthRequest(
            final Price amount,
            final Payment transaction,
            final String requestReference,
            final Rider rider,
            final AuthRequestReason reason) {
        this.amount = amount;
        this.transaction = transaction;
        this.requestReference = requestReference;
        this.rider = rider;
        this.reason = reason;
    }

    public Price getAmount() {
        return amount;
    }

    public Payment getTransaction() {
        return transaction;
    }

    public String getRequestReference() {
        return requestReference;
    }

    public Rider getRider() {
        return rider;
    }

    public AuthRequestReason getReason() {
        return reason;
    }
}
