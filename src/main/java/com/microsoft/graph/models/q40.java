/*
 * Routes a ParseNode and the bound RbacApplication to one of nine static methods of
 * RbacApplication, picking the method by an index set in the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q40 implements Consumer {
    public final int a;
    public final RbacApplication b;

    public q40(final RbacApplication rbacApplication, final int i) {
        this.a = i;
        this.b = rbacApplication;
    }

    @Override
    public final void accept(final Object value) {
        // Any argument that is not a ParseNode throws ClassCastException at this cast.
        final ParseNode parseNode = (ParseNode) value;
        // Each index selects one property deserializer of the target model.
        switch (this.a) {
            case 0:
                RbacApplication.c(this.b, parseNode);
                return;
            case 1:
                RbacApplication.e(this.b, parseNode);
                return;
            case 2:
                RbacApplication.i(this.b, parseNode);
                return;
            // Example: index 3 calls h while index 2 calls i, so the order of the letters does not
            // follow the order of the indexes.
            case 3:
                RbacApplication.h(this.b, parseNode);
                return;
            case 4:
                RbacApplication.f(this.b, parseNode);
                return;
            case 5:
                RbacApplication.d(this.b, parseNode);
                return;
            case 6:
                RbacApplication.g(this.b, parseNode);
                return;
            case 7:
                RbacApplication.k(this.b, parseNode);
                return;
            // Index 8 and any value outside 0 to 7 call j.
            default:
                RbacApplication.j(this.b, parseNode);
                return;
        }
    }
}
