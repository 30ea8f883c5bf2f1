/*
 * Serves the sign-in screen as both a fragment result listener and an RxJava consumer of view
 * events. A fragment result with a non-empty ticket shows the loader and starts building a
 * multiple-account MSAL client from the auth_config raw resource. MTPSignInAppCreatedListener
 * receives the ticket. Bus events switch the card type or toggle the loader.
 */
package com.fenlenor.presto.android.consumerapp.mtp.signin;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentResultListener;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent;
import com.microsoft.identity.client.PublicClientApplication;

import io.reactivex.functions.Consumer;

public final class MTPSignInResultListener implements FragmentResultListener, Consumer {
    public final MTPSignInActivity activity;

    public MTPSignInResultListener(MTPSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        String string = bundle.getString("ticket");
        // TextUtils.isEmpty treats both null and "" as empty, so a result without a ticket does
        // nothing and the loader stays as it was.
        if (!TextUtils.isEmpty(string)) {
            MTPSignInActivity activity = this.activity;
            activity.showLoader();
            PublicClientApplication.createMultipleAccountPublicClientApplication(activity, R.raw.auth_config, new MTPSignInAppCreatedListener(activity, string));
        }
    }

    @Override
    public final void accept(Object obj) {
        MTPViewEvent event = (MTPViewEvent) obj;
        MTPSignInActivity activity = this.activity;
        activity.getClass();
        // Both card events store forceRefresh before reloading, so a later reload from the click
        // listener reuses the same choice. Credit cards load with false, and
        // INTERACT_CARD_SELECTED loads with true. Other events are ignored.
        if (event == MTPViewEvent.CREDIT_CARDS_SELECTED) {
            activity.forceRefresh = false;
            activity.loadSignInPage(false);
        } else if (event == MTPViewEvent.INTERACT_CARD_SELECTED) {
            activity.forceRefresh = true;
            activity.loadSignInPage(true);
        } else if (event == MTPViewEvent.SHOW_LOADER) {
            activity.showLoader();
        } else if (event == MTPViewEvent.HIDE_LOADER) {
            activity.hideLoader();
        }
    }
}
