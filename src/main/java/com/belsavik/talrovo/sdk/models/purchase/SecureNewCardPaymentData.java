/*
 * Immutable holder for the billing and contact details of a new card; the card number and security
 * code are not fields here. The constructor stores all eleven values exactly as given, and each
 * getter returns its field. Only getEmailAddress is marked as an override of PaymentData, so it is
 * the one value reachable through that interface.
 */
package com.belsavik.talrovo.sdk.models.purchase;

/** A new card whose number and security code were typed into the SDK's secure fields and are read back from secure storage at payment. */
public class SecureNewCardPaymentData implements PaymentData {
    private final String cardholderName;
    private final String firstName;
    private final String lastName;
    private final String addressLine1;
    private final String city;
    private final String state;
    private final String postalCode;
    private final String countryCode;
    /**
     * Kept as the caller's string in whatever format it arrives in; nothing here parses or checks
     * it.
     */
    private final String cardExpiryDate;
    /**
     * A primitive, so unlike the string fields it can never be null; it defaults to nothing and
     * must be passed explicitly.
     */
    private final boolean shouldSave;
    private final String emailAddress;

    /**
     * Ten of the eleven parameters are Strings, so the compiler cannot catch two of them swapped;
     * callers must keep this order. Nothing is null-checked.
     */
    public SecureNewCardPaymentData(
            final String cardholderName,
            final String firstName,
            final String lastName,
            final String addressLine1,
            final String city,
            final String state,
            final String postalCode,
            final String countryCode,
            final String cardExpiryDate,
            final boolean shouldSave,
            final String emailAddress) {
        this.cardholderName = cardholderName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.addressLine1 = addressLine1;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
        this.cardExpiryDate = cardExpiryDate;
        this.shouldSave = shouldSave;
        this.emailAddress = emailAddress;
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

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCardExpiryDate() {
        return cardExpiryDate;
    }

    public boolean getShouldSave() {
        return shouldSave;
    }

    @Override
    public String getEmailAddress() {
        return emailAddress;
    }
}
