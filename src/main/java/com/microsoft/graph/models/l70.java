/*
 * Dispatches a parse node to one of thirteen static Room methods, choosing by the index given with
 * the Room at construction and passing that Room first.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class l70 implements Consumer<ParseNode> {
    /**
     * Compared against 0 to 11 in accept; anything else, such as 12 or a negative value, selects
     * the default.
     */
    public final int a;

    public final Room b;

    public l70(Room target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // Method order does not follow index order, so renumbering cases redirects nodes. Index 0
        // calls r, index 7 calls s, and unmatched indexes call i.
        switch (this.a) {
            case 0:
                Room.r(this.b, value);
                break;
            case 1:
                Room.n(this.b, value);
                break;
            case 2:
                Room.h(this.b, value);
                break;
            case 3:
                Room.q(this.b, value);
                break;
            case 4:
                Room.j(this.b, value);
                break;
            case 5:
                Room.g(this.b, value);
                break;
            case 6:
                Room.k(this.b, value);
                break;
            case 7:
                Room.s(this.b, value);
                break;
            case 8:
                Room.o(this.b, value);
                break;
            case 9:
                Room.m(this.b, value);
                break;
            case 10:
                Room.p(this.b, value);
                break;
            case 11:
                Room.l(this.b, value);
                break;
            default:
                Room.i(this.b, value);
                break;
        }
    }
}
