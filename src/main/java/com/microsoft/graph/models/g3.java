/*
 * Adapts an AppleManagedIdentityProvider and a fixed ordinal into a Consumer<ParseNode>; each
 * accept call passes the node and provider to one of four static methods, d, g, e or f.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class g3 implements Consumer<ParseNode> {
    /**
     * Stored unchecked; the ordinal decides the target for every later call.
     */
    public g3(final AppleManagedIdentityProvider owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final AppleManagedIdentityProvider b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                AppleManagedIdentityProvider.d(this.b, value);
                break;
            case 1:
                AppleManagedIdentityProvider.g(this.b, value);
                break;
            case 2:
                AppleManagedIdentityProvider.e(this.b, value);
                break;
            // Ordinal 3 and any value not matched above call f.
            default:
                AppleManagedIdentityProvider.f(this.b, value);
                break;
        }
    }
}
