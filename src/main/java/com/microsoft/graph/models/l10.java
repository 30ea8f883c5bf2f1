/*
 * Dispatches one parse node to one of twenty static PolicyRoot methods, choosing by the index
 * stored at construction and passing the stored PolicyRoot as the first argument.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class l10 implements Consumer<ParseNode> {
    /**
     * Index compared in accept; values 0 to 18 pick a named case and anything else picks the
     * default.
     */
    public final int a;

    /**
     * PolicyRoot instance handed to whichever method the index selects; it is not read or changed
     * here beyond being passed on.
     */
    public final PolicyRoot b;

    public l10(PolicyRoot target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // The case-to-method mapping does not follow letter order, so changing an index number
        // redirects the node to a different method. For example, index 3 calls c, 17 calls v, and
        // 19 or -5 reach the default and call p.
        switch (this.a) {
            case 0:
                PolicyRoot.l(this.b, value);
                break;
            case 1:
                PolicyRoot.m(this.b, value);
                break;
            case 2:
                PolicyRoot.r(this.b, value);
                break;
            case 3:
                PolicyRoot.c(this.b, value);
                break;
            case 4:
                PolicyRoot.n(this.b, value);
                break;
            case 5:
                PolicyRoot.u(this.b, value);
                break;
            case 6:
                PolicyRoot.d(this.b, value);
                break;
            case 7:
                PolicyRoot.f(this.b, value);
                break;
            case 8:
                PolicyRoot.o(this.b, value);
                break;
            case 9:
                PolicyRoot.j(this.b, value);
                break;
            case 10:
                PolicyRoot.i(this.b, value);
                break;
            case 11:
                PolicyRoot.s(this.b, value);
                break;
            case 12:
                PolicyRoot.h(this.b, value);
                break;
            case 13:
                PolicyRoot.q(this.b, value);
                break;
            case 14:
                PolicyRoot.e(this.b, value);
                break;
            case 15:
                PolicyRoot.k(this.b, value);
                break;
            case 16:
                PolicyRoot.g(this.b, value);
                break;
            case 17:
                PolicyRoot.v(this.b, value);
                break;
            case 18:
                PolicyRoot.t(this.b, value);
                break;
            default:
                PolicyRoot.p(this.b, value);
                break;
        }
    }
}
