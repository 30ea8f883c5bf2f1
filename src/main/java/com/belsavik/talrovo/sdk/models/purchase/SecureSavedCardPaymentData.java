package com.belsavik.talrovo.sdk.models.purchase;

/** A saved card whose security code was typed into the SDK's secure field and is read back from secure storage at payment. */
public class SecureSavedCardPaymentData implements PaymentData {
    private final String token;
    private final String emailAddress;

    public SecureSavedCardPaymentData(
            final String token,
            final String emailAddress) {
        this.token = token;
        this.emailAddress = emailAddress;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String getEmailAddress() {
        return emailAddress;
    }
}
