/*
 * Wraps a BrowserSharedCookie and an integer selector as a Consumer. accept casts its argument to
 * a ParseNode and passes it, with the stored BrowserSharedCookie, to one of twelve static
 * BrowserSharedCookie methods chosen by the selector. Both fields are final, so an instance always
 * takes the same branch.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x7 implements Consumer {

    /**
     * Set once in the constructor and read only by the switch in accept.
     */
    public final int a;
    public final BrowserSharedCookie b;

    public x7(BrowserSharedCookie target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // Indexes 0 to 10 have their own case. Every other value, including 11, negatives and
        // anything larger, goes to the default, so index 3 calls k while 42 calls c.
        switch (a) {
            case 0:
                BrowserSharedCookie.m(b, (ParseNode) parseNode);
                return;
            case 1:
                BrowserSharedCookie.e(b, (ParseNode) parseNode);
                return;
            case 2:
                BrowserSharedCookie.h(b, (ParseNode) parseNode);
                return;
            case 3:
                BrowserSharedCookie.k(b, (ParseNode) parseNode);
                return;
            case 4:
                BrowserSharedCookie.j(b, (ParseNode) parseNode);
                return;
            case 5:
                BrowserSharedCookie.i(b, (ParseNode) parseNode);
                return;
            case 6:
                BrowserSharedCookie.l(b, (ParseNode) parseNode);
                return;
            case 7:
                BrowserSharedCookie.n(b, (ParseNode) parseNode);
                return;
            case 8:
                BrowserSharedCookie.g(b, (ParseNode) parseNode);
                return;
            case 9:
                BrowserSharedCookie.d(b, (ParseNode) parseNode);
                return;
            case 10:
                BrowserSharedCookie.f(b, (ParseNode) parseNode);
                return;
            default:
                BrowserSharedCookie.c(b, (ParseNode) parseNode);
                return;
        }
    }

}
