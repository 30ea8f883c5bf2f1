/*
 * Every field may be null and is stored without checks. A caller must handle both a missing pots
 * object and a pots object whose primary pot is null.
 */
package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import javax.annotation.Nullable;

/**
 * The stored-value account: its pots, ledger position, health status and status.
 */
public class StoredValueBalanceResponse {
    @Nullable public final StoredValuePots pots;
    /**
     * Stored as an opaque string, with no parsing.
     */
    @Nullable public final String ledgerPosition;
    @Nullable public final String healthStatus;
    @Nullable public final String status;

    public StoredValueBalanceResponse(
            @Nullable final StoredValuePots pots,
            @Nullable final String ledgerPosition,
            @Nullable final String healthStatus,
            @Nullable final String status) {
        this.pots = pots;
        this.ledgerPosition = ledgerPosition;
        this.healthStatus = healthStatus;
        this.status = status;
    }
}
