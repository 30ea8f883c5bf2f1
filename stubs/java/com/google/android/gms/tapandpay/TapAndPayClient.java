// Stand-in: tap-and-pay (play-services-tapandpay) is not served here. There is no wallet: every
// call fails with TAP_AND_PAY_UNAVAILABLE (15009), as when Google Wallet is not available.
package com.google.android.gms.tapandpay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface TapAndPayClient {
    Task<String> getActiveWalletId();

    void createWallet(Activity activity, int requestCode);
}
