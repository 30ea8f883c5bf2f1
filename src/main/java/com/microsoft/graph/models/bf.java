/*
 * Routes each accept call for a DefaultManagedAppProtection to one of twelve static methods. The
 * protection and selector come from the constructor, and the argument is cast to ParseNode before
 * the call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of DefaultManagedAppProtection's handlers, chosen by index.
 */
public final class bf implements Consumer {
    /**
     * Fixed selector; 0 to 10 match explicit cases, so 11 and any value outside that range reach
     * S.
     */
    public final int a;
    /**
     * Passed unchanged as the first argument of whichever method the selector names.
     */
    public final DefaultManagedAppProtection b;

    public bf(final DefaultManagedAppProtection protection, final int kind) {
        this.a = kind;
        this.b = protection;
    }

    @Override
    public final void accept(final Object pNode) {
        // Trace: selector 4 reaches J, and 9 reaches Q.
        switch (a) {
            case 0: DefaultManagedAppProtection.M(b, (ParseNode) pNode); break;
            case 1: DefaultManagedAppProtection.R(b, (ParseNode) pNode); break;
            case 2: DefaultManagedAppProtection.O(b, (ParseNode) pNode); break;
            case 3: DefaultManagedAppProtection.T(b, (ParseNode) pNode); break;
            case 4: DefaultManagedAppProtection.J(b, (ParseNode) pNode); break;
            case 5: DefaultManagedAppProtection.P(b, (ParseNode) pNode); break;
            case 6: DefaultManagedAppProtection.L(b, (ParseNode) pNode); break;
            case 7: DefaultManagedAppProtection.I(b, (ParseNode) pNode); break;
            case 8: DefaultManagedAppProtection.N(b, (ParseNode) pNode); break;
            case 9: DefaultManagedAppProtection.Q(b, (ParseNode) pNode); break;
            case 10: DefaultManagedAppProtection.K(b, (ParseNode) pNode); break;
            default: DefaultManagedAppProtection.S(b, (ParseNode) pNode); break;
        }
    }
}
