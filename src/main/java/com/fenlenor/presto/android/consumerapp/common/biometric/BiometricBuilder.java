/*
 * Wraps the AndroidX biometric library around a weakly held context. The two status methods ask
 * BiometricManager about the device, and authenticate shows a BiometricPrompt whose outcome
 * reaches the caller's IBioMetricAuthenticationStatus through a BioMetricAuthenticator callback on
 * the context's main executor. The context is read from the WeakReference on each call, so it must
 * still be reachable when a method runs.
 */
package com.fenlenor.presto.android.consumerapp.common.biometric;

import android.content.Context;
import android.os.Build;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public class BiometricBuilder {
    /**
     * Read with get() on every call and never cached, so a collected referent gives null at call
     * time; authenticate also needs the referent to be a FragmentActivity.
     */
    public final WeakReference contextRef;
    public BiometricPrompt prompt;

    public BiometricBuilder(WeakReference context) {
        contextRef = context;
    }

    /**
     * Returns the raw BiometricManager status code; both branches of the SDK check make the same
     * no-argument canAuthenticate() call, so the SDK level does not change the result.
     */
    public final int getAuthenticationStatus() {
        BiometricManager biometricManager = BiometricManager.from((Context) contextRef.get());
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R ? biometricManager.canAuthenticate() : biometricManager.canAuthenticate();
    }

    public final boolean isBiometricAvailable() {
        // Any status other than BIOMETRIC_ERROR_NO_HARDWARE counts as available, and the status is
        // read again on each call.
        return BiometricManager.from((Context)this.contextRef.get()).canAuthenticate() != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
    }

    /**
     * Builds a new callback and prompt on each call; listener may be null, and
     * BioMetricAuthenticator then drops every result.
     */
    public final void authenticate(IBioMetricAuthenticationStatus listener) {
        Executor executor;
        executor = ContextCompat.getMainExecutor((Context)contextRef.get());
        FragmentActivity activity = (FragmentActivity) contextRef.get();
        BioMetricAuthenticator callback;
        callback = new BioMetricAuthenticator();
        callback.statusListener = listener;
        BiometricPrompt biometricPrompt;
        // A referent that is not a FragmentActivity already fails with ClassCastException at the
        // cast above, before these checks run.
        if (activity == null) {
            throw new IllegalArgumentException("FragmentActivity must not be null.");
        } else if (executor == null) {
            throw new IllegalArgumentException("Executor must not be null.");
        } else {
            biometricPrompt = new BiometricPrompt(activity, executor, callback);
            // Each call replaces this field with the newest prompt.
            prompt = biometricPrompt;
            BiometricPrompt.PromptInfo promptInfo = null;
            // Both branches set the same title, empty subtitle and description, authenticator
            // value and Cancel button, so the prompt looks the same on every SDK level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                BiometricPrompt.PromptInfo.Builder builder1 = new BiometricPrompt.PromptInfo.Builder();
                builder1.setTitle("Verify Biometric");
                builder1.setSubtitle("");
                builder1.setDescription("");
                builder1.setAllowedAuthenticators(255);
                builder1.setNegativeButtonText("Cancel");

                promptInfo=builder1.build();
            } else {
                BiometricPrompt.PromptInfo.Builder builder= new BiometricPrompt.PromptInfo.Builder();
                builder.setTitle("Verify Biometric");
                builder.setSubtitle("");
                builder.setDescription("");
                builder.setAllowedAuthenticators(255);
                builder.setNegativeButtonText("Cancel");
                promptInfo=builder.build();
            }
            biometricPrompt.authenticate(promptInfo);
        }
    }

}
