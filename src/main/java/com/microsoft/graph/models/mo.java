package com.microsoft.graph.models;

import java.util.function.Consumer;

// Dispatches a parse node to the field deserializer selected by index
final public class mo implements Consumer<Object> {
    public final IdentityGovernance b;
    public final int a;
    /**
     * The selector is final, so each instance is bound to one static method for its lifetime.
     */
    public mo(IdentityGovernance governance, int selector) {
        this.a = selector;
        this.b = governance;
    }
    @Override
    public final void accept(final Object arg) {
        // Selectors 0 to 5 pick d, b, e, a, f and g. Any other int, negative included, runs c. The
        // arg must be a ParseNode or the cast throws ClassCastException.
        switch(a){
            case 0 -> {
                IdentityGovernance.d(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 1 -> {
                IdentityGovernance.b(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 2 -> {
                IdentityGovernance.e(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 3 -> {
                IdentityGovernance.a(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 4 -> {
                IdentityGovernance.f(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 5 -> {
                IdentityGovernance.g(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            default -> {
                IdentityGovernance.c(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
        }
    }
}
