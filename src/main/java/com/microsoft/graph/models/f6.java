/*
 * Consumer that dispatches each incoming ParseNode to one of eight static
 * AuthenticationStrengthPolicy methods, passing along the policy captured at construction. The
 * index chosen at construction decides the method for the object's whole life, since both fields
 * are final.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f6 implements Consumer {
    public final int a;
    public final AuthenticationStrengthPolicy b;

    public f6(final AuthenticationStrengthPolicy policy, final int index) {
        this.a = index;
        this.b = policy;
    }

    /**
     * Casting to ParseNode is the only check on the argument; any other non-null object fails with
     * ClassCastException.
     */
    @Override
    public final void accept(final Object o) {
        switch (a) {
            case 0:
                AuthenticationStrengthPolicy.f(b, (ParseNode) o);
                return;
            case 1:
                AuthenticationStrengthPolicy.i(b, (ParseNode) o);
                return;
            case 2:
                AuthenticationStrengthPolicy.c(b, (ParseNode) o);
                return;
            case 3:
                AuthenticationStrengthPolicy.h(b, (ParseNode) o);
                return;
            case 4:
                AuthenticationStrengthPolicy.g(b, (ParseNode) o);
                return;
            case 5:
                AuthenticationStrengthPolicy.j(b, (ParseNode) o);
                return;
            case 6:
                AuthenticationStrengthPolicy.d(b, (ParseNode) o);
                return;
            // Reached by index 7 and by any index the cases above do not list.
            default:
                AuthenticationStrengthPolicy.e(b, (ParseNode) o);
                return;
        }
    }
}
