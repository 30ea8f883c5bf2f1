package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import javax.annotation.Nullable;

/**
 * The pots of a stored-value account; only the primary one is used.
 */
public class StoredValuePots {
    @Nullable public final Pot primary;

    public StoredValuePots(
            @Nullable final Pot primary) {
        this.primary = primary;
    }
}
