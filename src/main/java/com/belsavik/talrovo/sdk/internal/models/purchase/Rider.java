/*
 * Pairs a rider's UserIdentity with an email address. Two riders are equal only when both the
 * identity and the email match, and the hash is built from the same two fields.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;

import java.util.Objects;

import javax.annotation.Nonnull;

public class Rider {

    @Nonnull
    private final UserIdentity riderIdentity;

    /**
     * Compared as exact text in equals, so emails that differ only in letter case make different
     * riders.
     */
    @Nonnull
    private final String email;

    public Rider(
            @Nonnull UserIdentity riderIdentity,
            @Nonnull String email) {

        this.riderIdentity = riderIdentity;
        this.email = email;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Rider rider = (Rider) o;

        return Objects.equals(riderIdentity, rider.riderIdentity) &&
                Objects.equals(email, rider.email);
    }

    @Nonnull
    public String getEmail() {
        return email;
    }

    @Nonnull
    public UserIdentity getRiderIdentity() {
        return riderIdentity;
    }

    @Override
    public int hashCode() {
        return Objects.hash(riderIdentity, email);
    }
}
