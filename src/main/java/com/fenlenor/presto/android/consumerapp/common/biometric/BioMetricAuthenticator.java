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
    public final void onAuthenticationError(int resultErrorCode, CharSequence errString) {
        if(statusListener!=null)
            statusListener.onResult(resultErrorCode,false);
    }

    // Reports result code 101 as unsuccessful
    @Override
    public final void onAuthenticationFailed() {
        // Listeners cannot tell this fixed 101 from an error code of 101 passed to onAuthenticationError.
        if(statusListener!=null)
            statusListener.onResult(101,false);
    }

    // Reports result code 0 as successful
    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        if(statusListener!=null)
            statusListener.onResult(0,true);
    }
}
