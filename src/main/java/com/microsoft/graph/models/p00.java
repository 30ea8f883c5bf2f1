/*
 * Turns a PhoneAuthenticationMethod instance plus a fixed index into a Consumer of ParseNode that
 * forwards each node and the instance to one of three static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p00 implements Consumer<ParseNode> {
    public final PhoneAuthenticationMethod b;
    public final int a;
    public p00(PhoneAuthenticationMethod target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        switch (this.a) {
            case 0 -> PhoneAuthenticationMethod.e(b, n);
            case 1 -> PhoneAuthenticationMethod.c(b, n);
            // Every index except 0 and 1 selects d.
            default -> PhoneAuthenticationMethod.d(b, n);
        }
    }
}
