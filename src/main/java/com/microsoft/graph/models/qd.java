/*
 * Hands each ParseNode and the bound Contract to one of four static Contract methods, chosen by
 * the constructor's index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qd implements Consumer<ParseNode> {
    public final Contract b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public qd(Contract contract, int caseIndex) {
        this.a = caseIndex;
        this.b = contract;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls f, 1 calls d and 2 calls g; 3 or any out-of-range value calls e.
        switch (a) {
            case 0 -> Contract.f(b, value);
            case 1 -> Contract.d(b, value);
            case 2 -> Contract.g(b, value);
            default -> Contract.e(b, value);
        }
    }
}
