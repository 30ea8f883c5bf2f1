/*
 * Receives the result of the asynchronous MSAL client creation started in
 * LoginMenuActivity.onCreate. On success it stores the client in msalApplication2, which signIn
 * and BiometricAccountsCallback check before sending token requests. On failure it shows the
 * exception message as a long toast and leaves the field as it was.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui;

import android.widget.Toast;

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

/**
 * MSAL IMultipleAccountApplicationCreatedListener - CALLBACK
 */
class MsalAppCreatedListener
        implements IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
    public final LoginMenuActivity activity;
    public MsalAppCreatedListener(LoginMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreated(IMultipleAccountPublicClientApplication application) {
        activity.msalApplication2 = application;
    }

    @Override
    public void onError(MsalException exception) {
        /* Fail to create */
        String msg = exception.getMessage();
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }
}
