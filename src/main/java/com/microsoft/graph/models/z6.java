/*
 * Routes a kiota ParseNode and a stored BaseSitePage to one of three static BaseSitePage methods,
 * chosen by the index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class z6 implements Consumer<ParseNode> {
    public final BaseSitePage b;
    public final int a;
    public z6(final BaseSitePage page, final int index) {
        this.a = index;
        this.b = page;
    }
    @Override
    public void accept(final ParseNode n) {
    switch(a) {
            case 0:
                BaseSitePage.o(b, n);
                break;
            case 1:
                BaseSitePage.n(b, n);
                break;
            // Index 2, or any value other than 0 and 1, calls p.
            default:
                BaseSitePage.p(b, n);
                break;
        }
    }
}
