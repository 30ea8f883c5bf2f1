/*
 * Holds the cardholder name, first and last names, fullPAN, expiry date, security code, address
 * line, city, state, postal code, country code, email and a shouldSave flag for paying with a card
 * that has not been stored; every value except the flag is an optional string. Instances come only
 * from the nested Builder, because the constructor is private. Callers set any subset of fields on
 * the builder and call build, which passes every string through StringUtils.normalize before
 * storing it. Once built, every field is final, and equals and hashCode cover all thirteen values,
 * so two instances holding the same values compare equal and hash alike.
 */
package com.belsavik.talrovo.sdk.models.purchase;

import com.belsavik.talrovo.sdk.helpers.StringUtils;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implements PaymentData, but only getEmailAddress is marked as overriding that interface; the
 * other getters belong to this class alone.
 */
public class NewCardPaymentData implements PaymentData {

    @Nullable
    private final String cardholderName;

    @Nullable
    private final String firstName;

    @Nullable
    private final String lastName;

    @Nullable
    private final String fullPAN;

    @Nullable
    private final String cardExpiryDate;

    @Nullable
    private final String securityCode;

    @Nullable
    private final String addressLine1;

    @Nullable
    private final String city;

    @Nullable
    private final String state;

    @Nullable
    private final String postalCode;

    @Nullable
    private final String countryCode;

    @Nullable
    private final String emailAddress;

    /**
     * Primitive, so unlike the string fields it is never null; an instance built without calling
     * setShouldSave holds false, the builder field's default.
     */
    private final boolean shouldSave;

    /**
     * Private so that Builder.build is the only way in; it stores its arguments exactly as given,
     * so any normalizing has already happened in build.
     */
    private NewCardPaymentData(@Nullable String cardholderName,
                               @Nullable String firstName,
                               @Nullable String lastName,
                               @Nullable String fullPAN,
                               @Nullable String cardExpiryDate,
                               @Nullable String securityCode,
                               @Nullable String addressLine1,
                               @Nullable String city,
                               @Nullable String state,
                               @Nullable String postalCode,
                               @Nullable String countryCode,
                               @Nullable String emailAddress,
                               boolean shouldSave) {
        this.cardholderName = cardholderName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.fullPAN = fullPAN;
        this.cardExpiryDate = cardExpiryDate;
        this.securityCode = securityCode;
        this.addressLine1 = addressLine1;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
        this.emailAddress = emailAddress;
        this.shouldSave = shouldSave;
    }

    @Nullable
    public String getAddressLine1() {
        return addressLine1;
    }

