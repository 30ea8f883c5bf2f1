/*
 * Carries the details entered for a new card as a PaymentModel: name parts, number, expiry,
 * security code and an optional Address, plus flags for saving the card and enabling MIT. Every
 * text field is nullable, so a partly filled card can be represented, and nothing here validates
 * formats. Equality and hashing span all nine fields, including card number and security code, so
 * two entries differing only there are distinct.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Contains the fields needed for adding a new credit card payment method.
 */
public class NewCard implements PaymentModel {
    @Nullable
    private final String cardholderName;

    @Nullable
    private final String firstName;

    @Nullable
    private final String lastName;

    @Nullable
    private final String cardNumber;

    @Nullable
    private final String expiryDate;

    @Nullable
    private final String securityCode;

    @Nullable
    private final Address address;

    /**
     * Set by the caller, read through isShouldSave, and included in both equals and hashCode.
     */
    private final boolean shouldSave;

    /**
     * A flag to indicate whether MIT should be enabled for the card.
     */
    private final boolean enableMIT;

    /**
     * Assigns all nine values exactly as given; this class applies no validation to the card
     * number, expiry or security code.
     */
    public NewCard(
        @Nullable final String cardholderName,
        @Nullable final String firstName,
        @Nullable final String lastName,
        @Nullable final String cardNumber,
        @Nullable final String expiryDate,
        @Nullable final String securityCode,
        @Nullable final Address address,
        final boolean shouldSave,
        final boolean enableMIT
    ) {
        this.cardholderName = cardholderName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.cardNumber = cardNumber;
        this.expiryDate = expiryDate;
        this.securityCode = securityCode;
        this.address = address;
        this.shouldSave = shouldSave;
        this.enableMIT = enableMIT;
    }

    @Override
    public boolean equals(
            final Object other
    ) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final NewCard casted = (NewCard) other;

        // The primitive flags are compared first as cheap checks. The nested Address then compares
        // through its own null-tolerant field equality.
        return shouldSave == casted.shouldSave &&
                enableMIT == casted.enableMIT &&
                Objects.equals(cardholderName, casted.cardholderName) &&
                Objects.equals(firstName, casted.firstName) &&
                Objects.equals(lastName, casted.lastName) &&
                Objects.equals(cardNumber, casted.cardNumber) &&
                Objects.equals(expiryDate, casted.expiryDate) &&
                Objects.equals(securityCode, casted.securityCode) &&
                Objects.equals(address, casted.address);
    }

    @Nullable
    public Address getAddress() {
        return address;
    }

    @Nullable
    public String getCardNumber() {
        return cardNumber;
    }

    @Nullable
    public String getCardholderName() {
        return cardholderName;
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
    public String getSecurityCode() {
        return securityCode;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the two booleans, which contribute 1231 for true and 1237 for false,
        // so flipping either flag changes the hash.
        return Objects.hash(cardholderName, firstName, lastName, cardNumber, expiryDate, securityCode, address, shouldSave, enableMIT);
    }

    public boolean isEnableMIT() {
        return enableMIT;
    }

    public boolean isShouldSave() {
        return shouldSave;
    }
}
