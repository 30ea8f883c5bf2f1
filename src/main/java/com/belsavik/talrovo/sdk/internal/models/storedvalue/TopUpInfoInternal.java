/*
 * Bundles the balance, the allowed top-up range, the payment options and the autoload settings
 * into one value, so later steps can read them together. Only the ledger position and the autoload
 * configuration are marked nullable. The other marks are not enforced, so the constructor still
 * accepts nulls.
 */
package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOptionsInternal;
import com.belsavik.talrovo.sdk.models.common.Money;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The top-up info fetched for the logged-in account, cached under its request id.
 */
public class TopUpInfoInternal {
    @Nonnull public final PaymentOptionsInternal paymentOptions;
    @Nonnull public final Money balance;
    /**
     * The two bounds are not compared here. A caller that validates a top-up amount must check it
     * against both.
     */
    @Nonnull public final Money minimumAmount;
    @Nonnull public final Money maximumAmount;
    @Nonnull public final String requestId;
    @Nullable public final String ledgerPosition;
    @Nonnull public final String healthStatus;
    /**
     * Null when no autoload configuration is present, so a caller must check it before reading its
     * limits or increments.
     */
    @Nullable public final AutoloadConfig autoloadConfig;

    public TopUpInfoInternal(
            @Nonnull final PaymentOptionsInternal paymentOptions,
            @Nonnull final Money balance,
            @Nonnull final Money minimumAmount,
            @Nonnull final Money maximumAmount,
            @Nonnull final String requestId,
            @Nullable final String ledgerPosition,
            @Nonnull final String healthStatus,
            @Nullable final AutoloadConfig autoloadConfig) {
        this.paymentOptions = paymentOptions;
        this.balance = balance;
        this.minimumAmount = minimumAmount;
        this.maximumAmount = maximumAmount;
        this.requestId = requestId;
        this.ledgerPosition = ledgerPosition;
        this.healthStatus = healthStatus;
        this.autoloadConfig = autoloadConfig;
    }
}
