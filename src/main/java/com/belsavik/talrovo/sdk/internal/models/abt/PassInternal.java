/*
 * Holds one pass on an account token: four nullable strings and two nullable dates, all final and
 * set once by the constructor.
 */
package com.belsavik.talrovo.sdk.internal.models.abt;

import java.util.Date;

import javax.annotation.Nullable;

/**
 * One pass on an account token as the server sends it (see PassInternalConverter).
 */
public class PassInternal {
    @Nullable public final String name;
    @Nullable public final String creationReason;
    @Nullable public final String partnerId;
    @Nullable public final String partnerName;
    /**
     * The constructor takes endDate before startDate. Both are Date, so swapping the two arguments
     * would compile without warning and silently reverse the pass period.
     */
    @Nullable public final Date endDate;
    @Nullable public final Date startDate;

    public PassInternal(
            @Nullable final String name,
            @Nullable final String creationReason,
            @Nullable final String partnerId,
            @Nullable final String partnerName,
            @Nullable final Date endDate,
            @Nullable final Date startDate) {
        this.name = name;
        this.creationReason = creationReason;
        this.partnerId = partnerId;
        this.partnerName = partnerName;
        this.endDate = endDate;
        this.startDate = startDate;
    }
}
