// Stand-in: tap-and-pay (play-services-tapandpay) is not served here. There is no wallet: every
// call fails with TAP_AND_PAY_UNAVAILABLE (15009), as when Google Wallet is not available, unless a test has
// called zzag.setWalletIdForTest, which gives the device a wallet with that id, or
// zzag.setSaveLinkTokenForTest, which gives the save-link token that the wallet's read returns.
// The library's client, under its shipped (obfuscated) name, which the app builds directly.
package com.google.android.gms.internal.tapandpay;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class zzag implements TapAndPayClient {
    /** Tap-and-pay's status when the wallet service is not available on the device. */
    private static final int TAP_AND_PAY_UNAVAILABLE = 15009;

    /** The device's wallet id that a test has set; null: no wallet. */
    private static String walletId;

    /** For tests only: the device has a wallet with this id (null: no wallet). */
    public static void setWalletIdForTest(String id) {
        walletId = id;
    }

    /** The save-link token that a test has set; null: the read fails. */
    private static String saveLinkToken;

    /** For tests only: the wallet's save-link read returns this token (null: it fails). */
    public static void setSaveLinkTokenForTest(String token) {
        saveLinkToken = token;
    }

    public zzag(Context context, Activity activity, Api<Api.ApiOptions.NoOptions> api,
            Api.ApiOptions.NoOptions options, GoogleApi.Settings settings) {
    }

    @Override
    public Task<String> getActiveWalletId() {
        return walletId != null ? Tasks.forResult(walletId) : notAvailable();
    }

    @Override
    public void createWallet(Activity activity, int requestCode) {
    }

    /** Runs a call against the wallet service (the app's only one reads the save-link token). */
    @SuppressWarnings("unchecked")
    public <A extends Api.AnyClient, T> Task<T> doRead(TaskApiCall<A, T> call) {
        return saveLinkToken != null ? Tasks.forResult((T) saveLinkToken) : notAvailable();
    }

    private static <T> Task<T> notAvailable() {
        return Tasks.forException(new ApiException(new Status(TAP_AND_PAY_UNAVAILABLE, "Google Wallet is not available")));
    }
}
