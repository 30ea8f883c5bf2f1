/*
 * Adapts an AccessPackageSubject to a raw Consumer. The constructor stores the subject and an
 * index, and accept casts each argument to ParseNode and passes both to one of seven static
 * AccessPackageSubject methods chosen by that index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c0 implements Consumer {

    public final int a;
    public final AccessPackageSubject b;

    public c0(AccessPackageSubject subject, int index) {
        this.a = index;
        this.b = subject;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        // Indices 0 to 5 map to h, c, f, g, e and i, so 3, for instance, calls g. Other values
        // call d.
        switch (a) {
            case 0:
                AccessPackageSubject.h(this.b, (ParseNode)node);
                break;
            case 1:
                AccessPackageSubject.c(this.b, (ParseNode)node);
                break;
            case 2:
                AccessPackageSubject.f(this.b, (ParseNode)node);
                break;
            case 3:
                AccessPackageSubject.g(this.b, (ParseNode)node);
                break;
            case 4:
                AccessPackageSubject.e(this.b, (ParseNode)node);
                break;
            case 5:
                AccessPackageSubject.i(this.b, (ParseNode)node);
                break;
            default:
                AccessPackageSubject.d(this.b, (ParseNode)node);
                break;
        }
    }

}
