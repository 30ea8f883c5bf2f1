/*
 * Wraps a MobileLobApp and an index so that a single Consumer call forwards the parse node to one
 * of four static methods on that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class kw implements Consumer<ParseNode> {
    public final int a;

    public final MobileLobApp b;

    public kw(MobileLobApp target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // Each case ends in break, so exactly one method runs per call. With index 2 the node goes
        // to s, and any index outside 0 to 2 goes to r.
        switch (this.a) {
            case 0:
                MobileLobApp.u(this.b, value);
                break;
            case 1:
                MobileLobApp.t(this.b, value);
                break;
            case 2:
                MobileLobApp.s(this.b, value);
                break;
            default:
                MobileLobApp.r(this.b, value);
                break;
        }
    }
}
