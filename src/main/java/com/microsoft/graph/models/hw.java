/*
 * Wraps a MobileAppContentFile with a fixed int selector so the pair can be used as a
 * Consumer<ParseNode>. Each accept call forwards the instance and the node to exactly one of ten
 * static MobileAppContentFile helpers, chosen by the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class hw implements Consumer<ParseNode> {
    /**
     * Final and set only in the constructor, so a given object dispatches to the same helper on
     * every call.
     */
    public final int a;
    public final com.microsoft.graph.models.MobileAppContentFile b;
    public hw(com.microsoft.graph.models.MobileAppContentFile file, int selector) {
        this.a = selector;
        this.b = file;
    }
    @Override
    public final void accept(ParseNode n) {
        switch(this.a) {
            case 0:
                MobileAppContentFile.d(this.b, n);
            break;
            case 1:
                MobileAppContentFile.l(this.b, n);
            break;
            case 2:
                MobileAppContentFile.g(this.b, n);
            break;
            case 3:
                MobileAppContentFile.h(this.b, n);
            break;
            case 4:
                MobileAppContentFile.f(this.b, n);
            break;
            case 5:
                MobileAppContentFile.j(this.b, n);
            break;
            case 6:
                MobileAppContentFile.e(this.b, n);
            break;
            case 7:
                MobileAppContentFile.c(this.b, n);
            break;
            case 8:
                MobileAppContentFile.k(this.b, n);
            break;
            // Reached by selector 9 and by any value outside 0 to 8, such as 12 or -1. No selector
            // value throws here; an unlisted one runs i.
            default:
                MobileAppContentFile.i(this.b, n);
            break;
        }
    }
}
