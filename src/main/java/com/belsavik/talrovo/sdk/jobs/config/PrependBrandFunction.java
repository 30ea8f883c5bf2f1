package com.belsavik.talrovo.sdk.jobs.config;

import javax.annotation.Nonnull;

/** Puts the brand id in front of a storage name, so that each brand keeps its own files. */
public class PrependBrandFunction {

    @Nonnull
    private final String brandId;

    public PrependBrandFunction(@Nonnull final String brandId) {
        this.brandId = brandId;
    }

    @Nonnull
    public String prepend(@Nonnull final String name) {
        return brandId + "_" + name;
    }
}
