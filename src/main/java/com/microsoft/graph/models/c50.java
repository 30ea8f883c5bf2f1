/*
 * Binds a RecycleBin and an index, so accept forwards each ParseNode, with that bin, to static o
 * when the index is 0 and to n otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c50 implements Consumer {

    public final int a;
    public final RecycleBin b;

    public c50(RecycleBin recycleBin, int index) {
        this.a = index;
        this.b = recycleBin;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                RecycleBin.o(this.b, (ParseNode)node);
                break;
            // Reached for 1 and for every other non-zero index.
            default:
                RecycleBin.n(this.b, (ParseNode)node);
                break;
        }
    }

}
