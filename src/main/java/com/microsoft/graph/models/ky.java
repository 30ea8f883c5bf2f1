/*
 * Binds an OnenotePage and an int so that calling accept passes the node on to one of eleven
 * static OnenotePage methods, one chosen per instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class ky implements Consumer<ParseNode> {
    /**
     * Selector read on every accept call; being final, it keeps one instance tied to one target
     * method for its lifetime.
     */
    public final int a;

    public final OnenotePage b;

    public ky(OnenotePage target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // Cases 0 to 9 are mapped one to one, and index 10 and any value outside 0 to 9 reach the
        // default and call j. For example, index 4 calls k and index 12 calls j.
        switch (this.a) {
            case 0:
                OnenotePage.l(this.b, value);
                break;
            case 1:
                OnenotePage.n(this.b, value);
                break;
            case 2:
                OnenotePage.h(this.b, value);
                break;
            case 3:
                OnenotePage.i(this.b, value);
                break;
            case 4:
                OnenotePage.k(this.b, value);
                break;
            case 5:
                OnenotePage.m(this.b, value);
                break;
            case 6:
                OnenotePage.o(this.b, value);
                break;
            case 7:
                OnenotePage.f(this.b, value);
                break;
            case 8:
                OnenotePage.e(this.b, value);
                break;
            case 9:
                OnenotePage.g(this.b, value);
                break;
            default:
                OnenotePage.j(this.b, value);
                break;
        }
    }
}
