/*
 * Function0 callback that finishes the held LostCardSilentTokenActivity and returns Unit. Both
 * switch branches do the same thing, so every variant value gives the same behaviour.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.silentToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LostCardSilentTokenFinishAction implements Function0 {
    public final int variant;
    /**
     * The activity is referenced for as long as this callback object is reachable.
     */
    public final LostCardSilentTokenActivity activity;

    public LostCardSilentTokenFinishAction(LostCardSilentTokenActivity lostCardSilentTokenActivity, int variant) {
        this.variant = variant;
        this.activity = lostCardSilentTokenActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
