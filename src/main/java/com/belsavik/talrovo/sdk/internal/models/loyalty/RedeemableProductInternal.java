/*
 * Holds one product that a loyalty counter can be redeemed for: a boxed id and four strings, all
 * final and set once by the constructor.
 */
package com.belsavik.talrovo.sdk.internal.models.loyalty;

/**
 * A product that a loyalty counter can be redeemed for.
 */
public class RedeemableProductInternal {

    /**
     * A boxed Integer, so a product without an id is null rather than 0; callers must check for
     * null before unboxing it.
     */
    public final Integer id;
    public final String journeyId;
    public final String externalProductReference;
    public final String fareType;
    public final String name;

    public RedeemableProductInternal(
            final Integer id,
            final String journeyId,
            final String externalProductReference,
            final String fareType,
            final String name
    ) {
        this.id = id;
        this.journeyId = journeyId;
        this.externalProductReference = externalProductReference;
        this.fareType = fareType;
        this.name = name;
    }
}
