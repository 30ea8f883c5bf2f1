/*
 * Holds the four values of a loyalty redeem request, all final and set once by the constructor.
 */
package com.belsavik.talrovo.sdk.internal.models.loyalty;

/**
 * The body of the loyalty redeem request.
 */
public class CreateLoyaltyTicketRequestInternal {

    /**
     * The station ids are primitive int, so they can never be null; an unset id would read as 0.
     */
    public final int fromStationId;
    public final int toStationId;
    /**
     * A boxed Integer, unlike the station ids, so a missing product id can be sent as null.
     */
    public final Integer productId;
    public final String journeyId;

    public CreateLoyaltyTicketRequestInternal(
            final int fromStationId,
            final int toStationId,
            final Integer productId,
            final String journeyId
    ) {
        this.fromStationId = fromStationId;
        this.toStationId = toStationId;
        this.productId = productId;
        this.journeyId = journeyId;
    }
}
