package com.fenlenor.presto.android.consumerapp.common.biometric;

import android.content.Context;
import android.os.Build;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Reflection;

/**
 * Holds the context weakly, so every method reads it afresh and may get null once it is cleared.
 */
public class BiometricBuilder {
    public final WeakReference contextRef;
    public BiometricPrompt prompt;

    public BiometricBuilder(WeakReference context) {
        contextRef = context;
    }

    public final int getAuthenticationStatus() {
        BiometricManager biometricManager = BiometricManager.c((Context) contextRef.get());
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R ? biometricManager.a() : biometricManager.a();
    }

    public final boolean isBiometricAvailable() {
        // Any status other than 12 counts as available, and the status is read again on each call.
        return BiometricManager.c((Context)this.contextRef.get()).a() != 12;
    }

    /**
     * The referenced context must be a FragmentActivity, or the cast throws ClassCastException;
     * each successful call replaces prompt with a new instance.
     */
    public final void authenticate(IBioMetricAuthenticationStatus listener) {
        Executor executor;
        executor = ContextCompat.c((Context)contextRef.get());
        FragmentActivity activity = (FragmentActivity) contextRef.get();
        BioMetricAuthenticator callback;
        callback = new BioMetricAuthenticator();
        callback.statusListener = listener;
        BiometricPrompt biometricPrompt = new BiometricPrompt();
        // Both checks run before anything is attached, so a failure leaves prompt as it was.
        if (activity == null) {
            throw new IllegalArgumentException("FragmentActivity must not be null.");
        } else if (executor == null) {
            throw new IllegalArgumentException("Executor must not be null.");
        } else {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // The provider is scoped to the activity itself, not to any fragment.
            ViewModelProvider viewModelProvider = new ViewModelProvider(activity);
            BiometricViewModel viewModel = (BiometricViewModel) viewModelProvider.b(Reflection.a(BiometricViewModel.class));

            biometricPrompt.a = fragmentManager;
            viewModel.a = executor;
            viewModel.b = callback;
            prompt = biometricPrompt;
            BiometricPrompt.PromptInfo promptInfo = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                BiometricPrompt.PromptInfo.Builder builder1 = new BiometricPrompt.PromptInfo.Builder();
                builder1.a = "Verify Biometric";
                builder1.b = "";
                builder1.c = "";
                builder1.e = 255;
                builder1.d = "Cancel";

                promptInfo=builder1.a();
            } else {
                BiometricPrompt.PromptInfo.Builder builder= new BiometricPrompt.PromptInfo.Builder();
                builder.a="Verify Biometric";
                builder.b="";
                builder.c="";
                builder.e=255;
                builder.d="Cancel";
                promptInfo=builder.a();
            }
            biometricPrompt.a(promptInfo);
        }
    }

}
