/*
 * Immutable summary of the top-up options for a stored value. It holds the available
 * TopUpPaymentOptions, the current balance, the minimum and maximum top-up amounts, a top-up
 * request id, a health status and optional AutoloadOptions. Unlike the other models here, its
 * nullability is marked with the androidx.annotation annotations. The constructor stores its
 * arguments without relating them to each other; for example, it does not compare minimumTopUp
 * with maximumTopUp. equals compares the six required fields with direct equals calls and compares
 * only autoloadOptions through Objects.equals.
 */
package com.belsavik.talrovo.sdk.models.storedvalue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsavik.talrovo.sdk.models.common.Money;

import java.util.Objects;

public class TopUpInfo {

    @NonNull
    private final TopUpPaymentOptions paymentOptions;

    @NonNull
    private final Money currentBalance;

    @NonNull
    private final Money minimumTopUp;

    @NonNull
    private final Money maximumTopUp;

    @NonNull
    private final String topUpRequestId;

    @NonNull
    private final String healthStatus;

    /**
     * The only field allowed to be null. When it is null, getAutoloadOptions returns null, and two
     * instances that both have null options compare equal on this field.
     */
    @Nullable
    private final AutoloadOptions autoloadOptions;

    public TopUpInfo(
            @NonNull TopUpPaymentOptions paymentOptions,
            @NonNull Money currentBalance,
            @NonNull Money minimumTopUp,
            @NonNull Money maximumTopUp,
            @NonNull String topUpRequestId,
            @NonNull String healthStatus,
            @Nullable AutoloadOptions autoloadOptions
    ) {
        this.paymentOptions = paymentOptions;
        this.currentBalance = currentBalance;
        this.minimumTopUp = minimumTopUp;
        this.maximumTopUp = maximumTopUp;
        this.topUpRequestId = topUpRequestId;
        this.healthStatus = healthStatus;
        this.autoloadOptions = autoloadOptions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TopUpInfo that = (TopUpInfo) o;
        // Calling equals directly on the required fields means each must be non-null as annotated;
        // otherwise this throws NullPointerException.
        return paymentOptions.equals(that.paymentOptions)
                && currentBalance.equals(that.currentBalance)
                && minimumTopUp.equals(that.minimumTopUp)
                && maximumTopUp.equals(that.maximumTopUp)
                && topUpRequestId.equals(that.topUpRequestId)
                && healthStatus.equals(that.healthStatus)
                && Objects.equals(autoloadOptions, that.autoloadOptions);
    }

    @Nullable
    public AutoloadOptions getAutoloadOptions() {
        return autoloadOptions;
    }

    @NonNull
    public Money getCurrentBalance() {
        return currentBalance;
    }

    @NonNull
    public String getHealthStatus() {
        return healthStatus;
    }

    @NonNull
    public Money getMaximumTopUp() {
        return maximumTopUp;
    }

    @NonNull
    public Money getMinimumTopUp() {
        return minimumTopUp;
    }

    @NonNull
    public TopUpPaymentOptions getPaymentOptions() {
        return paymentOptions;
    }

    @NonNull
    public String getTopUpRequestId() {
        return topUpRequestId;
    }

    @Override
    public int hashCode() {
        // Covers all seven fields, matching equals, so equal summaries always share a hash.
        return Objects.hash(
                paymentOptions,
                currentBalance,
                minimumTopUp,
                maximumTopUp,
                topUpRequestId,
                healthStatus,
                autoloadOptions
        );
    }
}
