/*
 * Binds a PendingContentUpdate and an index, so accept sends each ParseNode, together with that
 * update, to static method a when the index is 0 and to b otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c00 implements Consumer {

    public final int a;
    public final PendingContentUpdate b;

    public c00(PendingContentUpdate contentUpdate, int index) {
        this.a = index;
        this.b = contentUpdate;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                PendingContentUpdate.a(this.b, (ParseNode)node);
                break;
            // Every non-zero index, positive or negative, ends up here.
            default:
                PendingContentUpdate.b(this.b, (ParseNode)node);
                break;
        }
    }

}
