package com.belsavik.talrovo.sdk.jobs.network.aeg;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Builder for creating AEG endpoint URLs.
 */
public class AEGUrlBuilder {

    @Nullable private String hostname;
    @Nullable private String brandId;
    @Nullable private String path;

    /**
     * Constructs the URL string given the supplied builder data.  Calling this
     * method multiple times will result in the URL string being built each
     * time and will not result in unexpected behavior.
     *
     * @return The constructed URL.
     */
    @Nonnull
    public String build() {
        // All three parts are required. A missing one throws RuntimeException instead of producing
        // a partial URL.
        if (hostname == null) {
            throw new RuntimeException("hostname cannot be null");
        }

        if (brandId == null) {
            throw new RuntimeException("brandId cannot be null");
        }

        if (path == null) {
            throw new RuntimeException("path cannot be null");
        }

        // Build the URL
        final StringBuilder urlBuilder = new StringBuilder();

        urlBuilder.append("https://");
        urlBuilder.append(hostname);
        urlBuilder.append("/edge/v4/");
        urlBuilder.append(brandId);

        // A slash is added only when the path lacks one, so "x" and "/x" give the same URL. A path
        // starting with "//" keeps both slashes.
        if (!path.startsWith("/")) {
            urlBuilder.append("/");
        }

        urlBuilder.append(path);

        return urlBuilder.toString();
    }

    @Nonnull
    public AEGUrlBuilder setBrandId(@Nonnull final String brandId) {
        this.brandId = brandId;

        return this;
    }

    @Nonnull
    public AEGUrlBuilder setHostname(@Nonnull final String hostname) {
        this.hostname = hostname;

        return this;
    }

    @Nonnull
    public AEGUrlBuilder setPath(@Nonnull final String path) {
        this.path = path;

        return this;
    }
}
