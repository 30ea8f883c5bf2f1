/*
 * Holds one token on a user's account: an id, a media type, optional descriptive strings, two
 * flags, the token's entitlements and passes, and optional EMV details. All twelve fields are set
 * once in the constructor and read back through plain getters. equals and hashCode cover every
 * field, so two tokens are equal only when all of them match. The two lists are stored and
 * returned as given, so a change made through any reference to them shows up in this token and in
 * its equality and hash.
 */
package com.belsavik.talrovo.sdk.models.abt;

import com.belsavik.talrovo.sdk.models.account.EntitlementSummary;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AccountToken {

    @Nonnull
    private final String tokenId;

    /**
     * Deprecated but still required by the constructor and still part of equals and hashCode, so
     * its value affects comparisons.
     */
    @Nonnull
    @Deprecated
    private final String travelEligibility;

    @Nonnull
    private final String mediaType;

    @Nullable
    private final String inventoryControlNumber;

    private final boolean linkedToStoredValue;

    private final boolean primaryTapAndRideToken;

    @Nullable
    private final String hierarchy;

    @Nullable
    private final String label;

    @Nullable
    private final String usability;

    /**
     * Keeps the caller's list itself; getEntitlements returns this same reference.
     */
    @Nonnull
    private final List<EntitlementSummary> entitlements;

    @Nonnull
    private final List<Pass> passes;

    /**
     * Null when the token has no EMV details, so callers must check before using it.
     */
    @Nullable
    private final EMVTokenInfo emvTokenInfo;

    public AccountToken(
        @Nonnull final String tokenId,
        @Nonnull final String travelEligibility,
        @Nonnull final String mediaType,
        @Nullable final String inventoryControlNumber,
        final boolean linkedToStoredValue,
        final boolean primaryTapAndRideToken,
        @Nullable final String hierarchy,
        @Nullable final String label,
        @Nullable final String usability,
        @Nonnull final List<EntitlementSummary> entitlements,
        @Nonnull final List<Pass> passes,
        @Nullable final EMVTokenInfo emvTokenInfo) {

        this.tokenId = tokenId;
        this.travelEligibility = travelEligibility;
        this.mediaType = mediaType;
        this.inventoryControlNumber = inventoryControlNumber;
        this.linkedToStoredValue = linkedToStoredValue;
        this.primaryTapAndRideToken = primaryTapAndRideToken;
        this.hierarchy = hierarchy;
        this.label = label;
        this.usability = usability;
        this.entitlements = entitlements;
        this.passes = passes;
        this.emvTokenInfo = emvTokenInfo;

    }

    /**
     * @return instance of EMVTokenInfo if EMV Token Info exists
     */
    @Nullable
    public EMVTokenInfo getEMVTokenInfo() {
        return emvTokenInfo;
    }

    /**
     * @return entitlements associated with this token
     */
    @Nonnull
    public List<EntitlementSummary> getEntitlements() {
        return entitlements;
    }

    /**
     * @return hierarchy for this token. Can be null
     */
    @Nullable
    public String getHierarchy() {
        return hierarchy;
    }

    /**
     * @return inventory control number for this token. Can be null
     */
    @Nullable
    public String getInventoryControlNumber() {
        return inventoryControlNumber;
    }

    /**
     * @return optional label associated with the token. Can be null
     */
    @Nullable
    public String getLabel() {
        return label;
    }

    /**
     * @return media type associated with this token
     */
    @Nonnull
    public String getMediaType() {
        return mediaType;
    }

    /**
     * @return passes associated with this token
     */
    @Nonnull
    public List<Pass> getPasses() {
        return passes;
    }

    /**
     * @return a token ID
     */
    @Nonnull
    public String getTokenId() {
        return tokenId;
    }

    /**
     * @return travel eligibility associated with the token
     */
    @Deprecated
    @Nonnull
    public String getTravelEligibility() {
        return travelEligibility;
    }

    /**
     * @return usability associated with the token
     */
    @Nullable
    public String getUsability() {
        return usability;
    }

    /**
     * @return true if the token is linked to stored value
     */
    public boolean isLinkedToStoredValue() {
        return linkedToStoredValue;
    }

    /**
     * @return true if the token is a primary tap and ride token
     */
    public boolean isPrimaryTapAndRideToken() {
        return primaryTapAndRideToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass rather than instanceof, so an instance of a subclass is never
        // equal to an AccountToken with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        AccountToken that = (AccountToken) o;
        // The two boolean flags are compared first as a cheap early exit; the list fields use
        // List.equals, which needs the same elements in the same order.
        return linkedToStoredValue == that.linkedToStoredValue &&
            primaryTapAndRideToken == that.primaryTapAndRideToken &&
            Objects.equals(tokenId, that.tokenId) &&
            Objects.equals(travelEligibility, that.travelEligibility) &&
            Objects.equals(mediaType, that.mediaType) &&
            Objects.equals(inventoryControlNumber, that.inventoryControlNumber) &&
            Objects.equals(hierarchy, that.hierarchy) &&
            Objects.equals(label, that.label) &&
            Objects.equals(usability, that.usability) &&
            Objects.equals(entitlements, that.entitlements) &&
            Objects.equals(passes, that.passes) &&
            Objects.equals(emvTokenInfo, that.emvTokenInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal tokens get equal hashes;
        // the hash changes if either list is altered after the token has been placed in a
        // hash-based collection.
        return Objects.hash(
            tokenId,
            travelEligibility,
            mediaType,
            inventoryControlNumber,
            linkedToStoredValue,
            primaryTapAndRideToken,
            hierarchy,
            label,
            usability,
            entitlements,
            passes,
            emvTokenInfo
        );
    }

}
