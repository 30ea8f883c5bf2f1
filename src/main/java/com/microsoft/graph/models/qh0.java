/*
 * Binds one UpdateAllowedCombinationsResult and a fixed index, then sends every accepted ParseNode
 * with that result object to one of five static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qh0 implements Consumer<ParseNode> {
    public final UpdateAllowedCombinationsResult b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public qh0(UpdateAllowedCombinationsResult combinationsResult, int caseIndex) {
        this.a = caseIndex;
        this.b = combinationsResult;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls a, 1 calls e, 2 calls b and 3 calls c; 4 and every unlisted value, such as
        // 9, call d.
        switch (a) {
            case 0 -> UpdateAllowedCombinationsResult.a(b, value);
            case 1 -> UpdateAllowedCombinationsResult.e(b, value);
            case 2 -> UpdateAllowedCombinationsResult.b(b, value);
            case 3 -> UpdateAllowedCombinationsResult.c(b, value);
            default -> UpdateAllowedCombinationsResult.d(b, value);
        }
    }
}
