/*
 * Holds one nullable brand name in a private final field, readable only through getBrandName, so
 * it cannot change after construction.
 */
package com.belsavik.talrovo.sdk.internal.models.brand_data;

import javax.annotation.Nullable;

/**
 * The brand-config resource.
 */
public class BrandConfigResponse {

    @Nullable
    private final String brandName;

    public BrandConfigResponse(@Nullable final String brandName) {
        this.brandName = brandName;
    }

    @Nullable
    public String getBrandName() {
        return brandName;
    }
}
