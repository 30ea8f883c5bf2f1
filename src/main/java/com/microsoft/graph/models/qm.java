/*
 * Routes a parse node to one of five static methods of FederatedIdentityCredential, passing the
 * target stored at construction. The index picks the method and is final, so it never changes
 * after the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qm implements Consumer<ParseNode> {
    public final int a;
    public final FederatedIdentityCredential b;
    public qm(final FederatedIdentityCredential target, final int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(final ParseNode n) {
        switch(this.a) {
            case 0:
                FederatedIdentityCredential.f(b, n);
                break;
            case 1:
                FederatedIdentityCredential.e(b, n);
                break;
            case 2:
                FederatedIdentityCredential.c(b, n);
                break;
            case 3:
                FederatedIdentityCredential.d(b, n);
                break;
            // Index 4 lands here and calls g, as does any value outside 0 to 3, such as 9 or -1.
            default:
                FederatedIdentityCredential.g(b, n);
                break;
        }
    }
}
