/*
 * Turns an action code into a single reaction inside LostCardActivity: opening the terms screen,
 * signing in or out, redirecting, or closing the activity. Several codes share a reaction, so the
 * code alone decides the behaviour, and unknown codes fall back to closing the activity. Each
 * invoke returns Unit.
 */
package app.lostcard.actions;

import android.content.Context;
import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.common.util.ExtensionFunctionKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LostCardClickAction implements Function0 {
    public final int action;
    public final LostCardActivity activity;

    public LostCardClickAction(LostCardActivity lostCardActivity, int action) {
        this.action = action;
        this.activity = lostCardActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0, 5 and 7 open the terms screen. Codes 3, 4, 6 and the default all call finish,
        // so a new code that is not listed closes the activity.
        switch (this.action) {
            case 0:
                // The activity is used as the Context for an explicit Intent, so the terms
                // activity starts on top of this one.
                Context termsContext = this.activity;
                termsContext.startActivity(new Intent(termsContext, (Class<?>) TermsAndConditionsComposeActivity.class));
                break;
            case 1:
                ExtensionFunctionKt.navigateToSignInOrSignOut(this.activity);
                break;
            case 2:
                LostCardActivity redirectActivity = this.activity;
                // The shared RedirectionHelper instance is given the activity, and it decides
                // where to go.
                RedirectionHelper.getInstance().redirect(redirectActivity);
                break;
            case 3:
                this.activity.finish();
                break;
            case 4:
                this.activity.finish();
                break;
            case 5:
                Context secondTermsContext = this.activity;
                secondTermsContext.startActivity(new Intent(secondTermsContext, (Class<?>) TermsAndConditionsComposeActivity.class));
                break;
            case 6:
                this.activity.finish();
                break;
            case 7:
                Context thirdTermsContext = this.activity;
                thirdTermsContext.startActivity(new Intent(thirdTermsContext, (Class<?>) TermsAndConditionsComposeActivity.class));
                break;
            default:
                this.activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
