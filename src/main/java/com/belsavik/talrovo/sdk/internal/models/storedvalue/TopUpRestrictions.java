package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import javax.annotation.Nullable;

/**
 * The lowest and highest top-up, in minor units.
 */
public class TopUpRestrictions {
    @Nullable public final Long min;
    @Nullable public final Long max;

    public TopUpRestrictions(
            @Nullable final Long min,
            @Nullable final Long max) {
        this.min = min;
        this.max = max;
    }
}
