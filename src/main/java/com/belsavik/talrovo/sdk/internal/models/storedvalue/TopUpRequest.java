/*
 * Carries the stored-value side of a V2 top-up, next to the payment authorisation held in
 * TopUpStoredValueRequestV2. All fields may be null and are stored without checks.
 */
package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import javax.annotation.Nullable;

/**
 * The stored-value part of a V2 top-up request.
 */
public class TopUpRequest {
    @Nullable public final String ledgerPosition;
    @Nullable public final String reason;
    /**
     * Null means there is no metadata object at all, which is not the same as metadata whose flag
     * is false.
     */
    @Nullable public final TopUpRequestMetadata transactionMetadata;
    @Nullable public final String svaId;

    public TopUpRequest(
            @Nullable final String ledgerPosition,
            @Nullable final String reason,
            @Nullable final TopUpRequestMetadata transactionMetadata,
            @Nullable final String svaId) {
        this.ledgerPosition = ledgerPosition;
        this.reason = reason;
        this.transactionMetadata = transactionMetadata;
        this.svaId = svaId;
    }
}
