// Stand-in: Google Pay (play-services-wallet) is not served here. It answers unpaid: isReadyToPay is
// false and loadPaymentData is cancelled, unless a test has called PaymentsClient.setPaidForTest.
package com.google.android.gms.wallet;

import android.content.Intent;

/** A result that travels back to the activity in an Intent. */
public interface AutoResolvableResult {
    void putIntoIntent(Intent data);
}
