/*
 * Callback that biometric prompts use to report a result code and a success flag.
 */
package com.fenlenor.presto.android.consumerapp.common.biometric;

public interface IBioMetricAuthenticationStatus {
        public void onResult(int resultCode, boolean success);
}
