/*
 * Makes one static DelegatedAdminRelationshipOperation method, out of five, callable as a
 * Consumer: the selector fixed in the constructor chooses it, and accept supplies the stored
 * object and its argument cast to ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class mf implements Consumer<Object> {
    public final DelegatedAdminRelationshipOperation b;
    public final int a;
    public mf(final DelegatedAdminRelationshipOperation target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            case 0: DelegatedAdminRelationshipOperation.g(b, (ParseNode) n); break;
            case 1: DelegatedAdminRelationshipOperation.d(b, (ParseNode) n); break;
            case 2: DelegatedAdminRelationshipOperation.f(b, (ParseNode) n); break;
            case 3: DelegatedAdminRelationshipOperation.e(b, (ParseNode) n); break;
            // Selector 4, and any value the cases skip, runs c.
            default: DelegatedAdminRelationshipOperation.c(b, (ParseNode) n); break;
        }
    }
}
