/*
 * Immutable holder of nine card and billing-address strings, any of which may be null. Instances
 * are made in two ways: the nested Builder's build() passes its current values to the private
 * constructor, and the public constructor forwards its first nine arguments to that same private
 * constructor. equals and hashCode both cover all nine fields, so two instances built from the
 * same values compare equal and hash alike.
 */
package com.belsavik.talrovo.sdk.models.purchase;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class UpdateCardData {

    @Nullable
    private final String cardholderName;
    @Nullable
    private final String firstName;
    @Nullable
    private final String lastName;
    @Nullable
    private final String addressLine1;
    @Nullable
    private final String city;
    @Nullable
    private final String state;
    @Nullable
    private final String countryCode;
    @Nullable
    private final String postCode;
    @Nullable
    private final String expiryDate;

    /**
     * Every field is assigned here, since both the Builder and the public constructor end up in
     * this constructor. A new field therefore has to be added to this signature, to equals, to
     * hashCode and to Builder.build together.
     */
    private UpdateCardData(
            @Nullable String cardholderName,
            @Nullable String firstName,
            @Nullable String lastName,
            @Nullable String addressLine1,
            @Nullable String city,
            @Nullable String state,
            @Nullable String countryCode,
            @Nullable String postCode,
            @Nullable String expiryDate
    ) {
        this.cardholderName = cardholderName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.addressLine1 = addressLine1;
        this.city = city;
        this.state = state;
        this.countryCode = countryCode;
        this.postCode = postCode;
        this.expiryDate = expiryDate;
    }

    /**
     * Forwards its nine strings, in the same order, to the private constructor with no checks or
     * trimming, so null arguments are stored as null.
     */
    @SuppressWarnings("checkstyle:ParameterNumber")
    public UpdateCardData(
            String cardholderName,
            String firstName,
            String lastName,
            String addressLine1,
            String city,
            String state,
            String countryCode,
            String postCode,
            String expiryDate,
            int test
    ) {
        this(
                cardholderName,
                firstName,
                lastName,
                addressLine1,
                city,
                state,
                countryCode,
                postCode,
                expiryDate
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain UpdateCardData, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateCardData that = (UpdateCardData) o;
        // Objects.equals treats two nulls as equal, so an unset field matches another unset field
        // but does not match an empty string.
        return Objects.equals(cardholderName, that.cardholderName)
                && Objects.equals(firstName, that.firstName)
                && Objects.equals(lastName, that.lastName)
                && Objects.equals(addressLine1, that.addressLine1)
                && Objects.equals(city, that.city)
                && Objects.equals(state, that.state)
                && Objects.equals(countryCode, that.countryCode)
                && Objects.equals(postCode, that.postCode)
                && Objects.equals(expiryDate, that.expiryDate);
    }

    @Nullable
    public String getAddressLine1() {
        return addressLine1;
    }

    @Nullable
    public String getCardholderName() {
        return cardholderName;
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
    public String getExpiryDate() {
        return expiryDate;
    }

    @Nullable
    public String getFirstName() {
        return firstName;
    }

    @Nullable
    public String getLastName() {
        return lastName;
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
        // Hashes exactly the fields that equals compares, so equal objects give equal hashes.
        // Objects.hash accepts null elements.
        return Objects.hash(
                cardholderName,
                firstName,
                lastName,
                addressLine1,
                city,
                state,
                countryCode,
                postCode,
                expiryDate
        );
    }

    /**
     * Mutable builder with no synchronization. Every field starts null and stays null until its
     * setter is called, so build() on a fresh Builder gives an instance with all nine values null.
     * A Builder can be reused: each build() takes the values set so far, and later setter calls do
     * not change instances that were already built.
     */
    public static class Builder {

        @Nullable
        private String cardholderName;
        @Nullable
        private String firstName;
        @Nullable
        private String lastName;
        @Nullable
        private String addressLine1;
        @Nullable
        private String city;
        @Nullable
        private String state;
        @Nullable
        private String countryCode;
        @Nullable
        private String postCode;
        @Nullable
        private String expiryDate;

        @Nonnull
        public UpdateCardData build() {
            return new UpdateCardData(
                    cardholderName,
                    firstName,
                    lastName,
                    addressLine1,
                    city,
                    state,
                    countryCode,
                    postCode,
                    expiryDate
            );
        }

        /**
         * Each setter stores its argument, null included, and overwrites any earlier value. It
         * returns this so calls can be chained, as in new
         * Builder().setCity(c).setPostCode(p).build().
         */
        @Nonnull
        public Builder setAddressLine1(@Nullable String addressLine1) {
            this.addressLine1 = addressLine1;
            return this;
        }

        @Nonnull
        public Builder setCardholderName(@Nullable String cardholderName) {
            this.cardholderName = cardholderName;
            return this;
        }

        @Nonnull
        public Builder setCity(@Nullable String city) {
            this.city = city;
            return this;
        }

        @Nonnull
        public Builder setCountryCode(@Nullable String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        @Nonnull
        public Builder setExpiryDate(@Nullable String expiryDate) {
            this.expiryDate = expiryDate;
            return this;
        }

        @Nonnull
        public Builder setFirstName(@Nullable String firstName) {
            this.firstName = firstName;
            return this;
        }

        @Nonnull
        public Builder setLastName(@Nullable String lastName) {
            this.lastName = lastName;
            return this;
        }

        @Nonnull
        public Builder setPostCode(@Nullable String postCode) {
            this.postCode = postCode;
            return this;
        }

        @Nonnull
        public Builder setState(@Nullable String state) {
            this.state = state;
            return this;
        }
    }
}