    @Nullable
    public String getCardExpiryDate() {
        return cardExpiryDate;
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
    @Override
    public String getEmailAddress() {
        return emailAddress;
    }

    @Nullable
    public String getFirstName() {
        return firstName;
    }

    @Nullable
    public String getFullPAN() {
        return fullPAN;
    }

    @Nullable
    public String getLastName() {
        return lastName;
    }

    @Nullable
    public String getPostalCode() {
        return postalCode;
    }

    @Nullable
    public String getSecurityCode() {
        return securityCode;
    }

    /**
     * Reports the flag set through Builder.setShouldSave, or false when it was never set.
     */
    public boolean getShouldSave() {
        return shouldSave;
    }

    @Nullable
    public String getState() {
        return state;
    }

    /**
     * Requires exactly the same class, not just any PaymentData, so an instance of a subclass
     * never equals a NewCardPaymentData. Every string goes through Objects.equals, which treats
     * two nulls as equal, so two instances with the same fields left unset still match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NewCardPaymentData other = (NewCardPaymentData) obj;
        return Objects.equals(cardholderName, other.cardholderName)
                && Objects.equals(firstName, other.firstName)
                && Objects.equals(lastName, other.lastName)
                && Objects.equals(fullPAN, other.fullPAN)
                && Objects.equals(cardExpiryDate, other.cardExpiryDate)
                && Objects.equals(securityCode, other.securityCode)
                && Objects.equals(addressLine1, other.addressLine1)
                && Objects.equals(city, other.city)
                && Objects.equals(state, other.state)
                && Objects.equals(postalCode, other.postalCode)
                && Objects.equals(countryCode, other.countryCode)
                && Objects.equals(emailAddress, other.emailAddress)
                && (shouldSave == other.shouldSave);
    }

    /**
     * Hashes the same thirteen fields that equals compares, which keeps equal objects on equal
     * hashes; adding a field to one method but not the other breaks HashMap and HashSet lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                cardholderName,
                firstName,
                lastName,
                fullPAN,
                cardExpiryDate,
                securityCode,
                addressLine1,
                city,
                state,
                postalCode,
                countryCode,
                emailAddress,
                shouldSave
        );
    }

    /**
     * Mutable collector for the values. Every setter accepts null and returns this for chaining.
     * build can be called more than once, and each call makes a new instance from the builder's
     * current fields; because those values are copied into final fields, setting a field after
     * build leaves earlier instances unchanged.
     */
    public static class Builder {

        @Nullable
        private String cardholderName;

        @Nullable
        private String firstName;

        @Nullable
        private String lastName;

        @Nullable
        private String fullPAN;

        @Nullable
        private String cardExpiryDate;

        @Nullable
        private String securityCode;

        @Nullable
        private String addressLine1;

        @Nullable
        private String city;

        @Nullable
        private String state;

        @Nullable
        private String postalCode;

        @Nullable
        private String countryCode;

        @Nullable
        private String emailAddress;

        private boolean shouldSave;

        /**
         * Sends each of the twelve strings through StringUtils.normalize and leaves shouldSave
         * untouched, so unset fields reach normalize as null. It checks for no required fields, so
         * build succeeds even on a fresh builder.
         */
        @Nonnull
        public NewCardPaymentData build() {
            return new NewCardPaymentData(
                    StringUtils.normalize(cardholderName),
                    StringUtils.normalize(firstName),
                    StringUtils.normalize(lastName),
                    StringUtils.normalize(fullPAN),
                    StringUtils.normalize(cardExpiryDate),
                    StringUtils.normalize(securityCode),
                    StringUtils.normalize(addressLine1),
                    StringUtils.normalize(city),
                    StringUtils.normalize(state),
                    StringUtils.normalize(postalCode),
                    StringUtils.normalize(countryCode),
                    StringUtils.normalize(emailAddress),
                    shouldSave
            );
        }

        @Nonnull
        public Builder setAddressLine1(@Nullable String addressLine1) {
            this.addressLine1 = addressLine1;

            return this;
        }

        @Nonnull
        public Builder setCardExpiryDate(@Nullable String cardExpiryDate) {
            this.cardExpiryDate = cardExpiryDate;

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
        public Builder setEmailAddress(@Nullable String emailAddress) {
            this.emailAddress = emailAddress;

            return this;
        }

        @Nonnull
        public Builder setFirstName(@Nullable String firstName) {
            this.firstName = firstName;

            return this;
        }

        @Nonnull
        public Builder setFullPAN(@Nullable String fullPAN) {
            this.fullPAN = fullPAN;

            return this;
        }

        @Nonnull
        public Builder setLastName(@Nullable String lastName) {
            this.lastName = lastName;

            return this;
        }

        @Nonnull
        public Builder setPostalCode(@Nullable String postalCode) {
            this.postalCode = postalCode;

            return this;
        }

        @Nonnull
        public Builder setSecurityCode(@Nullable String securityCode) {
            this.securityCode = securityCode;

            return this;
        }

        /**
         * The only setter that takes a primitive, so the flag can never be cleared back to an
         * unset state, only set to false.
         */
        @Nonnull
        public Builder setShouldSave(boolean shouldSave) {
            this.shouldSave = shouldSave;

            return this;
        }

        @Nonnull
        public Builder setState(@Nullable String state) {
            this.state = state;

            return this;
        }

    }

}
