/*
 * Adapts a CloudPC and an integer selector into a Consumer whose accept casts its argument to
 * ParseNode and hands it, with that CloudPC, to one of fourteen static CloudPC methods. The
 * selector and target are final fields set only by the constructor, so one instance always
 * dispatches the same way.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xa implements Consumer {

    /**
     * Dedicated values run 0 to 12. Any other value takes the default branch.
     */
    public final int a;
    public final CloudPC b;

    public xa(CloudPC target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // Each case returns at once, so no branch falls through into the next. Index 12 calls n,
        // while 13 and -1 both reach j.
        switch (a) {
            case 0:
                CloudPC.k(b, (ParseNode) parseNode);
                return;
            case 1:
                CloudPC.h(b, (ParseNode) parseNode);
                return;
            case 2:
                CloudPC.c(b, (ParseNode) parseNode);
                return;
            case 3:
                CloudPC.m(b, (ParseNode) parseNode);
                return;
            case 4:
                CloudPC.f(b, (ParseNode) parseNode);
                return;
            case 5:
                CloudPC.i(b, (ParseNode) parseNode);
                return;
            case 6:
                CloudPC.p(b, (ParseNode) parseNode);
                return;
            case 7:
                CloudPC.o(b, (ParseNode) parseNode);
                return;
            case 8:
                CloudPC.e(b, (ParseNode) parseNode);
                return;
            case 9:
                CloudPC.l(b, (ParseNode) parseNode);
                return;
            case 10:
                CloudPC.g(b, (ParseNode) parseNode);
                return;
            case 11:
                CloudPC.d(b, (ParseNode) parseNode);
                return;
            case 12:
                CloudPC.n(b, (ParseNode) parseNode);
                return;
            default:
                CloudPC.j(b, (ParseNode) parseNode);
                return;
        }
    }

}
