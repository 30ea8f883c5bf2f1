package com.belsavik.talrovo.sdk.jobs.network;

import javax.annotation.Nonnull;

/**
 * A utility class which makes it easier to define URL paths that have parameterised path segments.
 */
public class PathBuilder {

    /**
     * Mutable: each with* call changes this builder's path in place.
     */
    @Nonnull private String path;

    public PathBuilder(@Nonnull final String path) {
        this.path = path;
    }

    @Nonnull
    public String getPath() {
        return path;
    }

    @Nonnull
    public PathBuilder withAccountId(@Nonnull final String accountId) {
        // String.replace substitutes every occurrence and inserts the value without encoding. For
        // example, "/a/{accountId}/b" with "42" gives "/a/42/b". A placeholder absent from the
        // path leaves it unchanged.
        this.path = path.replace("{accountId}", accountId);
        return this;
    }

    /**
     * Puts the base (the refund jobs pass the brand id) in front of the path, as the leading
     * segment the other FOrc paths write as {brandId}: "/users/1" with "b" gives "/b/users/1".
     */
    @Nonnull
    public PathBuilder withBaseUrl(@Nonnull final String baseUrl) {
        this.path = "/" + baseUrl + (path.startsWith("/") ? path : "/" + path);
        return this;
    }

    /** The refund jobs' name for getPath. */
    @Nonnull
    public String build() {
        return path;
    }

    @Nonnull
    public PathBuilder withBrandId(@Nonnull final String brandId) {
        this.path = path.replace("{brandId}", brandId);
        return this;
    }

    @Nonnull
    public PathBuilder withGroupId(@Nonnull final String groupId) {
        this.path = path.replace("{groupId}", groupId);
        return this;
    }

    @Nonnull
    public PathBuilder withPurchaseId(@Nonnull final String purchaseId) {
        this.path = path.replace("{purchaseId}", purchaseId);
        return this;
    }

    @Nonnull
    public PathBuilder withRequestReference(@Nonnull final String requestReference) {
        this.path = path.replace("{requestReference}", requestReference);
        return this;
    }

    @Nonnull
    public PathBuilder withTokenId(@Nonnull final String tokenId) {
        this.path = path.replace("{tokenId}", tokenId);
        return this;
    }

    @Nonnull
    public PathBuilder withUserId(@Nonnull final String userId) {
        this.path = path.replace("{userId}", userId);
        return this;
    }
}
