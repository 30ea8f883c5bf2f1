// Stand-in: tap-and-pay (play-services-tapandpay) is not served here. There is no wallet: every
// call fails with TAP_AND_PAY_UNAVAILABLE (15009), as when Google Wallet is not available.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.internal.tapandpay.zzag;

public final class TapAndPay {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("TapAndPay.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() { }, new Api.ClientKey<>());

    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Context context) {
        return new zzag(context, null, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public static TapAndPayClient getClient(Activity activity) {
        return new zzag(activity, activity, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
