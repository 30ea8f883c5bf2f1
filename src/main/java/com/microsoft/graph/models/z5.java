/*
 * Passes a kiota ParseNode and a stored AuthenticationMethodModeDetail to one of two static
 * methods. It calls c when the fixed index is 0 and d for every other index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class z5 implements Consumer<ParseNode> {
    public final AuthenticationMethodModeDetail b;
    public final int a;
    public z5(final AuthenticationMethodModeDetail detail, final int index) {
        this.a = index;
        this.b = detail;
    }
    @Override
    public void accept(final ParseNode n) {
    switch(a) {
            case 0:
                AuthenticationMethodModeDetail.c(b, n);
                break;
            // Any nonzero index, including negatives, selects d.
            default:
                AuthenticationMethodModeDetail.d(b, n);
                break;
        }
    }
}
