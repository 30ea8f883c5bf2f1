package com.fenlenor.presto.android.consumerapp.querycard.ui;

import android.os.Bundle;

import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * Stores the maps received for the query card screen and retries requests after an
 * unauthorized error; {@code branch} selects the action.
 */
public final class QueryCardCallback implements Consumer, UnAuthorizedErrorListener {

    public final QueryCardActivity activity;
    public final int branch;

    public QueryCardCallback(QueryCardActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public void accept(Object t) {
        // Branch 0 stores the value as detailsMap, branch 2 as extrasMap, and every other branch
        // as paramsMap. A value that is not a HashMap is ignored, and the previous map is kept.
        switch (branch) {
            case 0:
                if (t instanceof HashMap) {
                    activity.detailsMap = (HashMap) t;
                }
                break;
            case 2:
                if (t instanceof HashMap) {
                    activity.extrasMap = (HashMap) t;
                }
                break;
            default:
                if (t instanceof HashMap) {
                    activity.paramsMap = (HashMap) t;
                }
                break;
        }

    }

    @Override
    public void onUnauthorizedError() {
        // On an unauthorized error, branch 4 logs an analytics event before fetching the pending
        // orders again. All other branches retry the last request. Placing default before case 4 does not change which case matches.
        switch (branch) {
            case 1:
                activity.getViewModel().retryApiCall();
                break;
            default:
                activity.getViewModel().retryApiCall();
                break;
            case 4:
                Bundle bundle = new Bundle();
                bundle.putString("PENDNG_ORDER_CALLING_METHOD", "RETRY_FROM_SCREEN_Query");
                activity.logAnalyticsEvent("PEDNING_ORDER_FAREMEDIA_EVENT", activity.getClass().getSimpleName(), bundle);
                activity.getViewModel().fetchPendingOrders();
                break;
        }
    }
}
