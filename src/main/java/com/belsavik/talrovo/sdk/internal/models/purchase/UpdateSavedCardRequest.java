/*
 * Holds the replacement details for a saved card, stored without checks and exposed only through
 * getters. None of its fields can be reassigned after construction.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

/** The new details of a saved card. */
public class UpdateSavedCardRequest {
    /**
     * Both a single cardholder name and separate first and last names are carried. Nothing here
     * ties them together or requires them to agree.
     */
    private final String cardholderName;
    private final String firstName;
    private final String lastName;
    private final Address address;
    /**
     * Kept as the string given, with no date parsing or format check.
     */
    private final String expiryDate;

    public UpdateSavedCardRequest(
            final String cardholderName,
            final String firstName,
            final String lastName,
            final Address address,
            final String expiryDate) {
        this.cardholderName = cardholderName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.address = address;
        this.expiryDate = expiryDate;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Address getAddress() {
        return address;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
