/*
 * Links the payment readiness task to single-item checkout on CardDetailsActivity, with a token
 * refresh in between. As a task listener, it reacts to completion or failure by calling
 * validateAccessToken with a new instance whose type records which path led there. As the token
 * callback, it calls automateSingleItemCheckout with the stored amount, false, and either the
 * task's Boolean result or false when no result is available.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;

public final class TokenRefreshTaskListener implements OnCompleteListener,OnFailureListener, AccessTokenValidityCheckCallBack {
    public final CardDetailsActivity activity;
    public final double amount;
    public final Task task;
    public final int type;

    public TokenRefreshTaskListener(CardDetailsActivity activity, double amount, Task task,int type) {
        this.type = type;
        this.activity = activity;
        this.amount = amount;
        this.task = task;
    }

    @Override
    public void onTokenValid() {
        int defaultCode = CardDetailsActivity.DEFAULT;
        // Every type except 2 and 3 reads task.getResult(), so those types need a task that
        // completed successfully. Types 2 and 3 never touch the task, which is null for type 2.
        switch (type) {
            case 0:
                activity.automateSingleItemCheckout(amount, false, (Boolean)task.getResult());
                break;
            case 1:
                activity.automateSingleItemCheckout(amount, false,(Boolean)task.getResult());
                break;
            case 2:
                // No task is available on this path
                activity.automateSingleItemCheckout(amount, false, Boolean.FALSE);
                break;
            case 3:
                // The task failed, so it has no result to read
                activity.automateSingleItemCheckout(amount, false, Boolean.FALSE);
                break;
            default:
                activity.automateSingleItemCheckout(amount,false,(Boolean)task.getResult());
        }
    }

    @Override
    public void onComplete(Task task) {
        int defaultCode = CardDetailsActivity.DEFAULT;
        // On success, a type 4 instance is queued to check out with the readiness result. A failed
        // task causes no action here and is left to onFailure.
        if (task.isSuccessful()) {
            activity.validateAccessToken(
                    new TokenRefreshTaskListener(activity, amount, this.task,4),
                    "CardDetailsActivity",
                    UserInfoCallType.Refresh_Token);
        } else {
            // There was an error
            task.getException();
        }
    }

    @Override
    public void onFailure(Exception e) {
        int defaultCode = CardDetailsActivity.DEFAULT;
        // Every failure, whatever the exception, leads to a token refresh and then checkout with
        // false as the third argument.
        activity.validateAccessToken(
                new TokenRefreshTaskListener(activity, amount, task,3),
                "CardDetailsActivity",
                UserInfoCallType.Refresh_Token);
    }
}
