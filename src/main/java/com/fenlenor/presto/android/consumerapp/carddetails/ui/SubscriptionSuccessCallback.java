/*
 * Turns a successful Play services task into a token-checked subscription load on
 * CardDetailsActivity. onSuccess ignores its argument and starts a token refresh with a fresh copy
 * of this callback. onTokenValid then reads the stored task's Boolean result and passes it as the
 * third argument of loadSubscriptionData. Fields are held as Object and cast on use, so the
 * constructor must receive a CardDetailsActivity, a String, a SubscriptionInstance and a Task, in
 * that order.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;



import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;


public final class SubscriptionSuccessCallback implements AccessTokenValidityCheckCallBack, OnSuccessListener {
    public final Object activity;
    public final Object text;
    public final Object instance;
    public final Object task;

    public SubscriptionSuccessCallback(Object activity, Object text, Object instance, Object task) {
        this.activity = activity;
        this.text = text;
        this.instance = instance;
        this.task = task;
    }

    @Override
    public final void onTokenValid() {
        CardDetailsActivity cardDetailsActivity = (CardDetailsActivity) this.activity;
        String tabKey = (String) this.text;
        SubscriptionInstance instance = (SubscriptionInstance) this.instance;
        Task task = (Task) this.task;
        int defaultCode = CardDetailsActivity.DEFAULT;
        // Task.getResult throws unless the task has completed successfully, so this depends on
        // being reached through onSuccess.
        cardDetailsActivity.loadSubscriptionData(tabKey, instance, (Boolean) task.getResult());
    }

    // The minified build also used this class as the credentials library's internal failure
    // listener (CredentialProviderPlayServicesImpl's private lambda). No app code constructs it
    // that way and the library member cannot be named, so that case is dropped.

    @Override
    public final void onSuccess(Object obj) {
        CardDetailsActivity cardDetailsActivity = (CardDetailsActivity) this.activity;
        String tabKey = (String) this.text;
        SubscriptionInstance subscriptionInstance = (SubscriptionInstance) this.instance;
        Task task = (Task) this.task;
        int defaultCode = CardDetailsActivity.DEFAULT;
        // The fresh instance carries the same four values, so its onTokenValid reads the result of
        // the same task that just succeeded.
        cardDetailsActivity.validateAccessToken(new SubscriptionSuccessCallback(cardDetailsActivity, tabKey, subscriptionInstance, task), "CardDetailsActivity", UserInfoCallType.Refresh_Token);
    }
}
