/*
 * Forwards each ParseNode, along with the ConditionalAccessGrantControls instance given at
 * construction, to one of six static methods on that class; the fixed index makes the choice.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qc implements Consumer<ParseNode> {
    public final ConditionalAccessGrantControls b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public qc(ConditionalAccessGrantControls grantControls, int caseIndex) {
        this.a = caseIndex;
        this.b = grantControls;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls c, 1 calls e, 2 calls b, 3 calls f and 4 calls d; 5 and any unlisted value
        // fall to a.
        switch (a) {
            case 0 -> ConditionalAccessGrantControls.c(b, value);
            case 1 -> ConditionalAccessGrantControls.e(b, value);
            case 2 -> ConditionalAccessGrantControls.b(b, value);
            case 3 -> ConditionalAccessGrantControls.f(b, value);
            case 4 -> ConditionalAccessGrantControls.d(b, value);
            default -> ConditionalAccessGrantControls.a(b, value);
        }
    }
}
