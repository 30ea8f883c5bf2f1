package com.belsavik.talrovo.sdk.internal.models.abt;

import com.belsavik.talrovo.sdk.models.purchase.NewCardPaymentOption;

import javax.annotation.Nonnull;

/**
 * The new-card option of one payment options request, with the request's id and 3DS support.
 */
public class NewCardPaymentOptionsInternal {
    @Nonnull public final String requestId;
    public final boolean supports3ds;
    @Nonnull public final NewCardPaymentOption newCardPaymentOption;

    public NewCardPaymentOptionsInternal(
            @Nonnull final String requestId,
            final boolean supports3ds,
            @Nonnull final NewCardPaymentOption newCardPaymentOption) {
        this.requestId = requestId;
        this.supports3ds = supports3ds;
        this.newCardPaymentOption = newCardPaymentOption;
    }
}
