// Stand-in: tap-and-pay (play-services-tapandpay) is not served here. There is no wallet: every
// call fails with TAP_AND_PAY_UNAVAILABLE (15009), as when Google Wallet is not available.
// The library's save-link-token call, under its shipped (obfuscated) name. Never run: zzag.doRead
// fails before any call reaches a service.
package com.google.android.gms.internal.tapandpay;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public class zzk implements RemoteCall<zzaf, TaskCompletionSource<String>> {
    @Override
    public void accept(zzaf client, TaskCompletionSource<String> result) {
        result.setException(new IllegalStateException("Google Wallet is not available"));
    }
}
