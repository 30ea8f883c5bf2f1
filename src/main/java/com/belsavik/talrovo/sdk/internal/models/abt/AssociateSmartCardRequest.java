/*
 * Carries the four values of a smart card association request, each a nullable string fixed at
 * construction and stored exactly as passed, with no validation.
 */
package com.belsavik.talrovo.sdk.internal.models.abt;

import javax.annotation.Nullable;

/**
 * Body of the smart card association request (see AssociateSmartCardRequestConverter).
 */
public class AssociateSmartCardRequest {
    @Nullable public final String inventoryControlNumber;
    @Nullable public final String verificationCode;
    @Nullable public final String hierarchy;
    @Nullable public final String label;

    /**
     * All four parameters are strings, so passing them out of order still compiles; the order must
     * match the fields.
     */
    public AssociateSmartCardRequest(
            @Nullable final String inventoryControlNumber,
            @Nullable final String verificationCode,
            @Nullable final String hierarchy,
            @Nullable final String label) {
        this.inventoryControlNumber = inventoryControlNumber;
        this.verificationCode = verificationCode;
        this.hierarchy = hierarchy;
        this.label = label;
    }
}
