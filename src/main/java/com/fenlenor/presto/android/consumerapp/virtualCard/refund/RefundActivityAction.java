/*
 * No-argument Kotlin lambda object for the refund screen. Depending on its action index, it
 * finishes the activity, returns to the landing page, flags a pending media update and then goes
 * to landing or sign-in, or goes to sign-in or sign-out.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.common.util.ExtensionFunctionKt;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefundActivityAction implements Function0<Unit> {
    public final int action;
    public final RequestRefundActivity activity;

    public RefundActivityAction(RequestRefundActivity requestRefundActivity, int action) {
        this.action = action;
        this.activity = requestRefundActivity;
    }

    @Override
    public final Unit invoke() {
        int flags;
        RequestRefundActivity requestRefundActivity = this.activity;
        switch (this.action) {
            case 0:
                requestRefundActivity.finish();
                break;
            case 1:
                Intent intent = new Intent(requestRefundActivity, LandingPageActivity.class);
                // If a landing page already exists in the task, FLAG_ACTIVITY_CLEAR_TOP reuses it
                // and finishes the activities above it, including this one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
                intent.addFlags(flags);
                requestRefundActivity.startActivity(intent);
                break;
            case 2:
                // Set before navigating, so the flag is already in place when the landing or
                // sign-in step runs.
                MediaInstanceHelper.INSTANCE.setPendingUpdate(true);
                ExtensionFunctionKt.navigateToLandingOrSignIn(requestRefundActivity);
                break;
            // Every index other than 0, 1 and 2 falls here.
            default:
                ExtensionFunctionKt.navigateToSignInOrSignOut(requestRefundActivity);
                break;
        }
        return Unit.INSTANCE;
    }
}
