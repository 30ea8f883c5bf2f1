/*
 * Wraps a single Function0 so that it can be passed where a Function0 returning Unit is expected,
 * tagged with an integer action code.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0<Unit> {
    public final int action;
    public final Function0 delegate;

    public DelegatingAction(int action, Function0 delegate) {
        this.action = action;
        this.delegate = delegate;
    }

    @Override
    public final Unit invoke() {
        // Every branch, including the default for codes outside 0 to 4, calls the delegate exactly
        // once. The action value therefore does not change the behaviour.
        switch (this.action) {
            case 0:
                this.delegate.invoke();
                break;
            case 1:
                this.delegate.invoke();
                break;
            case 2:
                this.delegate.invoke();
                break;
            case 3:
                this.delegate.invoke();
                break;
            case 4:
                this.delegate.invoke();
                break;
            default:
                this.delegate.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
