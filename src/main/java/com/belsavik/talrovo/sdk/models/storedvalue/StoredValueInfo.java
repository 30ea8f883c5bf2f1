/*
 * Immutable pair of a Money balance and a health-status string, with equals and hashCode computed
 * over both.
 */
package com.belsavik.talrovo.sdk.models.storedvalue;

import com.belsavik.talrovo.sdk.models.common.Money;

import java.util.Objects;

import javax.annotation.Nonnull;

public class StoredValueInfo {

    @Nonnull
    private final Money balance;
    @Nonnull
    private final String healthStatus;

    public StoredValueInfo(@Nonnull Money balance, @Nonnull String healthStatus) {
        this.balance = balance;
        this.healthStatus = healthStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StoredValueInfo that = (StoredValueInfo) o;
        // equals is called on the fields directly, so both must be non-null as annotated. The
        // health status is compared as an exact, case-sensitive string.
        return balance.equals(that.balance)
                && healthStatus.equals(that.healthStatus);
    }

    @Nonnull
    public Money getBalance() {
        return balance;
    }

    @Nonnull
    public String getHealthStatus() {
        return healthStatus;
    }

    @Override
    public int hashCode() {
        return Objects.hash(balance, healthStatus);
    }
}
