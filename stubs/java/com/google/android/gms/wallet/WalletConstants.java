// Stand-in: Google Pay (play-services-wallet) is not served here. It answers unpaid: isReadyToPay is
// false and loadPaymentData is cancelled, unless a test has called PaymentsClient.setPaidForTest.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
