/*
 * Holds an autoload exactly as it was read. Every field may be null and none is checked, so a
 * caller must test each field before using it. The fields are public and final, and the Date and
 * Money values are stored by reference.
 */
package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import com.belsavik.talrovo.sdk.models.common.Money;

import java.util.Date;

import javax.annotation.Nullable;

/**
 * One autoload as the server returns it; status and deactivation reason stay raw strings.
 */
public class AutoloadInternal {
    @Nullable public final String svaAutoloadId;
    @Nullable public final Money threshold;
    @Nullable public final Money amount;
    /**
     * Left as a string, so a status value the code does not know is kept rather than rejected.
     */
    @Nullable public final String status;
    @Nullable public final Date lastChargedAt;
    @Nullable public final Date createdAt;
    @Nullable public final Date updatedAt;
    /**
     * Paired with deactivationReason, but the constructor does not require either one to be set
     * when the other is.
     */
    @Nullable public final Date deactivatedAt;
    @Nullable public final String deactivationReason;

    public AutoloadInternal(
            @Nullable final String svaAutoloadId,
            @Nullable final Money threshold,
            @Nullable final Money amount,
            @Nullable final String status,
            @Nullable final Date lastChargedAt,
            @Nullable final Date createdAt,
            @Nullable final Date updatedAt,
            @Nullable final Date deactivatedAt,
            @Nullable final String deactivationReason) {
        this.svaAutoloadId = svaAutoloadId;
        this.threshold = threshold;
        this.amount = amount;
        this.status = status;
        this.lastChargedAt = lastChargedAt;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deactivatedAt = deactivatedAt;
        this.deactivationReason = deactivationReason;
    }
}
