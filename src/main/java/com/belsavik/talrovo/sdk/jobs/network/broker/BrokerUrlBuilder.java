/*
 * Assembles a broker request URL from a hostname, brand id, path, scheme flag and API version, set
 * through chained setters that each return the builder. build checks the required parts and joins
 * them in a fixed layout.
 */
package com.belsavik.talrovo.sdk.jobs.network.broker;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class BrokerUrlBuilder {
    @Nullable
    private String hostname;
    @Nullable
    private String brandId;
    @Nullable
    private String path;
    /**
     * The defaults are https and V3.5, so only hostname, brandId and path must be set before
     * build.
     */
    private boolean secure = true;
    @Nonnull
    private BrokerApiVersion apiVersion = BrokerApiVersion.V3_5;

    @Nonnull
    public String build() {
        final String protocol = secure ? "https" : "http";

        // The three required parts are checked in this order, and a missing one throws a
        // RuntimeException naming it.
        if (hostname == null) {
            throw new RuntimeException("hostname cannot be null");
        }
        if (brandId == null) {
            throw new RuntimeException("brandId cannot be null");
        }
        if (path == null) {
            throw new RuntimeException("path cannot be null");
        }

        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(protocol);
        stringBuilder.append("://");
        stringBuilder.append(hostname);
        stringBuilder.append("/edge/broker/enc/rest/");
        stringBuilder.append(apiVersion.getValue());
        stringBuilder.append("/");
        stringBuilder.append(brandId);
        if (!path.startsWith("/")) {
            stringBuilder.append("/");
        }
        stringBuilder.append(path);
        return stringBuilder.toString();
    }

    public BrokerUrlBuilder setApiVersion(@Nonnull final BrokerApiVersion apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    public BrokerUrlBuilder setBrandId(@Nonnull final String brandId) {
        this.brandId = brandId;
        return this;
    }

    public BrokerUrlBuilder setSecure(final boolean secure) {
        this.secure = secure;
        return this;
    }

    public BrokerUrlBuilder setHostname(@Nonnull final String hostname) {
        this.hostname = hostname;
        return this;
    }

    public BrokerUrlBuilder setPath(@Nonnull final String path) {
        this.path = path;
        return this;
    }

}
