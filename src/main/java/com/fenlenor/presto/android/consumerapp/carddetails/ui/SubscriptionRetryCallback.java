/*
 * Callbacks that retry a subscription load on CardDetailsActivity, carrying a tab key text and a
 * SubscriptionInstance through each retry. A Play services failure triggers a token refresh with a
 * new type 0 instance, and its valid-token callback calls loadSubscriptionData with false as the
 * third argument. On an unauthorized error, type 1 reloads the subscription data, while type 0 and
 * every other type run checkAutoLoadAllowed again.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import com.google.android.gms.tasks.OnFailureListener;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;

public final class SubscriptionRetryCallback implements AccessTokenValidityCheckCallBack, UnAuthorizedErrorListener, OnFailureListener {
    public final CardDetailsActivity activity;
    public final SubscriptionInstance instance;
    public final String text;
    public final int type;

    public SubscriptionRetryCallback(CardDetailsActivity activity, String text, SubscriptionInstance instance,int type) {
        this.type = type;
        this.activity = activity;
        this.text = text;
        this.instance = instance;
    }

    @Override
    public void onUnauthorizedError() {
        int defaultCode = CardDetailsActivity.DEFAULT;
        switch (type) {
            case 0:
                activity.checkAutoLoadAllowed(text, instance);
                break;
            case 1:
                activity.loadSubscriptionData(text, instance, false);
                break;
            default:
                activity.checkAutoLoadAllowed(text, instance);
        }
    }

    @Override
    public void onTokenValid() {
        int defaultCode = CardDetailsActivity.DEFAULT;
        // Every type makes the same call here, so the type only matters in onUnauthorizedError.
        switch (type) {
            case 0:
                activity.loadSubscriptionData(text, instance, false);
                break;
            case 1:
                activity.loadSubscriptionData(text, instance, false);
                break;
            default:
                activity.loadSubscriptionData(text, instance, false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        int defaultCode = CardDetailsActivity.DEFAULT;
        // The exception is not examined. The new callback always has type 0, so its
        // unauthorized-error path rechecks auto-load whatever this instance's type is.
        this.activity.validateAccessToken(new SubscriptionRetryCallback(this.activity,text,instance,0), "CardDetailsActivity", UserInfoCallType.Refresh_Token);
    }
}
