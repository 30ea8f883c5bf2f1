/*
 * Holds the data of a Google Pay payment as given at construction and returns each part unchanged.
 * It meets the PaymentData contract through its email address.
 */
package com.belsavik.talrovo.sdk.models.purchase;

/** A Google Pay payment: the wallet token with the billing details that came with it. */
public class GooglePayPaymentData implements PaymentData {
    /**
     * The billing fields are stored without checks, so any of them may be null or empty as given.
     */
    private final String cardholderName;
    private final String addressLine1;
    private final String city;
    private final String state;
    private final String postCode;
    private final String countryCode;
    /**
     * The token string is kept as passed and returned by its getter without being changed or
     * parsed.
     */
    private final String googlePayToken;
    private final String network;
    private final String emailAddress;

    /**
     * Takes nine strings in a fixed order, so swapping two arguments still compiles; callers must
     * follow the field order.
     */
    public GooglePayPaymentData(
            final String cardholderName,
            final String addressLine1,
            final String city,
            final String state,
            final String postCode,
            final String countryCode,
            final String googlePayToken,
            final String network,
            final String emailAddress) {
        this.cardholderName = cardholderName;
        this.addressLine1 = addressLine1;
        this.city = city;
        this.state = state;
        this.postCode = postCode;
        this.countryCode = countryCode;
        this.googlePayToken = googlePayToken;
        this.network = network;
        this.emailAddress = emailAddress;
    }

    public String getCardholderName() {
        return cardholderName;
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

    public String getPostCode() {
        return postCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getGooglePayToken() {
        return googlePayToken;
    }

    public String getNetwork() {
        return network;
    }

    /**
     * The only method that comes from PaymentData. It returns the stored email address, which may
     * be null, as that interface allows.
     */
    @Override
    public String getEmailAddress() {
        return emailAddress;
    }
}
