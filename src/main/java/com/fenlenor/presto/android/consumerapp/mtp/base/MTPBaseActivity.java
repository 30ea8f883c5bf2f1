package com.fenlenor.presto.android.consumerapp.mtp.base;

import android.os.Bundle;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;

import java.util.Map;

import javax.inject.Inject;

/**
 * Base of the MTP (contactless bank card) screens: the event bus, executors and preferences they
 * share, the loader, and screen events for analytics.
 */
public abstract class MTPBaseActivity extends AppBaseActivity {

    @Inject
    public MTPRxEventBus eventBus;

    @Inject
    public MTPThreadExecutors appExecutors;

    @Inject
    public AppSharePreferences preferences;

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    public final void showLoader() {
        showProgressDialog();
    }

    public final void hideLoader() {
        dismissProgressDialog();
    }

    /**
     * Logs eventName for screenName, with each entry of params (may be null) in the event's bundle.
     */
    public final void updateMtpScreenEvent(String eventName, String screenName, Map<String, String> params) {
        Bundle bundle = new Bundle();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        logScreenEvent(eventName, screenName, bundle);
    }
}
