// Stand-in: tap-and-pay (play-services-tapandpay) is not served here. There is no wallet: every
// call fails with TAP_AND_PAY_UNAVAILABLE (15009), as when Google Wallet is not available.
// The library's service connection, under its shipped (obfuscated) name.
package com.google.android.gms.internal.tapandpay;

import com.google.android.gms.common.api.Api;

public class zzaf implements Api.AnyClient {
}
