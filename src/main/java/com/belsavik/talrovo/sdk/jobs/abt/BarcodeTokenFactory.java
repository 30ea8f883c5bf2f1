package com.belsavik.talrovo.sdk.jobs.abt;

import com.belsavik.talrovo.sdk.internal.models.abt.BarcodeTokenInternal;
import com.belsavik.talrovo.sdk.models.abt.BarcodeToken;

import javax.annotation.Nonnull;

/**
 * Copies only tokenId, travelEligibility and label. The stored version does not reach the public
 * model.
 */
public class BarcodeTokenFactory {

    @Nonnull
    public BarcodeToken create(@Nonnull BarcodeTokenInternal model) {
        return new BarcodeToken(model.tokenId, model.travelEligibility, model.label);
    }
}
