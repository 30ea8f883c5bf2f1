/*
 * Routes a parse node to one of five static methods of MacOSDmgApp on one target, picked by the
 * index given at construction: 0 calls v, 1 calls x, 2 calls y and 3 calls w.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qs implements Consumer<ParseNode> {
    public final int a;
    public final MacOSDmgApp b;
    public qs(final MacOSDmgApp target, final int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(final ParseNode n) {
        switch(this.a) {
            case 0:
                MacOSDmgApp.v(b, n);
                break;
            case 1:
                MacOSDmgApp.x(b, n);
                break;
            case 2:
                MacOSDmgApp.y(b, n);
                break;
            case 3:
                MacOSDmgApp.w(b, n);
                break;
            // Index 4 and every other value outside 0 to 3 call z.
            default:
                MacOSDmgApp.z(b, n);
                break;
        }
    }
}
