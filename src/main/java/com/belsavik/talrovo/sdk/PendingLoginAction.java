/*
 * Holds one deferred action (a target, a payload, a flag and a context key) and replays it later
 * through whichever entry point is invoked. performAction restarts a purchase or repeats an
 * account sign-in depending on kind, while execute hands the same fields to the account login job.
 * The target and payload must have the runtime types the chosen path casts them to, or the cast
 * throws ClassCastException.
 */
package com.belsavik.talrovo.sdk;

import com.google.android.gms.wallet.PaymentData;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.account.login.AccountLoginUseCase;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.buypasses.ui.IxdaVikActivity;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity;

public final class PendingLoginAction implements UseCase, UnAuthorizedErrorListener {
    // 1: purchase retry on a IxdaVikActivity; otherwise sign-in retry on an MTPBaseActivity
    public final int kind;
    public final Object target;
    public final Object payload;
    public final boolean bool;
    public final String contextKey;

    /**
     * Purchase-retry form: kind is fixed at 1, so performAction takes the startPurchase path with
     * the Google Pay PaymentData as payload.
     */
    public PendingLoginAction(IxdaVikActivity activity, PaymentData paymentData, boolean bool,
                              String contextKey) {
        this.kind = 1;
        this.target = activity;
        this.payload = paymentData;
        this.bool = bool;
        this.contextKey = contextKey;
    }

    /**
     * General form: the caller picks kind, and any value other than 1 selects the sign-in path in
     * performAction, where the payload is read back as a String.
     */
    public PendingLoginAction(Object target, String contextKey, String payload, boolean bool,
                              int kind) {
        this.kind = kind;
        this.target = target;
        this.contextKey = contextKey;
        this.payload = payload;
        this.bool = bool;
    }


    @Override
    public void performAction() {
        switch (this.kind) {
            case 1:
                IxdaVikActivity activity = (IxdaVikActivity) this.target;
                PaymentData paymentData = (PaymentData) this.payload;
                activity.startPurchase(paymentData, this.bool, this.contextKey);
                return;
            default:
                MTPBaseActivity mTPBaseActivity = (MTPBaseActivity) this.target;
                String str2 = (String) this.payload;
                // Progress is shown before the sign-in call starts, and the null argument and
                // RETRY_FROM_SUCCESS are the same on every replay.
                mTPBaseActivity.showProgress();
                mTPBaseActivity.loadAccountsAndSignIn(this.contextKey, str2, null, this.bool, UserInfoCallType.RETRY_FROM_SUCCESS);
                return;
        }
    }

    @Override
    public JobResult execute() {
        // Ignores kind: target must be an AccountLoginUseCase and payload a String, whichever
        // constructor built this object.
        return AccountUseCases.accountLoginJob((AccountLoginUseCase) this.target,
                this.contextKey, (String) this.payload, this.bool);
    }
}
