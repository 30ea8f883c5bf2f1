/*
 * Lets a single Consumer class forward ParseNode values to fifteen static ManagedAppRegistration
 * helpers. Each instance keeps one registration and one case index; accept casts its argument to
 * ParseNode and calls the chosen helper with the registration and the node. Because the switch has
 * a default, every int works as an index, and any value above 13 or below 0 reaches the same
 * helper as 14.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ut implements Consumer {
    public final ManagedAppRegistration b;
    public final int a;
    /**
     * The constructor does no range check on caseIndex, so a mistyped index shows up only as a
     * call to an unexpected helper.
     */
    public ut(final ManagedAppRegistration registration, final int caseIndex) {
        this.a = caseIndex;
        this.b = registration;
    }
    @Override
    public final void accept(final Object n) {
        // Tracing two values: index 9 calls h, while index 14 or 20 calls k through the default.
        switch (a) {
            case 0:
                ManagedAppRegistration.d(b, (ParseNode) n);
                break;
            case 1:
                ManagedAppRegistration.p(b, (ParseNode) n);
                break;
            case 2:
                ManagedAppRegistration.l(b, (ParseNode) n);
                break;
            case 3:
                ManagedAppRegistration.n(b, (ParseNode) n);
                break;
            case 4:
                ManagedAppRegistration.q(b, (ParseNode) n);
                break;
            case 5:
                ManagedAppRegistration.i(b, (ParseNode) n);
                break;
            case 6:
                ManagedAppRegistration.f(b, (ParseNode) n);
                break;
            case 7:
                ManagedAppRegistration.c(b, (ParseNode) n);
                break;
            case 8:
                ManagedAppRegistration.o(b, (ParseNode) n);
                break;
            case 9:
                ManagedAppRegistration.h(b, (ParseNode) n);
                break;
            case 10:
                ManagedAppRegistration.e(b, (ParseNode) n);
                break;
            case 11:
                ManagedAppRegistration.j(b, (ParseNode) n);
                break;
            case 12:
                ManagedAppRegistration.g(b, (ParseNode) n);
                break;
            case 13:
                ManagedAppRegistration.m(b, (ParseNode) n);
                break;
            default:
                ManagedAppRegistration.k(b, (ParseNode) n);
        }
    }
}
