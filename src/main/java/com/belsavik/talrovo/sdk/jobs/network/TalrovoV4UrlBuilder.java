/*
 * Builds a versioned API URL from a hostname, brand id and path, each set through a chained
 * setter. build checks the three in that order and throws a RuntimeException naming the first one
 * still unset.
 */
package com.belsavik.talrovo.sdk.jobs.network;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TalrovoV4UrlBuilder {

    @Nullable private String hostname;
    @Nullable private String brandId;
    @Nullable private String path;

    @Nonnull
    public String build() {
        if (hostname == null) {
            throw new RuntimeException("hostname cannot be null");
        }

        if (brandId == null) {
            throw new RuntimeException("brandId cannot be null");
        }

        if (path == null) {
            throw new RuntimeException("path cannot be null");
        }

        return "https://"
                + hostname
                + "/api/v4/"
                + brandId
                + path;
    }

    @Nonnull
    public TalrovoV4UrlBuilder setBrandId(@Nonnull final String brandId) {
        this.brandId = brandId;
        return this;
    }

    @Nonnull
    public TalrovoV4UrlBuilder setHostname(@Nonnull final String hostname) {
        this.hostname = hostname;
        return this;
    }

    @Nonnull
    public TalrovoV4UrlBuilder setPath(@Nonnull final String path) {
        // A leading slash is added when missing, so "users" and "/users" build the same URL, and
        // an empty path becomes "/".
        this.path = path.startsWith("/") ? path : "/" + path;
        return this;
    }
}
