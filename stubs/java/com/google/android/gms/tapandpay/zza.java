// Stand-in: tap-and-pay (play-services-tapandpay) is not served here. There is no wallet: every
// call fails with TAP_AND_PAY_UNAVAILABLE (15009), as when Google Wallet is not available.
// The library's table of API features, under its shipped (obfuscated) names.
package com.google.android.gms.tapandpay;

import com.google.android.gms.common.Feature;

public final class zza {
    public static final Feature a = new Feature("tapandpay", 1L);

    private zza() {
    }
}
