/*
 * Holds one stored barcode token in four final nullable fields, set once by the constructor.
 */
package com.belsavik.talrovo.sdk.internal.models.abt;

import javax.annotation.Nullable;

/**
 * The stored barcode token (see BarcodeTokenInternalConverter).
 */
public class BarcodeTokenInternal {
    @Nullable public final String tokenId;
    @Nullable public final String travelEligibility;
    @Nullable public final String label;
    /**
     * A boxed Long, so a missing version (null) stays distinct from version 0.
     */
    @Nullable public final Long version;

    public BarcodeTokenInternal(
            @Nullable final String tokenId,
            @Nullable final String travelEligibility,
            @Nullable final String label,
            @Nullable final Long version) {
        this.tokenId = tokenId;
        this.travelEligibility = travelEligibility;
        this.label = label;
        this.version = version;
    }
}
