/*
 * Immutable value pairing an optional token with firstSix, lastFour and a MitAgreement, each
 * nullable and fixed at construction. equals and hashCode cover all four, and the MitAgreement is
 * compared through its own equals, so what that type counts as equal decides whether two responses
 * match.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.Objects;

import javax.annotation.Nullable;

public class SavedCardResponse {

    @Nullable
    private final String token;
    @Nullable
    private final String firstSix;
    @Nullable
    private final String lastFour;
    @Nullable
    private final MitAgreement mitAgreement;

    public SavedCardResponse(
            @Nullable final String token,
            @Nullable final String firstSix,
            @Nullable final String lastFour,
            @Nullable final MitAgreement mitAgreement) {
        this.token = token;
        this.firstSix = firstSix;
        this.lastFour = lastFour;
        this.mitAgreement = mitAgreement;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass instance is never equal to this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final SavedCardResponse that = (SavedCardResponse) o;
        return Objects.equals(token, that.token) &&
                Objects.equals(firstSix, that.firstSix) &&
                Objects.equals(lastFour, that.lastFour) &&
                Objects.equals(mitAgreement, that.mitAgreement);
    }

    @Nullable
    public String getFirstSix() {
        return firstSix;
    }

    @Nullable
    public String getLastFour() {
        return lastFour;
    }

    @Nullable
    public MitAgreement getMitAgreement() {
        return mitAgreement;
    }

    @Nullable
    public String getToken() {
        return token;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares; a new field must be added to both
        // methods together.
        return Objects.hash(token, firstSix, lastFour, mitAgreement);
    }
}
