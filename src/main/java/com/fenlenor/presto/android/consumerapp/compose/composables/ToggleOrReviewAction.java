/*
 * The single target slot and the flag are captured once at construction and read by both branches.
 * invoke returns Unit after running exactly one branch.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import android.app.Activity;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.InAppReviewHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// kind 0 toggles a flag through a callback, any other kind asks for an in-app review.
public final class ToggleOrReviewAction implements Function0<Unit> {

    /**
     * target is cast to Function1 when kind is 0 and to Activity for any other kind. If the stored
     * object does not match, invoke throws ClassCastException.
     */
    public final Object target;
    public final boolean flag;
    public final int kind;

    public ToggleOrReviewAction(final int kind, final Object target, final boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public Unit invoke() {
        switch (this.kind) {
            case 0: {
                ((Function1)this.target).invoke(!this.flag);
                break;
            }
            default: {
                final Activity activity = (Activity)this.target;
                // The activity and flag are also packed into an ActivityRunnable built with a
                // leading argument of 2. That runnable is handed to requestReview as its second
                // argument.
                InAppReviewHelper.requestReview(activity, new com.airbnb.lottie.ActivityRunnable(2, activity, this.flag));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
