package com.belsavik.talrovo.sdk.jobs.network.brand_data;

import javax.annotation.Nonnull;

/**
 * The brand-data resources served under /edge/brand-data/&lt;brand&gt;/, each with its path.
 */
public enum BrandDataEndpoint {
    BRAND("brand-config"),
    FARE_BLOCKS("fare-blocks"),
    AUTOLOAD("autoload"),
    STATIONS("stations");

    @Nonnull
    private final String path;

    BrandDataEndpoint(@Nonnull final String path) {
        this.path = path;
    }

    @Nonnull
    public String getPath() {
        return path;
    }
}
