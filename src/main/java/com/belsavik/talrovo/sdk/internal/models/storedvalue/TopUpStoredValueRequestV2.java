/*
 * Pairs a 3DS authorisation request with a stored-value top-up request. Either may be null, and
 * both are stored as given without checks.
 */
package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import com.belsavik.talrovo.sdk.internal.models.purchase.Auth3DSRequest;

import javax.annotation.Nullable;

/**
 * A V2 (3DS) top-up request: the payment authorisation and the stored-value top-up.
 */
public class TopUpStoredValueRequestV2 {
    @Nullable public final Auth3DSRequest auth3dsRequest;
    /**
     * Replaces the top-level account and ledger fields used by the V1 form.
     */
    @Nullable public final TopUpRequest topUpRequest;

    public TopUpStoredValueRequestV2(
            @Nullable final Auth3DSRequest auth3dsRequest,
            @Nullable final TopUpRequest topUpRequest) {
        this.auth3dsRequest = auth3dsRequest;
        this.topUpRequest = topUpRequest;
    }
}
