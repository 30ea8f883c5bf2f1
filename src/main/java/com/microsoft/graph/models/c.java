/*
 * Wraps an AccessPackageAnswer so that a ParseNode given to accept is forwarded, with that answer,
 * to b, a or c on AccessPackageAnswer, according to the stored index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c implements Consumer {

    public final int a;
    public final AccessPackageAnswer b;

    public c(AccessPackageAnswer answer, int index) {
        this.a = index;
        this.b = answer;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                AccessPackageAnswer.b(this.b, (ParseNode)node);
                break;
            case 1:
                AccessPackageAnswer.a(this.b, (ParseNode)node);
                break;
            // Any index other than 0 or 1 calls c, for example 2, 7 or -3.
            default:
                AccessPackageAnswer.c(this.b, (ParseNode)node);
                break;
        }
    }

}
