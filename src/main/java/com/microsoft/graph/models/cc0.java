/*
 * Consumer<ParseNode> bound to a SpecialFolder: accept calls SpecialFolder.b with the folder and
 * node when the selector is 0, and SpecialFolder.a for every other selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class cc0 implements Consumer<ParseNode> {
    public final SpecialFolder b;
    public final int a;

    public cc0(SpecialFolder target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode n) {
        switch(a) {
            case 0: SpecialFolder.b(b, n); break;
            default: SpecialFolder.a(b, n); break;
        }
    }
}
