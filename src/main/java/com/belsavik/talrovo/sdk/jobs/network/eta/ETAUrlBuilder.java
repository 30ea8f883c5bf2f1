package com.belsavik.talrovo.sdk.jobs.network.eta;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Builds a URL for the ETA Rider API.
 * <p>
 * The output has the form:
 * <pre>
 * {@code
 * https://{hostname}/edge/eta/{version}/rider/{brandId}/{path}?{query}
 * }
 * </pre>
 * <p>
 * Required fields are:
 * <ul>
 * <li>hostname</li>
 * <li>brandId</li>
 * <li>path</li>
 * </ul>
 * <p>
 * Optional fields are:
 * <ul>
 * <li>version (default: "v1")</li>
 * <li>query</li>
 * </ul>
 */
public class ETAUrlBuilder {
    @Nullable private String hostname;
    @Nullable private String brandId;
    @Nullable private String path;
    @Nullable private String query;
    @Nullable private String version;

    /**
     * Returns a URL to the ETA Rider API.
     *
     * @return URL to the ETA Rider API.
     * @throws RuntimeException if hostname, brandId or path is not set.
     */
    @Nonnull
    public String build() {
        // The checks run in order, so only the first missing field is reported.
        if (this.hostname == null) {
            throw new RuntimeException("hostname cannot be null");
        }
        if (this.brandId == null) {
            throw new RuntimeException("brandId cannot be null");
        }
        if (this.path == null) {
            throw new RuntimeException("path cannot be null");
        }

        // The default is written into the field, so later builds from this builder also use "v1"
        // unless setVersion is called.
        if (this.version == null) {
            this.version = "v1";
        }

        final StringBuilder url = new StringBuilder();

        // The scheme is always https; any scheme in hostname would be doubled.
        url.append("https://");
        url.append(this.hostname);
        url.append("/edge/eta/");
        url.append(this.version);
        url.append("/rider/");
        url.append(this.brandId);

        // The slash is added only when missing, so "tokens" and "/tokens" both end in
        // ".../rider/{brandId}/tokens".
        if (!this.path.startsWith("/")) {
            url.append("/");
        }

        url.append(this.path);

        // A query of "a=1" or "?a=1" gives a single "?"; an empty query still appends "?" because
        // it does not start with one.
        if (this.query != null) {
            if (! this.query.startsWith("?")) {
                url.append("?");
            }

            url.append(this.query);
        }

        return url.toString();
    }

    @Nonnull
    public ETAUrlBuilder setVersion(@Nonnull final String version) {
        this.version = version;
        return this;
    }

    @Nonnull
    public ETAUrlBuilder setBrandId(@Nonnull final String brandId) {
        this.brandId = brandId;
        return this;
    }

    @Nonnull
    public ETAUrlBuilder setHostname(@Nonnull final String hostname) {
        this.hostname = hostname;
        return this;
    }

    @Nonnull
    public ETAUrlBuilder setPath(@Nonnull final String path) {
        this.path = path;
        return this;
    }

    @Nonnull
    public ETAUrlBuilder setQuery(@Nullable final String query) {
        this.query = query;
        return this;
    }
}
