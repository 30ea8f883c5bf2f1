// Stand-in: Google Pay (play-services-wallet) is not served here. It answers unpaid: isReadyToPay is
// false and loadPaymentData is cancelled, unless a test has called PaymentsClient.setPaidForTest.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    /** The payment sheet's answer that a test has set, as Google Pay's PaymentData JSON; null: unpaid. */
    private static String paidJson;

    PaymentsClient() {
    }

    /** For tests only: the next payment sheets answer paid with this PaymentData JSON (null: unpaid). */
    public static void setPaidForTest(String paymentDataJson) {
        paidJson = paymentDataJson;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(paidJson != null);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        if (paidJson == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        return Tasks.forResult(PaymentData.fromJson(paidJson));
    }
}
