/*
 * Wraps a list of autoloads. The list may be null, and when present it is the same list object
 * that was passed in.
 */
package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The autoloads of one account.
 */
public class GetAutoloadsResponse {
    @Nullable public final List<AutoloadInternal> autoloads;

    public GetAutoloadsResponse(
            @Nullable final List<AutoloadInternal> autoloads) {
        this.autoloads = autoloads;
    }
}
