/*
 * Pairs fetched payment options with the id of the request they belong to; both are final and
 * marked non-null.
 */
package com.belsavik.talrovo.sdk.internal.models.abt;

import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOptionsInternal;

import javax.annotation.Nonnull;

/**
 * Payment options fetched for one request, kept in PaymentOptionsInfoCache under requestId.
 */
public class PaymentOptionsInfoInternal {
    @Nonnull public final PaymentOptionsInternal paymentOptions;
    /**
     * Neither field is checked for null at run time, so callers must supply both values.
     */
    @Nonnull public final String requestId;

    public PaymentOptionsInfoInternal(
            @Nonnull final PaymentOptionsInternal paymentOptions,
            @Nonnull final String requestId) {
        this.paymentOptions = paymentOptions;
        this.requestId = requestId;
    }
}
