/*
 * Routes a ParseNode to one static method of AccessPackageCatalog, chosen by an index fixed at
 * construction, and passes the bound catalog along with the node. Each instance holds one catalog
 * and one index, so one instance is built per target method and handed out as a plain Consumer.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q implements Consumer {
    /**
     * Switch key: 0 through 10 have their own cases, and any other value, such as 11 or -1, falls
     * to the default and calls m.
     */
    public final int a;
    public final AccessPackageCatalog b;

    public q(final AccessPackageCatalog accessPackageCatalog, final int i) {
        this.a = i;
        this.b = accessPackageCatalog;
    }

    @Override
    public final void accept(final Object value) {
        // An argument that is not a ParseNode fails here with ClassCastException before any method
        // runs.
        final ParseNode parseNode = (ParseNode) value;
        // Each index selects one property deserializer of the target model.
        switch (this.a) {
            case 0:
                AccessPackageCatalog.n(this.b, parseNode);
                return;
            case 1:
                AccessPackageCatalog.l(this.b, parseNode);
                return;
            case 2:
                AccessPackageCatalog.j(this.b, parseNode);
                return;
            case 3:
                AccessPackageCatalog.h(this.b, parseNode);
                return;
            case 4:
                AccessPackageCatalog.c(this.b, parseNode);
                return;
            case 5:
                AccessPackageCatalog.g(this.b, parseNode);
                return;
            case 6:
                AccessPackageCatalog.d(this.b, parseNode);
                return;
            case 7:
                AccessPackageCatalog.f(this.b, parseNode);
                return;
            case 8:
                AccessPackageCatalog.k(this.b, parseNode);
                return;
            case 9:
                AccessPackageCatalog.i(this.b, parseNode);
                return;
            case 10:
                AccessPackageCatalog.e(this.b, parseNode);
                return;
            default:
                AccessPackageCatalog.m(this.b, parseNode);
                return;
        }
    }
}
