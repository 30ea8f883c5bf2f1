package com.fenlenor.presto.android.consumerapp.common.biometric;

import androidx.biometric.BiometricPrompt;

/**
 * Forwards each callback to statusListener; while no listener is set, every result is dropped
 * without notice.
 */
public class BioMetricAuthenticator extends BiometricPrompt.AuthenticationCallback {
    public IBioMetricAuthenticationStatus statusListener;

    // Passes the error code on as an unsuccessful result
    @Override
    public final void a(int resultErrorCode) {
        if(statusListener!=null)
            statusListener.onResult(resultErrorCode,false);
    }

    // Reports result code 101 as unsuccessful
    @Override
    public final void b() {
        // Listeners cannot tell this fixed 101 from an error code of 101 passed to a.
        if(statusListener!=null)
            statusListener.onResult(101,false);
    }

    // Reports result code 0 as successful
    @Override
    public final void c() {
        if(statusListener!=null)
            statusListener.onResult(0,true);
    }
}
