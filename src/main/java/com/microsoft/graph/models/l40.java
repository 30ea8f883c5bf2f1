/*
 * Forwards each parse node to one of six static PublicError methods, passing the stored
 * PublicError first, with the method chosen by the construction-time index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class l40 implements Consumer<ParseNode> {
    public final int a;

    public final PublicError b;

    public l40(PublicError target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // Only 0 to 4 have explicit cases, and index 5 and any other value reach the default and
        // call a. Index 2, for example, calls f.
        switch (this.a) {
            case 0:
                PublicError.e(this.b, value);
                break;
            case 1:
                PublicError.c(this.b, value);
                break;
            case 2:
                PublicError.f(this.b, value);
                break;
            case 3:
                PublicError.b(this.b, value);
                break;
            case 4:
                PublicError.d(this.b, value);
                break;
            default:
                PublicError.a(this.b, value);
                break;
        }
    }
}
