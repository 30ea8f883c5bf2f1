/*
 * Binds a MembersDeletedEventMessageDetail and an int selector into a Consumer<ParseNode>. Its
 * accept forwards the stored instance and the received node to one of two static helpers.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class hv implements Consumer<ParseNode> {
    public final int a;
    public final com.microsoft.graph.models.MembersDeletedEventMessageDetail b;
    public hv(com.microsoft.graph.models.MembersDeletedEventMessageDetail detail, int selector) {
        this.a = selector;
        this.b = detail;
    }
    @Override
    public final void accept(ParseNode n) {
        switch(this.a) {
            case 0:
                MembersDeletedEventMessageDetail.c(this.b, n);
            break;
            // Every selector except 0, such as 1 or -3, reaches
            // MembersDeletedEventMessageDetail.b.
            default:
                MembersDeletedEventMessageDetail.b(this.b, n);
            break;
        }
    }
}
