/*
 * Finishes the screen's setup once MSAL has created the multiple-account client. It stores the
 * client on the view model's B2cInteractor, sets the UI locale, and starts a sign-in chosen by the
 * activity's launching intent.
 */
package com.fenlenor.presto.android.consumerapp.settings.loginandsecurity;

import android.content.Intent;

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

class MsalClientCreatedListener
        implements IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
    public final LoginAndSecurity activity;

    public MsalClientCreatedListener(LoginAndSecurity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCreated(IMultipleAccountPublicClientApplication iMultipleAccountPublicClientApplication) {
        LoginAndSecurity activity = this.activity;
        LoginAndSecurityViewModel viewModel = activity.viewModel;
        B2cInteractor b2cInteractor = viewModel.b2cInteractor;
        b2cInteractor.msalClient = iMultipleAccountPublicClientApplication;
        // The stored language passes through unchanged, except that "fr" in any letter case
        // becomes "fr-ca".
        String language = viewModel.sharedPrefs.getString("languageselect");
        if (language.equalsIgnoreCase("fr")) {
            language = "fr-ca";
        }
        b2cInteractor.setUiLocale(language);
        viewModel = activity.viewModel;
        Intent intent = activity.getIntent();
        // Without a FromScreen extra, flow state -1 starts a silent login; with the extra, the
        // turn-on two-step flow (state 1) starts at once.
        if (intent == null || intent.getExtras() == null || !intent.hasExtra("FromScreen")) {
            viewModel.flowState = -1;
            viewModel.b2cInteractor.loginSilently("", false, false);
            return;
        }
        viewModel.flowState = 1;
        viewModel.loginStep.setValue(1);
        viewModel.b2cInteractor.loginWithObjectId();
    }

    @Override
    public final void onError(MsalException msalException) {
        // Only reads the message; this class assigns msalClient nowhere else, so it stays as it
        // was.
        msalException.getMessage();
    }
}
