package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import javax.annotation.Nullable;

/**
 * The autoload brand data file, holding one configuration under "primary".
 */
public class AutoloadConfigResponse {
    @Nullable public final AutoloadConfig primary;

    public AutoloadConfigResponse(
            @Nullable final AutoloadConfig primary) {
        this.primary = primary;
    }
}
