package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import javax.annotation.Nullable;

/**
 * Metadata of a top-up request: whether the payment sets up merchant-initiated (autoload) payments.
 */
public class TopUpRequestMetadata {
    @Nullable public final Boolean mitSetupPayment;

    public TopUpRequestMetadata(
            @Nullable final Boolean mitSetupPayment) {
        this.mitSetupPayment = mitSetupPayment;
    }
}
