/*
 * Runs two Function0 callbacks one after the other as a single Function0, so two handlers can
 * share one trigger.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DualActionRunner implements Function0 {
    public final int action;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public DualActionRunner(Function0 firstAction, Function0 secondAction, int action) {
        this.action = action;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke() {
        // Both branches run firstAction before secondAction, whatever the action value. If
        // firstAction throws, secondAction does not run.
        switch (this.action) {
            case 0:
                this.firstAction.invoke();
                this.secondAction.invoke();
                break;
            default:
                this.firstAction.invoke();
                this.secondAction.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
