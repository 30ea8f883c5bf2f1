// Stand-in: Google Pay (play-services-wallet) is not served here. It answers unpaid: isReadyToPay is
// false and loadPaymentData is cancelled, unless a test has called PaymentsClient.setPaidForTest.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        if (json == null) {
            throw new NullPointerException("paymentDataRequestJson cannot be null!");
        }
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
