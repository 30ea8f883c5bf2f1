/*
 * Gives MediaStream the widest dispatch in this package: twenty-nine static methods behind one
 * Consumer class. Each instance fixes a MediaStream and a selector at construction, and accept
 * casts its argument to ParseNode and calls the selected method with both. MediaStream has a
 * second dispatcher, j, which covers two further methods, l and A, with its own selectors 0 and 1,
 * so a selector value only has meaning together with its class. State is limited to the two final
 * fields.
 */
package com.microsoft.graph.models.callrecords;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class i implements Consumer {
    public final MediaStream b;
    // Index of the field deserializer to run.
    public final int a;

    /**
     * The stream reference is stored unchanged; all calls from this instance reach the same
     * MediaStream.
     */
    public i(MediaStream stream, int selector) {
        this.a = selector;
        this.b = stream;
    }

    @Override
    public final void accept(Object node) {
        // The method names mix cases, as with C, B, D and E beside lower-case ones, and Java
        // treats them as distinct; for example, selector 0 calls C while selector 18 calls c.
        switch (a) {
            case 0:
                MediaStream.C(b, (ParseNode) node);
            return;
            case 1:
                MediaStream.h(b, (ParseNode) node);
            return;
            case 2:
                MediaStream.a(b, (ParseNode) node);
            return;
            case 3:
                MediaStream.x(b, (ParseNode) node);
            return;
            case 4:
                MediaStream.m(b, (ParseNode) node);
            return;
            case 5:
                MediaStream.B(b, (ParseNode) node);
            return;
            case 6:
                MediaStream.y(b, (ParseNode) node);
            return;
            case 7:
                MediaStream.f(b, (ParseNode) node);
            return;
            case 8:
                MediaStream.e(b, (ParseNode) node);
            return;
            case 9:
                MediaStream.q(b, (ParseNode) node);
            return;
            case 10:
                MediaStream.j(b, (ParseNode) node);
            return;
            case 11:
                MediaStream.b(b, (ParseNode) node);
            return;
            case 12:
                MediaStream.k(b, (ParseNode) node);
            return;
            case 13:
                MediaStream.v(b, (ParseNode) node);
            return;
            case 14:
                MediaStream.s(b, (ParseNode) node);
            return;
            case 15:
                MediaStream.z(b, (ParseNode) node);
            return;
            case 16:
                MediaStream.r(b, (ParseNode) node);
            return;
            case 17:
                MediaStream.t(b, (ParseNode) node);
            return;
            case 18:
                MediaStream.c(b, (ParseNode) node);
            return;
            case 19:
                MediaStream.D(b, (ParseNode) node);
            return;
            case 20:
                MediaStream.w(b, (ParseNode) node);
            return;
            case 21:
                MediaStream.g(b, (ParseNode) node);
            return;
            case 22:
                MediaStream.d(b, (ParseNode) node);
            return;
            case 23:
                MediaStream.E(b, (ParseNode) node);
            return;
            case 24:
                MediaStream.n(b, (ParseNode) node);
            return;
            case 25:
                MediaStream.u(b, (ParseNode) node);
            return;
            case 26:
                MediaStream.o(b, (ParseNode) node);
            return;
            case 27:
                MediaStream.p(b, (ParseNode) node);
            return;
            // Selector 28 and any value outside 0 to 27 fall here to MediaStream.i, so an index
            // meant for j's A would silently run i instead.
            default:
                MediaStream.i(b, (ParseNode) node);
        }
    }
}
