/*
 * Routes each ParseNode, together with the bound ShiftActivity, to one of seven ShiftActivity
 * static methods chosen by an index set once at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qa0 implements Consumer<ParseNode> {
    public final ShiftActivity b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public qa0(ShiftActivity shiftActivity, int caseIndex) {
        this.a = caseIndex;
        this.b = shiftActivity;
    }

    @Override
    public final void accept(ParseNode value) {
        // For example, index 2 calls g and index 4 calls b; 6 and every value past the listed
        // cases go to f.
        switch (a) {
            case 0 -> ShiftActivity.e(b, value);
            case 1 -> ShiftActivity.a(b, value);
            case 2 -> ShiftActivity.g(b, value);
            case 3 -> ShiftActivity.d(b, value);
            case 4 -> ShiftActivity.b(b, value);
            case 5 -> ShiftActivity.c(b, value);
            default -> ShiftActivity.f(b, value);
        }
    }
}
