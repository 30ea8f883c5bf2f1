/*
 * Immutable value holding a barcode token's ID, travel eligibility and optional label, with
 * equality and hashing over all three fields.
 */
package com.belsavik.talrovo.sdk.models.abt;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class BarcodeToken {

    @Nonnull
    private final String tokenId;

    @Nonnull
    private final String travelEligibility;

    @Nullable
    private final String label;

    public BarcodeToken(
            @Nonnull final String tokenId,
            @Nonnull final String travelEligibility,
            @Nullable final String label) {
        this.tokenId = tokenId;
        this.travelEligibility = travelEligibility;
        // The label may be null and is kept as given; getLabel returns it unchanged.
        this.label = label;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final BarcodeToken that = (BarcodeToken) obj;
        // The two non-null fields are compared with equals directly. Only the nullable label needs
        // Objects.equals, which treats two null labels as equal.
        return tokenId.equals(that.tokenId)
                && travelEligibility.equals(that.travelEligibility)
                && Objects.equals(label, that.label);
    }

    /**
     * Label associated with the barcode token
     *
     * @return label, if it exists
     */
    @Nullable
    public String getLabel() {
        return label;
    }

    /**
     * The token ID
     *
     * @return the token ID
     */
    @Nonnull
    public String getTokenId() {
        return tokenId;
    }

    /**
     * Travel eligibility of the token
     *
     * @return the travel eligibility
     */
    @Nonnull
    public String getTravelEligibility() {
        return travelEligibility;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so tokens that are equal share a hash
        // code and work as HashMap keys or HashSet entries.
        return Objects.hash(tokenId, travelEligibility, label);
    }
}
