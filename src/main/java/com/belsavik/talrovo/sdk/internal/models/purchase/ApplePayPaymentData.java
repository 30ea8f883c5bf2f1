/*
 * Stores nine optional strings given at construction and returns them through getters. Nothing
 * here reads, checks or combines them, so an instance is only as complete as its caller made it.
 * As a PaymentData it can stand wherever the SDK takes that interface.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.models.purchase.PaymentData;

import javax.annotation.Nullable;

/** An Apple Pay payment: the wallet token with the billing details that came with it. */
public class ApplePayPaymentData implements PaymentData {
    /**
     * Every field is final and nullable, so a value absent at construction stays null for the
     * object's whole life.
     */
    @Nullable private final String cardholderName;
    @Nullable private final String addressLine1;
    @Nullable private final String city;
    @Nullable private final String state;
    @Nullable private final String postCode;
    @Nullable private final String countryCode;
    @Nullable private final String applePayToken;
    @Nullable private final String network;
    @Nullable private final String emailAddress;

    /**
     * All nine parameters are strings, so a swapped argument still compiles; keep the declared
     * order: name, address line, city, state, post code, country code, wallet token, network,
     * email.
     */
    public ApplePayPaymentData(
            @Nullable final String cardholderName,
            @Nullable final String addressLine1,
            @Nullable final String city,
            @Nullable final String state,
            @Nullable final String postCode,
            @Nullable final String countryCode,
            @Nullable final String applePayToken,
            @Nullable final String network,
            @Nullable final String emailAddress) {
        this.cardholderName = cardholderName;
        this.addressLine1 = addressLine1;
        this.city = city;
        this.state = state;
        this.postCode = postCode;
        this.countryCode = countryCode;
        this.applePayToken = applePayToken;
        this.network = network;
        this.emailAddress = emailAddress;
    }

    @Nullable
    public String getCardholderName() {
        return cardholderName;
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
    public String getState() {
        return state;
    }

    @Nullable
    public String getPostCode() {
        return postCode;
    }

    @Nullable
    public String getCountryCode() {
        return countryCode;
    }

    @Nullable
    public String getApplePayToken() {
        return applePayToken;
    }

    @Nullable
    public String getNetwork() {
        return network;
    }

    @Nullable
    @Override
    public String getEmailAddress() {
        return emailAddress;
    }
}
