package com.belsavik.talrovo.sdk.models.purchase;

import javax.annotation.Nullable;

/**
 * The payer's data for a purchase or top-up. Each kind of payment is its own implementation.
 */
public interface PaymentData {
    @Nullable
    String getEmailAddress();
}
