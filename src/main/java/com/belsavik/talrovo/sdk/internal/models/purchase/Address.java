/*
 * Holds five optional address parts in final fields, each of which may be null. Equality and
 * hashing cover all five, so two addresses built from the same strings act as one key in sets and
 * maps.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Internal model for an address.
 */
public class Address {
    /**
     * The first line of the address as a free text.
     */
    @Nullable
    private final String addressLine1;
    /**
     * The address city
     */
    @Nullable
    private final String city;
    /**
     * The address state
     */
    @Nullable
    private final String state;
    /**
     * The zip code of the address.
     */
    @Nullable
    private final String postCode;
    /**
     * The country code.
     */
    @Nullable
    private final String countryCode;

    /**
     * Stores each argument exactly as given, with no trimming or validation, so an empty string
     * and null stay distinct values for equals.
     */
    public Address(@Nullable String addressLine1, @Nullable String city, @Nullable String state,
                   @Nullable String postCode, @Nullable String countryCode) {
        this.addressLine1 = addressLine1;
        this.city = city;
        this.state = state;
        this.postCode = postCode;
        this.countryCode = countryCode;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain Address, which keeps equals symmetric.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final Address casted = (Address) other;

        // Objects.equals treats two nulls as equal, so two instances with every part null compare
        // equal.
        return Objects.equals(addressLine1, casted.addressLine1)
            && Objects.equals(city, casted.city)
            && Objects.equals(state, casted.state)
            && Objects.equals(postCode, casted.postCode)
            && Objects.equals(countryCode, casted.countryCode);
    }

    @Nullable
    public String getAddressLine1() {
        return addressLine1;
    }

    @Nullable
    public String getCity() {
        return city;
    }

    @Nullable
    public String getCountryCode() {
        return countryCode;
    }

    @Nullable
    public String getPostCode() {
        return postCode;
    }

    @Nullable
    public String getState() {
        return state;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal addresses share a hash; a
        // null part contributes zero inside Objects.hash.
        return Objects.hash(addressLine1, city, state, postCode, countryCode);
    }
}
