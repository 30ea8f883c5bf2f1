/*
 * Forwards a ParseNode with the bound ApplicationTemplate to one of eight static
 * ApplicationTemplate methods, selected by the integer fixed in the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class m3 implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    public final ApplicationTemplate b;

    public m3(final ApplicationTemplate target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // Selectors 0 to 2 call h, i and j, then 3 to 6 step back through g, f, e and d.
        switch (this.a) {
            case 0:
                ApplicationTemplate.h(this.b, n);
                break;
            case 1:
                ApplicationTemplate.i(this.b, n);
                break;
            case 2:
                ApplicationTemplate.j(this.b, n);
                break;
            case 3:
                ApplicationTemplate.g(this.b, n);
                break;
            case 4:
                ApplicationTemplate.f(this.b, n);
                break;
            case 5:
                ApplicationTemplate.e(this.b, n);
                break;
            case 6:
                ApplicationTemplate.d(this.b, n);
                break;
            // Selector 7, and any value not listed above, calls c.
            default:
                ApplicationTemplate.c(this.b, n);
                break;
        }
    }
}
